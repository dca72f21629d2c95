// Stand-in for the call options parcelable of Play services identity-credentials calls (minified
// mr.c_2; ctor(attribution, flag), n = a second flag).
package mr;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public final d_2 attribution;
    public final boolean flag;
    public boolean n;

    public c_2(d_2 attribution, boolean flag) {
        this.attribution = attribution;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        attribution.writeToParcel(dest, flags);
        dest.writeInt(flag ? 1 : 0);
        dest.writeInt(n ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
