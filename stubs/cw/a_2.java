// Stand-in for RxJava 3's RxJavaPlugins (minified cw.a_2: a = onError); hands on to
// io.reactivex.rxjava3.plugins.RxJavaPlugins.
package cw;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void a(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
