/*
 * Keeps one track list per section in an EnumMap guarded by this store's lock; set writes a list
 * and then hands the section to database.changes, and observe builds its result from that same
 * changes object.
 */
package app.data;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.model.Track;

/** Items of the library per section; each change is signalled on database.changes. */
public final class LibraryStore {
    public final Database database = new Database();
    private final Map<Section, List<Track>> items = new EnumMap<>(Section.class);

    public synchronized List<Track> load(Section section) {
        List<Track> list = items.get(section);
        // A section that was never set gives an empty immutable list rather than null.
        return list == null ? Collections.emptyList() : list;
    }

    public void set(Section section, List<Track> list) {
        synchronized (this) {
            items.put(section, list);
        }
        database.changes.f(section);
    }

    public sv.i0_2 observe(Section section) {
        return database.changes.q(new o2.b0_2(this, section));
    }

    /** Change signals of the library's tables. */
    public static final class Database {
        public final fw.b_2 changes = fw.b_2.D(Section.LIBRARY);
    }
}
