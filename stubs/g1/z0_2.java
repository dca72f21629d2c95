// Stand-in for the extra context rememberCoroutineScope adds (minified g1.z0_2): none, so the scope
// runs in the composition's own context.
package g1;

public final class z0_2 {
    static final z0_2 NONE = new z0_2();

    private z0_2() {
    }
}
