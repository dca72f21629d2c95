// Stand-in for Compose's RecomposeScopeImpl under the tool-invented name runtime.RestartScope;
// updateBlock is its update-scope lambda (g1.RecomposeScopeImpl runs it when set).
package runtime;

public abstract class RestartScope extends g1.f3_2 {
    public ww.p_2 updateBlock;

    protected RestartScope(g1.u_2 composer, Object group) {
        super(composer, group);
    }
}
