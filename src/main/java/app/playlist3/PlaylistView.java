/*
 * Declares the playlist screen's view contract; each annotation chooses how a Moxy view state
 * queues the call for replay to views attached later.
 */
package app.playlist3;

import java.util.List;

import errors.ErrorInfo;
import model.Playlist;
import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface PlaylistView extends MvpView {
   /**
    * The four methods tagged list_state replace each other in the queue, so after showLoading then
    * showEmptyState, a newly attached view receives only showEmptyState.
    */
   @StateStrategyType(
      tag = "list_state",
      value = AddToEndSingleTagStrategy.class
   )
   void hideLoading();

   @StateStrategyType(
      tag = "list_state",
      value = AddToEndSingleTagStrategy.class
   )
   void setListState(ErrorInfo listState);

   @AddToEndSingle
   void showBottomSheetSlided(float bottomSheetOffset);

   /**
    * One-shot events such as dialogs are not replayed once a view has handled them.
    */
   @OneExecution
   void showConfirmDeletePlayListDialog(Playlist playList);

   @StateStrategyType(
      tag = "list_state",
      value = AddToEndSingleTagStrategy.class
   )
   void showEmptyState();

   @OneExecution
   void showEditPlayListNameDialog(Playlist playList);

   @StateStrategyType(
      tag = "list_state",
      value = AddToEndSingleTagStrategy.class
   )
   void showLoading();

   @OneExecution
   void showPlayListDeleteSuccess(Playlist playList);

   @AddToEndSingle
   void updateList(List<Playlist> list);

   @OneExecution
   void showDeletePlayListError(ErrorInfo listError);
}
