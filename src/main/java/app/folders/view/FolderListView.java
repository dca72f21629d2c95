/*
 * Moxy view contract. updateFolderList and showRootState keep only their latest call for replay,
 * while showListState, restoreListState, hideListState and hideListProgress share the "list_state"
 * tag, so each one replaces whichever of them was queued before. The two @Skip methods reach only
 * views attached at call time and are never replayed.
 */
package app.folders.view;

import java.util.ArrayList;
import java.util.List;

import folders.FolderItem;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.Skip;

import errors.ErrorInfo;

public
interface FolderListView extends MvpView {

    @AddToEndSingle
    void updateFolderList(List<? extends FolderItem> folders);

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void showListState(ErrorInfo state);

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void restoreListState();

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void hideListState();

    @AddToEndSingle
    void showRootState(boolean rootVisible);

    @Skip
    void showDuplicateFolderNameMessage();

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void hideListProgress();

    @Skip
    void saveCreatedFolderList(ArrayList<String> folderNames);
}
