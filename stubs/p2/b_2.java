// Stand-in for Compose's VelocityTracker (minified p2.b_2); a = addPosition(timeMillis, position).
// The velocity is worked out from the first and last samples of the last 100 ms.
package p2;

import java.util.ArrayDeque;

public final class b_2 {
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();

    public void a(long timeMillis, long position) {
        samples.addLast(new long[] {timeMillis, position});
        while (samples.size() > 1 && timeMillis - samples.peekFirst()[0] > 100) {
            samples.removeFirst();
        }
    }

    /** calculateVelocity: pixels per second, packed like an Offset. */
    public long velocity() {
        if (samples.size() < 2) {
            return a2.d_2.of(0f, 0f);
        }
        long[] first = samples.peekFirst();
        long[] last = samples.peekLast();
        float seconds = Math.max(1, last[0] - first[0]) / 1000f;
        long delta = a2.d_2.g(last[1], first[1]);
        return a2.d_2.of(a2.d_2.x(delta) / seconds, a2.d_2.y(delta) / seconds);
    }

    public void resetTracking() {
        samples.clear();
    }
}
