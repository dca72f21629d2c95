/*
 * Wraps a callback and an item into a no-argument ContentInfo; invoking it passes the stored item
 * to the callback and returns Unit.
 */
package app.content;

import base.Unit;

import functions.ContentInfo;
import functions.DrawFunction;

import catalog.Item;

public final class ItemCallbackAction implements ContentInfo {
    public final DrawFunction<Item, Unit> callback;
    public final Item item;

    public ItemCallbackAction(DrawFunction<? super Item, Unit> callback, Item item) {
        this.callback = (DrawFunction<Item, Unit>) callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
