// Stand-in for the hash of an enum kept as its int value (tool-renamed q0.IntEnums).
package q0;

public final class IntEnums {
    private IntEnums() {
    }

    public static int hashCodeOf(int value) {
        return Integer.hashCode(value);
    }
}
