// Stand-in for RxJava 3's CompletableOnSubscribe under the tool-given name reactive.SyncTask
// (= fv.c_2, subscribe = run).
package reactive;

public interface SyncTask {
    void run(completion.TaskSource.Emitter emitter) throws Throwable;
}
