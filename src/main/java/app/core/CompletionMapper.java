package app.core;

/** The value a retry handler emits to resubscribe once its backoff wait is over. */
public final class CompletionMapper {
    public static final CompletionMapper instance = new CompletionMapper();
}
