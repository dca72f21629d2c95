// Stand-in for Media3's Util.msToUs (tool-renamed util.TimeUtil): keeps C.TIME_UNSET and
// C.TIME_END_OF_SOURCE as they are.
package util;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
