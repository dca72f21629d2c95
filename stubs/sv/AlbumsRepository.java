// Stand-in for RxJava 3's ObservableIgnoreElementsCompletable under the tool-given name
// sv.AlbumsRepository (a sv.e0_2).
package sv;

import io.reactivex.rxjava3.core.ObservableSource;

public final class AlbumsRepository<T> extends e0_2<T> {
    public AlbumsRepository(ObservableSource<T> source) {
        super(source);
    }
}
