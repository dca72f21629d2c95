// Stand-in for Compose foundation's ClickableKt (minified c0.h0_2): b = Modifier.clickable$default
// (mask 1 leaves enabled at true), d = Modifier.combinedClickable(onLongClick, onClick).
package c0;

public final class h0_2 {
    private h0_2() {
    }

    public static u1.j b(int mask, Object interactionSource, u1.j modifier, ww.a_2 onClick, boolean enabled) {
        return modifier.f(new Clickable((mask & 1) != 0 || enabled, onClick, null));
    }

    public static u1.j d(u1.j modifier, ww.a_2 onLongClick, ww.a_2 onClick) {
        return modifier.f(new Clickable(true, onClick, onLongClick));
    }
}
