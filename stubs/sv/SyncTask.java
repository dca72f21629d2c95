// Stand-in for RxJava 3's ObservableSkip (skip(1)) under the tool-given name sv.SyncTask (minified sv.SyncTask); hands on to io.reactivex.rxjava3.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class SyncTask<T> extends fv.l_2<T> {
    private final ObservableSource<T> source;

    public SyncTask(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).skip(1).subscribe(observer);
    }
}
