package renvifen;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Both parsers read fixed positions: yyyyMMddHHmmss from index 0 to 13, for example
 * "20240131235959Z" becomes January 31 23:59:59 UTC.
 */
public class ZuluDateParser
{
    /**
     * Return a Date object based on a String that is in zulu time format.
     *
     * @param zuluDateString the zulu date time String
     * @return Date object represented by the zuluDateString
     */
    public static java.util.Date parseZuluDate(final String zuluDateString)
    {
        // Checked explicitly so a null fails before the length test.
        if (zuluDateString == null)
        {
            throw new NullPointerException();
        }
        if (zuluDateString.length() < 15)
        {
            throw new IllegalArgumentException("zulu date too short");
        }
        // Only index 14 is checked, so characters after it are ignored; the match is
        // case-insensitive, so "z" is accepted.
        if (!"Z".equalsIgnoreCase(String.valueOf(zuluDateString.charAt(14))))
        {
            throw new IllegalArgumentException("zulu date must end in 'Z'");
        }

        // The calendar starts at the current instant; MILLISECOND is set to zero so the result
        // does not keep the milliseconds the current time had.
        final Calendar date = Calendar.getInstance(TimeZone.getTimeZone("Zulu"));
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.YEAR, Integer.parseInt(zuluDateString.substring(0, 4)));
        // Calendar months start at zero, so "01" becomes 0 for January.
        date.set(Calendar.MONTH, Integer.parseInt(zuluDateString.substring(4, 6)) - 1);
        date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(zuluDateString.substring(6, 8)));
        // Calendar is lenient by default, so out-of-range fields such as hour 25 roll over instead
        // of failing.
        date.set(Calendar.HOUR_OF_DAY, Integer.parseInt(zuluDateString.substring(8, 10)));
        date.set(Calendar.MINUTE, Integer.parseInt(zuluDateString.substring(10, 12)));
        date.set(Calendar.SECOND, Integer.parseInt(zuluDateString.substring(12, 14)));
        return date.getTime();
    }

    public static java.util.Date parseZuluDateWithMillis(final String zuluDateString)
    {
        if (zuluDateString == null)
        {
            throw new NullPointerException();
        }
        if (zuluDateString.length() < 15)
        {
            throw new IllegalArgumentException("zulu date too short");
        }
        // Here the zone letter is the last character, not index 14, so a fraction may sit between
        // the seconds and the "Z".
        if (!"Z".equalsIgnoreCase(String.valueOf(zuluDateString.charAt(zuluDateString.length() - 1))))
        {
            throw new IllegalArgumentException("zulu date must end in 'Z'");
        }

        final Calendar date = Calendar.getInstance(TimeZone.getTimeZone("Zulu"));
        date.set(Calendar.YEAR, Integer.parseInt(zuluDateString.substring(0, 4)));
        date.set(Calendar.MONTH, Integer.parseInt(zuluDateString.substring(4, 6)) - 1);
        date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(zuluDateString.substring(6, 8)));
        date.set(Calendar.HOUR_OF_DAY, Integer.parseInt(zuluDateString.substring(8, 10)));
        date.set(Calendar.MINUTE, Integer.parseInt(zuluDateString.substring(10, 12)));
        date.set(Calendar.SECOND, Integer.parseInt(zuluDateString.substring(12, 14)));
        // Takes everything from index 15 up to the "Z", skipping the separator at 14, and reads
        // it as a fraction of a second: "20240131235959.5Z" gives 500 ms. Without a fraction the
        // milliseconds are zero.
        final String fraction = zuluDateString.length() > 16 ? zuluDateString.substring(15, zuluDateString.length() - 1) : "";
        date.set(Calendar.MILLISECOND, Integer.parseInt((fraction + "000").substring(0, 3)));
        return date.getTime();
    }
}
