// Stand-in for the app attribution parcelable that Play services identity-credentials calls carry
// (minified mr.d_2).
package mr;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 implements Parcelable {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public d_2(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
