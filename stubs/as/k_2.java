// Stand-in for a Play services identity-credentials parcelable (minified as.k_2):
// the registration request, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;

public final class k_2 extends BundleParcelable {
    public static final Creator<k_2> CREATOR = new Creator<k_2>() {
        @Override
        public k_2 createFromParcel(Parcel in) {
            return new k_2(in.readBundle(k_2.class.getClassLoader()));
        }

        @Override
        public k_2[] newArray(int size) {
            return new k_2[size];
        }
    };

    public k_2(Bundle values) {
        super(values);
    }
}
