/*
 * Models an extension with no stored state. Every instance equals every other, hashes alike,
 * prints devicePublicKey=false and writes field 1 as the int 0. Its creator reads that field and
 * drops it, so a round trip always yields an equal object.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

public final class DevicePublicKeyExtension extends AbstractSafeParcelable {

    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new DevicePublicKeyExtensionCreator();

    public final boolean equals(Object obj) {
        if (!(obj instanceof DevicePublicKeyExtension)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing a constant false matches the constant written to the parcel and an equals that
        // compares nothing.
        return Arrays.hashCode(new Object[]{Boolean.FALSE});
    }

    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=" + false + "}";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(0);
        ParcelWriter.endObject(parcel, start);
    }
}
