// The app's R8 outline of a generated hashCode step, under the tool-invented name
// hashing.Diagnostics: combineHash(f, h, m) = (h + Float.hashCode(f)) * m.
package hashing;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
