/*
 * Keeps the folder, click callback, modifier and changed flags of one folderRow call. m runs
 * folderRow again with them on the composer it is given.
 */
package app.excludedfolders;

import app.composition.IgnoredFolder;

/** Restarts ExcludedFoldersKt.folderRow with the same arguments. */
public final class FolderRowRestart implements ww.p_2 {
    private final IgnoredFolder folder;
    private final ww.a_2 onClick;
    private final u1.j modifier;
    private final int changed;

    public FolderRowRestart(IgnoredFolder folder, ww.a_2 onClick, u1.j modifier, int changed) {
        this.folder = folder;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        // changed is handed on with its lowest bit set.
        ExcludedFoldersKt.folderRow(folder, onClick, modifier, (g1.q_2) composer, g1.g3_2.b(changed | 1));
        return iw.z_2.a;
    }
}
