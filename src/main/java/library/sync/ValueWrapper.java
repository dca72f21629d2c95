/*
 * Unwraps a Holder's value and rewraps it as an OptionalValue; a null value gives the empty
 * OptionalValue.
 */
package library.sync;

import common.OptionalValue;
import io.reactivex.rxjava3.functions.Function;
import holders.Holder;

public final class ValueWrapper<T, R> implements Function {
    public static final ValueWrapper INSTANCE = new ValueWrapper();

    @Override // Function
    public final Object apply(Object obj) {
        Holder holder = (Holder) obj;
        return new OptionalValue(holder.value);
    }
}
