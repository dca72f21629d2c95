// Stand-in for a Compose input change (minified l2.c_2): b = uptime (ms), c = position (packed
// Offset), d = pressed, g = previous position, h = previously pressed.
package l2;

public final class c_2 {
    public final long b;
    public final long c;
    public final boolean d;
    public final long g;
    public final boolean h;

    public c_2(long uptime, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.g = previousPosition;
        this.h = previousPressed;
    }
}
