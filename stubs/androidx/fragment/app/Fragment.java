// Stand-in for androidx.fragment.app.Fragment under its own name; one type with the minified s_2,
// which holds the work.
package androidx.fragment.app;

public class Fragment extends s_2 {
    public Fragment() {
    }
}
