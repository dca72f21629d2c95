// Stand-in for Compose's CacheDrawModifierNodeImpl (minified y1.e_2): runs the cache block (scope,
// block returning a DrawResult) once per size and draws with the result behind the content.
package y1;

public final class e_2 extends u2.m_2 implements c_2 {
    private final f_2 scope;
    private final ww.l_2 block;
    private l_2 result;

    public e_2(f_2 scope, ww.l_2 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public void a() {
        result = null;
    }

    @Override
    public void draw(d2.a_2 drawScope, Runnable content) {
        long size = drawScope.c();
        if (result == null || scope.l.size != size) {
            scope.l.size = size;
            scope.l.layoutDirection = drawScope.getLayoutDirection();
            scope.l.density = drawScope.l.a;
            result = (l_2) block.b(scope);
        }
        if (result != null) {
            result.block.b(drawScope);
        }
        content.run();
    }
}
