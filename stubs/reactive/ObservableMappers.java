// Stand-in for an RxJava map step under the tool-invented name reactive.ObservableMappers: maps
// observed lists to read-only copies, so a consumer cannot change what the source holds; hands on to
// fv.l_2 (RxJava's Observable).
package reactive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObservableMappers {
    private ObservableMappers() {
    }

    public static <T> sv.i0_2<List<T>, List<T>> mapList(fv.l_2<List<T>> source) {
        return source.q(list -> Collections.unmodifiableList(new ArrayList<>(list)));
    }
}
