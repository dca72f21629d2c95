// Stand-in for RxJava 3's ObservableEmpty (minified sv.q_2; l = INSTANCE).
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class q_2 extends fv.l_2<Object> {
    public static final q_2 l = new q_2();

    private q_2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.empty().subscribe(observer);
    }
}
