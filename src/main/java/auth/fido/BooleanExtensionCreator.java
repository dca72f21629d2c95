/*
 * Reads a BooleanExtension back from a parcel. It walks the fields up to the object's end, takes
 * field 1 as the boolean and skips any other field.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelReader;

public final class BooleanExtensionCreator implements Parcelable.Creator<BooleanExtension> {
    @Override
    public BooleanExtension createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id; if field 1 is
            // absent, value stays false.
            if ((char) header != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.finishHeader(parcel, end);
        return new BooleanExtension(value);
    }

    @Override
    public BooleanExtension[] newArray(int size) {
        return new BooleanExtension[size];
    }
}
