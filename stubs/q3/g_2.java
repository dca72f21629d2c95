// Stand-in for Compose's ResolvedTextDirection (minified q3.g_2).
package q3;

public enum g_2 {
    Ltr, Rtl
}
