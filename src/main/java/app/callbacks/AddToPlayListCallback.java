package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After compositions were added to a playlist; kind 0 needs nothing more done. */
public final class AddToPlayListCallback implements Function1 {
    public final int kind;

    public AddToPlayListCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object added) {
        return Unit.INSTANCE;
    }
}
