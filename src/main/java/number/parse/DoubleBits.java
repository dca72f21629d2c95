/*
 * Overrides BitsBase hooks to produce raw double bit patterns, trying a fast conversion from the
 * parsed mantissa and exponent first. Whenever that path gives NaN, because an exponent is out of
 * range or the result is not settled, it falls back to Double.parseDouble on the leading
 * characters of the input.
 */
package number.parse;

public final class DoubleBits extends BitsBase {
    /**
     * Quiet NaN with empty mantissa
     */
    @Override
    public final long nanBits() {
        return Double.doubleToRawLongBits(Double.NaN);
    }

    /**
     * Negative infinity
     */
    @Override
    public final long negativeInfinityBits() {
        return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
    }

    /**
     * Positive infinity
     */
    @Override
    public final long positiveInfinityBits() {
        return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
    }

    @Override
    public final long decode(CharSequence cs, int e0, boolean sign, long mantissa, int binaryExp, boolean zero, int pow) {
        double val = 0;
        // A zero mantissa returns a signed zero at once, keeping -0 for negative input.
        if (mantissa == 0)
            return Double.doubleToRawLongBits(sign ? -0.0d : 0.0d);
        if (zero) {
            if (-325 <= pow && pow <= 308) {
                val = DoubleScale.scale(pow, mantissa, sign);
                // If mantissa and mantissa + 1 scale to different doubles, the result is not
                // settled, and NaN sends it to parseDouble.
                double tmp = DoubleScale.scale(pow, mantissa + 1, sign);
                if (Double.isNaN(val) || tmp != val)
                    val = Double.NaN;
            } else {
                val = Double.NaN;
            }
        } else {
            if (-325 <= binaryExp && binaryExp <= 308) {
                val = DoubleScale.scale(binaryExp, mantissa, sign);
            } else {
                val = Double.NaN;
            }
        }
        return Double.doubleToRawLongBits(Double.isNaN(val) ? Double.parseDouble(cs.subSequence(0, e0).toString()) : val);
    }

    @Override
    public final long scale(CharSequence cs, int length, boolean sign, long bits, int lastBinaryExp, boolean singleMantissa, int binaryExp) {
        double val;
        int exp = (singleMantissa) ? (int) binaryExp : (int) lastBinaryExp;
        if (-1022 <= exp && exp <= 1023) {
            // Two to the power exp times the mantissa's magnitude: bits 3 with exp 2 gives 12.0,
            // negated when sign is set.
            val = Math.scalb(1d, exp);
            val *= Math.abs((double) bits);
            if (sign) {
                val = -val;
            }
        } else {
            val = Double.NaN;
        }
        return Double.doubleToRawLongBits(Double.isNaN(val) ? Double.parseDouble(cs.subSequence(0, length).toString()) : val);
    }

}
