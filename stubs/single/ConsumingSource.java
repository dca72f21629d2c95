// Stand-in for RxJava 3's SingleDoOnSuccess under the tool-given name single.ConsumingSource (a tv.h_2).
package single;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public class ConsumingSource<T> extends tv.h_2<T> {
    public ConsumingSource(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(source, onSuccess);
    }
}
