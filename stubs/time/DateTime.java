// Stand-in for a date-time value, used only by the SDK part of z0_2 (idx 0-16).
package time;

import java.util.TimeZone;

public class DateTime {
    public static TimeZone timeZone;

    public long timestamp;
}
