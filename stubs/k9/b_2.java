// Stand-in for androidx.sqlite's SQLiteConnection (minified k9.b_2; g0 = prepare).
// AndroidConnection does the work on an android.database.sqlite database.
package k9;

public interface b_2 {
    d_2 g0(String sql);
}
