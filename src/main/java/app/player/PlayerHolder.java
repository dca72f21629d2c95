package app.player;

/** Holds the current PlayerBuffer of a list. */
public interface PlayerHolder {
    PlayerBuffer getBuffer();
}
