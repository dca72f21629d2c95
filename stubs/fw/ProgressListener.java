// Stand-in for RxJava 3's PublishSubject under the tool-given name fw.ProgressListener (a fw.c_2).
package fw;

public final class ProgressListener<T> extends c_2<T> {
    public static <T> ProgressListener<T> create() {
        return new ProgressListener<>();
    }
}
