// Stand-in for a Play services identity-credentials parcelable (minified as.y_2):
// the registration result, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;

public final class y_2 extends BundleParcelable {
    public static final Creator<y_2> CREATOR = new Creator<y_2>() {
        @Override
        public y_2 createFromParcel(Parcel in) {
            return new y_2(in.readBundle(y_2.class.getClassLoader()));
        }

        @Override
        public y_2[] newArray(int size) {
            return new y_2[size];
        }
    };

    public y_2(Bundle values) {
        super(values);
    }
}
