package serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import model.Playlist;
import model.PlaylistItem;
import parser.PlaylistParser;

/** Writes a playlist as an extended .m3u file with its times; reads one back through PlaylistParser. */
public final class PlaylistSerializer {

    public static Playlist read(String name, InputStream in) throws IOException {
        return PlaylistParser.parse(name, in);
    }

    public static void write(Playlist playlist, OutputStream out) throws IOException {
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        writer.write("#EXTM3U\n#ADDED:" + playlist.addedTime + "\n#MODIFIED:" + playlist.modifiedTime + "\n");
        for (PlaylistItem item : playlist.tracks) {
            String title = item.title == null ? "" : item.title;
            writer.write("#EXTINF:" + item.duration / 1000L + "," + (item.artist == null ? title : item.artist + " - " + title) + "\n");
            writer.write(item.filePath + "\n");
        }
        writer.flush();
    }
}
