// Stand-in for RxJava 3's Disposable under the tool-given name streams.Subscription; gv.c_2 extends it.
package streams;

public interface Subscription {
}
