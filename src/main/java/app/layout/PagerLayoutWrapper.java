/*
 * Restart lambda registered by layoutPager's early exit, taken while its boolean state is false;
 * it stores every argument of that call and, when invoked with a composer, calls layoutPager again
 * with them.
 */
package app.layout;

import g1.g3_2;

public final class PagerLayoutWrapper implements ww.p_2 {
    public final boolean userScrollEnabled;
    public final ww.a_2 onTap;
    public final u1.j modifier;
    public final HorizontalAlignment orientation;
    public final VerticalAlignment snapMode;
    public final long containerColor;
    public final float elevation;
    public final long contentColor;
    /**
     * May hold the default 8 rather than the caller's value, because layoutPager applies its
     * defaults before registering this.
     */
    public final float borderWidth;
    public final o1.i_2 content;
    /**
     * Changed flags of the captured call, so parameters keep their known states on replay.
     */
    public final int changedFlags;

    public PagerLayoutWrapper(boolean userScrollEnabled, ww.a_2 onTap, u1.j modifier,
                              HorizontalAlignment orientation, VerticalAlignment snapMode, long containerColor,
                              float elevation, long contentColor, float borderWidth,
                              o1.i_2 content, int changedFlags) {
        this.userScrollEnabled = userScrollEnabled;
        this.onTap = onTap;
        this.modifier = modifier;
        this.orientation = orientation;
        this.snapMode = snapMode;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object composer, Object changedScope) {
        g1.q_2 composer2 = (g1.q_2) composer;
        changedScope = (Integer) changedScope;
        // Bit 1 is set before g3_2.b so layoutPager treats the replay as a restart and, when b0()
        // is false, keeps the stored values instead of re-applying defaults.
        int composer3 = g3_2.b(this.changedFlags | 1);
        PagerLayoutKt.layoutPager(
                this.userScrollEnabled,
                this.onTap,
                this.modifier,
                this.orientation,
                this.snapMode,
                this.containerColor,
                this.elevation,
                this.contentColor,
                this.borderWidth,
                this.content,
                composer2,
                composer3
        );
        return iw.z_2.a;
    }
}
