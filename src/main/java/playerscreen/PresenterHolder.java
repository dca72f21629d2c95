package playerscreen;

import player.PlayerScreenHost;

/** Gives the queue's touch callback the player screen whose queue state it updates. */
public final class PresenterHolder {
    public final PlayerScreenHost host;

    public PresenterHolder(PlayerScreenHost host) {
        this.host = host;
    }
}
