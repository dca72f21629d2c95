/*
 * Immutable description of one item identified by a Uri, carrying its display name, title, artist,
 * album, duration and size.
 */
package app.media.source;

import android.net.Uri;

import app.composition.CompositionSourceData;

import xw.l_2;

public final class CompositionSource implements CompositionSourceData {
    public final Uri uri;
    public final String displayName;
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final long size;

    public CompositionSource(Uri uri, String displayName, String title, String artist, String album, long duration, long size) {
        this.uri = uri;
        this.displayName = displayName;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses only uri, so two sources for the same Uri are equal even when their other
        // fields differ. hashCode matches this by hashing uri alone.
        if (this == other) return true;
        if (!(other instanceof CompositionSource)) return false;
        return l_2.a(this.uri, ((CompositionSource) other).uri);
    }

    @Override
    public final int hashCode() {
        // A null uri makes this throw NullPointerException.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled UriCompositionSource rather than with the class name.
        return "UriCompositionSource{uri=" + this.uri + ", displayName='" + this.displayName + "', title='" + this.title + "', artist='" + this.artist + "', album='" + this.album + "', duration=" + this.duration + ", size=" + this.size + "}";
    }
}
