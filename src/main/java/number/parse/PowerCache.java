package number.parse;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tables of powers for the divide-and-conquer digit conversion of BigDigits. A table maps a digit
 * count k to base^k; it is seeded with the entry for 16 and fill adds the larger entries
 * 16·2^j that splitting a digit span needs.
 */
final class PowerCache {
    static final BigInteger FIVE_16 = BigInteger.valueOf(5).pow(16);
    static final BigInteger TEN_16 = BigInteger.TEN.pow(16);

    private PowerCache() {
    }

    // Adds by squaring every entry 16·2^j up to half the length of s[from, to).
    static void fill(TreeMap<Integer, BigInteger> table, int from, int to) {
        int half = (to - from) / 2;
        for (int k = 16; 2 * k <= half; k *= 2) {
            if (!table.containsKey(2 * k)) {
                BigInteger p = table.get(k);
                table.put(2 * k, p.multiply(p));
            }
        }
    }

    // 10^n, built from the largest power of ten the table holds for a count up to n (the table
    // may be null).
    static BigInteger power(TreeMap<Integer, BigInteger> table, int n) {
        if (table == null || n < 16) {
            return BigInteger.TEN.pow(n);
        }
        Map.Entry<Integer, BigInteger> entry = table.floorEntry(n);
        int rest = n - entry.getKey();
        return rest == 0 ? entry.getValue() : BigMath.multiply(entry.getValue(), power(table, rest));
    }
}
