// Stand-in for Compose's LayoutDirection (minified r3.o_2); also the real-named
// androidx.compose.ui.unit.LayoutDirection the code casts to.
package r3;

public enum o_2 implements androidx.compose.ui.unit.LayoutDirection, unit.LayoutDirection, units.LayoutDirection {
    Ltr, Rtl
}
