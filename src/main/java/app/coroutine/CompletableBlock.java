package app.coroutine;

/**
 * The suspending block run by an Rx Completable that is backed by a coroutine: it is invoked with
 * the coroutine as receiver and the continuation to resume when it is done.
 */
public interface CompletableBlock extends kotlin.jvm.functions.Function2<Object, mw.e_2<? super iw.z_2>, Object> {
}
