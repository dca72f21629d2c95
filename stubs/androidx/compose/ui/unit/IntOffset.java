// Stand-in for Compose's IntOffset under its real name; one type with r3.k_2 (a = packed value).
package androidx.compose.ui.unit;

public final class IntOffset extends r3.k_2 {
    public IntOffset(long packedValue) {
        super(packedValue);
    }
}
