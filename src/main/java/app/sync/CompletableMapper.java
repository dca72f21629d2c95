package app.sync;

/** A Kotlin function that makes a Completable, as an Rx mapper. */
public final class CompletableMapper implements jv.j {
    public final kotlin.jvm.functions.Function1 function;

    public CompletableMapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return (io.reactivex.rxjava3.core.CompletableSource) function.invoke(value);
    }
}
