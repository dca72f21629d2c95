// Stand-in for Compose's PlatformTextStyle (minified f3.y_2): includeFontPadding.
package f3;

/**
 * Only includeFontPadding is kept, while Compose's PlatformTextStyle holds platform span and
 * paragraph styles.
 */
public final class y_2 {
    public final boolean includeFontPadding;

    public y_2(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return includeFontPadding ? 1 : 0;
    }
}
