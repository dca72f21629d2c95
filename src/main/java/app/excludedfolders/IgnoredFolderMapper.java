/*
 * Maps any index to the constant "ignored_folder", giving every row the same value; the folder is
 * still fetched first, so an out-of-range index throws from List.get.
 */
package app.excludedfolders;

import java.util.List;

import app.composition.IgnoredFolder;

public final class IgnoredFolderMapper implements ww.l_2 {
    public final List folders;

    public IgnoredFolderMapper(FolderContentType contentType, List folders) {
        this.folders = folders;
    }

    @Override
    public final Object b(Object obj) {
        int intValue = ((Number) obj).intValue();
        IgnoredFolder folder = (IgnoredFolder) this.folders.get(intValue);
        return "ignored_folder";
    }
}
