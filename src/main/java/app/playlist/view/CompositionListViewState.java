/*
 * Records each call made on the composition list view as a Moxy command and forwards it to every
 * attached view, so a view that attaches later can be brought up to date by replaying the saved
 * commands. Every override follows the same order: build the command, pass it to
 * viewCommands.beforeApply so its strategy can add it to the queue or prune the queue, stop if no
 * view is attached, call the same method on each view, then call afterApply. Which calls survive
 * depends on each command's strategy: five list-state calls share the tag "list_state" so only the
 * latest is kept, one-shot dialogs and messages leave the queue once shown, and skip-strategy
 * calls are never stored.
 */
package app.playlist.view;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

import gi.Composition;
import compositions.Composition2;
import compositions.CurrentComposition;
import compositions.DeletedComposition;
import errors.ErrorInfo;
import order.OrderScreen;
import model.Playlist;
import position.ListPosition;
import ld.SyncState;

/**
 * The inner command classes are non-static, so each is created through this state instance and
 * keeps the arguments it needs to be replayed later through apply.
 */
public final class CompositionListViewState extends MvpViewState<CompositionListView>
        implements CompositionListView {

    @Override
    public final void showSelectOrderScreen(final OrderScreen orderScreen) {
        ShowSelectOrderScreenCommand command = new ShowSelectOrderScreenCommand(orderScreen);
        // beforeApply comes before the hasNotView check so the command is queued even while
        // nothing is attached; moving it below the early return would lose every call made while
        // the view is detached.
        viewCommands.beforeApply(command);
        // With no attached view the method returns without calling afterApply; the queued command
        // is applied when a view attaches.
        if (hasNotView()) {
            return;
        }
        // The loop variable holds one attached view per pass, so every attached view receives the
        // same call with the same arguments.
        for (CompositionListView views : views) {
            views.showSelectOrderScreen(orderScreen);
        }
        // afterApply lets the strategy finish with the command; for one-execution commands this is
        // the point where the command leaves the queue.
        viewCommands.afterApply(command);
    }

    /**
     * The delete error is one-shot: the views present now receive it, or the first view to attach
     * does, and it is not replayed after that.
     */
    @Override
    public final void showDeleteCompositionError(final ErrorInfo error) {
        ShowDeleteCompositionErrorCommand command = new ShowDeleteCompositionErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showDeleteCompositionError(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Hiding the list shares the "list_state" tag with showListProgress, hideListProgress,
     * showListEmpty and showListError. Under AddToEndSingleTagStrategy, a new command with that
     * tag removes older ones with the same tag, so a reattached view replays only the last of
     * these five states. For example, showListProgress followed by hideList leaves only the hide
     * command in the queue.
     */
    @Override
    public final void hideList() {
        // HideListCommand receives its tag and strategy from this call site, so the call site
        // decides the grouping; a different tag here would let the hide state pile up beside the
        // other list states instead of replacing them.
        HideListCommand command = new HideListCommand("list_state", AddToEndSingleTagStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.hideList();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The target playlist and the added compositions travel together in one command that runs
     * once, either now or on the next attach.
     */
    @Override
    public final void showAddingToPlaylistComplete(final Playlist playlist, final List<? extends Composition2> compositions) {
        ShowAddingToPlaylistCompleteCommand command = new ShowAddingToPlaylistCompleteCommand(playlist, compositions);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showAddingToPlaylistComplete(playlist, compositions);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The saved position is delivered once rather than on every reattach, because the command uses
     * the one-execution strategy.
     */
    @Override
    public final void restoreListPosition(final ListPosition position) {
        RestoreListPositionCommand command = new RestoreListPositionCommand(position);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.restoreListPosition(position);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Unlike the other one-execution commands, this one gets its tag and strategy from the call
     * site; the tag still equals the method name, as the fixed tags of the other commands do.
     */
    @Override
    public final void showSelectPlayListDialog() {
        ShowSelectPlayListDialogCommand command = new ShowSelectPlayListDialogCommand("showSelectPlayListDialog", OneExecutionStateStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showSelectPlayListDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The confirmation dialog is requested once with the list of compositions to delete; the
     * command keeps the same list reference it was given.
     */
    @Override
    public final void showConfirmDeleteDialog(final List<? extends Composition> compositions) {
        ShowConfirmDeleteDialogCommand command = new ShowConfirmDeleteDialogCommand(compositions);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showConfirmDeleteDialog(compositions);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest updateList command, so a reattached view
     * receives the most recent list instead of every intermediate one. UpdateListCommand stores
     * the given list reference itself, so changes made to that list before replay are what the
     * view will see.
     */
    @Override
    public final void updateList(List<Composition> list) {
        UpdateListCommand command = new UpdateListCommand(list);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.updateList(list);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The newest flag wins: calling with true and then false leaves only the false command to
     * replay.
     */
    @Override
    public final void showRandomMode(final boolean enabled) {
        ShowRandomModeCommand command = new ShowRandomModeCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showRandomMode(enabled);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Deletion messages are shown once; the command holds the whole list of deleted entries and
     * delivers it in a single call.
     */
    @Override
    public final void showDeleteCompositionMessage(final List<DeletedComposition> messages) {
        ShowDeleteCompositionMessageCommand command = new ShowDeleteCompositionMessageCommand(messages);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showDeleteCompositionMessage(messages);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps nothing in the queue, so a call made while no view is attached reaches no
     * view at all, and attached views receive it only this one time.
     */
    @Override
    public final void onCompositionUnselected(final int position, final Composition composition) {
        OnCompositionUnselectedCommand command = new OnCompositionUnselectedCommand(position, composition);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.onCompositionUnselected(position, composition);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The error is stored as a list state under "list_state", so it replaces a pending progress,
     * empty or hidden state and is itself replaced by the next of them. Unlike showErrorMessage,
     * it is replayed on each reattach until that happens.
     */
    @Override
    public final void showListError(final ErrorInfo error) {
        ShowListErrorCommand command = new ShowListErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showListError(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Pairs with onCompositionUnselected: both carry the list index and the item, and neither is
     * kept for replay.
     */
    @Override
    public final void onCompositionSelected(final int position, final Composition composition) {
        OnCompositionSelectedCommand command = new OnCompositionSelectedCommand(position, composition);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.onCompositionSelected(position, composition);
        }
        viewCommands.afterApply(command);
    }

    /**
     * All four arguments travel in one command, so a view that attaches later receives the dialog
     * request exactly as it was made, including the selected and duplicatesAllowed flags.
     */
    @Override
    public final void showPlaylistDuplicateEntryDialog(final Collection<? extends Composition2> compositions, final boolean selected, final Playlist playlist, final boolean duplicatesAllowed) {
        ShowPlaylistDuplicateEntryDialogCommand command = new ShowPlaylistDuplicateEntryDialogCommand(compositions, selected, playlist, duplicatesAllowed);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showPlaylistDuplicateEntryDialog(compositions, selected, playlist, duplicatesAllowed);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the newest sync-state map is kept for replay; a later call replaces the earlier command
     * as a whole rather than merging maps.
     */
    @Override
    public final void showFilesSyncState(Map<Long, SyncState> syncStates) {
        ShowFilesSyncStateCommand command = new ShowFilesSyncStateCommand(syncStates);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showFilesSyncState(syncStates);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Also part of the list_state group, so hiding progress replaces whatever list state came
     * before it. For example, showListEmpty followed by hideListProgress leaves only
     * hideListProgress to replay.
     */
    @Override
    public final void hideListProgress() {
        HideListProgressCommand command = new HideListProgressCommand("list_state", AddToEndSingleTagStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.hideListProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the most recent cover setting is replayed to a view that attaches later.
     */
    @Override
    public final void setDisplayCoversEnabled(final boolean enabled) {
        SetDisplayCoversEnabledCommand command = new SetDisplayCoversEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.setDisplayCoversEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Under SkipStrategy the share request is not queued, so it takes effect only if a view is
     * attached at the moment of the call.
     */
    @Override
    public final void shareCompositions(final Collection<? extends Composition> compositions) {
        ShareCompositionsCommand command = new ShareCompositionsCommand(compositions);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.shareCompositions(compositions);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Marks the list as empty under the shared "list_state" tag, replacing any earlier progress,
     * error or hidden state in the queue.
     */
    @Override
    public final void showListEmpty() {
        ShowListEmptyCommand command = new ShowListEmptyCommand("list_state", AddToEndSingleTagStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showListEmpty();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Like the selection callbacks, this is delivered only to views attached now and is never
     * replayed.
     */
    @Override
    public final void setItemsSelected(final boolean selected) {
        SetItemsSelectedCommand command = new SetItemsSelectedCommand(selected);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.setItemsSelected(selected);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The int mode is passed through unchanged, and only the latest mode is kept for replay.
     */
    @Override
    public final void showSelectionMode(final int mode) {
        ShowSelectionModeCommand command = new ShowSelectionModeCommand(mode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showSelectionMode(mode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Progress takes the shared list-state slot, so a later hide, empty or error call for the list
     * removes it from the queue.
     */
    @Override
    public final void showListProgress() {
        ShowListProgressCommand command = new ShowListProgressCommand("list_state", AddToEndSingleTagStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showListProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * A one-shot notice that compositions were added to play next; the list reaches the view once.
     */
    @Override
    public final void onCompositionsAddedToPlayNext(final List<? extends Composition2> compositions) {
        OnCompositionsAddedToPlayNextCommand command = new OnCompositionsAddedToPlayNextCommand(compositions);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.onCompositionsAddedToPlayNext(compositions);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A general error message, shown once; contrast with showListError, which stays as the list
     * state for replay.
     */
    @Override
    public final void showErrorMessage(final ErrorInfo error) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showErrorMessage(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The current composition is replayed to reattached views, with newer calls replacing older
     * ones.
     */
    @Override
    public final void showCurrentComposition(final CurrentComposition composition) {
        ShowCurrentCompositionCommand command = new ShowCurrentCompositionCommand(composition);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.showCurrentComposition(composition);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The queue notice runs once with the added compositions, like onCompositionsAddedToPlayNext.
     */
    @Override
    public final void onCompositionsAddedToQueue(final List<? extends Composition2> compositions) {
        OnCompositionsAddedToQueueCommand command = new OnCompositionsAddedToQueueCommand(compositions);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CompositionListView views : views) {
            views.onCompositionsAddedToQueue(compositions);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the order screen to show; once delivered, its strategy drops it from the queue.
     */
    public final class ShowSelectOrderScreenCommand extends ViewCommand {
        public final OrderScreen orderScreen;

        public ShowSelectOrderScreenCommand(final OrderScreen orderScreen) {
            // The first super argument is the tag that identifies the command in the queue; the
            // second picks the strategy class that beforeApply and afterApply consult.
            super("showSelectOrderScreen", OneExecutionStateStrategy.class);
            this.orderScreen = orderScreen;
        }

        /**
         * The queue calls apply with a view on replay; the cast relies on only CompositionListView
         * instances being attached to this state.
         */
        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showSelectOrderScreen(orderScreen);
        }
    }

    /**
     * Holds the error so it can be shown later if no view was attached when it was raised.
     */
    public final class ShowDeleteCompositionErrorCommand extends ViewCommand {
        public final ErrorInfo error;

        public ShowDeleteCompositionErrorCommand(final ErrorInfo error) {
            super("showDeleteCompositionError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showDeleteCompositionError(error);
        }
    }

    /**
     * Has no fields; its tag and strategy come from the caller, which is how it joins the
     * list_state group.
     */
    public final class HideListCommand extends ViewCommand {

        public HideListCommand(final String tag, final Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).hideList();
        }
    }

    /**
     * Stores the playlist and the added compositions for a single delivery.
     */
    public final class ShowAddingToPlaylistCompleteCommand extends ViewCommand {
        public final Playlist playlist;
        public final List<? extends Composition2> compositions;

        public ShowAddingToPlaylistCompleteCommand(final Playlist playlist, final List<? extends Composition2> compositions) {
            super("showAddingToPlaylistComplete", OneExecutionStateStrategy.class);
            this.playlist = playlist;
            this.compositions = compositions;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showAddingToPlaylistComplete(playlist, compositions);
        }
    }

    /**
     * Holds the list position until a view runs it once.
     */
    public final class RestoreListPositionCommand extends ViewCommand {
        public final ListPosition position;

        public RestoreListPositionCommand(final ListPosition position) {
            super("restoreListPosition", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).restoreListPosition(position);
        }
    }

    /**
     * Has no fields; because the tag and strategy are passed in, the same class could be queued
     * under another grouping by another caller.
     */
    public final class ShowSelectPlayListDialogCommand extends ViewCommand {

        public ShowSelectPlayListDialogCommand(final String tag, final Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showSelectPlayListDialog();
        }
    }

    /**
     * Keeps the compositions awaiting delete confirmation.
     */
    public final class ShowConfirmDeleteDialogCommand extends ViewCommand {
        public final List<? extends Composition> compositions;

        public ShowConfirmDeleteDialogCommand(final List<? extends Composition> compositions) {
            super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
            this.compositions = compositions;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showConfirmDeleteDialog(compositions);
        }
    }

    /**
     * Its fixed tag and single-strategy keep at most one pending list update.
     */
    public final class UpdateListCommand extends ViewCommand {
        public final List<Composition> list;

        public UpdateListCommand(final List<Composition> list) {
            super("updateList", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).updateList(list);
        }
    }

    /**
     * Holds the random-mode flag for replay.
     */
    public final class ShowRandomModeCommand extends ViewCommand {
        public final boolean enabled;

        public ShowRandomModeCommand(final boolean enabled) {
            super("showRandomMode", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showRandomMode(enabled);
        }
    }

    /**
     * Keeps the deleted-composition entries for a one-time message.
     */
    public final class ShowDeleteCompositionMessageCommand extends ViewCommand {
        public final List<DeletedComposition> messages;

        public ShowDeleteCompositionMessageCommand(final List<DeletedComposition> messages) {
            super("showDeleteCompositionMessage", OneExecutionStateStrategy.class);
            this.messages = messages;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showDeleteCompositionMessage(messages);
        }
    }

    /**
     * Built only for the strategy checks, since SkipStrategy never stores it; apply is reached
     * only through direct delivery, not replay.
     */
    public final class OnCompositionUnselectedCommand extends ViewCommand {
        public final int position;
        public final Composition composition;

        public OnCompositionUnselectedCommand(final int position, final Composition composition) {
            super("onCompositionUnselected", SkipStrategy.class);
            this.position = position;
            this.composition = composition;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).onCompositionUnselected(position, composition);
        }
    }

    /**
     * Built with the shared "list_state" tag rather than its method name, which is what puts list
     * errors in the same slot as progress, empty and hidden states.
     */
    public final class ShowListErrorCommand extends ViewCommand {
        public final ErrorInfo error;

        public ShowListErrorCommand(final ErrorInfo error) {
            super("list_state", AddToEndSingleTagStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showListError(error);
        }
    }

    /**
     * Same shape as the unselected command: index plus item, never queued.
     */
    public final class OnCompositionSelectedCommand extends ViewCommand {
        public final int position;
        public final Composition composition;

        public OnCompositionSelectedCommand(final int position, final Composition composition) {
            super("onCompositionSelected", SkipStrategy.class);
            this.position = position;
            this.composition = composition;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).onCompositionSelected(position, composition);
        }
    }

    /**
     * Keeps all four dialog arguments together so apply calls the view with them in the original
     * order.
     */
    public final class ShowPlaylistDuplicateEntryDialogCommand extends ViewCommand {
        public final Collection<? extends Composition2> compositions;
        public final boolean selected;
        public final Playlist playlist;
        public final boolean duplicatesAllowed;

        public ShowPlaylistDuplicateEntryDialogCommand(final Collection<? extends Composition2> compositions, final boolean selected, final Playlist playlist, final boolean duplicatesAllowed) {
            super("showPlaylistDuplicateEntryDialog", OneExecutionStateStrategy.class);
            this.compositions = compositions;
            this.selected = selected;
            this.playlist = playlist;
            this.duplicatesAllowed = duplicatesAllowed;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showPlaylistDuplicateEntryDialog(compositions, selected, playlist, duplicatesAllowed);
        }
    }

    /**
     * Holds the map of sync states keyed by Long for replay.
     */
    public final class ShowFilesSyncStateCommand extends ViewCommand {
        public final Map<Long, SyncState> syncStates;

        public ShowFilesSyncStateCommand(final Map<Long, SyncState> syncStates) {
            super("showFilesSyncState", AddToEndSingleStrategy.class);
            this.syncStates = syncStates;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showFilesSyncState(syncStates);
        }
    }

    /**
     * No fields; grouped with the other list states through the tag given at construction.
     */
    public final class HideListProgressCommand extends ViewCommand {

        public HideListProgressCommand(final String tag, final Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).hideListProgress();
        }
    }

    /**
     * Holds the cover-display flag, replayed as the latest value.
     */
    public final class SetDisplayCoversEnabledCommand extends ViewCommand {
        public final boolean enabled;

        public SetDisplayCoversEnabledCommand(final boolean enabled) {
            super("setDisplayCoversEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).setDisplayCoversEnabled(enabled);
        }
    }

    /**
     * Keeps the compositions to share, used only for immediate delivery.
     */
    public final class ShareCompositionsCommand extends ViewCommand {
        public final Collection<? extends Composition> compositions;

        public ShareCompositionsCommand(final Collection<? extends Composition> compositions) {
            super("shareCompositions", SkipStrategy.class);
            this.compositions = compositions;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).shareCompositions(compositions);
        }
    }

    /**
     * No fields; joins the list_state group through its constructor arguments.
     */
    public final class ShowListEmptyCommand extends ViewCommand {

        public ShowListEmptyCommand(final String tag, final Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showListEmpty();
        }
    }

    /**
     * Holds the selection flag for immediate delivery only.
     */
    public final class SetItemsSelectedCommand extends ViewCommand {
        public final boolean selected;

        public SetItemsSelectedCommand(final boolean selected) {
            super("setItemsSelected", SkipStrategy.class);
            this.selected = selected;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).setItemsSelected(selected);
        }
    }

    /**
     * Holds the selection mode as a plain int for replay.
     */
    public final class ShowSelectionModeCommand extends ViewCommand {
        public final int mode;

        public ShowSelectionModeCommand(final int mode) {
            super("showSelectionMode", AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showSelectionMode(mode);
        }
    }

    /**
     * No fields; the tag passed in makes it replace and be replaced by the other list states.
     */
    public final class ShowListProgressCommand extends ViewCommand {

        public ShowListProgressCommand(final String tag, final Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showListProgress();
        }
    }

    /**
     * Keeps the compositions added to play next for one delivery.
     */
    public final class OnCompositionsAddedToPlayNextCommand extends ViewCommand {
        public final List<? extends Composition2> compositions;

        public OnCompositionsAddedToPlayNextCommand(final List<? extends Composition2> compositions) {
            super("onCompositionsAddedToPlayNext", OneExecutionStateStrategy.class);
            this.compositions = compositions;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).onCompositionsAddedToPlayNext(compositions);
        }
    }

    /**
     * Holds the error for a single message.
     */
    public final class ShowErrorMessageCommand extends ViewCommand {
        public final ErrorInfo error;

        public ShowErrorMessageCommand(final ErrorInfo error) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showErrorMessage(error);
        }
    }

    /**
     * Holds the current composition; the newest one replaces any pending earlier one.
     */
    public final class ShowCurrentCompositionCommand extends ViewCommand {
        public final CurrentComposition composition;

        public ShowCurrentCompositionCommand(final CurrentComposition composition) {
            super("showCurrentComposition", AddToEndSingleStrategy.class);
            this.composition = composition;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).showCurrentComposition(composition);
        }
    }

    /**
     * Keeps the compositions added to the queue for one delivery.
     */
    public final class OnCompositionsAddedToQueueCommand extends ViewCommand {
        public final List<? extends Composition2> compositions;

        public OnCompositionsAddedToQueueCommand(final List<? extends Composition2> compositions) {
            super("onCompositionsAddedToQueue", OneExecutionStateStrategy.class);
            this.compositions = compositions;
        }

        @Override
        public final void apply(final MvpView mvpView) {
            //noinspection ConstantConditions
            ((CompositionListView) mvpView).onCompositionsAddedToQueue(compositions);
        }
    }
}
