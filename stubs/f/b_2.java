// Stand-in for androidx.activity.result.ActivityResultCallback (minified f.b_2, b = onActivityResult).
package f;

public interface b_2<O> {
    void b(O result);
}
