package app.playlist4;

import functions.DrawFunction;
import java.util.List;

/** The lazy list's content type of row index: contentType applied to the list's item there. */
public final class ItemContentTypeLambda implements DrawFunction<Object, Object> {
    public final DrawFunction contentType;
    public final List list;

    public ItemContentTypeLambda(DrawFunction contentType, List list) {
        this.contentType = contentType;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return contentType.invoke(list.get((Integer) index));
    }
}
