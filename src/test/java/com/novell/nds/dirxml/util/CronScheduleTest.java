package com.novell.nds.dirxml.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/** Next run times of cron schedules. */
class CronScheduleTest {

	private static String next(String spec, int y, int mo, int d, int h, int mi, int s) throws Exception {
		// Calendar months count from 0, so mo - 1 turns March, given as 3, into 2.
		Calendar c = new GregorianCalendar(y, mo - 1, d, h, mi, s);
		// The ROOT locale keeps day names such as Tue the same on every machine.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm EEE", java.util.Locale.ROOT)
			.format(new CronSchedule(spec).getNextScheduledTime(c).getTime());
	}

	@Test
	void nextRunTimes() throws Exception {
		// at the quarter hours, seconds rounded up to the next minute
		assertEquals("2024-03-05 10:15 Tue", next("0,15,30,45 * * * *", 2024, 3, 5, 10, 0, 1));
		// 02:30 on weekdays, from Friday evening to Monday
		assertEquals("2024-03-11 02:30 Mon", next("30 2 * * 1-5", 2024, 3, 8, 20, 0, 0));
		// midnight on the 29th of February, four years on
		assertEquals("2028-02-29 00:00 Tue", next("0 0 29 2 *", 2024, 3, 1, 0, 0, 0));
		// a scheduled time is its own next run
		assertEquals("2024-12-31 23:59 Tue", next("59 23 31 12 *", 2024, 12, 31, 23, 59, 0));
		// the 31st in January or February runs in January only
		assertEquals("2025-01-31 00:00 Fri", next("0 0 31 1,2 *", 2024, 2, 1, 0, 0, 0));
	}

	@Test
	void impossibleDateIsRefused() {
		// February never has a 30th, so the spec is refused when constructed, while 31 in months
		// 1,2 still matches January.
		assertThrows(CronSchedule.SpecException.class, () -> new CronSchedule("0 0 30 2 *"));
	}
}
