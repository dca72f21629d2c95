/*
 * Captures every argument of one SliderLayout.LabeledSliderContent call, including its changed and
 * defaults masks, so that invoking m with a composer replays the call. LabeledSliderContent
 * installs a new instance on its recompose scope carrying the modifier, subtitle, spacing and
 * padding it has already resolved.
 */
package app.dots;

import g1.g3_2;

import i0.d1_2;

public final class SliderContentAdapter implements ww.p_2 {

    public final String title;

    public final boolean checked;

    public final ww.l_2 onCheckedChange;

    public final u1.j modifier;

    public final String subtitle;

    public final float spacing;

    public final d1_2 contentPadding;

    public final int changedFlags;

    public final int defaultFlags;

    public SliderContentAdapter(String title, boolean checked, ww.l_2 onCheckedChange, u1.j modifier, String subtitle, float spacing, d1_2 contentPadding, int changedFlags, int defaultFlags) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is added to the caller's changed mask before g3_2.b, while defaultFlags is passed
        // on as it was, so the same default bits apply again.
        int flags = g3_2.b(this.changedFlags | 1);
        SliderLayout.LabeledSliderContent(
            this.title,
            this.checked,
            this.onCheckedChange,
            this.modifier,
            this.subtitle,
            this.spacing,
            this.contentPadding,
            composer,
            flags,
            this.defaultFlags
        );
        return iw.z_2.a;
    }
}
