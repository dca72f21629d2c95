// Stand-in for RxJava 3's Completable under the tool-given name reactive.SyncSource (= fv.a_2).
package reactive;

public abstract class SyncSource extends fv.a_2 {
}
