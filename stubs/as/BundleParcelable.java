// Shared part of the Play services identity-credentials parcelables stood in for in this package
// (and GetCredentialRequest): each carries its values in one Bundle (a).
package as;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcelable implements Parcelable {
    public final Bundle a;

    protected BundleParcelable(Bundle values) {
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
