/*
 * Holds shared SimpleDateFormat instances, each built once when the class loads, that other code
 * uses to turn dates into display text and key strings. Several patterns repeat under different
 * names, so changing one field's pattern leaves its twins unchanged. Month names, weekday names
 * and AM/PM markers follow the device's default locale, because no Locale is passed.
 */
package app.badges;

import java.text.SimpleDateFormat;

/**
 * Abstract with no instance members, the class only serves as a holder for static formats.
 */
public abstract class DateFormats {
    public static final SimpleDateFormat dayOfMonth;
    public static final SimpleDateFormat dayOfMonthPadded;
    public static final SimpleDateFormat monthName;
    public static final SimpleDateFormat monthYear;
    public static final SimpleDateFormat fullDatePadded;
    public static final SimpleDateFormat fullDate;
    public static final SimpleDateFormat shortDate;
    public static final SimpleDateFormat time12;
    public static final SimpleDateFormat dayMonthPadded;
    public static final SimpleDateFormat dayMonth;
    public static final SimpleDateFormat dateTime12;
    public static final SimpleDateFormat isoDate;
    public static final SimpleDateFormat isoMonth;
    public static final SimpleDateFormat time12Compact;
    public static final SimpleDateFormat time12NoAmPm;
    public static final SimpleDateFormat time24;
    public static final SimpleDateFormat weekdayDayMonth;
    public static final SimpleDateFormat weekdayDayMonthComma;

    static {
        // Lowercase d leaves the day unpadded, so day 3 gives "3"; the dd pattern on the next line
        // gives "03".
        dayOfMonth = new SimpleDateFormat("d");
        dayOfMonthPadded = new SimpleDateFormat("dd");
        monthName = new SimpleDateFormat("MMMM");
        monthYear = new SimpleDateFormat("MMMM yyyy");
        fullDatePadded = new SimpleDateFormat("dd MMMM yyyy");
        fullDate = new SimpleDateFormat("d MMMM yyyy");
        shortDate = new SimpleDateFormat("d MMM yyyy");
        // Unpadded 12-hour clock: 14:05 renders as "2:05 PM" in an English locale.
        time12 = new SimpleDateFormat("h:mm a");
        dayMonthPadded = new SimpleDateFormat("dd MMMM");
        dayMonth = new SimpleDateFormat("d MMMM");
        // hh pads the 12-hour hour, so a time of 14:05 appears after the date as "02:05 PM";
        // uppercase MM here is the month and lowercase mm the minute.
        dateTime12 = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        isoDate = new SimpleDateFormat("yyyy-MM-dd");
        isoMonth = new SimpleDateFormat("yyyy-MM");
        // No space before the marker, so 14:05 gives "2:05PM".
        time12Compact = new SimpleDateFormat("h:mma");
        // Drops the AM/PM marker, so 2:05 and 14:05 both give "2:05".
        time12NoAmPm = new SimpleDateFormat("h:mm");
        // Uppercase H is the 0-23 hour: 14:05 gives "14:05" and 9:05 gives "9:05".
        time24 = new SimpleDateFormat("H:mm");
        // The embedded newline splits the text into a weekday line and a day-and-month line.
        weekdayDayMonth = new SimpleDateFormat("EEE\nd MMM");
        weekdayDayMonthComma = new SimpleDateFormat("EEE, d MMM");
    }

    // The names other screens use for the task and calendar formats.
    // Tasks' stringDate, and the day keys the task queries take
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd");
    // Tasks' stringTime
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
    /**
     * Same h:mm a pattern as timeFormat, so it formats a time of day, not a date.
     */
    public static final SimpleDateFormat dayOfMonthFormat2 = new SimpleDateFormat("h:mm a");
    // Time-slot keys (a date and a time; callers strip the spaces)
    public static final SimpleDateFormat dayKeyFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
    public static final SimpleDateFormat dateKey = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
    public static final SimpleDateFormat dateTimeFormat2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
    public static final SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy");
    /**
     * Padded 12-hour hour: 14:05 gives "02" and 0:05 gives "12"; minuteFormat below gives "05" for
     * both.
     */
    public static final SimpleDateFormat hourFormat = new SimpleDateFormat("hh");
    public static final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
}
