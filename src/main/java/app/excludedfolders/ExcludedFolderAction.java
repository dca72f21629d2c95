/*
 * Binds one IgnoredFolder to a folder callback, so a no-argument call to a() invokes onClick.b
 * with that stored folder; FolderItemRenderer builds one of these for each row.
 */
package app.excludedfolders;

import app.composition.IgnoredFolder;

public final class ExcludedFolderAction implements ww.a_2 {
    public final ww.l_2<IgnoredFolder, iw.z_2> onClick;
    public final IgnoredFolder folder;

    public ExcludedFolderAction(ww.l_2<? super IgnoredFolder, iw.z_2> onClick, IgnoredFolder folder) {
        this.onClick = (ww.l_2<IgnoredFolder, iw.z_2>) onClick;
        this.folder = folder;
    }

    @Override
    public final Object a() {
        this.onClick.b(this.folder);
        return iw.z_2.a;
    }
}
