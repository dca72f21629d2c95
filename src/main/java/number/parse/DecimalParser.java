/*
 * Parses a decimal string with optional sign, fraction and exponent into an exact BigDecimal.
 * parseDecimal scans the text once, skips leading zeros in the integer and fraction parts, and
 * records where each part starts and ends. buildDecimal then joins the significant digits into one
 * unscaled BigInteger and uses the combined exponent as the scale. Digit runs longer than 400 use
 * a power table seeded with 1 and TEN_16 and filled by PowerCache; shorter runs pass no table.
 * Malformed text and sizes out of range raise NumberFormatException.
 */
package number.parse;

import bigint.BigDigits;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.TreeMap;

import digits.DigitUtils;

public final class DecimalParser extends NumberParser {

    /**
     * Reads the first e characters of s, so e must not exceed its length.
     */
    public static BigDecimal parseDecimal(CharSequence s, int e) {
        if (e > 1292782635)
            throw new NumberFormatException("illegal syntax");
        char c;
        int s0, s1, e0, e1;
        boolean sign, illegal;
        int integerStart;
        int exponentPoint, decimalPoint;
        long exponentValue, fractionDigits;
        int integerDigits, totalExponent;

        s0 = 0;

        // read optional sign
        c = safeChar(s, s0, e);
        sign = c == '-';
        if (sign || c == '+') {
            c = safeChar(s, ++s0, e);
            // A sign followed by nothing, which safeChar reports as '\0', is rejected.
            if (c == '\0')
                throw new NumberFormatException("illegal syntax");
        }
        // Marks where the mantissa starts, after any sign; the check before the size limit uses it
        // to reject input with no digits between the sign and the exponent or end.
        integerStart = s0;

        // skip leading zeroes, up to 8 at a time
        for (; s0 < e - 8; s0 += 8) {
            boolean toss = true;
            for (int i = 0; i < 8; i++)
                toss &= '0' == s.charAt(s0 + i);
            if (!toss)
                break;
        }
        // Finishes the skipping one character at a time; the 8-wide loop stops with up to 8
        // characters left, which keeps s0 + 7 below e.
        for (; s0 < e && s.charAt(s0) == '0'; ++s0) {
        }

        // read integer digits, up to 8 at a time
        for (s1 = s0; s1 < e - 8; s1 += 8) {
            boolean numeric = true;
            for (int i = 0; i < 8; i++)
                numeric &= DigitUtils.isDigit(s.charAt(s1 + i));
            if (!numeric)
                break;
        }
        // c ends on the first non-digit, which decides below whether a fraction or exponent
        // follows; if the digits reach e, c keeps the last character read.
        for (; s1 < e; ++s1) {
            c = s.charAt(s1);
            if (!DigitUtils.isDigit(c)) {
                break;
            }
        }
        if (c == '.') {
            // skip leading zeroes in fraction
            for (e0 = s1 + 1; e0 < e - 8; e0 += 8) {
                boolean toss = true;
                for (int i = 0; i < 8; i++)
                    toss &= '0' == s.charAt(e0 + i);
                if (!toss)
                    break;
            }
            // Zeros right after the point are skipped the same way, so e0 is the first significant
            // fraction digit.
            for (; e0 < e && s.charAt(e0) == '0'; ++e0) {
            }
            // read fraction digits, up to 8 at a time
            for (e1 = e0; e1 < e - 8; e1 += 8) {
                boolean numeric = true;
                for (int i = 0; i < 8; i++)
                    numeric &= DigitUtils.isDigit(s.charAt(e1 + i));
                if (!numeric)
                    break;
            }
            for (; e1 < e; ++e1) {
                c = s.charAt(e1);
                if (!DigitUtils.isDigit(c)) {
                    break;
                }
            }
            // From here on, decimalPoint marks the point and s1 the end of the fraction digits.
            decimalPoint = s1;
            s1 = e1;
        } else {
            decimalPoint = -1;
            e0 = -1;
        }
        // Without a point, decimalPoint and e0 both move to the end of the integer digits, so no
        // fraction range exists.
        if (decimalPoint < 0) {
            e0 = s1;
            integerDigits = s1 - s0;
            fractionDigits = 0;
            decimalPoint = e0;
        } else {
            // When all integer digits were zeros, only the significant fraction digits count:
            // 0.005 gives 1.
            integerDigits = (s0 == decimalPoint) ? s1 - e0 : s1 - s0 - 1;
            // Starts as minus the number of characters after the point: for 0.005, 1 - 5 + 1 = -3.
            fractionDigits = decimalPoint - s1 + 1;
        }
        if ((c | 0x20) == 'e') {
            e1 = s1 + 1;
            c = safeChar(s, e1, e);
            boolean sign2 = c == '-';
            if (sign2 || c == '+') {
                e1 = s1 + 2;
                c = safeChar(s, e1, e);
            }
            // After the marker and any sign, a digit must follow.
            illegal = !DigitUtils.isDigit(c);
            exponentValue = 0;
            do {
                // Growth stops once the value reaches Integer.MAX_VALUE, so a huge exponent cannot
                // wrap the long and is later reported as exceeding limits; its digits are still
                // consumed.
                if (exponentValue < Integer.MAX_VALUE)
                    exponentValue = exponentValue * 10 + c - '0';
                ++e1;
                c = safeChar(s, e1, e);
            } while (DigitUtils.isDigit(c));
            // The exponent is added to the negated fraction length: 12.345e2 gives -3 + 2 = -1,
            // and buildDecimal turns that into scale 1.
            fractionDigits += sign2 ? -exponentValue : exponentValue;
            exponentPoint = s1;
        } else {
            exponentPoint = e;
            e1 = s1;
            illegal = false;
        }
        // A missing exponent digit, or any character left before e, is a syntax error.
        if (illegal || e1 < e) {
            throw new NumberFormatException("illegal syntax");
        }
        // Rejects a mantissa with no digits: empty when there is no point, or only the point when
        // there is one, as in "." or "-e5".
        if (exponentPoint - integerStart == (decimalPoint < exponentPoint ? 1 : 0))
            throw new NumberFormatException("illegal syntax");
        if (fractionDigits < Integer.MIN_VALUE || fractionDigits > Integer.MAX_VALUE || integerDigits > 1292782621)
            throw new NumberFormatException("value exceeds limits");
        totalExponent = (int) (fractionDigits);
        return buildDecimal(s, s0, decimalPoint, e0, exponentPoint, sign, totalExponent);
    }

    /**
     * s0 to s1 are the integer digits, and s1 is also the point's position; e0 to e1 are the
     * fraction digits after their leading zeros; exp is the power of ten, negated to form the
     * scale.
     */
    public static BigDecimal buildDecimal(CharSequence s, int s0, int s1, int e0, int e1, boolean sign, int exp) {
        BigInteger val;
        Integer idx;
        int integerDigits, fractionDigits, fractionLength;
        TreeMap<Integer, BigInteger> A;
        // fractionLength counts every character between the point and the exponent, skipped zeros
        // included, and is negative when there is no point. fractionDigits counts only significant
        // digits and chooses the conversion path. For 0.005 they are 3 and 1.
        fractionLength = e1 - s1 - 1;
        fractionDigits = (e1 - e0);
        integerDigits = (s1 - s0);
        A = null;
        idx = 0;
        if (integerDigits > 0) {
            if (integerDigits > 400) {
                A = new TreeMap<Integer, BigInteger>();
                A.put(idx, BigInteger.ONE);
                idx = 16;
                A.put(idx, PowerCache.TEN_16);
                PowerCache.fill(A, s0, s1);
                val = BigDigits.toBigInteger(s, s0, s1, A);
            } else {
                val = BigDigits.toBigInteger(s, s0, s1, null);
            }
        } else {
            val = BigInteger.ZERO;
        }
        if (fractionLength > 0) {
            BigInteger tmp = null;
            if (fractionDigits > 400) {
                // A table already built for a long integer part is reused and only extended for
                // the fraction range.
                if (A == null) {
                    A = new TreeMap<Integer, BigInteger>();
                    A.put(idx, BigInteger.ONE);
                    idx = 16;
                    A.put(idx, PowerCache.TEN_16);
                }
                PowerCache.fill(A, e0, e1);
                tmp = BigDigits.toBigInteger(s, e0, e1, A);
            } else {
                tmp = BigDigits.toBigInteger(s, e0, e1, null);
            }
            // With a zero integer part the fraction value stands alone and the multiply is
            // skipped.
            val = val.signum() != 0 ? BigMath.multiply(val, PowerCache.power(A, fractionLength)).add(tmp) : tmp;
        }
        if (sign)
            val = val.negate();
        // The negated exponent is the scale: unscaled 5 with exp -3 gives 0.005.
        return new BigDecimal(val, -exp);
    }

}
