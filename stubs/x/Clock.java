// The animation clock of the animation stand-ins: the uptime Android (or Robolectric) keeps, in ns.
package x;

final class Clock {
    private Clock() {
    }

    static long nanos() {
        return android.os.SystemClock.uptimeMillis() * 1_000_000L;
    }
}
