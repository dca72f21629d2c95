/*
 * Implements the playlist view contract as a Moxy view state that sits between the presenter and
 * any attached views. Each interface method wraps its arguments in a matching inner command and
 * hands it to the command queue before touching any view. It then calls the same method on every
 * attached view and reports the command as applied. The tag and strategy class of each command
 * decide what stays queued: list-state commands share one tag, the list and bottom-sheet offset
 * keep only their latest call, and dialogs and delete results run once. Views that attach later
 * are brought up to date by replaying what remains in the queue.
 */
package app.playlist3;

import java.util.Iterator;
import java.util.List;

import errors.ErrorInfo;
import model.Playlist;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class PlaylistViewState extends MvpViewState<PlaylistView> implements PlaylistView {
   @Override
   public final void showPlayListDeleteSuccess(Playlist playList) {
      PlaylistViewState.ShowPlayListDeleteSuccessCommand command = new PlaylistViewState.ShowPlayListDeleteSuccessCommand(playList);
      // beforeApply runs first so the strategy can drop superseded commands and queue this one
      // even when no view is attached.
      this.viewCommands.beforeApply(command);
      // With no view attached, the method stops after queueing and afterApply is skipped, so a
      // one-shot command stays queued until the next view attaches.
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.showPlayListDeleteSuccess(playList);
         }

         // afterApply lets the strategy discard commands that must not replay, as the one-shot
         // strategy does for this delete result.
         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void setListState(ErrorInfo listState) {
      // Carrying the shared list_state tag, this command replaces any queued loading, hide-loading
      // or empty-state command.
      PlaylistViewState.SetListStateCommand command = new PlaylistViewState.SetListStateCommand(listState);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.setListState(listState);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showBottomSheetSlided(float bottomSheetOffset) {
      // Offset updates never pile up: each call replaces the previous offset command, so after
      // 0.2, 0.5 and 0.8 a re-attached view receives only 0.8.
      PlaylistViewState.ShowBottomSheetSlidedCommand command = new PlaylistViewState.ShowBottomSheetSlidedCommand(bottomSheetOffset);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.showBottomSheetSlided(bottomSheetOffset);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showEditPlayListNameDialog(Playlist playList) {
      PlaylistViewState.ShowEditPlayListNameDialogCommand command = new PlaylistViewState.ShowEditPlayListNameDialogCommand(playList);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.showEditPlayListNameDialog(playList);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showLoading() {
      // Unlike the commands that carry parameters, these parameterless commands take their tag and
      // strategy from the caller, and list_state ties them to the other list-state methods.
      PlaylistViewState.ShowLoadingCommand command = new PlaylistViewState.ShowLoadingCommand("list_state", AddToEndSingleTagStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.showLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void hideLoading() {
      // Calling showLoading then hideLoading with no view leaves only this command queued, so a
      // view attached afterward never receives showLoading.
      PlaylistViewState.HideLoadingCommand command = new PlaylistViewState.HideLoadingCommand("list_state", AddToEndSingleTagStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.hideLoading();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showEmptyState() {
      PlaylistViewState.ShowEmptyStateCommand command = new PlaylistViewState.ShowEmptyStateCommand("list_state", AddToEndSingleTagStrategy.class);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.showEmptyState();
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showConfirmDeletePlayListDialog(Playlist playList) {
      PlaylistViewState.ShowConfirmDeletePlayListDialogCommand command = new PlaylistViewState.ShowConfirmDeletePlayListDialogCommand(playList);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.showConfirmDeletePlayListDialog(playList);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void updateList(List<Playlist> list) {
      // Each new list supersedes the previous queued list command, so a late view gets only the
      // most recent list.
      PlaylistViewState.UpdateListCommand command = new PlaylistViewState.UpdateListCommand(list);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.updateList(list);
         }

         this.viewCommands.afterApply(command);
      }
   }

   @Override
   public final void showDeletePlayListError(ErrorInfo listError) {
      // A delete error is delivered once, and if no view is attached it waits in the queue for the
      // next attach.
      PlaylistViewState.ShowDeletePlayListErrorCommand command = new PlaylistViewState.ShowDeletePlayListErrorCommand(listError);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator<PlaylistView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            PlaylistView view = iterator.next();
            view.showDeletePlayListError(listError);
         }

         this.viewCommands.afterApply(command);
      }
   }

   public final class HideLoadingCommand extends ViewCommand {
      public HideLoadingCommand(String tag, Class strategy) {
         super(tag, strategy);
      }

      /**
       * The cast is needed because commands are applied through the base view type when the queue
       * replays them.
       */
      @Override
      public final void apply(MvpView view) {
         ((PlaylistView)view).hideLoading();
      }
   }

   public final class ShowLoadingCommand extends ViewCommand {
      public ShowLoadingCommand(String tag, Class strategy) {
         super(tag, strategy);
      }

      @Override
      public final void apply(MvpView view) {
         ((PlaylistView)view).showLoading();
      }
   }

   public final class ShowEmptyStateCommand extends ViewCommand {
      public ShowEmptyStateCommand(String tag, Class strategy) {
         super(tag, strategy);
      }

      @Override
      public final void apply(MvpView view) {
         ((PlaylistView)view).showEmptyState();
      }
   }

   public final class SetListStateCommand extends ViewCommand {
      /**
       * Kept in the command so a replay passes the same value the presenter sent.
       */
      public final ErrorInfo listState;

      @Override
      public final void apply(MvpView mvpView) {
         ((PlaylistView)mvpView).setListState(this.listState);
      }

      public SetListStateCommand(ErrorInfo listState) {
         // This literal must match the tag used in showLoading, hideLoading and showEmptyState, or
         // these commands would stop replacing each other.
         super("list_state", AddToEndSingleTagStrategy.class);
         this.listState = listState;
      }
   }

   public final class UpdateListCommand extends ViewCommand {
      public final List<Playlist> list;

      @Override
      public final void apply(MvpView mvpView) {
         ((PlaylistView)mvpView).updateList(this.list);
      }

      public UpdateListCommand(List list) {
         // The tag equals the method name, which is how AddToEndSingleStrategy finds the earlier
         // command to remove before adding this one.
         super("updateList", AddToEndSingleStrategy.class);
         this.list = list;
      }
   }

   public final class ShowBottomSheetSlidedCommand extends ViewCommand {
      public final float bottomSheetOffset;

      @Override
      public final void apply(MvpView mvpView) {
         ((PlaylistView)mvpView).showBottomSheetSlided(this.bottomSheetOffset);
      }

      public ShowBottomSheetSlidedCommand(float bottomSheetOffset) {
         // The float is stored here so that a replay restores the exact offset the presenter last
         // sent.
         super("showBottomSheetSlided", AddToEndSingleStrategy.class);
         this.bottomSheetOffset = bottomSheetOffset;
      }
   }

   public final class ShowConfirmDeletePlayListDialogCommand extends ViewCommand {
      public final Playlist playList;

      @Override
      public final void apply(MvpView mvpView) {
         ((PlaylistView)mvpView).showConfirmDeletePlayListDialog(this.playList);
      }

      public ShowConfirmDeletePlayListDialogCommand(Playlist playList) {
         // OneExecutionStateStrategy removes the command after its first apply, so a recreated
         // view does not reopen the confirmation dialog.
         super("showConfirmDeletePlayListDialog", OneExecutionStateStrategy.class);
         this.playList = playList;
      }
   }

   public final class ShowPlayListDeleteSuccessCommand extends ViewCommand {
      public final Playlist playList;

      @Override
      public final void apply(MvpView mvpView) {
         ((PlaylistView)mvpView).showPlayListDeleteSuccess(this.playList);
      }

      public ShowPlayListDeleteSuccessCommand(Playlist playList) {
         // The success notice runs once, like the dialogs, so a recreated view does not repeat it.
         super("showPlayListDeleteSuccess", OneExecutionStateStrategy.class);
         this.playList = playList;
      }
   }

   public final class ShowDeletePlayListErrorCommand extends ViewCommand {
      public final ErrorInfo listError;

      @Override
      public final void apply(MvpView mvpView) {
         ((PlaylistView)mvpView).showDeletePlayListError(this.listError);
      }

      public ShowDeletePlayListErrorCommand(ErrorInfo listError) {
         // A one-shot strategy keeps a stale delete error from reappearing when the screen is
         // rebuilt.
         super("showDeletePlayListError", OneExecutionStateStrategy.class);
         this.listError = listError;
      }
   }

   public final class ShowEditPlayListNameDialogCommand extends ViewCommand {
      public final Playlist playList;

      @Override
      public final void apply(MvpView mvpView) {
         ((PlaylistView)mvpView).showEditPlayListNameDialog(this.playList);
      }

      public ShowEditPlayListNameDialogCommand(Playlist playList) {
         // The rename dialog follows the same one-shot rule as the delete confirmation.
         super("showEditPlayListNameDialog", OneExecutionStateStrategy.class);
         this.playList = playList;
      }
   }
}
