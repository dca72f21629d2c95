/*
 * Restores a saved value into a PackedValue: a saved false becomes the unspecified packed value,
 * and any other input is read as an Integer and packed.
 */
package app.converters;

import functions.UnaryFunction;
import graphics.PackedValue;
import graphics.PackedValues;
import jvm.Equality;

public final class FromBoxedConverter implements UnaryFunction {

    public static final FromBoxedConverter INSTANCE = new FromBoxedConverter();

    @Override
    public final Object invoke(Object boxedInt) {
        // Input that is neither false nor an Integer fails the cast with a ClassCastException.
        return Equality.equal(boxedInt, Boolean.FALSE)  ?  new PackedValue(PackedValue.UNSPECIFIED)  :  new PackedValue(PackedValues.fromInt((Integer) boxedInt));
    }
}
