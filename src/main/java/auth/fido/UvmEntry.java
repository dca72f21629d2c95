/*
 * Holds one user-verification entry as three numbers and parcels them as int fields 1, 2 and 3.
 * The anonymous CREATOR reads these fields in any order, skips unknown ones and narrows the last
 * two to short. writeToParcel widens them back to int, so a round trip keeps any value that fits
 * in a short.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcel.AbstractSafeParcelable;
import parcel.SafeParcelReader;
import parcelio.ParcelWriter;

/** One user-verification entry: the method (field 1), the key protection (field 2) and the matcher protection (field 3). */
public final class UvmEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new Parcelable.Creator<UvmEntry>() {
        @Override
        public UvmEntry createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.readHeader(parcel);
            int primary = 0;
            int secondary = 0;
            int tertiary = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the header's low 16 bits, which hold the field id.
                char id = (char) header;
                if (id == 1 || id == 2 || id == 3) {
                    // The returned size is not used, because each of these three fields is read as
                    // exactly one int right after.
                    SafeParcelReader.fieldSize(parcel, header);
                    if (id == 1) {
                        primary = parcel.readInt();
                    } else if (id == 2) {
                        secondary = parcel.readInt();
                    } else {
                        tertiary = parcel.readInt();
                    }
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.finishHeader(parcel, end);
            // The casts keep the low 16 bits: a parcelled 70000 in field 2 comes back as 4464
            // (70000 minus 65536).
            return new UvmEntry(primary, (short) secondary, (short) tertiary);
        }

        @Override
        public UvmEntry[] newArray(int size) {
            return new UvmEntry[size];
        }
    };

    public final int primary;
    public final short secondary;
    public final short tertiary;

    public UvmEntry(int primary, short secondary, short tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UvmEntry && primary == ((UvmEntry) obj).primary
                && secondary == ((UvmEntry) obj).secondary && tertiary == ((UvmEntry) obj).tertiary;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{primary, secondary, tertiary});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        // Size 4 declares each field as one int. The short fields are sign-extended when written,
        // so -1 is written as -1.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(primary);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(secondary);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(tertiary);
        ParcelWriter.endObject(dest, start);
    }
}
