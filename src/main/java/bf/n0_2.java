package bf;

import io.reactivex.rxjava3.functions.Consumer;
import library.sync.PlaybackSource;
import library.sync.TextFieldComposable;

/** Merged lambda; kind 3: reports a failed external load to the player. */
public final class n0_2 implements Consumer<Throwable> {
    public final int kind;
    public final Object owner;

    public n0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Throwable error) {
        ((TextFieldComposable) owner).playback.onError(PlaybackSource.EXTERNAL, error);
    }
}
