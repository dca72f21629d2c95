// Stand-in for Compose's Constraints helpers under the tool-invented name units.Constraints; hands on to
// r3.a_2 (widthOf/heightOf = minWidth/minHeight, what Compose's Image layout sizes itself to).
package units;

public final class Constraints {
    private Constraints() {
    }

    public static int widthOf(long constraints) {
        return r3.a_2.j(constraints);
    }

    public static int heightOf(long constraints) {
        return r3.a_2.i(constraints);
    }
}
