// Stand-in for RxJava 3's SingleDoOnSuccess under the tool-given name app.rx.ObservableMap (a tv.h_2).
package app.rx;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public class ObservableMap<T> extends tv.h_2<T> {
    public ObservableMap(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(source, onSuccess);
    }
}
