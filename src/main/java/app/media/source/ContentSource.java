/*
 * Wraps a single Uri as a MediaItem whose identity is that Uri alone.
 */
package app.media.source;

import android.net.Uri;

import media.MediaItem;

import xw.l_2;

public final class ContentSource implements MediaItem {
    public final Uri uri;

    public ContentSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ContentSource whose uri passes l_2.a against this one. hashCode
        // follows uri alone and throws when uri is null.
        if (this == other) return true;
        if (!(other instanceof ContentSource)) return false;
        return l_2.a(this.uri, ((ContentSource) other).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "UriContentSource(uri=" + this.uri + ")";
    }
}
