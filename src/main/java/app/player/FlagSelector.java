/*
 * Maps each Playback it is given to that player's observeReady stream, for
 * PlaylistPlayer.observeReady.
 */
package app.player;

public final class FlagSelector implements jv.j {

    public static final FlagSelector INSTANCE = new FlagSelector();

    @Override
    public final Object apply(Object player) {
        return ((Playback) player).observeReady();
    }
}
