/*
 * Marker for Parcelable types used by ParcelUtils, with a shared constant named NULL.
 */
package parcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
