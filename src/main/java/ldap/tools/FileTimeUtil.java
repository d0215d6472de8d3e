package ldap.tools;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class FileTimeUtil {

    /**
     * This is the Windows FILETIME epoch, midnight UTC at the start of 1601, in Java milliseconds.
     * The value is negative because it falls before the Java epoch.
     */
    public static final long WINDOWS_EPOCH_MILLIS;

    static {
        Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the seconds and milliseconds, which set() leaves untouched.
        cal.clear();
        cal.set(1601, Calendar.JANUARY, 1, 0, 0); // midnight Jan 1, 1601
        WINDOWS_EPOCH_MILLIS = cal.getTime().getTime();
    }

    public static Date fromFileTimeString(String dateString) {

        long hundredsOfNanos = Long.parseLong(dateString);
        // The constant is the gap between the two epochs in 100-nanosecond units. For example, an
        // input of 116444736000000000 gives 0 ms, which is the Java epoch. The result is
        // milliseconds since the Java epoch.
        long millisSinceWindowsEpoch = (hundredsOfNanos - 116444736000000000L) / 10000L;
        return new Date(millisSinceWindowsEpoch); // use millis
    }

    /**
     * Format as a windows file time string
     *
     * @param date the date to parse, non-null
     * @return a String representing the 64 bit integer, hundreds of nanos since
     * 1601
     */
    public static String toFileTimeString(final Date date) {
        if (date == null) {
            throw new NullPointerException("date must be non-null");
        }
        // This multiplies milliseconds since 1601 by 10000 to get 100-nanosecond units, so the
        // result is always a multiple of 10000.
        final long windowsTime = (date.getTime() - WINDOWS_EPOCH_MILLIS) * 10000;
        return String.valueOf(windowsTime);
    }

    /**
     * Parse a Windows Ticks string
     *
     * @param dateString the date string to parse, non-null
     * @return the date described by the String
     */
    public static Date fromWindowsTicks(final String dateString) {
        if (dateString == null) {
            throw new NullPointerException("dateString must be non-null");
        }
        long hundredsOfNanos = Long.parseLong(dateString);
        // Integer division drops the sub-millisecond part before the epoch offset is added.
        long millisSinceWindowsEpoch = (hundredsOfNanos / 10000) + WINDOWS_EPOCH_MILLIS;
        return new Date(millisSinceWindowsEpoch);
    }
}
