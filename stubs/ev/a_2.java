// Stand-in for RxAndroid's AndroidSchedulers (minified ev.a_2: a = mainThread): runs work on the
// main Looper through a Handler.
package ev;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    private static final fv.p_2 MAIN = new fv.p_2(Schedulers.from(new Handler(Looper.getMainLooper())::post)) {
        @Override
        public String toString() {
            return "AndroidSchedulers.mainThread";
        }
    };

    private a_2() {
    }

    public static fv.p_2 a() {
        return MAIN;
    }
}
