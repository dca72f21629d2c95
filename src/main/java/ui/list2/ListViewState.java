/*
 * Moxy view state for the list screen: it sits between the presenter and any attached ListView
 * instances, records each call as a command object and replays stored commands to a view that
 * attaches later. Every method runs the same steps in order: build the command, let its strategy
 * update the stored queue in beforeApply, stop if no view is attached, forward the call to each
 * attached view, then run afterApply. The strategy passed to each command's constructor decides
 * whether that command is kept, replaced or dropped.
 */
package ui.list2;

import java.util.Collection;
import java.util.List;

import app.artist.Artist;
import gi.Composition;
import compositions.Composition2;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;
import order.OrderScreen;
import model.Playlist;
import errors.ErrorInfo;
import position.ListPosition;

public final class ListViewState extends MvpViewState<ListView> implements ListView {

	/**
	 * Replays a selection change for one artist; under SkipStrategy it is never stored, so a view
	 * that attaches later does not see it.
	 */
	public final class ArtistSelectedCommand extends ViewCommand<ListView> {

		public final Artist artist;
		public final int position;

		public ArtistSelectedCommand(Artist artist, int position) {
			super("onArtistSelected", SkipStrategy.class);
			this.artist = artist;
			this.position = position;
		}

		@Override
		public void apply(ListView view) {
			view.onArtistSelected(this.artist, this.position);
		}
	}

	/**
	 * Mirrors ArtistSelectedCommand for deselection and uses the same SkipStrategy, so
	 * deselections made while no view is attached are lost.
	 */
	public final class ArtistUnselectedCommand extends ViewCommand<ListView> {

		public final Artist artist;
		public final int position;

		public ArtistUnselectedCommand(Artist artist, int position) {
			super("onArtistUnselected", SkipStrategy.class);
			this.artist = artist;
			this.position = position;
		}

		@Override
		public void apply(ListView view) {
			view.onArtistUnselected(this.artist, this.position);
		}
	}

	/**
	 * Carries the compositions for a play-next notice; OneExecutionStateStrategy keeps it queued
	 * only until its first delivery, so the notice is not repeated on later reattaches.
	 */
	public final class CompositionsAddedToPlayNextCommand extends ViewCommand<ListView> {

		public final List<? extends Composition2> compositions;

		public CompositionsAddedToPlayNextCommand(List<? extends Composition2> compositions) {
			super("onCompositionsAddedToPlayNext", OneExecutionStateStrategy.class);
			this.compositions = compositions;
		}

		@Override
		public void apply(ListView view) {
			view.onCompositionsAddedToPlayNext(this.compositions);
		}
	}

	/**
	 * Same one-shot handling as the play-next command, for compositions appended to the queue.
	 */
	public final class CompositionsAddedToQueueCommand extends ViewCommand<ListView> {

		public final List<? extends Composition2> compositions;

		public CompositionsAddedToQueueCommand(List<? extends Composition2> compositions) {
			super("onCompositionsAddedToQueue", OneExecutionStateStrategy.class);
			this.compositions = compositions;
		}

		@Override
		public void apply(ListView view) {
			view.onCompositionsAddedToQueue(this.compositions);
		}
	}

	/**
	 * Navigation request under SkipStrategy: it reaches only views attached at call time and is
	 * never stored for replay.
	 */
	public final class GoToArtistScreenCommand extends ViewCommand<ListView> {

		public final Artist artist;

		public GoToArtistScreenCommand(Artist artist) {
			super("goToArtistScreen", SkipStrategy.class);
			this.artist = artist;
		}

		@Override
		public void apply(ListView view) {
			view.goToArtistScreen(this.artist);
		}
	}

	/**
	 * Takes its tag and strategy from the caller; hideLoading passes list_state with
	 * AddToEndSingleTagStrategy, so it joins the shared list-state slot.
	 */
	public final class HideLoadingCommand extends ViewCommand<ListView> {

		public HideLoadingCommand(String str, Class<? extends StateStrategy> cls) {
			super(str, cls);
		}

		@Override
		public void apply(ListView view) {
			view.hideLoading();
		}
	}

	/**
	 * One-shot restore: once delivered, a view that attaches afterwards is not sent the same
	 * ListPosition again.
	 */
	public final class RestoreListPositionCommand extends ViewCommand<ListView> {

		public final ListPosition position;

		public RestoreListPositionCommand(ListPosition position) {
			super("restoreListPosition", OneExecutionStateStrategy.class);
			this.position = position;
		}

		@Override
		public void apply(ListView view) {
			view.restoreListPosition(this.position);
		}
	}

	/**
	 * Carries gi Composition items, unlike the Composition2 lists in the queue and playlist
	 * commands; delivered once.
	 */
	public final class SendCompositionsCommand extends ViewCommand<ListView> {

		public final List<? extends Composition> compositions;

		public SendCompositionsCommand(List<? extends Composition> compositions) {
			super("sendCompositions", OneExecutionStateStrategy.class);
			this.compositions = compositions;
		}

		@Override
		public void apply(ListView view) {
			view.sendCompositions(this.compositions);
		}
	}

	/**
	 * The boolean reaches the view unchanged; under SkipStrategy a call made with no view attached
	 * is dropped.
	 */
	public final class SetItemsSelectedCommand extends ViewCommand<ListView> {

		public final boolean selected;

		public SetItemsSelectedCommand(boolean z) {
			super("setItemsSelected", SkipStrategy.class);
			this.selected = z;
		}

		@Override
		public void apply(ListView view) {
			view.setItemsSelected(this.selected);
		}
	}

	/**
	 * Pairs the target Playlist with the compositions added to it, hands both to the view in one
	 * call, and leaves the queue after delivery.
	 */
	public final class ShowAddingToPlaylistCompleteCommand extends ViewCommand<ListView> {

		public final Playlist result;
		public final List<? extends Composition2> compositions;

		public ShowAddingToPlaylistCompleteCommand(Playlist playlist, List<? extends Composition2> compositions) {
			super("showAddingToPlaylistComplete", OneExecutionStateStrategy.class);
			this.result = playlist;
			this.compositions = compositions;
		}

		@Override
		public void apply(ListView view) {
			view.showAddingToPlaylistComplete(this.result, this.compositions);
		}
	}

	/**
	 * Built by showContent with tag list_state, so storing it evicts any queued loading,
	 * hide-loading, empty or list-error command.
	 */
	public final class ShowContentCommand extends ViewCommand<ListView> {

		public ShowContentCommand(String str, Class<? extends StateStrategy> cls) {
			super(str, cls);
		}

		@Override
		public void apply(ListView view) {
			view.showContent();
		}
	}

	/**
	 * Shares the list_state tag: showLoading followed by showEmptyState with no view attached
	 * leaves only ShowEmptyStateCommand queued, so the next view to attach sees only the empty
	 * state.
	 */
	public final class ShowEmptyStateCommand extends ViewCommand<ListView> {

		public ShowEmptyStateCommand(String str, Class<? extends StateStrategy> cls) {
			super(str, cls);
		}

		@Override
		public void apply(ListView view) {
			view.showEmptyState();
		}
	}

	/**
	 * Unlike ShowListErrorCommand, which sets the persistent list state, this error is one-shot
	 * and is not replayed after delivery.
	 */
	public final class ShowErrorMessageCommand extends ViewCommand<ListView> {

		public final ErrorInfo error;

		public ShowErrorMessageCommand(ErrorInfo errorInfo) {
			super("showErrorMessage", OneExecutionStateStrategy.class);
			this.error = errorInfo;
		}

		@Override
		public void apply(ListView view) {
			view.showErrorMessage(this.error);
		}
	}

	/**
	 * The list_state tag is fixed here instead of being passed in, matching the four parameterised
	 * list-state commands, so an error replaces the stored loading or content state.
	 */
	public final class ShowListErrorCommand extends ViewCommand<ListView> {

		public final ErrorInfo error;

		public ShowListErrorCommand(ErrorInfo errorInfo) {
			super("list_state", AddToEndSingleTagStrategy.class);
			this.error = errorInfo;
		}

		@Override
		public void apply(ListView view) {
			view.showListError(this.error);
		}
	}

	/**
	 * Created by showLoading with the list_state tag; a later showContent, showEmptyState,
	 * hideLoading or showListError removes it from the queue.
	 */
	public final class ShowLoadingCommand extends ViewCommand<ListView> {

		public ShowLoadingCommand(String str, Class<? extends StateStrategy> cls) {
			super(str, cls);
		}

		@Override
		public void apply(ListView view) {
			view.showLoading();
		}
	}

	/**
	 * Hands four values to the view unchanged: the compositions, the booleans held in replace and
	 * confirm, and the target Playlist; delivered once.
	 */
	public final class ShowPlaylistDuplicateEntryDialogCommand extends ViewCommand<ListView> {

		public final Collection<? extends Composition2> compositions;
		public final boolean replace;
		public final Playlist result;
		public final boolean confirm;

		public ShowPlaylistDuplicateEntryDialogCommand(Collection<? extends Composition2> collection, boolean z, Playlist playlist, boolean z2) {
			super("showPlaylistDuplicateEntryDialog", OneExecutionStateStrategy.class);
			this.compositions = collection;
			this.replace = z;
			this.result = playlist;
			this.confirm = z2;
		}

		@Override
		public void apply(ListView view) {
			view.showPlaylistDuplicateEntryDialog(this.compositions, this.replace, this.result, this.confirm);
		}
	}

	/**
	 * One-shot command that passes the given OrderScreen to the view.
	 */
	public final class ShowSelectOrderScreenCommand extends ViewCommand<ListView> {

		public final OrderScreen order;

		public ShowSelectOrderScreenCommand(OrderScreen order) {
			super("showSelectOrderScreen", OneExecutionStateStrategy.class);
			this.order = order;
		}

		@Override
		public void apply(ListView view) {
			view.showSelectOrderScreen(this.order);
		}
	}

	/**
	 * Holds the artists and a boolean for the playlist picker; as a one-shot command it leaves the
	 * queue after its first delivery.
	 */
	public final class ShowSelectPlaylistDialogCommand extends ViewCommand<ListView> {

		public final Collection<Artist> artists;
		public final boolean flag;

		public ShowSelectPlaylistDialogCommand(Collection<Artist> collection, boolean z) {
			super("showSelectPlayListDialog", OneExecutionStateStrategy.class);
			this.artists = collection;
			this.flag = z;
		}

		@Override
		public void apply(ListView view) {
			view.showSelectPlaylistDialog(this.artists, this.flag);
		}
	}

	/**
	 * AddToEndSingleStrategy replaces an earlier command of the same kind, so calls with mode 1
	 * and then mode 0 leave only mode 0 queued for replay.
	 */
	public final class ShowSelectionModeCommand extends ViewCommand<ListView> {

		public final int mode;

		public ShowSelectionModeCommand(int i) {
			super("showSelectionMode", AddToEndSingleStrategy.class);
			this.mode = i;
		}

		@Override
		public void apply(ListView view) {
			view.showSelectionMode(this.mode);
		}
	}

	/**
	 * Uses the same replace-the-previous handling, so a view attaching later receives only the
	 * most recently submitted artist list.
	 */
	public final class SubmitListCommand extends ViewCommand<ListView> {

		public final List<Artist> artists;

		public SubmitListCommand(List<Artist> list) {
			super("submitList", AddToEndSingleStrategy.class);
			this.artists = list;
		}

		@Override
		public void apply(ListView view) {
			view.submitList(this.artists);
		}
	}

	/**
	 * With no view attached, the command still goes to beforeApply, but SkipStrategy does not
	 * store it, so the deselection is lost.
	 */
	@Override
	public void onArtistUnselected(Artist artist, int i) {
		ArtistUnselectedCommand artistUnselectedCommand = new ArtistUnselectedCommand(artist, i);
		this.viewCommands.beforeApply(artistUnselectedCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.onArtistUnselected(artist, i);
		}
		this.viewCommands.afterApply(artistUnselectedCommand);
	}

	/**
	 * If no view is attached, the command stays queued from beforeApply and is delivered when a
	 * view attaches; afterApply then drops it.
	 */
	@Override
	public void onCompositionsAddedToQueue(List<? extends Composition2> list) {
		CompositionsAddedToQueueCommand compositionsAddedToQueueCommand = new CompositionsAddedToQueueCommand(list);
		this.viewCommands.beforeApply(compositionsAddedToQueueCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.onCompositionsAddedToQueue(list);
		}
		this.viewCommands.afterApply(compositionsAddedToQueueCommand);
	}

	/**
	 * Same flow as onCompositionsAddedToQueue, for the play-next notice.
	 */
	@Override
	public void onCompositionsAddedToPlayNext(List<? extends Composition2> list) {
		CompositionsAddedToPlayNextCommand compositionsAddedToPlayNextCommand = new CompositionsAddedToPlayNextCommand(list);
		this.viewCommands.beforeApply(compositionsAddedToPlayNextCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.onCompositionsAddedToPlayNext(list);
		}
		this.viewCommands.afterApply(compositionsAddedToPlayNextCommand);
	}

	/**
	 * The early return skips afterApply, which keeps this one-shot error stored until a view
	 * attaches and receives it.
	 */
	@Override
	public void showErrorMessage(ErrorInfo errorInfo) {
		ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(errorInfo);
		this.viewCommands.beforeApply(showErrorMessageCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showErrorMessage(errorInfo);
		}
		this.viewCommands.afterApply(showErrorMessageCommand);
	}

	/**
	 * beforeApply runs before the view check, so the loading state is recorded even while detached
	 * and replaces any earlier list_state command.
	 */
	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand("list_state", AddToEndSingleTagStrategy.class);
		this.viewCommands.beforeApply(showLoadingCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showLoading();
		}
		this.viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Because hideLoading also uses the list_state tag, it replaces showLoading in the queue
	 * instead of following it; a reattached view gets hideLoading alone.
	 */
	@Override
	public void hideLoading() {
		HideLoadingCommand hideLoadingCommand = new HideLoadingCommand("list_state", AddToEndSingleTagStrategy.class);
		this.viewCommands.beforeApply(hideLoadingCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.hideLoading();
		}
		this.viewCommands.afterApply(hideLoadingCommand);
	}

	/**
	 * Example while detached: showLoading, then submitList, then showEmptyState leaves
	 * SubmitListCommand and ShowEmptyStateCommand queued, because the tag match evicted the
	 * loading command.
	 */
	@Override
	public void showEmptyState() {
		ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand("list_state", AddToEndSingleTagStrategy.class);
		this.viewCommands.beforeApply(showEmptyStateCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showEmptyState();
		}
		this.viewCommands.afterApply(showEmptyStateCommand);
	}

	/**
	 * Skip-strategy call: only views attached right now change their selection, and nothing is
	 * kept for replay.
	 */
	@Override
	public void setItemsSelected(boolean z) {
		SetItemsSelectedCommand setItemsSelectedCommand = new SetItemsSelectedCommand(z);
		this.viewCommands.beforeApply(setItemsSelectedCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.setItemsSelected(z);
		}
		this.viewCommands.afterApply(setItemsSelectedCommand);
	}

	/**
	 * This call updates the attached views and also replaces the selection mode that a future view
	 * will be restored to.
	 */
	@Override
	public void showSelectionMode(int i) {
		ShowSelectionModeCommand showSelectionModeCommand = new ShowSelectionModeCommand(i);
		this.viewCommands.beforeApply(showSelectionModeCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showSelectionMode(i);
		}
		this.viewCommands.afterApply(showSelectionModeCommand);
	}

	/**
	 * Delivered to attached views now, or held once until the next view attaches if none is
	 * attached.
	 */
	@Override
	public void showSelectOrderScreen(OrderScreen order) {
		ShowSelectOrderScreenCommand showSelectOrderScreenCommand = new ShowSelectOrderScreenCommand(order);
		this.viewCommands.beforeApply(showSelectOrderScreenCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showSelectOrderScreen(order);
		}
		this.viewCommands.afterApply(showSelectOrderScreenCommand);
	}

	/**
	 * Under the skip strategy, a call made while no view is attached is dropped, so the navigation
	 * does not happen later.
	 */
	@Override
	public void goToArtistScreen(Artist artist) {
		GoToArtistScreenCommand goToArtistScreenCommand = new GoToArtistScreenCommand(artist);
		this.viewCommands.beforeApply(goToArtistScreenCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.goToArtistScreen(artist);
		}
		this.viewCommands.afterApply(goToArtistScreenCommand);
	}

	/**
	 * Each attached view receives the call, and the tagged command stays queued for later replay
	 * until another list_state call replaces it.
	 */
	@Override
	public void showContent() {
		ShowContentCommand showContentCommand = new ShowContentCommand("list_state", AddToEndSingleTagStrategy.class);
		this.viewCommands.beforeApply(showContentCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showContent();
		}
		this.viewCommands.afterApply(showContentCommand);
	}

	/**
	 * Delivered once, carrying the Playlist and the compositions to the view together in one call.
	 */
	@Override
	public void showAddingToPlaylistComplete(Playlist playlist, List<? extends Composition2> list) {
		ShowAddingToPlaylistCompleteCommand showAddingToPlaylistCompleteCommand = new ShowAddingToPlaylistCompleteCommand(playlist, list);
		this.viewCommands.beforeApply(showAddingToPlaylistCompleteCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showAddingToPlaylistComplete(playlist, list);
		}
		this.viewCommands.afterApply(showAddingToPlaylistCompleteCommand);
	}

	/**
	 * With no view attached, the restore waits in the queue and runs once when a view attaches,
	 * after the stored commands ahead of it.
	 */
	@Override
	public void restoreListPosition(ListPosition listPosition) {
		RestoreListPositionCommand restoreListPositionCommand = new RestoreListPositionCommand(listPosition);
		this.viewCommands.beforeApply(restoreListPositionCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.restoreListPosition(listPosition);
		}
		this.viewCommands.afterApply(restoreListPositionCommand);
	}

	/**
	 * One-shot hand-off of the compositions list to each attached view.
	 */
	@Override
	public void sendCompositions(List<? extends Composition> list) {
		SendCompositionsCommand sendCompositionsCommand = new SendCompositionsCommand(list);
		this.viewCommands.beforeApply(sendCompositionsCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.sendCompositions(list);
		}
		this.viewCommands.afterApply(sendCompositionsCommand);
	}

	/**
	 * Counterpart of onArtistUnselected; the position int travels with the artist unchanged.
	 */
	@Override
	public void onArtistSelected(Artist artist, int i) {
		ArtistSelectedCommand artistSelectedCommand = new ArtistSelectedCommand(artist, i);
		this.viewCommands.beforeApply(artistSelectedCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.onArtistSelected(artist, i);
		}
		this.viewCommands.afterApply(artistSelectedCommand);
	}

	/**
	 * Puts the error in the list_state slot, so a view attaching later sees the error instead of
	 * an earlier loading or content state.
	 */
	@Override
	public void showListError(ErrorInfo errorInfo) {
		ShowListErrorCommand showListErrorCommand = new ShowListErrorCommand(errorInfo);
		this.viewCommands.beforeApply(showListErrorCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showListError(errorInfo);
		}
		this.viewCommands.afterApply(showListErrorCommand);
	}

	/**
	 * Every attached view gets the list now, and the queue keeps only this latest list for views
	 * that attach later.
	 */
	@Override
	public void submitList(List<Artist> list) {
		SubmitListCommand submitListCommand = new SubmitListCommand(list);
		this.viewCommands.beforeApply(submitListCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.submitList(list);
		}
		this.viewCommands.afterApply(submitListCommand);
	}

	/**
	 * All four arguments reach each view in the order they were given.
	 */
	@Override
	public void showPlaylistDuplicateEntryDialog(Collection<? extends Composition2> collection, boolean z, Playlist playlist, boolean z2) {
		ShowPlaylistDuplicateEntryDialogCommand showPlaylistDuplicateEntryDialogCommand = new ShowPlaylistDuplicateEntryDialogCommand(collection, z, playlist, z2);
		this.viewCommands.beforeApply(showPlaylistDuplicateEntryDialogCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showPlaylistDuplicateEntryDialog(collection, z, playlist, z2);
		}
		this.viewCommands.afterApply(showPlaylistDuplicateEntryDialogCommand);
	}

	/**
	 * A second call made before any view attaches queues a second command, because the one-shot
	 * strategy does not replace earlier entries.
	 */
	@Override
	public void showSelectPlaylistDialog(Collection<Artist> collection, boolean z) {
		ShowSelectPlaylistDialogCommand showSelectPlaylistDialogCommand = new ShowSelectPlaylistDialogCommand(collection, z);
		this.viewCommands.beforeApply(showSelectPlaylistDialogCommand);
		if (hasNotView()) {
			return;
		}
		for (ListView listView : this.views) {
			listView.showSelectPlaylistDialog(collection, z);
		}
		this.viewCommands.afterApply(showSelectPlaylistDialogCommand);
	}
}
