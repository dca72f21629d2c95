/*
 * Declares the list screen's view contract for Moxy, where each annotation picks how the generated
 * state queue keeps a call. Persistent calls are replayed to views that attach later, Skip calls
 * reach only views already attached, and OneExecution calls are delivered once.
 */
package ui.list2;

import java.util.Collection;
import java.util.List;

import app.artist.Artist;
import gi.Composition;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;
import order.OrderScreen;
import lists.BaseListView;
import errors.ErrorInfo;
import position.ListPosition;

public interface ListView extends BaseListView {

	@AddToEndSingle
	void showSelectionMode(int i);

	@Skip
	void setItemsSelected(boolean z);

	@OneExecution
	void showSelectPlaylistDialog(Collection<Artist> collection, boolean z);

	/**
	 * The five methods tagged list_state share one queue slot: a newer call with this tag removes
	 * the older one, so only the latest loading, content, empty, hide-loading or error state is
	 * replayed.
	 */
	@StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "list_state")
	void showListError(ErrorInfo errorInfo);

	@AddToEndSingle
	void submitList(List<Artist> list);

	@StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
	void showContent();

	@StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
	void showEmptyState();

	@StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
	void showLoading();

	@Skip
	void onArtistUnselected(Artist artist, int i);

	@Skip
	void onArtistSelected(Artist artist, int i);

	@Skip
	void goToArtistScreen(Artist artist);

	@StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
	void hideLoading();

	@OneExecution
	void showSelectOrderScreen(OrderScreen orderScreen);

	@OneExecution
	void sendCompositions(List<? extends Composition> list);

	@OneExecution
	void restoreListPosition(ListPosition listPosition);

}
