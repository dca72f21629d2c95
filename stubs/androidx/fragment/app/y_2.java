// Stand-in for androidx.fragment.app.FragmentActivity (minified y_2): a ComponentActivity whose
// FragmentManager moves the added fragments along with the activity and saves/restores them.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class y_2 extends ComponentActivity {
    private static final String FRAGMENTS_KEY = "android:support:fragments";

    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBundle(FRAGMENTS_KEY) != null) {
            fragments.restore(savedInstanceState.getBundle(FRAGMENTS_KEY));
        }
        fragments.dispatch(s_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.executePendingTransactions();
        fragments.dispatch(s_2.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.executePendingTransactions();
        fragments.dispatch(s_2.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatch(s_2.STARTED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS_KEY, fragments.save());
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatch(s_2.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatch(s_2.INITIALIZING);
    }

    /**
     * Prints only the "Added Fragments:" heading and each added fragment's own dump, indented two
     * spaces, whereas the library's FragmentActivity also prints its created, resumed and stopped
     * flags and the full FragmentManager state.
     */
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        writer.print(prefix);
        writer.println("Added Fragments:");
        for (s_2 fragment : fragments.getFragments()) {
            fragment.dump(prefix + "  ", fd, writer, args);
        }
    }
}
