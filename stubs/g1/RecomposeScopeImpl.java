// Stand-in for Compose's RecomposeScopeImpl under its tool-renamed name g1.RecomposeScopeImpl;
// block (and updateBlock) is its update-scope lambda (the same role as g1.f3_2.d).
package g1;

public final class RecomposeScopeImpl extends runtime.RestartScope {
    public ww.p_2 block;

    RecomposeScopeImpl(u_2 composer, Object group) {
        super(composer, group);
    }

    @Override
    ww.p_2 block() {
        return block != null ? block : updateBlock != null ? updateBlock : d;
    }
}
