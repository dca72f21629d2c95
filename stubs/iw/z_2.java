// Stand-in for kotlin.Unit (minified iw.z_2, a = INSTANCE). The one instance is also iw.Unit.INSTANCE
// and base.Unit.INSTANCE.
package iw;

public final class z_2 implements Unit, base.Unit {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
