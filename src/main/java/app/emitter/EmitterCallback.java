package app.emitter;

/**
 * Hands the errors of an upstream subscription to an emitter, which drops them once it has ended.
 */
public final class EmitterCallback implements jv.g_2<Throwable> {
    public final sv.h_2.a_2<?> emitter;

    public EmitterCallback(sv.h_2.a_2<?> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable error) {
        emitter.c(error);
    }
}
