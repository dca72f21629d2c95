/*
 * Reads playlist text line by line into a ParsedPlaylist. Each #EXTINF line sets the title, artist
 * and duration held for the next path line, which consumes and resets them. Time lines may appear
 * anywhere; the last valid one of each kind wins.
 */
package parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import playlistfile.ParsedEntry;
import playlistfile.ParsedPlaylist;

/**
 * Reads an (extended) .m3u playlist: "#EXTINF:seconds,artist - title" before each path, and the
 * times the app writes as "#ADDED:ms" and "#MODIFIED:ms". Files without times get the current time.
 */
public final class PlaylistParser {
    private PlaylistParser() {
    }

    public static ParsedPlaylist parse(String name, InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        // Read once, so a playlist without times gets a single timestamp for both added and
        // modified.
        long now = System.currentTimeMillis();
        long added = -1;
        long modified = -1;
        List<ParsedEntry> entries = new ArrayList<>();
        String title = null;
        String artist = null;
        long duration = 0;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // trim() keeps a byte order mark, since it is above the space character, so it is
            // removed here after trimming.
            if (line.startsWith("\uFEFF")) {
                line = line.substring(1);
            }
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#ADDED:")) {
                // A value that is not a number gives -1, which counts as no time.
                added = parseLong(line.substring(7), -1);
            } else if (line.startsWith("#MODIFIED:")) {
                modified = parseLong(line.substring(10), -1);
            } else if (line.startsWith("#EXTINF:")) {
                String info = line.substring(8);
                int comma = info.indexOf(',');
                // Seconds become milliseconds, and a negative length clamps to 0: "#EXTINF:-1,A -
                // B" gives 0 and "#EXTINF:215,A - B" gives 215000.
                duration = Math.max(0, parseLong(comma < 0 ? info : info.substring(0, comma), 0)) * 1000L;
                String text = comma < 0 ? "" : info.substring(comma + 1).trim();
                int dash = text.indexOf(" - ");
                // Only the first " - " splits: "A - B - C" gives artist "A" and title "B - C";
                // text without it is all title.
                artist = dash < 0 ? null : text.substring(0, dash);
                title = dash < 0 ? text : text.substring(dash + 3);
            } else if (!line.startsWith("#")) {
                // Backslashes become slashes. The reset below means a path with no #EXTINF before
                // it gets a null title and artist and a duration of 0.
                entries.add(new ParsedEntry(line.replace('\\', '/'), title, artist, duration));
                title = null;
                artist = null;
                duration = 0;
            }
        }
        // A missing added time falls back to modified, then to now; a missing modified time then
        // falls back to added.
        if (added < 0) {
            added = modified < 0 ? now : modified;
        }
        return new ParsedPlaylist(name, added, modified < 0 ? added : modified, entries);
    }

    private static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
