// Stand-in for Compose's PointerInputChange (minified o2.z_2): b = id, c = position, g = previous
// position (packed Offsets), uptime and pressed state; a() = consume.
package o2;

public final class z_2 {
    public final long b;
    public final long c;
    public final long g;
    public final long uptimeMillis;
    public final boolean pressed;
    public final boolean previousPressed;
    private boolean consumed;

    public z_2(long id, long uptimeMillis, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.b = id;
        this.uptimeMillis = uptimeMillis;
        this.c = position;
        this.pressed = pressed;
        this.g = previousPosition;
        this.previousPressed = previousPressed;
    }

    public void a() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
