/*
 * Parses the decimal digits in s from s0 up to e into a BigInteger, negated when sign is set. Up
 * to 18 characters fit in a long and are read in 8-digit chunks. Longer input has its leading
 * zeros dropped and is converted by BigDigits with a table of powers.
 */
package number.parse;

import bigint.BigDigits;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;

import digits.DigitUtils;

public final class BigIntegerParser extends NumberParser {
    public static BigInteger parseBigInteger(CharSequence s, int s0, int e, boolean sign) {
        long l;
        int p, index, e0;
        // The count includes leading zeros, so a 20-character run that is mostly zeros still takes
        // this path.
        if ((e - s0) > 18) {
            while (s0 < e && s.charAt(s0) == '0')
                s0 += 1;
            if (e - s0 > 646456993) {
                throw new NumberFormatException("value exceeds limits");
            }
            Integer idx;
            TreeMap<Integer, BigInteger> A = new TreeMap<>();
            idx = 0;
            A.put(idx, BigInteger.valueOf(5));
            idx = 16;
            A.put(idx, PowerCache.FIVE_16);
            PowerCache.fill(A, s0, e);
            for (Map.Entry<Integer, BigInteger> ent : A.entrySet()) {
                // Shifting by the key turns the 5^16 stored at key 16 into 10^16.
                ent.setValue(ent.getValue().shiftLeft((int) ent.getKey()));
            }
            BigInteger val = BigDigits.toBigInteger(s, s0, e, A);
            return sign ? val.negate() : val;
        } else {
            boolean valid;
            // The first chunk takes the length mod 8, so the rest splits into whole 8-digit
            // blocks: 12345678901 gives 123, then 123 × 10^8 + 45678901.
            e0 = s0 + ((e - s0) & 7);
            l = DigitUtils.readLong(s, s0, e0);
            valid = l >= 0;
            for (p = e0; p < e; p += 8) {
                index = DigitUtils.parseEight(s, p);
                // A negative chunk marks a non-digit; errors are collected and thrown once, after
                // the loop.
                valid &= index >= 0;
                l = 100000000L * l + index;
            }
            if (!valid)
                throw new NumberFormatException("illegal syntax");
        }
        return BigInteger.valueOf(sign ? -l : l);
    }

}
