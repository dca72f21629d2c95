/*
 * Supplies hash-combining helpers and an r9.i_2.f_2 callback whose b method calls k() on the item,
 * ignoring the source and the flag.
 */
package app.animation;

public final class HashUtil implements r9.i_2.f_2 {
    /**
     * Adds the value's hash to the running hash, then multiplies; e.g. combineLong(1, 31, 2L) = (2
     * + 1) * 31 = 93. Overflow wraps silently.
     */
    public static int combineLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineString(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }

    @Override // r9.i_2.f_2
    public void b(r9.i_2.e_2 item, r9.i_2 source, boolean flag) {
        item.k();
    }
}
