/*
 * Renders one slot according to the runtime type of bindingSlot. Content passes its value to
 * layout.f, and Placeholder calls SlotsKt.placeholder with style and a null modifier. Text
 * resolves its StringResource and passes the result to titleStyle.l with title and titleSlot,
 * while Title passes its value to subtitleStyle.l with subtitle and subtitleSlot. Every branch
 * opens composer.L with a distinct key and closes with composer.D.
 */
package app.compose;

import b1.a1_2;

import g1.q_2;

import i0.d1_2;

import iw.z_2;

import model.Slot;

import text.StringResource;

import ww.r_2;
import ww.t_2;

public final class SlotContent implements r_2 {
    public final o1.i_2 layout;
    public final d1_2 style;
    public final t_2 titleStyle;
    public final String title;
    public final ww.a_2 titleSlot;
    public final t_2 subtitleStyle;
    public final String subtitle;
    public final ww.a_2 subtitleSlot;

    public SlotContent(o1.i_2 layout, d1_2 style, t_2 titleStyle, String title,
                       ww.a_2 titleSlot, t_2 subtitleStyle, String subtitle,
                       ww.a_2 subtitleSlot) {
        this.layout = layout;
        this.style = style;
        this.titleStyle = titleStyle;
        this.title = title;
        this.titleSlot = titleSlot;
        this.subtitleStyle = subtitleStyle;
        this.subtitle = subtitle;
        this.subtitleSlot = subtitleSlot;
    }

    @Override
    public final Object i(Object slot, Object bindingSlot, Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;

        if (bindingSlot instanceof Slot.Content) {
            composer.L(338497561);
            Object rememberedValue = ((Slot.Content) bindingSlot).value;
            layout.f((Object) rememberedValue, composer, 0);
            composer.D();
        } else if (bindingSlot instanceof Slot.Placeholder) {
            composer.L(338591925);
            SlotsKt.placeholder(style, null, composer, 0);
            composer.D();
        } else if (bindingSlot instanceof Slot.Text) {
            Object value;
            composer.L(338690071);
            StringResource invoke = ((Slot.Text) bindingSlot).value;
            // A null resource still reaches titleStyle.l, as value null. The inner L keys differ
            // for the null and non-null cases, and the D that follows closes whichever one ran.
            if (invoke == null) {
                composer.L(338738151);
                value = null;
            } else {
                composer.L(980758362);
                value = invoke.resolve(composer);
            }
            composer.D();
            titleStyle.l(value, title, titleSlot, style, composer, 0);
            composer.D();
        } else if (bindingSlot instanceof Slot.Title) {
            composer.L(338847427);
            Object rememberedValue2 = ((Slot.Title) bindingSlot).value;
            subtitleStyle.l((Object) rememberedValue2, subtitle, subtitleSlot, style, composer, 0);
            composer.D();
        } else {
            // Any unmatched type calls a1_2.c() and returns null, whereas each handled type
            // returns z_2.a.
            composer.L(980749218);
            composer.D();
            a1_2.c();
            return null;
        }
        return z_2.a;
    }
}
