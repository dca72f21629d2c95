package app.content;

import base.Unit;
import catalog.Item;
import functions.DrawFunction;
import functions.TriFunctionCallback;
import model.ItemModel;

/** A row's menu action picked: hands the action, the row's item and its position to footer. */
public final class DrawAction implements DrawFunction<ItemModel, Unit> {
    public final TriFunctionCallback<ItemModel, Item, Integer, Unit> footer;
    public final Item item;
    public final int position;

    public DrawAction(TriFunctionCallback<ItemModel, Item, Integer, Unit> footer, Item item, int position) {
        this.footer = footer;
        this.item = item;
        this.position = position;
    }

    @Override
    public Unit invoke(ItemModel action) {
        footer.invoke(action, item, position);
        return Unit.INSTANCE;
    }
}
