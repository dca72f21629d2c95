package app.playlist4;

import functions.DrawFunction;
import java.util.List;

/** The lazy list's key of row index: key applied to the list's item there. */
public final class ItemKeyLambda implements DrawFunction<Object, Object> {
    public final DrawFunction key;
    public final List list;

    public ItemKeyLambda(DrawFunction key, List list) {
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}
