package app.playlist;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import media.uri.UriInfo;
import model.Playlist;
import serialization.PlaylistSerializer;
import storage.playlist.PlaylistInfo;

/**
 * Exports playlists as ".m3u" files into a folder: a file:// folder or a document tree the user
 * picked.
 */
public final class CopySongsAction implements jv.Action {
    public final PlaylistRepository repository;
    public final UriInfo folder;
    public final List playlists;

    public CopySongsAction(PlaylistRepository repository, UriInfo folder, List playlists) {
        this.repository = repository;
        this.folder = folder;
        this.playlists = playlists;
    }

    @Override
    public void run() throws IOException {
        for (Object item : playlists) {
            Playlist playlist = (Playlist) item;
            PlaylistInfo info = repository.database.dao.getPlaylist(playlist.id);
            // Name, times and entries come from the dao only when it has a row for the id;
            // otherwise the passed Playlist is written as it stands.
            Playlist full = info == null ? playlist
                    : new Playlist(info.name, info.addedTime, info.modifiedTime, repository.database.dao.getEntries(playlist.id));
            String fileName = repository.storage.fileFor(full.name).getName();
            // try-with-resources closes each stream before the next playlist is written, even when
            // serializing throws, and the exception then ends the whole run.
            try (OutputStream out = open(fileName)) {
                PlaylistSerializer.write(full, out);
            }
        }
    }

    private OutputStream open(String fileName) throws IOException {
        Uri uri = folder.uri;
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(new File(uri.getPath(), fileName));
        }
        ContentResolver resolver = repository.context.getContentResolver();
        // createDocument needs a document Uri for the folder, so one is built from the tree Uri
        // and the tree's own document id.
        Uri parent = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        Uri created = DocumentsContract.createDocument(resolver, parent, "audio/x-mpegurl", fileName);
        // A null result means the provider made no document, and the run stops with an IOException
        // before any stream opens.
        if (created == null) {
            throw new IOException("cannot create " + fileName);
        }
        return resolver.openOutputStream(created);
    }
}
