package bf;

import io.reactivex.rxjava3.functions.Consumer;
import library.sync.PlaybackSource;
import library.sync.TextFieldComposable;
import playable.Playable;

/** Merged lambda; kind 3: hands the loaded external file to the player as the EXTERNAL source. */
public final class m0_2 implements Consumer<Object> {
    public final int kind;
    public final Object owner;

    public m0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        ((TextFieldComposable) owner).playback.loadSource((Playable) value, PlaybackSource.EXTERNAL, 0L);
    }
}
