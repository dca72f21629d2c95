/*
 * Declares the calls a presenter makes on a composition list screen: list content, selection and
 * the playing item, delete and share dialogs and their outcomes, per-file sync states, and the
 * progress, empty, error and hidden states of the list.
 */
package compositionlist;

import compositions.CurrentComposition;
import compositions.DeletedComposition;
import errors.ErrorInfo;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import lists.BaseListView;
import position.ListPosition;
import ld.SyncState;

/** A list screen of compositions (items of type T): selection, playing item, delete and share. */
public interface BaseCompositionListView<T> extends BaseListView {
    void updateList(List<T> list);

    /**
     * The position and the composition are passed together, so the view does not need to look the
     * item up again.
     */
    void onCompositionSelected(int position, T composition);

    void onCompositionUnselected(int position, T composition);

    /**
     * The wildcard lets callers pass a list of any subtype of T.
     */
    void showConfirmDeleteDialog(List<? extends T> compositions);

    void shareCompositions(Collection<? extends T> compositions);

    void showDeleteCompositionMessage(List<DeletedComposition> messages);

    void showDeleteCompositionError(ErrorInfo error);

    void showCurrentComposition(CurrentComposition composition);

    /**
     * Keys are Long ids, each mapped to its SyncState.
     */
    void showFilesSyncState(Map<Long, SyncState> syncStates);

    void setDisplayCoversEnabled(boolean enabled);

    void showRandomMode(boolean enabled);

    void showSelectPlayListDialog();

    void showSelectionMode(int mode);

    void setItemsSelected(boolean selected);

    void restoreListPosition(ListPosition position);

    void showListProgress();

    void hideListProgress();

    void showListEmpty();

    void showListError(ErrorInfo error);

    void hideList();
}
