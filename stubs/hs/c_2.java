// Stand-in for Play services' parcel helper constants (minified hs.c_2; a = the class loader flag).
package hs;

public final class c_2 {
    public static final int a = 0;

    private c_2() {
    }
}
