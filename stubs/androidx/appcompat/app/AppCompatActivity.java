// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity (y_2); the platform theme
// and action bar do the rest.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.y_2 {
}
