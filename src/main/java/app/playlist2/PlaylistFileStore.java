/*
 * Keeps playlists as ".m3u" files in a "playlists" folder under the app's private files directory.
 * readAll parses each file there into a Playlist with PlaylistSerializer, while save writes one
 * playlist to the file that fileFor derives from its name. Exceptions while reading or writing are
 * logged through ErrorLogger and not rethrown, so callers only see the playlists that could be
 * read.
 */
package app.playlist2;

import android.content.Context;

import c4.w_2;

import fx.p_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jw.x_2;

import logging.ErrorLogger;

import model.Playlist;

import serialization.PlaylistSerializer;

public final class PlaylistFileStore {

    public final File playlistDir;
    public final ErrorLogger log;
    public final PlaylistSerializer serializer;
    public PlaylistFileStore(final Context context, final ErrorLogger log) {
        this.log = log;
        // The folder is not created here; readAll and fileFor create it on demand.
        this.playlistDir = new File(context.getFilesDir(), "playlists");
        this.serializer = new PlaylistSerializer();
    }

    public final List<Playlist> readAll() {
        if(!this.playlistDir.exists()){
            this.playlistDir.mkdirs();
        }
        // listFiles gives null when the path is not a readable directory, and then x_2.l is
        // returned without reading anything.
        final File[] files = this.playlistDir.listFiles();
        if(files == null){
            return x_2.l;
        }
        final ArrayList list = new ArrayList();
        for(int length = files.length, i = 0 ; i < length ; ++i){
            final File file = files[i];
            FileInputStream fis = null;
            Playlist playlist = null;
            try{
                fis = new FileInputStream(file);
                try{
                    // the file name up to its ".m3u" extension names the playlist unless the file holds its name
                    playlist = PlaylistSerializer.read(file.getName().substring(0, p_2.t(file.getName(), 6, ".m3u")), fis);
                }
                catch(final Throwable t){
                    w_2.b(fis, t);
                    throw t;
                }
                // The stream is closed here only when reading succeeded; on failure w_2.b receives
                // the stream and the throwable before it is rethrown to the outer catch.
                fis.close();
            }
            catch(final Exception e){
                final StringBuilder sb = new StringBuilder();
                sb.append("playlist file '");
                sb.append(file.getName());
                sb.append("' (length: ");
                sb.append(file.length());
                sb.append(") read error");
                log.error(sb.toString(), e);
                // A file that cannot be parsed is logged with its name and size and then deleted,
                // so later calls to readAll no longer see it.
                file.delete();
                playlist = null;
            }
            // A failed file leaves playlist null and is skipped, so the result holds only parsed
            // playlists, in listFiles order.
            if(playlist != null){
                list.add(playlist);
            }
        }
        return list;
    }

    public final File fileFor(final String name) {
        // characters that are not allowed in file names are replaced with "0"
        final String pattern = "[\\\\/:*?\"<>|]";
        String fileName;
        // For example, "a/b:c" becomes "a0b0c" before p_2.F; an empty result falls back to "0" so
        // the file is never just ".m3u". Names that differ only in these characters, like "a/b"
        // and "a:b", map to the same file.
        if((fileName = p_2.F(Pattern.compile(pattern).matcher((CharSequence)name).replaceAll("0")).toString()).length() == 0) {
            fileName = "0";
        }
        if(!playlistDir.exists()){
            playlistDir.mkdirs();
        }
        return new File(this.playlistDir, fileName + ".m3u");
    }

    public final void save(final Playlist playlist) {
        final File file = this.fileFor(playlist.name);
        try{
            // FileOutputStream truncates an existing file, so save replaces whatever the
            // playlist's file held before.
            final FileOutputStream out = new FileOutputStream(file);
            try {
                PlaylistSerializer.write(playlist, out);
            } catch (Throwable t) {
                w_2.b(out, t);
                throw t;
            }
            out.close();
        }
        catch(final Exception e){
            final StringBuilder sb = new StringBuilder();
            sb.append("playlist file (");
            sb.append(file.getAbsolutePath());
            sb.append(") insert error");
            this.log.error(sb.toString(), e);
        }
    }
}
