/*
 * Lambda that ProgressBox stores in its update scope. m calls ProgressBox again with the captured
 * modifier. The field named progress holds the third constructor argument, which ProgressBoxKt
 * fills with its defaults mask and m passes back as defaults.
 */
package app.dots;

import g1.g3_2;

public final class ProgressIndicatorFrame implements ww.p_2 {
    public final u1.j modifier;
    public final int progress;

    public ProgressIndicatorFrame(u1.j modifier, int changed, int progress) {
        this.modifier = modifier;
        this.progress = progress;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        g1.q_2 composerArg = (g1.q_2) composer;
        ((Integer) changed).getClass();
        int updatedChanged = g3_2.b(1);
        ProgressBoxKt.ProgressBox(modifier, composerArg, updatedChanged, progress);
        return iw.z_2.a;
    }
}
