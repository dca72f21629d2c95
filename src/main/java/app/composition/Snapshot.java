/*
 * Bundles a timestamp with a raw item list and a FileId list. Both lists are kept as given, not
 * copied.
 */
package app.composition;

import java.util.ArrayList;
import java.util.List;

import files.FileId;

public final class Snapshot {

    public final ArrayList items;

    public final List<FileId> entries;

    public final long timestamp;

    public Snapshot(long timestamp, ArrayList items, List entries) {
        this.items = items;
        this.entries = entries;
        this.timestamp = timestamp;
    }

}
