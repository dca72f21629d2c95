/*
 * Renders one lazy-list row. i receives the item scope, an index, the composer and flags, then
 * looks up the folder at that index in folders. It caches an ExcludedFolderAction for that folder
 * and calls ExcludedFoldersKt.folderRow with the scope's item modifier.
 */
package app.excludedfolders;

import java.util.List;

import lazylist.LazyItemModifiersKt;

import app.composition.IgnoredFolder;

public final class FolderItemRenderer implements ww.r_2 {
    public final List folders;
    public final ww.l_2 onFolderClick;

    public FolderItemRenderer(List folders, ww.l_2 onFolderClick) {
        this.folders = folders;
        this.onFolderClick = onFolderClick;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        k0.d_2 items = (k0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        g1.q_2 composer = (g1.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits the caller already set are kept, and only empty slots are filled: items with 4 or 2
        // and the index with 32 or 16. For example, flags of 0 become 2|16 = 18 when both checks
        // are false.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.K(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.j(intValue) ? 32 : 16;
        }
        if (composer.C(intValue2 & 1, (intValue2 & 147) != 146)) {
            IgnoredFolder folder = (IgnoredFolder) this.folders.get(intValue);
            composer.L(200775106);
            boolean folderChanged = composer.K(folder);
            Object action = composer.h();
            // The action is rebuilt when the folder's check is true or the slot is empty, which
            // keeps each row's callback bound to its current folder.
            if (folderChanged || action == g1.q_2.a_2.a) {
                action = new ExcludedFolderAction(this.onFolderClick, folder);
                composer.E(action);
            }
            ExcludedFoldersKt.folderRow(folder, (ww.a_2) action, LazyItemModifiersKt.itemModifier(items, false), composer, 0);
            composer.D();
        } else {
            composer.v();
        }
        return iw.z_2.a;
    }
}
