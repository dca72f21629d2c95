// The app's R8 string-concatenation outline (minified g1.p2_2; R8 put it in the Compose runtime's
// package): c joins a prefix, an int and a suffix.
package g1;

public final class p2_2 {
    private p2_2() {
    }

    public static String c(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
