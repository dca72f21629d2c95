/*
 * Imports a playlist file from a URI into the database and returns the id of the new or replaced
 * playlist. The name comes from the content provider's display name or from the URI path, and is
 * normalized before it is matched against existing playlists. The stream is then parsed, its
 * entries are matched to compositions, and the matches are inserted as a new playlist or replace
 * the existing entries in a transaction. The parsed playlist is saved to file storage. Only after
 * all of that are unmatched entries reported, by throwing OffsetException.
 */
package app.playlist;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import db.InsertImportedPlaylist;
import db.PlaylistDatabase;
import db.ReplacePlaylistEntries;

import errors.EmptyPlaylistException;
import errors.NameExistsException;
import app.errors2.OffsetException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import naming.FileNames;

import parser.PlaylistParser;

import playlistfile.ParsedEntry;
import playlistfile.ParsedPlaylist;

import media.uri.UriInfo;

public final class ImportAudioCallable implements Callable {

    public final PlaylistRepository repository;
    public final UriInfo uriInfo;
    /**
     * When true, a playlist that already has the same normalized name gets its entries replaced;
     * when false, that case throws NameExistsException.
     */
    public final boolean replaceExisting;

    public ImportAudioCallable(PlaylistRepository repository, UriInfo uriInfo, boolean replaceExisting) {
        this.repository = repository;
        this.uriInfo = uriInfo;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public final Object call() throws IOException {
        PlaylistRepository repo = this.repository;
        PlaylistDatabase database = repo.database;
        Uri uri = this.uriInfo.uri;
        Context context = repo.context;
        String str = null;
        boolean nameFound = false;
        // Only content URIs are queried for a display name; for any other scheme the name comes
        // from the path.
        if (uri.getScheme().equals("content")) {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        if (columnIndex >= 0) {
                            str = query.getString(columnIndex);
                            nameFound = true;
                        }
                    }
                } catch (Throwable error) {
                    // The cursor is closed on both the normal and the failing path; if close fails
                    // during an error, that failure is attached as suppressed so the original
                    // error still propagates.
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                query.close();
            }
        }
        // without a display name the last path segment is used
        if (!nameFound) {
            str = uri.getPath();
            // 47 is the character '/', so the path /music/mix.m3u gives mix.m3u; a path with no
            // slash is used whole.
            int lastIndexOf = str.lastIndexOf(47);
            if (lastIndexOf != -1) {
                str = str.substring(lastIndexOf + 1);
            }
        }
        String fileName = FileNames.normalize(str, false);
        long id = database.dao.findPlaylistIdByName(fileName);
        // An id of 0 from findPlaylistIdByName is treated as no playlist with that name.
        if (id != 0L && !this.replaceExisting) {
            throw new NameExistsException();
        }
        try (InputStream openInputStream = context.getContentResolver().openInputStream(uri)) {
            ParsedPlaylist imp = PlaylistParser.parse(fileName, openInputStream);
            List<ParsedEntry> list = imp.entries;
            if (list.isEmpty()) {
                throw new EmptyPlaylistException();
            }
            ArrayList matched = repo.settings.matchCompositions(list, new HashMap<>());
            if (id == 0L) {
                id = ((Number) database.transactionRunner.callInTransaction(new InsertImportedPlaylist(database, imp.name, imp.createTime, imp.modifyTime, matched))).longValue();
            } else {
                database.transactionRunner.runInTransaction(new ReplacePlaylistEntries(database, id, matched));
            }
            repo.storage.save(imp);
            // Example: 10 parsed entries with 7 matched gives notFound 3. The playlist and file
            // are already stored, so the exception reports a partial import of that id and does
            // not undo it.
            int notFound = list.size() - matched.size();
            if (notFound > 0) {
                throw new OffsetException(id, notFound);
            }
            return id;
        }
    }
}
