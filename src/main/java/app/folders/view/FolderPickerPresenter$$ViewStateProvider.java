/*
 * Supplies a new FolderListViewState each time Moxy asks for the presenter's view state, so
 * commands to the view go through that state object.
 */
package app.folders.view;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Gives FolderPickerPresenter its FolderListViewState. */
public class FolderPickerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FolderListViewState();
    }
}
