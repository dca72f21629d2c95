// Stand-in for RxJava 3's Single under the tool-given name reactive.SyncObservable (= fv.q_2).
package reactive;

public abstract class SyncObservable<T> extends fv.q_2<T> {
}
