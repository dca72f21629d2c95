/*
 * Acts as the Moxy view state for the genre list screen: every ListView call becomes a
 * ViewCommand, goes to the command queue, and is then relayed to each attached view. Each public
 * method follows the same order: build the command, call beforeApply so the queue keeps or drops
 * it by its strategy, stop if no view is attached, call the method on every view, then call
 * afterApply. Commands left in the queue are replayed through their apply methods when a view
 * attaches, which lets screen state outlive a recreated view.
 */
package ui.list;

import gi.Composition;
import compositions.Composition2;
import app.model.genres.Genre;
import order.OrderScreen;
import model.Playlist;
import errors.ErrorInfo;
import position.ListPosition;

import java.util.Collection;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * MvpViewState supplies the views collection, the viewCommands queue and hasNotView, so callers
 * can use this object in place of a real ListView.
 */
public final class ListViewState extends MvpViewState<ListView> implements ListView {

    /**
     * Holds the argument of one onCompositionsAddedToQueue call so it can be delivered later. A
     * OneExecutionStateStrategy command stays queued only until it has been applied once, so a
     * view that attaches late still gets it, but never twice.
     */
    public final class OnCompositionsAddedToQueueCommand extends ViewCommand<ListView> {

        public final List<? extends Composition2> compositions;

        public OnCompositionsAddedToQueueCommand(final List<? extends Composition2> compositions) {
            // The first super argument is the tag the strategy matches on. Here it is the method
            // name, so this command is compared only with calls of the same method.
            super("onCompositionsAddedToQueue", OneExecutionStateStrategy.class);
            this.compositions = compositions;
        }

        @Override
        public final void apply(final ListView mvpView) {
            // apply replays the argument stored at call time, so a replay shows the values from
            // the original call.
            mvpView.onCompositionsAddedToQueue(this.compositions);
        }

    }

    @Override
    public final void onCompositionsAddedToQueue(final List<? extends Composition2> compositions) {
        final OnCompositionsAddedToQueueCommand command = new OnCompositionsAddedToQueueCommand(compositions);
        // beforeApply runs before the view check so the command is queued by its strategy even
        // when no view is attached. Moving it below the return would lose every call made while
        // the screen is detached.
        this.viewCommands.beforeApply(command);

        // With no view attached, the call ends here and afterApply is skipped, so a one-shot
        // command stays queued until a view attaches and the queue replays it.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call in turn, and all of them receive the same argument
        // object.
        for (final ListView mvpView : views) {
            mvpView.onCompositionsAddedToQueue(compositions);
        }
        // afterApply comes after delivery so the strategy removes a one-shot command only once a
        // view has actually received it.
        this.viewCommands.afterApply(command);
    }

    public final class GoToGenreScreenCommand extends ViewCommand<ListView> {

        public final Genre genre;

        public GoToGenreScreenCommand(final Genre genre) {
            // SkipStrategy never keeps the command, so a goToGenreScreen call made while no view
            // is attached is lost, and a reattached view does not navigate again.
            super("goToGenreScreen", SkipStrategy.class);
            this.genre = genre;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.goToGenreScreen(this.genre);
        }

    }

    @Override
    public final void goToGenreScreen(final Genre genre) {
        final GoToGenreScreenCommand command = new GoToGenreScreenCommand(genre);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.goToGenreScreen(genre);
        }
        this.viewCommands.afterApply(command);
    }

    public final class OnCompositionsAddedToPlayNextCommand extends ViewCommand<ListView> {

        public final List<? extends Composition2> compositions;

        public OnCompositionsAddedToPlayNextCommand(final List<? extends Composition2> compositions) {
            // Queued the same way as the add-to-queue notice. Several pending calls all stay
            // queued and are each applied once, in call order.
            super("onCompositionsAddedToPlayNext", OneExecutionStateStrategy.class);
            this.compositions = compositions;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.onCompositionsAddedToPlayNext(this.compositions);
        }

    }

    @Override
    public final void onCompositionsAddedToPlayNext(final List<? extends Composition2> compositions) {
        final OnCompositionsAddedToPlayNextCommand command = new OnCompositionsAddedToPlayNextCommand(compositions);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.onCompositionsAddedToPlayNext(compositions);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorMessageCommand extends ViewCommand<ListView> {

        public final ErrorInfo error;

        public ShowErrorMessageCommand(final ErrorInfo error) {
            // This OneExecution error message does not use the list_state tag, unlike
            // showListError, so it leaves any queued list or empty-state command in place.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showErrorMessage(this.error);
        }

    }

    @Override
    public final void showErrorMessage(final ErrorInfo error) {
        final ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showErrorMessage(error);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowEmptyStateCommand extends ViewCommand<ListView> {

        /**
         * Tag and strategy come from the caller instead of being fixed here. The only caller
         * passes list_state with AddToEndSingleTagStrategy.
         */
        public ShowEmptyStateCommand(final String tag, final Class<? extends moxy.viewstate.strategy.StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showEmptyState();
        }

    }

    @Override
    public final void showEmptyState() {
        // list_state is shared by showEmptyState, hideEmptyState, showList, hideList and
        // showListError. AddToEndSingleTagStrategy removes any queued command with that tag before
        // adding this one. For example, showList then showEmptyState while detached leaves only
        // showEmptyState for the next view.
        final ShowEmptyStateCommand command = new ShowEmptyStateCommand("list_state", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showEmptyState();
        }
        this.viewCommands.afterApply(command);
    }

    public final class HideListCommand extends ViewCommand<ListView> {

        public HideListCommand(final String tag, final Class<? extends moxy.viewstate.strategy.StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.hideList();
        }

    }

    @Override
    public final void hideList() {
        // Queued under list_state as well, so a later showList, showEmptyState or showListError
        // discards this hideList from the replay queue.
        final HideListCommand command = new HideListCommand("list_state", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.hideList();
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowListCommand extends ViewCommand<ListView> {

        public ShowListCommand(final String tag, final Class<? extends moxy.viewstate.strategy.StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showList();
        }

    }

    @Override
    public final void showList() {
        // Sharing the list_state tag means showList replaces a queued hideList instead of both
        // being replayed in order.
        final ShowListCommand command = new ShowListCommand("list_state", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showList();
        }
        this.viewCommands.afterApply(command);
    }

    public final class SetItemsSelectedCommand extends ViewCommand<ListView> {

        public final boolean selected;

        public SetItemsSelectedCommand(final boolean selected) {
            // setItemsSelected is skipped rather than stored, so the selection flag reaches only
            // views attached at the moment of the call.
            super("setItemsSelected", SkipStrategy.class);
            this.selected = selected;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.setItemsSelected(this.selected);
        }

    }

    @Override
    public final void setItemsSelected(final boolean selected) {
        final SetItemsSelectedCommand command = new SetItemsSelectedCommand(selected);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.setItemsSelected(selected);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowSelectionModeCommand extends ViewCommand<ListView> {

        public final int mode;

        public ShowSelectionModeCommand(final int mode) {
            // AddToEndSingleStrategy keeps only the newest showSelectionMode command. Calling it
            // with 1 and then 2 while detached leaves one queued command, and a new view replays
            // mode 2 only.
            super("showSelectionMode", AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showSelectionMode(this.mode);
        }

    }

    @Override
    public final void showSelectionMode(final int mode) {
        final ShowSelectionModeCommand command = new ShowSelectionModeCommand(mode);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showSelectionMode(mode);
        }
        this.viewCommands.afterApply(command);
    }

    public final class OnGenreUnselectedCommand extends ViewCommand<ListView> {

        public final Genre genre;
        public final int position;

        public OnGenreUnselectedCommand(final Genre genre, final int position) {
            // Per-item unselect events use SkipStrategy, so a view attaching later never receives
            // them through replay.
            super("onGenreUnselected", SkipStrategy.class);
            this.genre = genre;
            // The position is passed through unchecked; this class applies no range rule to it.
            this.position = position;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.onGenreUnselected(this.genre, this.position);
        }

    }

    @Override
    public final void onGenreUnselected(final Genre genre, final int position) {
        final OnGenreUnselectedCommand command = new OnGenreUnselectedCommand(genre, position);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.onGenreUnselected(genre, position);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowSelectOrderScreenCommand extends ViewCommand<ListView> {

        public final OrderScreen params;

        public ShowSelectOrderScreenCommand(final OrderScreen params) {
            // The order screen request is one-shot. It opens on the first view that applies it and
            // is then dropped from the queue.
            super("showSelectOrderScreen", OneExecutionStateStrategy.class);
            this.params = params;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showSelectOrderScreen(this.params);
        }

    }

    @Override
    public final void showSelectOrderScreen(final OrderScreen params) {
        final ShowSelectOrderScreenCommand command = new ShowSelectOrderScreenCommand(params);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showSelectOrderScreen(params);
        }
        this.viewCommands.afterApply(command);
    }

    public final class HideEmptyStateCommand extends ViewCommand<ListView> {

        public HideEmptyStateCommand(final String tag, final Class<? extends moxy.viewstate.strategy.StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.hideEmptyState();
        }

    }

    @Override
    public final void hideEmptyState() {
        // hideEmptyState also takes the list_state slot. A queued showEmptyState is replaced
        // rather than followed, so replay does not flash the empty state.
        final HideEmptyStateCommand command = new HideEmptyStateCommand("list_state", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.hideEmptyState();
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowAddingToPlaylistCompleteCommand extends ViewCommand<ListView> {

        public final Playlist playlist;
        public final List<? extends Composition2> compositions;

        public ShowAddingToPlaylistCompleteCommand(final Playlist playlist, final List<? extends Composition2> compositions) {
            // Playlist and compositions are stored together so the one-shot completion notice is
            // replayed with the same pair.
            super("showAddingToPlaylistComplete", OneExecutionStateStrategy.class);
            this.playlist = playlist;
            this.compositions = compositions;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showAddingToPlaylistComplete(this.playlist, this.compositions);
        }

    }

    @Override
    public final void showAddingToPlaylistComplete(final Playlist playlist, final List<? extends Composition2> compositions) {
        final ShowAddingToPlaylistCompleteCommand command = new ShowAddingToPlaylistCompleteCommand(playlist, compositions);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showAddingToPlaylistComplete(playlist, compositions);
        }
        this.viewCommands.afterApply(command);
    }

    public final class RestoreListPositionCommand extends ViewCommand<ListView> {

        public final ListPosition position;

        public RestoreListPositionCommand(final ListPosition position) {
            // Restoring the position is one-shot. After one view has applied it, a later reattach
            // does not restore it again from this command.
            super("restoreListPosition", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.restoreListPosition(this.position);
        }

    }

    @Override
    public final void restoreListPosition(final ListPosition position) {
        final RestoreListPositionCommand command = new RestoreListPositionCommand(position);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.restoreListPosition(position);
        }
        this.viewCommands.afterApply(command);
    }

    public final class SendCompositionsCommand extends ViewCommand<ListView> {

        public final List<? extends Composition> compositions;

        public SendCompositionsCommand(final List<? extends Composition> compositions) {
            // Delivered once; if several sendCompositions calls happen while detached, each is
            // queued and replayed in order, then removed.
            super("sendCompositions", OneExecutionStateStrategy.class);
            this.compositions = compositions;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.sendCompositions(this.compositions);
        }

    }

    @Override
    public final void sendCompositions(final List<? extends Composition> compositions) {
        final SendCompositionsCommand command = new SendCompositionsCommand(compositions);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.sendCompositions(compositions);
        }
        this.viewCommands.afterApply(command);
    }

    public final class OnGenreSelectedCommand extends ViewCommand<ListView> {

        public final Genre genre;
        public final int position;

        public OnGenreSelectedCommand(final Genre genre, final int position) {
            // Per-item select events use SkipStrategy like unselect, so views receive select and
            // unselect calls only while attached.
            super("onGenreSelected", SkipStrategy.class);
            this.genre = genre;
            this.position = position;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.onGenreSelected(this.genre, this.position);
        }

    }

    @Override
    public final void onGenreSelected(final Genre genre, final int position) {
        final OnGenreSelectedCommand command = new OnGenreSelectedCommand(genre, position);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.onGenreSelected(genre, position);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowListErrorCommand extends ViewCommand<ListView> {

        public final ErrorInfo error;

        public ShowListErrorCommand(final ErrorInfo error) {
            // The tag is list_state instead of the method name, so an error replaces any queued
            // show or hide command for the list or empty state. For example, hideList then
            // showListError while detached replays only the error.
            super("list_state", AddToEndSingleTagStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showListError(this.error);
        }

    }

    @Override
    public final void showListError(final ErrorInfo error) {
        // A newer list_state call, such as showList after a retry, in turn removes this error from
        // the replay queue.
        final ShowListErrorCommand command = new ShowListErrorCommand(error);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showListError(error);
        }
        this.viewCommands.afterApply(command);
    }

    public final class SubmitListCommand extends ViewCommand<ListView> {

        public final List<Genre> genres;

        public SubmitListCommand(final List<Genre> genres) {
            // AddToEndSingleStrategy keeps only the latest submitList command, so a reattached
            // view gets the most recent genres rather than each intermediate list. The list
            // reference is stored as given, so later changes to that list appear on replay.
            super("submitList", AddToEndSingleStrategy.class);
            this.genres = genres;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.submitList(this.genres);
        }

    }

    @Override
    public final void submitList(final List<Genre> genres) {
        // submitList is queued separately from the list_state slot, so replay can deliver both the
        // latest genres and the latest visibility command.
        final SubmitListCommand command = new SubmitListCommand(genres);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.submitList(genres);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowPlaylistDuplicateEntryDialogCommand extends ViewCommand<ListView> {

        public final Collection<? extends Composition2> compositions;
        public final boolean flag;
        public final Playlist playlist;
        public final boolean skipDuplicates;

        public ShowPlaylistDuplicateEntryDialogCommand(final Collection<? extends Composition2> compositions, final boolean flag, final Playlist playlist, final boolean skipDuplicates) {
            // All four arguments are stored so the one-shot duplicate-entry dialog is replayed
            // exactly as it was requested.
            super("showPlaylistDuplicateEntryDialog", OneExecutionStateStrategy.class);
            this.compositions = compositions;
            this.flag = flag;
            this.playlist = playlist;
            this.skipDuplicates = skipDuplicates;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showPlaylistDuplicateEntryDialog(this.compositions, this.flag, this.playlist, this.skipDuplicates);
        }

    }

    @Override
    public final void showPlaylistDuplicateEntryDialog(final Collection<? extends Composition2> compositions, final boolean flag, final Playlist playlist, final boolean skipDuplicates) {
        final ShowPlaylistDuplicateEntryDialogCommand command = new ShowPlaylistDuplicateEntryDialogCommand(compositions, flag, playlist, skipDuplicates);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showPlaylistDuplicateEntryDialog(compositions, flag, playlist, skipDuplicates);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowSelectPlayListDialogCommand extends ViewCommand<ListView> {

        public final Collection<Genre> playlists;
        public final boolean confirm;

        public ShowSelectPlayListDialogCommand(final Collection<Genre> playlists, final boolean confirm) {
            // One-shot: a dialog request made while detached opens once on the next view and is
            // then dropped from the queue.
            super("showSelectPlayListDialog", OneExecutionStateStrategy.class);
            this.playlists = playlists;
            this.confirm = confirm;
        }

        @Override
        public final void apply(final ListView mvpView) {
            mvpView.showSelectPlayListDialog(this.playlists, this.confirm);
        }

    }

    @Override
    public final void showSelectPlayListDialog(final Collection<Genre> playlists, final boolean confirm) {
        // The command is built before the view check, so the request survives a detached screen.
        final ShowSelectPlayListDialogCommand command = new ShowSelectPlayListDialogCommand(playlists, confirm);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ListView mvpView : views) {
            mvpView.showSelectPlayListDialog(playlists, confirm);
        }
        this.viewCommands.afterApply(command);
    }

}
