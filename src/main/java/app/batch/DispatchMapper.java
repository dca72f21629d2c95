/*
 * Maps an input in one of two ways, chosen by kind. Kind 0 turns a set of folder ids into
 * media-scan results. Any other kind sends an error intent to an editor store.
 */
package app.batch;

import app.ui.base.BaseStore;
import app.ui.editor.EditorStore;
import app.ui.editor.ShowErrorIntent;
import errors.ErrorInfo;

import java.util.ArrayList;

public final class DispatchMapper implements ww.l_2 {
    public final Object source;
    public final int kind;

    public DispatchMapper(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: for each folder id, the full folder path is looked up and scanned, one
                // call per id, in order. The results are wrapped in tv.y_2.
                EditorRepository repository = (EditorRepository) this.source;
                Iterable<Number> iterable = (Iterable) obj;
                ArrayList arrayList = new ArrayList(jw.p_2.m(iterable));
                for (Number number : iterable) {
                    arrayList.add(repository.mediaScanner.scanFolder(repository.foldersStore.foldersDao.getFullFolderPath(number.longValue())));
                }
                return new tv.y_2<>(arrayList);
            default:
                // Any kind other than 0 lands here, so source must be an EditorStore.
                BaseStore handler = (EditorStore) this.source;
                handler.dispatch(new ShowErrorIntent((ErrorInfo) obj));
                return iw.z_2.a;
        }
    }
}
