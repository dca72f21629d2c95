// Stand-in for RxJava 3's FuseToObservable (minified mv.c_2: b = fuseToObservable).
package mv;

public interface c_2<T> {
    fv.l_2<T> b();
}
