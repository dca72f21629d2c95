// Stand-in for a Play services identity-credentials parcelable (minified as.y_2):
// the registration result, whose values travel in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class y_2 implements Parcelable {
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

    public final Bundle a;

    public y_2(Bundle values) {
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
