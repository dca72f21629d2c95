// Stand-in for RxJava 3's CompositeDisposable under the tool-given name gv.CompositeDisposable.
package gv;

public class CompositeDisposable extends b_2 {
}
