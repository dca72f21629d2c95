// Stand-in for Compose's RecomposeScopeImplKt under the tool-invented name runtime.ComposeKeys;
// updateChangedFlags hands on to g1.g3_2.b.
package runtime;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static int updateChangedFlags(int flags) {
        return g1.g3_2.b(flags);
    }
}
