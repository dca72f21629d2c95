// Stand-in for RxJava 3's FuseToFlowable (minified mv.a_2: c = fuseToFlowable).
package mv;

public interface a_2<T> {
    fv.e_2<T> c();
}
