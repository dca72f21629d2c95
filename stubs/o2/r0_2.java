// Stand-in for Compose's SuspendingPointerInputFilterKt (minified o2.r0_2); a = EmptyPointerEvent.
package o2;

public final class r0_2 {
    public static final r_2 a = new r_2(java.util.Collections.emptyList());

    private r0_2() {
    }
}
