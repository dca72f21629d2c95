// Stand-in for a Play services identity-credentials parcelable (minified as.i0_2):
// the credential refresh request, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;

public final class i0_2 extends BundleParcelable {
    public static final Creator<i0_2> CREATOR = new Creator<i0_2>() {
        @Override
        public i0_2 createFromParcel(Parcel in) {
            return new i0_2(in.readBundle(i0_2.class.getClassLoader()));
        }

        @Override
        public i0_2[] newArray(int size) {
            return new i0_2[size];
        }
    };

    public i0_2(Bundle values) {
        super(values);
    }
}
