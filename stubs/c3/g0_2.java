// Stand-in for Compose's SemanticsPropertiesKt (minified c3.g0_2); c = shape.
package c3;

public final class g0_2 {
    private g0_2() {
    }

    public static void c(j0_2 receiver, b2.j2_2 shape) {
        receiver.set("Shape", shape);
    }
}
