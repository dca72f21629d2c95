/*
 * Restart callback that calls LabelText.drawLabel again with the stored label and modifier.
 */
package app.dots;

import g1.g3_2;

public final class TextLambda implements ww.p_2 {
    public final String label;
    public final u1.j modifier;

    public TextLambda(String label, u1.j modifier, int changed) {
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        g1.q_2 composer = (g1.q_2) composerArg;
        // The constructor's changed value is not stored, so drawLabel gets only bit 0 through
        // g3_2.b and compares the label again.
        int updatedChanged = g3_2.b(1);
        LabelText.drawLabel(label, modifier, composer, updatedChanged);
        return iw.z_2.a;
    }
}
