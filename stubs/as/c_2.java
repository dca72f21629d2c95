// Stand-in for a Play services identity-credentials parcelable (minified as.c_2):
// the refresh result, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel in) {
            return new c_2(in.readBundle(c_2.class.getClassLoader()));
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };

    public final Bundle a;

    public c_2(Bundle values) {
        this.a = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(a);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
