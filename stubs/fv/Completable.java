// Stand-in for RxJava 3's Completable under the tool-given name fv.Completable (base of fv.a_2).
package fv;

public abstract class Completable extends io.reactivex.rxjava3.core.Completable {
}
