package app.playback;

import java.util.Collections;
import java.util.List;

import app.model.Track;

/** The play queue's items and current position (-1 with no current item), as the widgets see them. */
public final class QueueState {
    private final fw.b_2<Integer> index = fw.b_2.D(-1);
    private final fw.b_2<List<Track>> items = fw.b_2.D(Collections.emptyList());

    public void setQueue(List<Track> queue, int position) {
        items.f(queue);
        index.f(position);
    }

    public fv.l_2<Integer> observeIndex() {
        return new sv.j<>(index, lv.a_2.a);
    }

    public sv.j observeItems() {
        return new sv.j<>(items, lv.a_2.a);
    }
}
