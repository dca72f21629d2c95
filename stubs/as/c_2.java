// Stand-in for a Play services identity-credentials parcelable (minified as.c_2):
// the refresh result, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;

public final class c_2 extends BundleParcelable {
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

    public c_2(Bundle values) {
        super(values);
    }
}
