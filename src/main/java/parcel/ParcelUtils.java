/*
 * Rebuilds a SafeParcelable from raw bytes by loading them into a pooled Parcel and handing that
 * Parcel to the type's own Creator.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import or.Preconditions;

public final class ParcelUtils {
    public static <T extends SafeParcelable> T createFromBytes(byte[] bArr, Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bArr, 0, bArr.length);
        // Rewind so the creator starts reading at the first byte of the loaded data.
        obtain.setDataPosition(0);
        SafeParcelable createFromParcel = creator.createFromParcel(obtain);
        obtain.recycle();
        return (T) createFromParcel;
    }
}
