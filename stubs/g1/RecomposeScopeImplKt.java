// Stand-in for Compose's RecomposeScopeImplKt under its tool-renamed name; same as g1.g3_2.
package g1;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return g3_2.b(flags);
    }
}
