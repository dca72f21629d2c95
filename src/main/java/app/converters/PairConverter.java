/*
 * Saves an Annotated value as a two-element list: its content unchanged, then its entries saved
 * through PAIR_B.
 */
package app.converters;

import collections.Lists;
import functions.BinaryFunction;
import saver.SaverScope;

public final class PairConverter implements BinaryFunction {

    @Override
    public final Object invoke(Object converterContext, Object annotated) {
        Annotated value = (Annotated) annotated;
        // convertOrFalse turns null entries, or a null save result, into false.
        return Lists.listOf(new Object[]{
                value.content,
                TypeConverters.convertOrFalse(value.entries, TypeConverters.PAIR_B, (SaverScope) converterContext)});
    }
}
