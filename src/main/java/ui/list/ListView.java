/*
 * Declares the calls a presenter can make on the genre list screen. Each method's Moxy annotation
 * sets how its view state keeps the call: Skip calls are never stored, OneExecution calls are
 * replayed once, and AddToEndSingle keeps only the newest call of that method.
 */
package ui.list;

import gi.Composition;
import app.model.genres.Genre;
import order.OrderScreen;
import lists.BaseListView;
import errors.ErrorInfo;
import position.ListPosition;

import java.util.Collection;
import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

public interface ListView extends BaseListView {

    @Skip
    void goToGenreScreen(final Genre genre);

    /**
     * The five methods tagged list_state share one slot, because AddToEndSingleTagStrategy keeps
     * only the most recent of them for replay.
     */
    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void showEmptyState();

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void hideList();

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void showList();

    @Skip
    void setItemsSelected(final boolean selected);

    @AddToEndSingle
    void showSelectionMode(final int mode);

    @Skip
    void onGenreUnselected(final Genre genre, final int position);

    /**
     * Screens and dialogs are OneExecution, so a view that is recreated after seeing one does not
     * show it again.
     */
    @OneExecution
    void showSelectOrderScreen(final OrderScreen params);

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void hideEmptyState();

    @OneExecution
    void restoreListPosition(final ListPosition position);

    @OneExecution
    void sendCompositions(final List<? extends Composition> compositions);

    @Skip
    void onGenreSelected(final Genre genre, final int position);

    @StateStrategyType(tag = "list_state", value = AddToEndSingleTagStrategy.class)
    void showListError(final ErrorInfo error);

    @AddToEndSingle
    void submitList(final List<Genre> genres);

    @OneExecution
    void showSelectPlayListDialog(final Collection<Genre> playlists, final boolean confirm);
}
