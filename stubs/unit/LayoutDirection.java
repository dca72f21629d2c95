// Stand-in for Compose's LayoutDirection under the tool-invented name unit.LayoutDirection; the values
// are r3.o_2.Ltr/Rtl, which implements it.
package unit;

public interface LayoutDirection {
    r3.o_2 Ltr = r3.o_2.Ltr;
    r3.o_2 Rtl = r3.o_2.Rtl;
}
