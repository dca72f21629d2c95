/*
 * Keeps every argument of one ItemSectionKt.render call, including the bit masks changed, changed1
 * and defaults, so that m can make the same call again with whatever composer it is given.
 */
package app.ui.content;

import i0.d1_2;

/** Restarts ItemSectionKt.render with the same arguments. */
public final class ItemSectionRestart implements ww.p_2 {
    private final ww.a_2 icon, titleIcon, captionIcon, descriptionIcon;
    private final u1.j modifier;
    private final String title, label, caption, description;
    private final boolean enabled;
    private final d1_2 alignment;
    private final o1.i_2 content;
    /**
     * Masks passed on to render; only changed is altered when the call is repeated.
     */
    private final int changed, changed1, defaults;

    public ItemSectionRestart(ww.a_2 icon, u1.j modifier, String title, ww.a_2 titleIcon, boolean enabled, String label,
            String caption, ww.a_2 captionIcon, String description, ww.a_2 descriptionIcon, d1_2 alignment,
            o1.i_2 content, int changed, int changed1, int defaults) {
        this.icon = icon;
        this.modifier = modifier;
        this.title = title;
        this.titleIcon = titleIcon;
        this.enabled = enabled;
        this.label = label;
        this.caption = caption;
        this.captionIcon = captionIcon;
        this.description = description;
        this.descriptionIcon = descriptionIcon;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        // The composer argument must be a g1.q_2; changed gets its lowest bit set before going
        // through g1.g3_2.b, while changed1 goes through unchanged and defaults is passed as is.
        ItemSectionKt.render(icon, modifier, title, titleIcon, enabled, label, caption, captionIcon, description,
                descriptionIcon, alignment, content, (g1.q_2) composer, g1.g3_2.b(changed | 1), g1.g3_2.b(changed1),
                defaults);
        return iw.z_2.a;
    }
}
