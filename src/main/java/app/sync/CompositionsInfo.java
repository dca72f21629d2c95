package app.sync;

import java.util.List;

/** The compositions an action is about, by id. */
public final class CompositionsInfo {
    public final List<Long> ids;

    public CompositionsInfo(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }
}
