package library.sync;

import common.OptionalValue;
import io.reactivex.rxjava3.functions.Function;
import results.ResultHolder;

/**
 * Wraps the holder's value in OptionalValue, since RxJava streams cannot emit null, so a missing
 * value still flows as an item.
 */
public final class ValueWrapper<T, R> implements Function {
    public static final ValueWrapper INSTANCE = new ValueWrapper();

    @Override // Function
    public final Object apply(Object obj) {
        ResultHolder holder = (ResultHolder) obj;
        return new OptionalValue(holder.value);
    }
}
