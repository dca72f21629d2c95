package app.ui.content;

import i0.d1_2;

/** The dialog content of ItemSectionKt.render: a surface holding the titled block with its buttons. */
public final class ItemSectionContent implements ww.p_2 {
    private final TitledContentBlock block;
    private final u1.j modifier;

    public ItemSectionContent(u1.j modifier, String label, d1_2 alignment, o1.i_2 content, String description,
            ww.a_2 descriptionIcon, String caption, ww.a_2 captionIcon, ww.a_2 icon, String title,
            ww.a_2 titleIcon, boolean enabled) {
        this.modifier = modifier;
        // icon (the dialog's dismiss action) is what the caption and description buttons fall back to.
        block = new TitledContentBlock(title, alignment, content, label, titleIcon, caption, captionIcon, icon,
                description, descriptionIcon, enabled);
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        g1.q_2 composer = (g1.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            ww.p_2 column = (c, ch) -> block.f(i0.r_2.a, c, ch);
            d1.q3_2.a(modifier, null, 0L, 0L, 0f, 0f, o1.j.b(-1290371562, column, composer), composer, 0, 14);
        } else {
            composer.v();
        }
        return iw.z_2.a;
    }
}
