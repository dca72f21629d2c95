/*
 * Media item that identifies a composition by its Uri alone, for both equality and hashing.
 */
package storage.source;

import android.net.Uri;

import media.MediaItem;

import common.CatalogUtils;

public final class CompositionSource implements MediaItem {

    public final Uri uri;

    public CompositionSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompositionSource)) return false;
        CompositionSource that = (CompositionSource) o;
        if (!CatalogUtils.equal(uri, that.uri)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode requires a non-null uri.
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "StorageCompositionSource(uri=" + this.uri + ")";
    }
}
