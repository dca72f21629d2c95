// Stand-in for Compose's PopupProperties (minified v3.r0_2), from its $default mask: bit 1 leaves
// focusable false, bits 2 and 4 leave dismissOnBackPress and dismissOnClickOutside true.
package v3;

public final class r0_2 {
    public final boolean focusable;
    public final boolean dismissOnBackPress = true;
    public final boolean dismissOnClickOutside = true;

    public r0_2(int mask) {
        this.focusable = (mask & 1) == 0;
    }
}
