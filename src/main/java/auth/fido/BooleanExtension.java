/*
 * Carries one boolean as a parcelable extension. Equality and hash depend only on that value.
 * writeToParcel frames it as an object whose field 1 holds the int 1 or 0.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

public final class BooleanExtension extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanExtension> CREATOR = new BooleanExtensionCreator();

    public final boolean value;

    public BooleanExtension(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanExtension)) {
            return false;
        }
        return this.value == ((BooleanExtension) obj).value;
    }

    public final int hashCode() {
        // Hashing a one-element array keeps the hash in step with equals, so equal values give
        // equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // The boolean goes out as an int: true is written as 1 and false as 0.
        parcel.writeInt(this.value ? 1 : 0);
        // endObject takes the position that beginObject returned, so the pair must enclose every
        // field write.
        ParcelWriter.endObject(parcel, start);
    }
}
