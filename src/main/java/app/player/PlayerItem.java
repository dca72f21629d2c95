package app.player;

/** One visible item of a PlayerBuffer. */
public interface PlayerItem {
    int getIndex();
}
