package app.sync;

/** Decides what a failed sync batch turns into before the retry rules see it. */
public interface SyncErrorHandler<K, T, I> {
    fv.a_2 handle(Throwable error);
}
