/*
 * Restart callback that calls SliderLayout.DefaultLabeledSliderContent again with the arguments it
 * holds, so the runtime can recompose that call by itself.
 */
package app.dots;

import g1.g3_2;

import i0.d1_2;

public final class ConditionalLambda implements ww.p_2 {
    public final String text;
    public final boolean enabled;
    public final ww.l_2 content;
    public final u1.j modifier;
    public final float width;
    public final d1_2 shape;
    public final int changed;
    public final int extraFlags;

    public ConditionalLambda(String text, boolean enabled, ww.l_2 content, u1.j modifier, float width, d1_2 shape,
            int changed, int extraFlags) {
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.width = width;
        this.shape = shape;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        g1.q_2 composer = (g1.q_2) composerArg;
        // Bit 0 is ORed into the stored flags before g3_2.b. The callee's flag checks test bit 0,
        // and extraFlags is passed on unchanged.
        int updatedChanged = g3_2.b(changed | 1);
        SliderLayout.DefaultLabeledSliderContent(text, enabled, content, this.modifier, width, shape, composer,
                updatedChanged, extraFlags);
        return iw.z_2.a;
    }
}
