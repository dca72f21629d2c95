/*
 * Extends the base composition list view, fixed to Composition items, with a request to show the
 * order-selection screen that runs only once.
 */
package app.playlist.view;

import moxy.viewstate.strategy.alias.OneExecution;

import gi.Composition;
import compositionlist.BaseCompositionListView;
import order.OrderScreen;

public interface CompositionListView extends BaseCompositionListView<Composition> {
    @OneExecution
    void showSelectOrderScreen(OrderScreen orderScreen);

}
