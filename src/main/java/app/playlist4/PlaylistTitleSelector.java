/*
 * Content-type selector that ignores its argument and returns the constant "Playlist", so every
 * row reports the same type.
 */
package app.playlist4;

import functions.DrawFunction;

public final class PlaylistTitleSelector implements DrawFunction {
    @Override // functions.DrawFunction
    public final Object invoke(Object it) {
        return "Playlist";
    }
}
