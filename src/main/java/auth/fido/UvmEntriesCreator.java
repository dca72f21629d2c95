/*
 * Rebuilds a UvmEntriesExtension from a parcel by scanning fields to the object's end. Field 1 is
 * read as a typed list of UvmEntry through UvmEntry.CREATOR, and other fields are skipped.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.SafeParcelReader;

public final class UvmEntriesCreator implements Parcelable.Creator<UvmEntriesExtension> {
    @Override
    public UvmEntriesExtension createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        // Stays null when field 1 is absent, and the extension is then built with null.
        ArrayList<UvmEntry> entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                entries = SafeParcelReader.readTypedList(parcel, header, UvmEntry.CREATOR);
            }
        }
        SafeParcelReader.finishHeader(parcel, end);
        return new UvmEntriesExtension(entries);
    }

    @Override
    public UvmEntriesExtension[] newArray(int size) {
        return new UvmEntriesExtension[size];
    }
}
