// Stand-in for androidx.fragment.app.Fragment under its own name; one type with the minified s_2,
// which holds the work.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Fragment extends s_2 {
    public Fragment() {
    }

    /** The fragment is created with this state (from FragmentManager.saveFragmentInstanceState). */
    public void setInitialSavedState(SavedState state) {
        savedState = state == null ? null : state.state;
    }

    /** A fragment's saved state: the bundle of its onSaveInstanceState. */
    public static class SavedState implements Parcelable {
        final Bundle state;

        SavedState(Bundle state) {
            this.state = state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(state);
        }

        public static final Creator<SavedState> CREATOR = new Creator<>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source.readBundle(SavedState.class.getClassLoader()));
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
