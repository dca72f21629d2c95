package app.sync;

/** Kind 0: each one-second tick takes 1000 ms off the remaining wait and emits what is left (not below 0). */
public final class CountdownStep implements jv.j {
    public final int kind;
    public final kotlin.jvm.internal.Ref.LongRef remaining;

    public CountdownStep(int kind, kotlin.jvm.internal.Ref.LongRef remaining) {
        this.kind = kind;
        this.remaining = remaining;
    }

    @Override
    public final Object apply(Object tick) {
        remaining.element = Math.max(0L, remaining.element - 1000L);
        return remaining.element;
    }
}
