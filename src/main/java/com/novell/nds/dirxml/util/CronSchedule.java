package com.novell.nds.dirxml.util;

import java.util.BitSet;
import java.util.Calendar;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * A cron-like scheduler.
 * <p>Supports the following operations:</p>
 * <ul>
 * <li>Creating a new schedule.
 * <li>Parsing and formatting of cron-style schedule specifications.
 * <li>Determination of whether a calendar time is scheduled.
 * <li>Determination of the next scheduled time relative to a calendar time.
 * </ul>
 * <p>A CronSchedule created without a specification starts out with all
 * times scheduled.</p>
 *
 * <p>A schedule specification consists of five fields, separated by spaces:</p>
 * <ol>
 * <li>minutes of the hour</li>
 * <li>hours of the day</li>
 * <li>days of the month</li>
 * <li>months of the year</li>
 * <li>days of the week</li>
 * </ol>
 *
 * <p>Each field contains a list of ranges and/or specific values separated
 * by commas. Each range consist of two values separated by a dash.
 * A field may also be the character '*', meaning all valid values.</p>
 *
 * <p>For minutes, valid values are 0-59.
 * For hours, valid values are 0-23.
 * For days of week, valid values are 0-6 (Sunday through Saturday).
 * For days of month, valid values are 1-31.
 * For months, valid values are 1-12.</p>
 *
 * <p>A range whose ends are given in reverse order is treated as if its
 * ends were swapped.</p>
 *
 * <p>When both days of month and days of week are restricted, a day is
 * scheduled if it matches either of them (as in "cron").</p>
 *
 */

public class CronSchedule
{
  /**
   * Schedule for minutes of an hour
   */
  private Minutes minutes = new Minutes();
  /**
   * Schedule for hours of a day
   */
  private Hours hours = new Hours();
  /**
   * Schedule for days of a month
   */
  private DaysOfMonth daysOfMonth = new DaysOfMonth();
  /**
   * Schedule for months of a year
   */
  private Months months = new Months();
  /**
   * Schedule for days of a week
   */
  private DaysOfWeek daysOfWeek = new DaysOfWeek();

  /**
   * The fields, in specification order
   */
  private Field[] fields =
  {
      minutes, hours, daysOfMonth, months, daysOfWeek
  };

  /**
   * Maximum number of days in each month (for February, assume leap year)
   */
  private static int[] MAX_MONTH_DAYS = { 31, 29, 31, 30, 31, 30, 31, 31, 30,
      31, 30, 31 };

  /**
   * Create a schedule that specifies all times -- i.e., you can run anytime.
   */
  public CronSchedule()
  {
    reset();
  }

  /**
   * Create a schedule from a specification string.
   *
   * @param spec
   *          The specification string.
   */
  public CronSchedule(String spec) throws SpecException
  {
    // Tokens beyond the fifth are ignored; with fewer than five tokens, the exception after the
    // loop is thrown.
    StringTokenizer tokenizer = new StringTokenizer(spec, " ");
    int fieldIndex = 0;
    while (tokenizer.hasMoreTokens() && (fieldIndex < fields.length))
    {
      String token = tokenizer.nextToken();
      try
      {
        fields[fieldIndex].parse(token);
        fieldIndex++;
      }
      catch (SpecException iae)
      {
        // The whole spec is prefixed so the message shows which field failed within it.
        throw new SpecException(spec + ": " + iae);
      }
    }

    if (fieldIndex < fields.length)
    {
      throw new SpecException(spec);
    }

    // Validate date.
    // If months are scheduled, but not all days, ensure that there is
    // at least one (month, dayOfMonth) pair, otherwise you'll never run.
    if (! months.allScheduled())
    {
      // Only checked when days of week are unrestricted, since a matching weekday could otherwise
      // still fire in any month.
      if (daysOfWeek.allScheduled() && (! daysOfMonth.allScheduled()))
      {
        Iterator it = months.getScheduledValues();
        boolean fits = false;
        while (it.hasNext())
        {
          int month = ((Integer) it.next()).intValue();
          // Example: months "2" with days "30-31" fails, because February has at most 29 days;
          // month is 1-based, hence month-1.
          if (daysOfMonth.getMinScheduled() <= MAX_MONTH_DAYS[month-1])
            fits = true;
        }
        if (! fits)
          throw new SpecException(spec);
      }
    }
  }

  /**
   * Reset the schedule so that all times are scheduled.
   */
  public void reset()
  {
    getMinutes().reset();
    getHours().reset();
    getDaysOfMonth().reset();
    getMonths().reset();
    getDaysOfWeek().reset();
  }

  /**
   * Return the minutes schedule
   */
  public Field getMinutes()
  {
    return minutes;
  }

  /**
   * Return the hours schedule
   */
  public Field getHours()
  {
    return hours;
  }

  /**
   * Return the days of month schedule
   */
  public Field getDaysOfMonth()
  {
    return daysOfMonth;
  }

  /**
   * Return the months schedule
   */
  public Field getMonths()
  {
    return months;
  }

  /**
   * Return the days of week schedule
   */
  public Field getDaysOfWeek()
  {
    return daysOfWeek;
  }

  /**
   * Check if the schedule applies to the given time.
   *
   * @param c
   *          the time, which should have a minute resolution.
   */
  public boolean isScheduled(Calendar c)
  {
    if (! getMonths().isScheduled(c))
      return false;

    // When both day fields are restricted, a day matches if either field matches, as in cron; an
    // unrestricted field is ignored.
    if (getDaysOfMonth().allScheduled())
    {
      if (! getDaysOfWeek().isScheduled(c))
        return false;
    }
    else if (getDaysOfWeek().allScheduled())
    {
      if (! getDaysOfMonth().isScheduled(c))
        return false;
    }
    else
    {
      if (! (getDaysOfWeek().isScheduled(c) || getDaysOfMonth().isScheduled(c)))
        return false;
    }

    return getHours().isScheduled(c) && getMinutes().isScheduled(c);
  }

  /**
   * Return the next scheduled time.
   *
   * @return the next future time that is scheduled, where the seconds and
   *         milliseconds are zeroed.
   */

  public Calendar getNextScheduledTime()
  {
    return getNextScheduledTime(Calendar.getInstance());
  }

  /**
   * Return the next scheduled time.
   *
   * @param after
   *          the time to start from; it is first rounded up to a whole
   *          minute. If that time is scheduled, it is returned.
   * @return the next future time that is scheduled, where the seconds and
   *         milliseconds are zeroed.
   */

  public Calendar getNextScheduledTime(Calendar after)
  {
    // Pad seconds up to an extra minute.
    Calendar next = (Calendar) after.clone();
    // Round up to the next whole minute: 10:00:00.001 becomes 10:00:01 and then 10:01:00, while
    // 10:00:00.000 stays as is.
    if (next.get(Calendar.MILLISECOND) > 0)
    {
      next.add(Calendar.SECOND, 1);
    }
    if (next.get(Calendar.SECOND) > 0)
    {
      next.add(Calendar.MINUTE, 1);
    }
    next.set(Calendar.SECOND, 0);
    next.set(Calendar.MILLISECOND, 0);

    boolean changed;
    // Each outer pass moves coarse fields first and resets the finer ones to their minimum; moving
    // a finer field can roll over a coarser one, so it repeats until a full pass changes nothing.
    do
    {
      changed = false;
      if (! months.isScheduled(next))
      {
        // An empty months set never matches, so this loop would not end; the same holds for the
        // inner loops below.
        do
        {
          next.add(Calendar.MONTH, 1);
        }
        while (! months.isScheduled(next));

        // After a jump to a new month, its earliest minute is the first candidate.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        changed = true;
      }

      if (daysOfMonth.allScheduled())
      {
        if (! daysOfWeek.isScheduled(next))
        {
          do
          {
            next.add(Calendar.DAY_OF_MONTH, 1);
          }
          while (! daysOfWeek.isScheduled(next));
          next.set(Calendar.HOUR_OF_DAY, 0);
          next.set(Calendar.MINUTE, 0);
          changed = true;
        }
      }
      else if (daysOfWeek.allScheduled())
      {
        if (! daysOfMonth.isScheduled(next))
        {
          do
          {
            next.add(Calendar.DAY_OF_MONTH, 1);
          }
          while (! daysOfMonth.isScheduled(next));
          next.set(Calendar.HOUR_OF_DAY, 0);
          next.set(Calendar.MINUTE, 0);
          changed = true;
        }
      }
      else
      {
        if ((! daysOfMonth.isScheduled(next)) && (! daysOfWeek.isScheduled(next)))
        {
          // Either a matching day of month or a matching day of week will do.
          do
          {
            next.add(Calendar.DAY_OF_MONTH, 1);
          }
          while (! (daysOfMonth.isScheduled(next) || daysOfWeek.isScheduled(next)));
          next.set(Calendar.HOUR_OF_DAY, 0);
          next.set(Calendar.MINUTE, 0);
          changed = true;
        }
      }

      if (! hours.isScheduled(next))
      {
        do
        {
          next.add(Calendar.HOUR_OF_DAY, 1);
        }
        while (! hours.isScheduled(next));
        next.set(Calendar.MINUTE, 0);
        changed = true;
      }

      if (! minutes.isScheduled(next))
      {
        // i is counted but never read.
        int i=0;
        do
        {
          i++;
          next.add(Calendar.MINUTE, 1);
        }
        while (! minutes.isScheduled(next));
        changed = true;
      }

    }
    while (changed);

    return next;
  } // getNextScheduledTime()

  /**
   * Get the schedule as a specification string.
   *
   * @return the schedule as a specification string.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < fields.length; i++)
    {
      if (i > 0)
        sb.append(' ');
      sb.append(fields[i].toString());
    }
    return sb.toString();
  }

  /**
   * The schedule for one timekeeping field
   */
  public abstract static class Field
  {
    final int min;

    final int max;

    BitSet validMap;

    boolean allValid = false;

    Field(int min, int max)
    {
      this.min = min;
      this.max = max;
      validMap = new BitSet(max - min + 1);
    }

    public int getMin()
    {
      return min;
    }

    public int getMax()
    {
      return max;
    }

    /**
     * Get this field as a specification string
     *
     * @return the field as a specification string.
     */
    public String toString()
    {
      if (allScheduled())
        return "*";
      StringBuffer sb = new StringBuffer();
      boolean first = true;
      // Bit indexes are offset by min; add min back when printing. Example: minutes bits 0,1,2,5
      // print "0-2,5".
      int rangeLo = validMap.nextSetBit(0);
      for (int current = rangeLo; current >= 0;)
      {
        int next = validMap.nextSetBit(current + 1);
        // A gap or the end closes the current run, which starts at rangeLo and ends at current.
        if ((next == -1) || ((next - current) > 1))
        {
          if (! first)
            sb.append(',');
          sb.append(rangeLo + min);
          int rangeHi = current;
          if (rangeLo != rangeHi)
          {
            sb.append('-');
            sb.append(rangeHi + min);
          }
          first = false;
          rangeLo = next;
        }
        current = next;
      }
      return sb.toString();
    }

    /**
     * Parse the field from a specification string
     *
     * @param spec
     *          the field as a specification string.
     */
    public void parse(String spec) throws SpecException
    {
      // "*" turns on every value; any other spec adds to the existing bits without clearing them
      // and leaves allValid as it was.
      if ((spec.length() == 1) && (spec.charAt(0) == '*'))
      {
        reset();
        return;
      }

      try
      {
        StringTokenizer tokenizer = new StringTokenizer(spec, ",");
        while (tokenizer.hasMoreTokens())
        {
          String token = tokenizer.nextToken();
          int lo, hi;

          int hyphen = token.indexOf('-');
          if (hyphen != -1)
          {
            // A leading '-' makes the substring before the hyphen empty, and parseInt throws,
            // which becomes a SpecException.
            lo = Integer.parseInt(token.substring(0, hyphen));
            hi = Integer.parseInt(token.substring(hyphen + 1, token.length()));
            if (lo > hi)
            {
              int temp = lo;
              lo = hi;
              hi = temp;
            }
          }
          else
          {
            lo = Integer.parseInt(token);
            hi = lo;
          }

          if ((! inRange(lo)) || (! inRange(hi)))
            throw new SpecException(spec);

          // BitSet.set takes an exclusive end, hence +1.
          validMap.set(lo - min, (hi - min + 1));
        }
      }
      catch (NumberFormatException nfe)
      {
        throw new SpecException(spec);
      }
    } // parse()

    /**
     * Mark every value in this field as being scheduled
     */
    public void reset()
    {
      // The end is exclusive, so max - min + 1 covers every value.
      validMap.set(0, max - min + 1);
      allValid = true;
    }

    /**
     * Clear the range of valid values and add values from specified range.
     * The ends are swapped if hi < lo.
     *
     * @param lo
     *          low end of range
     * @param hi
     *          high end of range
     */
    public void setScheduleRange(int lo, int hi) throws SpecException
    {
      // Clearing drops the "all scheduled" flag, so that day-of-month and day-of-week handling
      // treats the field as restricted.
      validMap.clear();
      allValid = false;
      addScheduleRange(lo, hi);
    }

    /**
     * Add a range of valid values.
     * The ends are swapped if hi < lo.
     *
     * @param lo
     *          low end of range
     * @param hi
     *          high end of range
     */
    public void addScheduleRange(int lo, int hi) throws SpecException
    {
      if (inRange(lo) && inRange(hi))
      {
        if (hi < lo)
        {
          int temp = hi;
          hi = lo;
          lo = temp;
        }
        validMap.set(lo - min, (hi - min) + 1);
      }
      else
        throw new SpecException(Integer.toString(lo) + '-' + Integer.toString(hi));
    }

    /**
     * Clear the range of valid values and add a single value.
     *
     * @param value
     *           the value to add
     */
    public void setScheduleValue(int value) throws SpecException
    {
      validMap.clear();
      allValid = false;
      addScheduleValue(value);
    }

    /**
     * Add a single value to the range of valid values.
     *
     * @param value
     *           the value to add
     */
    public void addScheduleValue(int value) throws SpecException
    {
      if (inRange(value))
        validMap.set(value - min);
      else
        throw new SpecException(Integer.toString(value));
    }

    /**
     * Clear the range of valid values and add an array of values.
     *
     * @param values
     *           the values to add
     */
    public void setScheduleValues(int[] values) throws SpecException
    {
      validMap.clear();
      allValid = false;
      addScheduleValues(values);
    }

    /**
     * Add an array of singular values.
     *
     * @param values
     *           the values to add
     */
    public void addScheduleValues(int[] values) throws SpecException
    {
      for (int i = 0; i < values.length; i++)
        addScheduleValue(values[i]);
    }

    /**
     * Return whether all values are scheduled
     *
     * @return true if all values are scheduled, false otherwise.
     */
    public boolean allScheduled()
    {
      return allValid;
    }

    /**
     * Check if a value is within the range of valid values for this field
     *
     * @param value
     *          the value to check
     *
     * @return true if value is in range.
     */
    public boolean inRange(int value)
    {
      return ((value >= min) && (value <= max));
    }

    /**
     * Check if a value within the time is scheduled
     *
     * @param value
     *          the value to check
     *
     * @return true if value is in range and scheduled.
     */
    public boolean isScheduled(int value)
    {
      return inRange(value) && (validMap.get(value - min));
    }

    /**
     * Check if the time matches this field
     *
     * @param c
     *          the time
     *
     * @return true if the time matches.
     */
    public abstract boolean isScheduled(Calendar c);

    /**
     * Get the minimum scheduled value in the field.
     * If no values are scheduled, returns getMin() - 1
     *
     * @return the minimum scheduled value.
     */
    public int getMinScheduled()
    {
      // With no bits set, nextSetBit returns -1, giving min - 1.
      return validMap.nextSetBit(0) + min;
    }

    /**
     * Get the maximum scheduled value in the field.
     * If no values are scheduled, returns getMin() - 1
     *
     * @return the maximum scheduled value.
     */
    public int getMaxScheduled()
    {
      // length() is the highest set bit plus one; with no bits set it is 0, giving min - 1.
      return validMap.length() - 1 + min;
    }

    /**
     * Get all the scheduled values.
     *
     * @return an iterator over the scheduled values, as Integers.
     */
    public Iterator getScheduledValues()
    {
      return new ValuesIterator();
    }

    /**
     * Walks set bits in ascending order, returning each as an Integer offset by min; remove is not
     * supported.
     */
    private class ValuesIterator implements Iterator
    {
      int i = validMap.nextSetBit(0);

      public boolean hasNext()
      {
        return (i >= 0);
      }

      public Object next() throws NoSuchElementException
      {
        if (i < 0)
          throw new NoSuchElementException();
        int next = validMap.nextSetBit(i + 1);
        Integer retVal = new Integer(i + min);
        i = next;
        return retVal;
      }

      public void remove()
      {
        throw new UnsupportedOperationException();
      }

    }

  } // Field

  /**
   * The schedule for minutes
   */

  static class Minutes extends Field
  {
    Minutes()
    {
      super(0, 59);
    }

    /**
     * Check if a time matches its minutes value against the schedule.
     *
     * @param c
     *          the time
     *
     * @return true if the time matches.
     */
    public boolean isScheduled(Calendar c)
    {
      return isScheduled(c.get(Calendar.MINUTE));
    }
  } // Minutes()

  /**
   * The schedule for hours
   */

  static class Hours extends Field
  {
    Hours()
    {
      super(0, 23);
    }

    /**
     * Check if a time matches its hours value against the schedule.
     *
     * @param c
     *          the time
     *
     * @return true if the time matches.
     */
    public boolean isScheduled(Calendar c)
    {
      return isScheduled(c.get(Calendar.HOUR_OF_DAY));
    }
  } // Hours()

  /**
   * The calendar's DAY_OF_MONTH is 1-based.
   */

  static class DaysOfMonth extends Field
  {
    DaysOfMonth()
    {
      super(1, 31);
    }

    /**
     * Check if a time matches its day of month value against the schedule.
     *
     * @param c
     *          the time
     *
     * @return true if the time matches.
     */
    public boolean isScheduled(Calendar c)
    {
      return isScheduled(c.get(Calendar.DAY_OF_MONTH));
    }
  } // DaysOfMonth()

  /**
   * The calendar's MONTH is 0-based.
   */

  static class Months extends Field
  {
    Months()
    {
      super(1, 12);
    }

    /**
     * Check if a time matches its month value against the schedule.
     *
     * @param c
     *          the time
     *
     * @return true if the time matches.
     */
    public boolean isScheduled(Calendar c)
    {
      // Calendar.MONTH is 0-based; the schedule uses 1-12.
      return isScheduled(c.get(Calendar.MONTH) + 1);
    }
  } // Months()

  /**
   * The calendar's DAY_OF_WEEK is 1-based, 1=Sunday.
   */

  static class DaysOfWeek extends Field
  {
    DaysOfWeek()
    {
      super(0, 6);
    }

    /**
     * Check if a time matches its days of week value against the schedule.
     *
     * @param c
     *          the time
     *
     * @return true if the time matches.
     */
    public boolean isScheduled(Calendar c)
    {
      // Calendar.DAY_OF_WEEK runs 1-7 from Sunday; the schedule uses 0-6.
      return isScheduled(c.get(Calendar.DAY_OF_WEEK) - 1);
    }
  } // DaysOfWeek()

  /**
   * An exception generated from an invalid specification
   */

  static public class SpecException extends Exception
  {
    SpecException(String msg)
    {
      super(msg);
    }
  } // SpecException

} // CronSchedule
