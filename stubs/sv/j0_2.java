// Stand-in for RxJava 3's ObservableNever (minified sv.j0_2; l = INSTANCE).
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class j0_2 extends fv.l_2<Object> {
    public static final j0_2 l = new j0_2();

    private j0_2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.never().subscribe(observer);
    }
}
