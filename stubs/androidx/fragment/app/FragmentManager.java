// Stand-in for androidx.fragment.app.FragmentManager under its own name; one type with the minified
// o0_2, which holds the work.
package androidx.fragment.app;

public class FragmentManager extends o0_2 {
    FragmentManager(y_2 host) {
        super(host);
    }

    /** The fragment's state now (its onSaveInstanceState), for a new instance's setInitialSavedState. */
    public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) {
        return new Fragment.SavedState(fragment.performSaveInstanceState());
    }
}
