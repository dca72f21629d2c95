package collections;

import java.util.ArrayList;
import java.util.Collections;

/** Gathers SQL bind arguments in placeholder order. */
public final class ArgsBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public void addAll(Object[] values) {
        Collections.addAll(items, values);
    }
}
