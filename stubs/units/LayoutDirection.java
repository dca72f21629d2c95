// Stand-in for Compose's LayoutDirection under the tool-invented name units.LayoutDirection; the values
// are r3.o_2.Ltr/Rtl, which implements it.
package units;

public interface LayoutDirection {
    r3.o_2 Ltr = r3.o_2.Ltr;
    r3.o_2 Rtl = r3.o_2.Rtl;
}
