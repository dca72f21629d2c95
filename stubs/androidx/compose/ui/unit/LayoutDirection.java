// Stand-in for Compose's LayoutDirection under its real name; the values are r3.o_2.Ltr/Rtl.
package androidx.compose.ui.unit;

public interface LayoutDirection {
}
