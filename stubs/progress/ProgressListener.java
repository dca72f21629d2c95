// Stand-in for RxJava 3's BehaviorSubject<Long>.onNext under the tool-given name progress.ProgressListener
// (fw.b_2.f); fw.b_2 is final, so a subject is handed in as `subject::f`.
package progress;

public interface ProgressListener {
    void onProgress(long progress);
}
