/*
 * Holds a row's item and position from construction; invoke passes both to content, ignores
 * content's result, and returns Unit.INSTANCE.
 */
package app.content;

import base.Unit;
import catalog.Item;
import functions.BiFunctionCallback;
import functions.ContentInfo;

/** A row's click: hands the row's item and position to content. */
public final class ContentInfoAction implements ContentInfo<Unit> {
    public final BiFunctionCallback<Item, Integer, Unit> content;
    public final Item item;
    /**
     * Fixed when the action is built; it still names the old position if the list changes
     * afterwards.
     */
    public final int position;

    public ContentInfoAction(BiFunctionCallback<Item, Integer, Unit> content, Item item, int position) {
        this.content = content;
        this.item = item;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        content.invoke(item, position);
        return Unit.INSTANCE;
    }
}
