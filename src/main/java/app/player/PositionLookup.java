/*
 * Ignores its input and returns a new getPosition() from AudioPlayer2; startMonitor maps each tick
 * through it.
 */
package app.player;

public final class PositionLookup<T, R> implements jv.j {

    public final AudioPlayer2 player;

    public PositionLookup(AudioPlayer2 p) {
        this.player = p;
    }

    @Override
    public final Object apply(Object o) {
        return player.getPosition();
    }
}
