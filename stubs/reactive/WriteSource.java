// Stand-in for RxJava 3's Single under the tool-given name reactive.WriteSource (= fv.q_2).
package reactive;

public abstract class WriteSource<T> extends fv.q_2<T> {
}
