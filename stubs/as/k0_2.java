// Stand-in for a Play services identity-credentials parcelable (minified as.k0_2):
// the delete result, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;

public final class k0_2 extends BundleParcelable {
    public static final Creator<k0_2> CREATOR = new Creator<k0_2>() {
        @Override
        public k0_2 createFromParcel(Parcel in) {
            return new k0_2(in.readBundle(k0_2.class.getClassLoader()));
        }

        @Override
        public k0_2[] newArray(int size) {
            return new k0_2[size];
        }
    };

    public k0_2(Bundle values) {
        super(values);
    }
}
