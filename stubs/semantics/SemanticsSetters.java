// Stand-in for Compose's SemanticsPropertiesKt under the tool-invented name; setShape hands on to c3.g0_2.c.
package semantics;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setShape(PropertyReceiver receiver, b2.j2_2 shape) {
        c3.g0_2.c(receiver, shape);
    }
}
