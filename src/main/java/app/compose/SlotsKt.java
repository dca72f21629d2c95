package app.compose;

import g1.f3_2;
import g1.u_2;

import model.Slot;

/** The slots of an item row: a blank placeholder line, a text line, and a slot that switches content. */
public final class SlotsKt {
    private SlotsKt() {
    }

    /** A blank line of text height, padded like the text it stands for. */
    public static void placeholder(i0.d1_2 padding, u1.j modifier, g1.q_2 composer, int changed) {
        u_2 c = composer.q(1529378427);
        u1.j m = modifier == null ? u1.j.a_2.l : modifier;
        i0.u1_2.a(c, i0.r1_2.b(i0.b1_2.c(m, padding).f(i0.r1_2.a), 20f));
        f3_2 scope = c.V();
        if (scope != null) {
            scope.d = new StyleWrapper(padding, modifier, changed);
        }
    }

    public static void textSlot(String text, String label, ww.a_2 onClick, i0.d1_2 padding, u1.j modifier,
            g1.q_2 composer, int changed) {
        u_2 c = composer.q(-1943268650);
        TextFieldComposable.TextField(text, label, onClick, padding, modifier, c, changed & 0x3fe);
        f3_2 scope = c.V();
        if (scope != null) {
            scope.d = new TextSlotWrapper(text, label, onClick, padding, modifier, changed);
        }
    }

    /**
     * Shows content through SlotContent: title lines by titleLine with title and onTitle, text
     * lines by textLine with text and onText, composed content by layout. Content of another key
     * (SlotKeyMapper) replaces the old one with its remembered state; the switch is not animated.
     */
    public static void animatedSlot(Slot content, u1.j modifier, i0.d1_2 padding, ww.a_2 onTitle, String title,
            ww.a_2 onText, String text, ww.t_2 titleLine, ww.t_2 textLine, o1.i_2 layout, g1.q_2 composer,
            int changed, int defaults) {
        u_2 c = composer.q(-862470118);
        ww.t_2 titles = titleLine != null ? titleLine : ComposableCache.primaryComposable;
        ww.t_2 texts = textLine != null ? textLine : ComposableCache.secondaryComposable;
        Object key = new SlotKeyMapper().b(content);
        c.L(key.hashCode());
        SlotContent body = new SlotContent(layout, padding, titles, title, onTitle, texts, text, onText);
        androidx.compose.ui.node.d_2.layout(c, i0.i_2.d(u1.d_2.a_2.a, false),
                modifier == null ? u1.j.a_2.l : modifier, (cc, ch) -> {
                    body.i(content, content, cc, 0);
                    return iw.z_2.a;
                });
        c.D();
        f3_2 scope = c.V();
        if (scope != null) {
            scope.d = new SlotContentWrapper(content, modifier, padding, onTitle, title, onText, text, titleLine,
                    textLine, layout, changed, defaults);
        }
    }
}
