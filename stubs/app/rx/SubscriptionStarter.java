// Stand-in for RxJava 3's CompletableOnErrorComplete under the tool-given name app.rx.SubscriptionStarter (an ov.q_2).
package app.rx;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Predicate;

public class SubscriptionStarter extends ov.q_2 {
    public SubscriptionStarter(CompletableSource source, Predicate<? super Throwable> predicate) {
        super(source, predicate);
    }
}
