package serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import model.Playlist;
import model.PlaylistItem;
import parser.PlaylistParser;

/**
 * Writes a playlist as an extended .m3u file with its name and times; reads one back through PlaylistParser,
 * under the name written in it (a file name stands for the name only in part), else under the name given.
 */
public final class PlaylistSerializer {

    public static Playlist read(String name, InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        Matcher written = Pattern.compile("^#PLAYLIST:(.*)$", Pattern.MULTILINE).matcher(new String(bytes, StandardCharsets.UTF_8));
        return PlaylistParser.parse(written.find() ? written.group(1) : name, new ByteArrayInputStream(bytes));
    }

    public static void write(Playlist playlist, OutputStream out) throws IOException {
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        writer.write("#EXTM3U\n#PLAYLIST:" + playlist.name + "\n#ADDED:" + playlist.addedTime + "\n#MODIFIED:" + playlist.modifiedTime + "\n");
        for (PlaylistItem item : playlist.tracks) {
            String title = item.title == null ? "" : item.title;
            writer.write("#EXTINF:" + item.duration / 1000L + "," + (item.artist == null ? title : item.artist + " - " + title) + "\n");
            writer.write(item.filePath + "\n");
        }
        writer.flush();
    }
}
