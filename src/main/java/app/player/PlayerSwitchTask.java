/*
 * Chooses the Playback for PlaylistPlayer.prepareSource. If the item matches owner.source by
 * xw.l_2.a and nextIndex differs from index, the current player is released and replaced by the
 * one at nextIndex. For any other item the owner returns to factory 0 in the same way, unless it
 * is already there. Each replacement is passed to currentSubject, and current is returned.
 */
package app.player;

import java.util.concurrent.Callable;

import media.MediaItem;

public final class PlayerSwitchTask implements Callable {

    public final PlaylistPlayer owner;
    public final MediaItem source;

    public PlayerSwitchTask(MediaItem i, PlaylistPlayer o) {
        this.source = i;
        this.owner = o;
    }

    @Override
    public final Object call() {
        fw.b_2<Playback> currentSubject = owner.currentSubject;
        if (xw.l_2.a(source, owner.source)) {
            if (owner.index != owner.nextIndex) {
                owner.index = owner.nextIndex;
                owner.current.release();
                owner.current = owner.createPlayer(owner.nextIndex);
                currentSubject.f(owner.current);
            }
        } else if (owner.index != 0) {
            owner.index = 0;
            owner.current.release();
            owner.current = owner.createPlayer(0);
            currentSubject.f(owner.current);
        } else {
            // Already at factory 0 with a new item, a leftover nextIndex is reset so a later
            // prepare of this item does not jump ahead.
            if (owner.nextIndex != 0) {
                owner.nextIndex = 0;
            }
        }
        return owner.current;
    }
}
