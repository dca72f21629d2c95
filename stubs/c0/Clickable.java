// Stand-in for Compose foundation's clickable modifier elements: the actions a press, a long press
// or a toggle runs. click() and longClick() run them the way a tap would.
package c0;

public final class Clickable implements u1.j.Element {
    public final boolean enabled;
    public final ww.a_2 onClick;
    public final ww.a_2 onLongClick;

    public Clickable(boolean enabled, ww.a_2 onClick, ww.a_2 onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public void click() {
        if (enabled && onClick != null) {
            onClick.a();
        }
    }

    public void longClick() {
        if (enabled && onLongClick != null) {
            onLongClick.a();
        }
    }

    /** The first clickable element of a layout node's modifier, or null. */
    public static Clickable of(androidx.compose.ui.node.d_2 node) {
        for (u1.j.Element e : node.modifier.elements()) {
            if (e instanceof Clickable) {
                return (Clickable) e;
            }
        }
        return null;
    }
}
