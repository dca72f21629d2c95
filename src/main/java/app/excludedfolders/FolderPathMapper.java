/*
 * Maps a list index to the path of the IgnoredFolder at that position, so index 0 yields the first
 * folder's path; an index outside folders makes List.get throw.
 */
package app.excludedfolders;

import java.util.List;

import app.composition.IgnoredFolder;

public final class FolderPathMapper implements ww.l_2 {
    public final List folders;

    public FolderPathMapper(FolderKey key, List folders) {
        this.folders = folders;
    }

    @Override
    public final Object b(Object obj) {
        int intValue = ((Number) obj).intValue();
        return ((IgnoredFolder) this.folders.get(intValue)).path;
    }
}
