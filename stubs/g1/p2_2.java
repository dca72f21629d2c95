// Stand-in for an R8 string-concatenation outline (minified g1.p2_2).
package g1;

public final class p2_2 {
    private p2_2() {
    }

    public static String c(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
