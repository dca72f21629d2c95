package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.source.UriResolver;
import app.tagging.FileLocator;
import media.MediaItem;

/** Gives the players an item's Uri (FileLocator.toUri) and sets it as a MediaPlayer's data source. */
public final class DataSourceBinder implements UriResolver {
    public final Context context;
    /** toUri needs no path resolver. */
    public final FileLocator locator = new FileLocator(null);

    public DataSourceBinder(Context context) {
        this.context = context;
    }

    @Override
    public Uri resolve(MediaItem item) {
        return locator.toUri(item);
    }

    public void bind(MediaPlayer player, MediaItem item) throws IOException {
        Uri uri = resolve(item);
        if (uri == null) {
            throw new FileNotFoundException("no uri for " + item);
        }
        player.setDataSource(context, uri);
    }
}
