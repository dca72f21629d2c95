package app.sync;

import kotlin.jvm.functions.Function1;

/**
 * flatMap step of a found file: a record the filter keeps goes on; for any other the handler gives
 * the replacement (nothing when it returns null).
 */
public final class TransferRecovery<T> implements jv.j<T, io.reactivex.rxjava3.core.MaybeSource<?>> {
    public final TransferManager<?, ?, ?> manager;
    public final jv.k_2<Object> filter;
    public final Function1 fallback;

    public TransferRecovery(TransferManager<?, ?, ?> manager, jv.k_2<Object> filter, Function1 fallback) {
        this.manager = manager;
        this.filter = filter;
        this.fallback = fallback;
    }

    @Override
    public io.reactivex.rxjava3.core.MaybeSource<?> apply(T value) throws Throwable {
        Object result = filter.test(value) ? value : fallback.invoke(value);
        return result == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(result);
    }
}
