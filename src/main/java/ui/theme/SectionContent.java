/*
 * Holds a section's item, enabled flag, callbacks, content and flags. On m it passes all of them
 * to ServiceComponentModule.section, with the composer cast to g1.q_2 and g3_2.b of the stored
 * flags, then returns z_2.a.
 */
package ui.theme;

import actions.SectionCallbacks;

import app.di.ServiceComponentModule;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import sections.SectionItem;

import ww.p_2;

public final class SectionContent implements p_2 {
    public final SectionItem item;
    public final boolean enabled;
    public final SectionCallbacks callbacks;
    public final o1.i_2 content;
    public final int flags;

    public SectionContent(SectionItem item, boolean enabled, SectionCallbacks callbacks, o1.i_2 content, int flags) {
        this.item = item;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object m(Object composer, Object flags) {
        q_2 currentComposer = (q_2) composer;
        ((Integer) flags).intValue();
        // this.flags is the constructor value, not m's flags parameter. Its lowest bit is forced
        // on, so stored flags 0 yields g3_2.b(1) and 6 yields g3_2.b(7).
        int changed = g3_2.b(this.flags | 1);
        ServiceComponentModule.section(
                this.item,
                this.enabled,
                this.callbacks,
                this.content,
                currentComposer,
                changed
        );
        return z_2.a;
    }
}
