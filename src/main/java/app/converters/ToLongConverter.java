package app.converters;

import functions.BinaryFunction;
import graphics.PackedValue;
import graphics.PackedValues;

public final class ToLongConverter implements BinaryFunction {

    public static final ToLongConverter INSTANCE = new ToLongConverter();

    @Override
    public final Object invoke(Object converterContext, Object boxedLong) {
        // The input must be a non-null PackedValue. Anything else throws before the check.
        long packed = ((PackedValue) boxedLong).value;
        // 16L marks an unspecified value, which is saved as false
        return packed == 16L  ?  false  :  PackedValues.toInt(packed);
    }
}
