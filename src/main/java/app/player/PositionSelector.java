/*
 * Maps each Playback it is given to that player's observePosition stream, for
 * PlaylistPlayer.observePosition.
 */
package app.player;

public final class PositionSelector implements jv.j {

    public static final PositionSelector INSTANCE = new PositionSelector();

    @Override
    public final Object apply(Object player) {
        return ((Playback) player).observePosition();
    }
}
