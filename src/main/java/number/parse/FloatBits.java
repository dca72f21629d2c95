/*
 * Float form of DoubleBits: the fast path works in float with tighter exponent ranges, and NaN
 * falls back to Float.parseFloat on the leading characters. Each pattern is a 32-bit int returned
 * as a long.
 */
package number.parse;

public final class FloatBits extends BitsBase {
    /**
     * Quiet NaN with empty mantissa
     */
    @Override
    public final long nanBits() {
        return Float.floatToRawIntBits(Float.NaN);
    }

    /**
     * Negative infinity
     */
    @Override
    public final long negativeInfinityBits() {
        // This int pattern is negative, so widening it to long sign-extends it; the same holds for
        // -0.0f in decode.
        return Float.floatToRawIntBits(Float.NEGATIVE_INFINITY);
    }

    /**
     * Positive infinity
     */
    @Override
    public final long positiveInfinityBits() {
        return Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
    }

    @Override
    public final long decode(CharSequence cs, int e0, boolean sign, long mantissa, int binaryExp, boolean zero, int pow) {
        float val = 0;
        if (mantissa == 0)
            return Float.floatToRawIntBits(sign ? -0.0f : 0.0f);
        if (zero) {
            if (-45 <= pow && pow <= 38) {
                val = FloatScale.scale(pow, mantissa, sign);
                // If mantissa and mantissa + 1 scale to different floats, NaN sends the text to
                // parseFloat.
                float tmp = FloatScale.scale(pow, mantissa + 1, sign);
                if (Float.isNaN(val) || tmp != val)
                    val = Float.NaN;
            } else {
                val = Float.NaN;
            }
        } else {
            if (-45 <= binaryExp && binaryExp <= 38) {
                val = FloatScale.scale(binaryExp, mantissa, sign);
            } else {
                val = Float.NaN;
            }
        }
        return Float.floatToRawIntBits(Float.isNaN(val) ? Float.parseFloat(cs.subSequence(0, e0).toString()) : val);
    }

    @Override
    public final long scale(CharSequence cs, int length, boolean sign, long mantissa, int decExponent, boolean zero, int exponent) {
        float val;
        // The exponent parameter is overwritten: when zero is false, decExponent is used in its
        // place.
        exponent = (zero) ? (int) exponent : (int) decExponent;
        if (-126 <= exponent && exponent <= 127) {
            val = Math.scalb(1f, exponent);
            // Mantissa 5 with exponent -1 gives 2.5f, negated when sign is set.
            val *= Math.abs((float) mantissa);
            if (sign) {
                val = -val;
            }
        } else {
            val = Float.NaN;
        }
        return Float.floatToRawIntBits(Float.isNaN(val) ? Float.parseFloat(cs.subSequence(0, length).toString()) : val);
    }

}
