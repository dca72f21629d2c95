// Stand-in for the restart block of Compose foundation's Image (ImageKt$Image$2) under the
// tool-invented name: runs AsyncImageKt.AsyncImage again with the same arguments.
package app.graphics;

public final class ImageRestarter implements ww.p_2<Object, Object, Object> {
    final painting.Painter painter;
    final String description;
    final ui.Brush modifier;
    final ui.Alignment alignment;
    final layout.Scaling scaling;
    final float alpha;
    final int changed;
    final int defaults;

    public ImageRestarter(painting.Painter painter, String description, ui.Brush modifier, ui.Alignment alignment,
            layout.Scaling scaling, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scaling = scaling;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        AsyncImageKt.AsyncImage(painter, description, modifier, alignment, scaling, alpha, (g1.Composer) composer,
                g1.g3_2.b(changed | 1), defaults);
        return iw.z_2.a;
    }
}
