/*
 * Holds both shapes of a playlist in one type. The row constructor leaves tracks empty, while the
 * file constructor counts the tracks and leaves id and totalDuration at zero.
 */
package model;

import java.util.Collections;
import java.util.List;

/**
 * A playlist: as a row of play_lists (id, counts) or as a playlist file (name, times, tracks).
 */
public class Playlist {
    public final int compositionsCount;
    public final long id;
    public final long addedTime;
    public final long modifiedTime;
    public final long totalDuration;
    public final String name;
    public final List<PlaylistItem> tracks;

    public Playlist(int compositionsCount, long id, long addedTime, long modifiedTime, long totalDuration, String name) {
        this.compositionsCount = compositionsCount;
        this.id = id;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
        this.totalDuration = totalDuration;
        this.name = name;
        this.tracks = Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    public Playlist(String name, long addedTime, long modifiedTime, List<? extends PlaylistItem> tracks) {
        // The count is taken from the list, and the list is stored as the same reference, so later
        // changes to it show through tracks.
        this.compositionsCount = tracks.size();
        this.id = 0L;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
        this.totalDuration = 0L;
        this.name = name;
        this.tracks = (List<PlaylistItem>) tracks;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Playlist)) {
            return false;
        }
        Playlist o = (Playlist) other;
        // Calls name.equals, so name must be non-null for equals and hashCode. Tracks are compared
        // element by element through List.equals.
        return id == o.id && compositionsCount == o.compositionsCount && addedTime == o.addedTime
                && modifiedTime == o.modifiedTime && totalDuration == o.totalDuration
                && name.equals(o.name) && tracks.equals(o.tracks);
    }

    @Override
    public int hashCode() {
        // Uses only id and name, both of which equals also checks, so equal playlists hash alike.
        // File playlists with the same name share a hash, since their id is always 0.
        return Long.hashCode(id) * 31 + name.hashCode();
    }
}
