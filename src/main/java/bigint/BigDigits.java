package bigint;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;

import digits.DigitUtils;

/**
 * Converts a span of decimal digits to a BigInteger.
 */
public final class BigDigits {
    // Spans up to this many digits are read in 8-digit groups; longer ones are split.
    private static final int DIRECT_LIMIT = 400;
    private static final BigInteger TEN_8 = BigInteger.valueOf(100000000L);

    private BigDigits() {
    }

    /**
     * The value of s[from, to). With a table of powers of ten (count → 10^count) a long span is
     * split in two, the right part a count the table holds, and the halves are joined as
     * high × 10^count + low.
     */
    public static BigInteger toBigInteger(CharSequence s, int from, int to, TreeMap<Integer, BigInteger> powers) {
        int length = to - from;
        if (powers != null && length > DIRECT_LIMIT) {
            Map.Entry<Integer, BigInteger> split = powers.floorEntry(length / 2);
            if (split != null && split.getKey() >= 16) {
                int mid = to - split.getKey();
                BigInteger high = toBigInteger(s, from, mid, powers);
                BigInteger low = toBigInteger(s, mid, to, powers);
                return high.multiply(split.getValue()).add(low);
            }
        }
        int first = from + (length & 7);
        long head = DigitUtils.readLong(s, from, first);
        if (head < 0) {
            throw new NumberFormatException("illegal syntax");
        }
        BigInteger value = BigInteger.valueOf(head);
        for (int p = first; p < to; p += 8) {
            int group = DigitUtils.parseEight(s, p);
            if (group < 0) {
                throw new NumberFormatException("illegal syntax");
            }
            value = value.multiply(TEN_8).add(BigInteger.valueOf(group));
        }
        return value;
    }
}
