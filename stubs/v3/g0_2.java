// Stand-in for Compose's DialogProperties (minified v3.g0_2), from its $default mask: bit 1 leaves
// dismissOnBackPress true, bit 2 dismissOnClickOutside true.
package v3;

public final class g0_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public g0_2(int mask) {
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
    }
}
