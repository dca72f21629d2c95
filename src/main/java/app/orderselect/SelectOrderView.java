/*
 * Moxy view contract for the order dialog. The three state setters are AddToEndSingle, so only the
 * latest call of each is replayed when a view reattaches. showOrder is Skip, so it is never
 * replayed.
 */
package app.orderselect;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.Skip;
import order.OrderScreen;
import order.OrderType;

public interface SelectOrderView extends MvpView {
    @AddToEndSingle
    void setDisplayFileNameEnabled(boolean enabled);

    @AddToEndSingle
    void setReverse(boolean reverse);

    @AddToEndSingle
    void setSelectedOrderType(OrderType orderType);

    @Skip
    void showOrder(OrderScreen orderScreen);
}
