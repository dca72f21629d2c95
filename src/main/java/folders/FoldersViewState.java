/*
 * Records every call a presenter makes on the folders screen's view and forwards it to whatever
 * views are attached at that moment. Each interface method wraps its arguments in a small command
 * object and passes it to the Moxy command queue before and after calling the attached views. The
 * queue uses the command's strategy to decide whether the call is kept and replayed on a view that
 * attaches later, and how many such calls are kept. Several commands share the tags "list_state"
 * or "progress_dialog_state", so only the most recent command under each tag survives for replay.
 */
package folders;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import compositions.BaseComposition;
import gi.Composition;
import compositions.CurrentComposition;
import compositions.DeletedComposition;
import errors.ErrorInfo;
import library.CompositionItem;
import app.composition.FolderEntry;
import app.composition.IgnoredFolder;
import app.composition.TimedEntry;
import position.ListPosition;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;
import order.OrderScreen;
import model.Playlist;
import ld.SyncState;

/**
 * Every public method follows the same shape: build a command, call beforeApply, return early if
 * no view is attached, call every attached view directly, then call afterApply. The inner command
 * classes only hold arguments and replay the call; all queue behaviour comes from the strategy
 * class passed to their super constructor.
 */
public final class FoldersViewState extends MvpViewState<FoldersView>
  implements FoldersView
{

  @Override
  public void goToFolderScreen(final long folderId) {
    // The command holds the folder id so the call can be repeated later. Its SkipStrategy means it
    // is never stored, so it is effectively used only for this live dispatch.
    GoToFolderScreenCommand command = new GoToFolderScreenCommand(folderId);
    // beforeApply hands the command to its strategy, which decides whether and where it enters the
    // replay queue. This must run before the early return so that stored strategies still record
    // the call when no view is attached.
    this.viewCommands.beforeApply(command);
    // With no attached view, control returns before afterApply. A OneExecutionStateStrategy
    // command therefore stays queued until a view attaches and receives it once. A SkipStrategy
    // command, such as this one, is simply lost.
    if(hasNotView()) return;
    // Each attached view gets the call directly with the original argument; the stored command is
    // not used for this live delivery.
    for(FoldersView view : views) view.goToFolderScreen(folderId);
    // afterApply lets the strategy prune the queue after delivery. For OneExecutionStateStrategy
    // this removes the command, so a view attaching later does not see it again.
    this.viewCommands.afterApply(command);
  }

  /**
   * The tag and strategy are not fixed here but supplied by the caller;
   * showInputNewFolderNameDialog passes SkipStrategy, so the dialog request reaches only views
   * attached at call time.
   */
  public final class ShowInputNewFolderNameCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.showInputNewFolderNameDialog();
    }
    public ShowInputNewFolderNameCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void showAddedIgnoredFolderMessage(final IgnoredFolder ignoredFolder) {
    ShowAddedIgnoredFolderCommand command = new ShowAddedIgnoredFolderCommand(ignoredFolder);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showAddedIgnoredFolderMessage(ignoredFolder);
    this.viewCommands.afterApply(command);
  }

  /**
   * Created with the shared "progress_dialog_state" tag, so queuing it drops any earlier show or
   * hide progress command with that tag. A late view then sees at most one of the four progress
   * commands.
   */
  public final class ShowProgressDialogStateCommand extends ViewCommand<FoldersView>
  {
    @Override
    public void apply(FoldersView view)
    {
      view.showProgressDialog();
    }

    public ShowProgressDialogStateCommand(String param1, Class<? extends StateStrategy> param2)
    {
      super(param1, param2);
    }
  }

  /**
   * Uses the same "progress_dialog_state" tag as the progress show commands, so a hide queued
   * after a show replaces it rather than being replayed after it.
   */
  public final class HideProgressDialogCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.hideProgressDialog();
    }
    public HideProgressDialogCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void showProgressState() {
    // Shares "progress_dialog_state" with the dialog commands. For example, after
    // showProgressDialog followed by showProgressState, the queue holds only
    // ShowProgressStateCommand, so a newly attached view runs showProgressState and never
    // showProgressDialog.
    ShowProgressStateCommand command = new ShowProgressStateCommand("progress_dialog_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showProgressState();
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showRandomMode(final boolean randomMode) {
    // AddToEndSingleStrategy matches by command class, so showRandomMode(true) followed by
    // showRandomMode(false) leaves only the false command queued. A view attaching later receives
    // just the latest mode.
    ShowRandomModeCommand command = new ShowRandomModeCommand(randomMode);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showRandomMode(randomMode);
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showMoveFileMenu(final boolean visible) {
    // Only the most recent visibility value is kept for replay, because each new
    // ShowMoveFileMenuCommand replaces the previous one.
    ShowMoveFileMenuCommand command = new ShowMoveFileMenuCommand(visible);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showMoveFileMenu(visible);
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showListState() {
    // The "list_state" tag is shared by five commands. Example trace: showListState, then
    // updateList, then showListContent leaves the queue as UpdateListCommand followed by
    // ShowListCommand. The loading command is removed because ShowListCommand carries the same
    // tag, while UpdateListCommand uses its own class-based strategy.
    ShowListLoadingCommand command = new ShowListLoadingCommand("list_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showListState();
    this.viewCommands.afterApply(command);
  }

  /**
   * Despite the class name, replay calls showListState. The tag and strategy come from
   * showListState, which passes "list_state" with AddToEndSingleTagStrategy.
   */
  public final class ShowListLoadingCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.showListState();
    }
    public ShowListLoadingCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void showProgressDialog() {
    // Example: showProgressDialog, then hideProgressState, leaves only HideProgressStateCommand
    // under the shared tag. A view attaching afterwards therefore runs hideProgressState and
    // receives neither showProgressDialog nor hideProgressDialog.
    ShowProgressDialogStateCommand command = new ShowProgressDialogStateCommand("progress_dialog_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showProgressDialog();
    this.viewCommands.afterApply(command);
  }

  /**
   * Kept with AddToEndSingleStrategy, so the queue holds at most one current-composition command,
   * always the last one sent.
   */
  public final class ShowCurrentCompositionCommand extends ViewCommand<FoldersView> {
    public final CurrentComposition composition;
    public void apply(FoldersView view) {
      view.showCurrentComposition(composition);
    }
    public ShowCurrentCompositionCommand(CurrentComposition composition) {
      // The tag names the view method; with this strategy the replacement is decided by command
      // class, not by this string.
      super("showCurrentComposition", AddToEndSingleStrategy.class);
      this.composition = composition;
    }
  }

  public final class GoToFolderScreenCommand extends ViewCommand<FoldersView> {
    public final long folderId;
    public void apply(FoldersView view) {
      view.goToFolderScreen(folderId);
    }
    public GoToFolderScreenCommand(long folderId) {
      // SkipStrategy keeps navigation out of the replay queue, so reattaching a view does not
      // repeat the move to a folder screen.
      super("goToFolderScreen", SkipStrategy.class);
      this.folderId = folderId;
    }
  }

  /**
   * Holds the folder entry for which a playlist is chosen. The entry is passed through as given,
   * not copied.
   */
  public final class ShowSelectPlayListForFolderCommand extends ViewCommand<FoldersView> {
    public final TimedEntry folder;
    public void apply(FoldersView view) {
      view.showSelectPlayListForFolderDialog(folder);
    }
    public ShowSelectPlayListForFolderCommand(TimedEntry param1) {
      // OneExecutionStateStrategy: if no view is attached, the dialog request waits in the queue
      // and is shown once on the next attachment, then removed.
      super("showSelectPlayListForFolderDialog", OneExecutionStateStrategy.class);
      folder = param1;
    }
  }

  @Override
  public void showSelectPlayListForFolderDialog(final TimedEntry folder) {
    ShowSelectPlayListForFolderCommand command = new ShowSelectPlayListForFolderCommand(folder);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showSelectPlayListForFolderDialog(folder);
    this.viewCommands.afterApply(command);
  }

  public final class ShowDeleteCompositionMessageCommand extends ViewCommand<FoldersView> {
    /**
     * Stores the caller's list reference as is. If the caller changes that list before the command
     * is replayed, the view sees the changed contents.
     */
    public final List<DeletedComposition> deleteMessage;
    public void apply(FoldersView view) {
      view.showDeleteCompositionMessage(deleteMessage);
    }
    public ShowDeleteCompositionMessageCommand(List<DeletedComposition> param1) {
      // Delivered once: removed from the queue after a view receives it, or kept until a view
      // attaches if none is present.
      super("showDeleteCompositionMessage", OneExecutionStateStrategy.class);
      deleteMessage = param1;
    }
  }

  @Override
  public void showDeleteCompositionMessage(final List<DeletedComposition> deleteMessage) {
    ShowDeleteCompositionMessageCommand command = new ShowDeleteCompositionMessageCommand(deleteMessage);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showDeleteCompositionMessage(deleteMessage);
    this.viewCommands.afterApply(command);
  }

  /**
   * Wraps the items to send; like the other list-carrying commands it keeps the caller's list
   * object rather than a snapshot.
   */
  public final class SendCompositionsCommand extends ViewCommand<FoldersView> {
    public final List<? extends Composition> senditems;
    public void apply(FoldersView view) {
      view.sendCompositions(senditems);
    }
    public SendCompositionsCommand(List<? extends Composition> param1) {
      // One-shot delivery, so reattaching a view does not send the same items a second time.
      super("sendCompositions", OneExecutionStateStrategy.class);
      senditems = param1;
    }
  }

  @Override
  public void sendCompositions(final List<? extends Composition> senditems) {
    SendCompositionsCommand command = new SendCompositionsCommand(senditems);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.sendCompositions(senditems);
    this.viewCommands.afterApply(command);
  }

  /**
   * Latest-value command for random mode; see showRandomMode for how repeated calls collapse to
   * one.
   */
  public final class ShowRandomModeCommand extends ViewCommand<FoldersView> {
    public final boolean randomMode;
    public void apply(FoldersView view) {
      view.showRandomMode(randomMode);
    }
    public ShowRandomModeCommand(boolean param1) {
      super("showRandomMode", AddToEndSingleStrategy.class);
      randomMode = param1;
    }
  }

  /**
   * Carries no arguments; tag and strategy come from goBackToParentFolderScreen, which passes
   * OneExecutionStateStrategy.
   */
  public final class GoBackToParentFolderCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.goBackToParentFolderScreen();
    }
    public GoBackToParentFolderCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void goBackToParentFolderScreen() {
    // A back request made while no view is attached is held and performed once by the next
    // attached view.
    GoBackToParentFolderCommand command = new GoBackToParentFolderCommand("goBackToParentFolderScreen", OneExecutionStateStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.goBackToParentFolderScreen();
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showCurrentComposition(final CurrentComposition composition) {
    // Each call replaces the earlier current-composition command, so replay never shows a stale
    // composition before the latest one.
    ShowCurrentCompositionCommand command = new ShowCurrentCompositionCommand(composition);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showCurrentComposition(composition);
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showFilesSyncState(final Map<Long, SyncState> syncStates) {
    // The sync-state map is stored by reference, keyed by the Long ids in the map. The newest map
    // replaces any earlier command of this class.
    ShowFilesSyncStateCommand command = new ShowFilesSyncStateCommand(syncStates);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showFilesSyncState(syncStates);
    this.viewCommands.afterApply(command);
  }

  /**
   * With AddToEndSingleStrategy, only the last map sent survives, so a reattached view receives
   * one full sync-state map rather than a sequence of updates.
   */
  public final class ShowFilesSyncStateCommand extends ViewCommand<FoldersView> {
    public final Map<Long, SyncState> syncStates;
    public void apply(FoldersView view) {
      view.showFilesSyncState(syncStates);
    }
    public ShowFilesSyncStateCommand(Map<Long, SyncState> param1) {
      super("showFilesSyncState", AddToEndSingleStrategy.class);
      syncStates = param1;
    }
  }

  /**
   * Error messages are one-shot: shown once and then dropped, so recreating the view does not show
   * the same error again.
   */
  public final class ShowErrorMessageCommand extends ViewCommand<FoldersView> {
    public final ErrorInfo error;
    public void apply(FoldersView view) {
      view.showErrorMessage(error);
    }
    public ShowErrorMessageCommand(ErrorInfo error) {
      super("showErrorMessage", OneExecutionStateStrategy.class);
      this.error = error;
    }
  }

  @Override
  public void showErrorMessage(final ErrorInfo error) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showErrorMessage(error);
    this.viewCommands.afterApply(command);
  }

  /**
   * Replays hideListState. It shares the "list_state" tag, so it removes any pending show-loading,
   * show-list, hide-list or list-track command.
   */
  public final class HideListLoadingCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.hideListState();
    }
    public HideListLoadingCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void updateMoveFilesList() {
    // SkipStrategy: the refresh reaches only currently attached views and is not replayed.
    UpdateMoveFilesListCommand command = new UpdateMoveFilesListCommand("updateMoveFilesList", SkipStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.updateMoveFilesList();
    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the covers flag; only the last flag value is kept for replay.
   */
  public final class SetDisplayCoversCommand extends ViewCommand<FoldersView> {
    public final boolean enabled;
    public void apply(FoldersView view) {
      view.setDisplayCoversEnabled(enabled);
    }
    public SetDisplayCoversCommand(boolean param1) {
      super("setDisplayCoversEnabled", AddToEndSingleStrategy.class);
      enabled = param1;
    }
  }

  @Override
  public void setDisplayCoversEnabled(final boolean enabled) {
    SetDisplayCoversCommand command = new SetDisplayCoversCommand(enabled);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.setDisplayCoversEnabled(enabled);
    this.viewCommands.afterApply(command);
  }

  /**
   * Carries the item and its int position in the list as the caller supplies them. No range check
   * happens here.
   */
  public final class OnItemUnselectedCommand extends ViewCommand<FoldersView> {
    public final CompositionItem item;
    public final int position;
    public void apply(FoldersView view) {
      view.onItemUnselected(item, position);
    }
    public OnItemUnselectedCommand(CompositionItem param1, int param2) {
      // Selection changes use SkipStrategy, so they are not stored; a view attaching later does
      // not receive earlier unselect events.
      super("onItemUnselected", SkipStrategy.class);
      item = param1;
      position = param2;
    }
  }

  @Override
  public void onItemUnselected(final CompositionItem item, final int position) {
    OnItemUnselectedCommand command = new OnItemUnselectedCommand(item, position);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.onItemUnselected(item, position);
    this.viewCommands.afterApply(command);
  }

  /**
   * Argument-free; replays showProgressState under the tag chosen in showProgressState.
   */
  public final class ShowProgressStateCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.showProgressState();
    }
    public ShowProgressStateCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  /**
   * Only the latest visibility flag for the move-file menu is kept, because each new command of
   * this class replaces the earlier one.
   */
  public final class ShowMoveFileMenuCommand extends ViewCommand<FoldersView> {
    public final boolean visible;
    public void apply(FoldersView view) {
      view.showMoveFileMenu(visible);
    }
    public ShowMoveFileMenuCommand(boolean param1) {
      super("showMoveFileMenu", AddToEndSingleStrategy.class);
      visible = param1;
    }
  }

  /**
   * Argument-free; its strategy, SkipStrategy, is set in updateMoveFilesList.
   */
  public final class UpdateMoveFilesListCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.updateMoveFilesList();
    }
    public UpdateMoveFilesListCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void hideListState() {
    // Hiding the loading state replaces any earlier "list_state" command. A late view then sees
    // only the hide, not the show that preceded it.
    HideListLoadingCommand command = new HideListLoadingCommand("list_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.hideListState();
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideProgressDialog() {
    // Replaces any pending progress command under "progress_dialog_state", so a queued show
    // followed by this hide leaves only the hide.
    HideProgressDialogCommand command = new HideProgressDialogCommand("progress_dialog_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.hideProgressDialog();
    this.viewCommands.afterApply(command);
  }

  @Override
  public void onCompositionsAddedToPlayNext(final List<? extends BaseComposition> compositions) {
    // The compositions list is stored by reference and delivered once, either now or to the next
    // attached view.
    OnCompositionsAddedToPlayNextCommand command = new OnCompositionsAddedToPlayNextCommand(compositions);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.onCompositionsAddedToPlayNext(compositions);
    this.viewCommands.afterApply(command);
  }

  /**
   * Bundles all four arguments so the duplicate-entry prompt can be replayed exactly as requested,
   * including the replace and notify flags.
   */
  public final class ShowPlaylistDuplicateEntryCommand extends ViewCommand<FoldersView> {
    public final Collection<? extends BaseComposition> compositions;
    public final boolean replace;
    public final Playlist playList;
    public final boolean notify;
    public void apply(FoldersView view) {
      view.showPlaylistDuplicateEntry(compositions, replace, playList, notify);
    }
    public ShowPlaylistDuplicateEntryCommand(Collection<? extends BaseComposition> param1, boolean param2, Playlist param3, boolean param4) {
      // One-shot: a duplicate-entry prompt is delivered once and then removed, so it does not
      // reappear when the view is recreated.
      super("showPlaylistDuplicateEntryDialog", OneExecutionStateStrategy.class);
      compositions = param1;
      replace = param2;
      playList = param3;
      notify = param4;
    }
  }

  @Override
  public void showPlaylistDuplicateEntry(final Collection<? extends BaseComposition> compositions, final boolean replace, final Playlist playList, final boolean notify) {
    ShowPlaylistDuplicateEntryCommand command = new ShowPlaylistDuplicateEntryCommand(compositions, replace, playList, notify);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showPlaylistDuplicateEntry(compositions, replace, playList, notify);
    this.viewCommands.afterApply(command);
  }

  /**
   * Replays showListContent. The tag and strategy are supplied by showListContent.
   */
  public final class ShowListCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.showListContent();
    }
    public ShowListCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void showListContent() {
    // Showing list content removes any earlier "list_state" command, including a pending loading
    // state, leaving this as the only list-state command in the queue.
    ShowListCommand command = new ShowListCommand("list_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showListContent();
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showInputFolderNameDialog(final TimedEntry folder) {
    // ShowInputFolderNameCommand uses SkipStrategy, so a rename dialog requested while no view is
    // attached is dropped rather than shown later.
    ShowInputFolderNameCommand command = new ShowInputFolderNameCommand(folder);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showInputFolderNameDialog(folder);
    this.viewCommands.afterApply(command);
  }

  /**
   * The selection mode is a plain int passed through unchanged; this class does not check which
   * values are valid.
   */
  public final class ShowSelectionModeCommand extends ViewCommand<FoldersView> {
    public final int selectionMode;
    public void apply(FoldersView view) {
      view.showSelectionMode(selectionMode);
    }
    public ShowSelectionModeCommand(int param1) {
      // Only the latest selection mode is replayed, because a new command of this class replaces
      // the previous one.
      super("showSelectionMode", AddToEndSingleStrategy.class);
      selectionMode = param1;
    }
  }

  @Override
  public void showSelectionMode(final int selectionMode) {
    ShowSelectionModeCommand command = new ShowSelectionModeCommand(selectionMode);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showSelectionMode(selectionMode);
    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the selected item and its position for replay, although its strategy keeps it out of the
   * queue.
   */
  public final class OnItemSelectedCommand extends ViewCommand<FoldersView> {
    public final CompositionItem item;
    public final int position;
    public void apply(FoldersView view) {
      view.onItemSelected(item, position);
    }
    public OnItemSelectedCommand(CompositionItem param1, int param2) {
      // SkipStrategy, as with unselect: per-item selection events are live-only and are never
      // replayed.
      super("onItemSelected", SkipStrategy.class);
      item = param1;
      position = param2;
    }
  }

  @Override
  public void onItemSelected(final CompositionItem item, final int position) {
    OnItemSelectedCommand command = new OnItemSelectedCommand(item, position);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.onItemSelected(item, position);
    this.viewCommands.afterApply(command);
  }

  /**
   * Queue-added notices are one-shot, held until a view receives them and then removed.
   */
  public final class OnCompositionsAddedToQueueCommand extends ViewCommand<FoldersView> {
    public final List<? extends BaseComposition> compositions;
    public void apply(FoldersView view) {
      view.onCompositionsAddedToQueue(compositions);
    }
    public OnCompositionsAddedToQueueCommand(List<? extends BaseComposition> param1) {
      super("onCompositionsAddedToQueue", OneExecutionStateStrategy.class);
      compositions = param1;
    }
  }

  @Override
  public void onCompositionsAddedToQueue(final List<? extends BaseComposition> compositions) {
    OnCompositionsAddedToQueueCommand command = new OnCompositionsAddedToQueueCommand(compositions);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.onCompositionsAddedToQueue(compositions);
    this.viewCommands.afterApply(command);
  }

  /**
   * Carries both the target playlist and the compositions added, so the confirmation shows them
   * together. The view gets it once.
   */
  public final class ShowAddingToPlaylistCompleteCommand extends ViewCommand<FoldersView> {
    public final Playlist playList;
    public final List<? extends BaseComposition> compositions;
    public void apply(FoldersView view) {
      view.showAddingToPlaylistComplete(playList, compositions);
    }
    public ShowAddingToPlaylistCompleteCommand(Playlist param1, List<? extends BaseComposition> param2) {
      super("showAddingToPlaylistComplete", OneExecutionStateStrategy.class);
      playList = param1;
      compositions = param2;
    }
  }

  @Override
  public void showAddingToPlaylistComplete(final Playlist playList, final List<? extends BaseComposition> compositions) {
    ShowAddingToPlaylistCompleteCommand command = new ShowAddingToPlaylistCompleteCommand(playList, compositions);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showAddingToPlaylistComplete(playList, compositions);
    this.viewCommands.afterApply(command);
  }

  /**
   * Stores the ignored-folder value for the message; the message is delivered once and then
   * removed.
   */
  public final class ShowAddedIgnoredFolderCommand extends ViewCommand<FoldersView> {
    public final IgnoredFolder ignoredFolder;
    public void apply(FoldersView view) {
      view.showAddedIgnoredFolderMessage(ignoredFolder);
    }
    public ShowAddedIgnoredFolderCommand(IgnoredFolder param1) {
      super("showAddedIgnoredFolderMessage", OneExecutionStateStrategy.class);
      ignoredFolder = param1;
    }
  }

  /**
   * A one-shot dialog request: if no view is attached, the request is held and the dialog is shown
   * on the next attachment only.
   */
  @Override
  public void showSelectPlayListDialog() {
    ShowSelectPlayListCommand command = new ShowSelectPlayListCommand("showSelectPlayListDialog", OneExecutionStateStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showSelectPlayListDialog();
    this.viewCommands.afterApply(command);
  }

  /**
   * Delete errors are kept separate from general errors through their own class, but use the same
   * one-shot delivery.
   */
  public final class ShowDeleteCompositionErrorCommand extends ViewCommand<FoldersView> {
    public final ErrorInfo error;
    public void apply(FoldersView view) {
      view.showDeleteCompositionError(error);
    }
    public ShowDeleteCompositionErrorCommand(ErrorInfo param1) {
      super("showDeleteCompositionError", OneExecutionStateStrategy.class);
      error = param1;
    }
  }

  /**
   * Argument-free; its OneExecutionStateStrategy is set in showSelectPlayListDialog.
   */
  public final class ShowSelectPlayListCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.showSelectPlayListDialog();
    }
    public ShowSelectPlayListCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  /**
   * Replays hideProgressState. Created under the shared "progress_dialog_state" tag by
   * hideProgressState.
   */
  public final class HideProgressStateCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.hideProgressState();
    }
    public HideProgressStateCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  /**
   * Holds the list passed to onCompositionsAddedToPlayNext. The strategy removes it after one
   * delivery.
   */
  public final class OnCompositionsAddedToPlayNextCommand extends ViewCommand<FoldersView> {
    public final List<? extends BaseComposition> compositions;
    public void apply(FoldersView view) {
      view.onCompositionsAddedToPlayNext(compositions);
    }
    public OnCompositionsAddedToPlayNextCommand(List<? extends BaseComposition> param1) {
      super("onCompositionsAddedToPlayNext", OneExecutionStateStrategy.class);
      compositions = param1;
    }
  }

  @Override
  public void showInputNewFolderNameDialog() {
    // SkipStrategy: the new-folder name dialog is shown only to views attached right now.
    ShowInputNewFolderNameCommand command = new ShowInputNewFolderNameCommand("showInputNewFolderNameDialog", SkipStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showInputNewFolderNameDialog();
    this.viewCommands.afterApply(command);
  }

  /**
   * The field is named track but holds an ErrorInfo passed to showListTrack. This command fixes
   * the "list_state" tag in its own constructor.
   */
  public final class ListTrackCommand extends ViewCommand<FoldersView> {
    public final ErrorInfo track;
    public void apply(FoldersView view) {
      view.showListTrack(track);
    }
    public ListTrackCommand(ErrorInfo param1) {
      // Because it shares "list_state", calling showListTrack removes any pending loading, content
      // or hide command for the list, and a later one of those removes it.
      super("list_state", AddToEndSingleTagStrategy.class);
      track = param1;
    }
  }

  @Override
  public void showListTrack(final ErrorInfo track) {
    ListTrackCommand command = new ListTrackCommand(track);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showListTrack(track);
    this.viewCommands.afterApply(command);
  }

  public final class ShowInputFolderNameCommand extends ViewCommand<FoldersView> {
    /**
     * Holds the TimedEntry for the folder being renamed.
     */
    public final TimedEntry folderName;
    public void apply(FoldersView view) {
      view.showInputFolderNameDialog(folderName);
    }
    public ShowInputFolderNameCommand(TimedEntry param1) {
      super("showInputFolderNameDialog", SkipStrategy.class);
      folderName = param1;
    }
  }

  /**
   * Holds the full list to display. Only the newest list is kept for replay.
   */
  public final class UpdateListCommand extends ViewCommand<FoldersView> {
    public final List<? extends CompositionItem> compositions;
    public void apply(FoldersView view) {
      view.updateList(compositions);
    }
    public UpdateListCommand(List<? extends CompositionItem> param1) {
      // The class-based strategy is separate from the "list_state" tag, so a list update survives
      // later show or hide calls on the list state.
      super("updateList", AddToEndSingleStrategy.class);
      compositions = param1;
    }
  }

  @Override
  public void updateList(final List<? extends CompositionItem> compositions) {
    UpdateListCommand command = new UpdateListCommand(compositions);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.updateList(compositions);
    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the items awaiting delete confirmation; the caller's list reference is stored as is.
   */
  public final class ShowConfirmDeleteCommand extends ViewCommand<FoldersView> {
    public final List<? extends Composition> deleteItems;
    public void apply(FoldersView view) {
      view.showConfirmDeleteDialog(deleteItems);
    }
    public ShowConfirmDeleteCommand(List<? extends Composition> param1) {
      // This tag string is also used by ShowConfirmDeleteItemCommand. Under
      // OneExecutionStateStrategy each command instance is removed after its own delivery, so both
      // can be pending at once.
      super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
      deleteItems = param1;
    }
  }

  @Override
  public void showConfirmDeleteDialog(final List<? extends Composition> deleteItems) {
    ShowConfirmDeleteCommand command = new ShowConfirmDeleteCommand(deleteItems);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showConfirmDeleteDialog(deleteItems);
    this.viewCommands.afterApply(command);
  }

  /**
   * Replays hideListContent. The tag and strategy come from hideListContent.
   */
  public final class HideListCommand extends ViewCommand<FoldersView> {
    public void apply(FoldersView view) {
      view.hideListContent();
    }
    public HideListCommand(String param1, Class<? extends StateStrategy> param2) {
      super(param1, param2);
    }
  }

  @Override
  public void hideListContent() {
    // Hiding the list content removes any earlier "list_state" command, so only this hide is
    // replayed to a late view.
    HideListCommand command = new HideListCommand("list_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.hideListContent();
    this.viewCommands.afterApply(command);
  }

  /**
   * Single-item version of the delete confirmation, carrying one TimedEntry instead of a list.
   */
  public final class ShowConfirmDeleteItemCommand extends ViewCommand<FoldersView> {
    public final TimedEntry deleteItem;
    public void apply(FoldersView view) {
      view.showConfirmDeleteItemDialog(deleteItem);
    }
    public ShowConfirmDeleteItemCommand(TimedEntry param1) {
      // Shares the "showConfirmDeleteDialog" tag with the list version. The one-shot strategy
      // removes only this instance after delivery.
      super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
      deleteItem = param1;
    }
  }

  @Override
  public void showConfirmDeleteItemDialog(final TimedEntry deleteItem) {
    ShowConfirmDeleteItemCommand command = new ShowConfirmDeleteItemCommand(deleteItem);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showConfirmDeleteItemDialog(deleteItem);
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showDeleteCompositionError(final ErrorInfo error) {
    // The error is delivered once, either now or to the next attached view, then removed.
    ShowDeleteCompositionErrorCommand command = new ShowDeleteCompositionErrorCommand(error);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showDeleteCompositionError(error);
    this.viewCommands.afterApply(command);
  }

  public final class SetItemsSelectedCommand extends ViewCommand<FoldersView> {
    public final boolean selected;
    public void apply(FoldersView view) {
      view.setItemsSelected(selected);
    }
    public SetItemsSelectedCommand(boolean param1) {
      // Select-all and deselect-all use SkipStrategy, so they are not replayed to a view that
      // attaches later.
      super("setItemsSelected", SkipStrategy.class);
      selected = param1;
    }
  }

  @Override
  public void setItemsSelected(final boolean selected) {
    SetItemsSelectedCommand command = new SetItemsSelectedCommand(selected);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.setItemsSelected(selected);
    this.viewCommands.afterApply(command);
  }

  @Override
  public void hideProgressState() {
    // Replaces any pending progress-state or progress-dialog command under the shared tag, so
    // replay ends with progress hidden.
    HideProgressStateCommand command = new HideProgressStateCommand("progress_dialog_state", AddToEndSingleTagStrategy.class);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.hideProgressState();
    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the folder details shown in the header. Only the latest command of this class is kept.
   */
  public final class ShowFolderInfoCommand extends ViewCommand<FoldersView> {
    public final FolderEntry folderInfo;
    public void apply(FoldersView view) {
      view.showFolderInfo(folderInfo);
    }
    public ShowFolderInfoCommand(FolderEntry param1) {
      super("showFolderInfo", AddToEndSingleStrategy.class);
      folderInfo = param1;
    }
  }

  @Override
  public void showFolderInfo(final FolderEntry folderInfo) {
    // Every call replaces the previous folder-info command, so a reattached view shows only the
    // newest details.
    ShowFolderInfoCommand command = new ShowFolderInfoCommand(folderInfo);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showFolderInfo(folderInfo);
    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the scroll position to restore. It is delivered once so that later reattachment does not
   * jump back to this position.
   */
  public final class RestoreListPositionCommand extends ViewCommand<FoldersView> {
    public final ListPosition listPosition;
    public void apply(FoldersView view) {
      view.restoreListPosition(listPosition);
    }
    public RestoreListPositionCommand(ListPosition param1) {
      super("restoreListPosition", OneExecutionStateStrategy.class);
      listPosition = param1;
    }
  }

  @Override
  public void restoreListPosition(final ListPosition listPosition) {
    // If no view is attached, the position waits in the queue and is applied once when a view
    // attaches, then removed.
    RestoreListPositionCommand command = new RestoreListPositionCommand(listPosition);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.restoreListPosition(listPosition);
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showSelectOrderScreen(final OrderScreen order) {
    // The order-screen request is one-shot: held while no view is attached, then shown once.
    ShowSelectOrderCommand command = new ShowSelectOrderCommand(order);
    this.viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(FoldersView view : views) view.showSelectOrderScreen(order);
    this.viewCommands.afterApply(command);
  }

  /**
   * Holds the OrderScreen value passed to showSelectOrderScreen and replays it unchanged.
   */
  public final class ShowSelectOrderCommand extends ViewCommand<FoldersView> {
    public final OrderScreen order;
    public void apply(FoldersView view) {
      view.showSelectOrderScreen(order);
    }
    public ShowSelectOrderCommand(OrderScreen param1) {
      super("showSelectOrderScreen", OneExecutionStateStrategy.class);
      order = param1;
    }
  }
}
