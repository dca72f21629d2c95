// Stand-in for a Play services identity-credentials parcelable (minified as.i_2):
// the credential result, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;

public final class i_2 extends BundleParcelable {
    public static final Creator<i_2> CREATOR = new Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel in) {
            return new i_2(in.readBundle(i_2.class.getClassLoader()));
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };

    public i_2(Bundle values) {
        super(values);
    }
}
