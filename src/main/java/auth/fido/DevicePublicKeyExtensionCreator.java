/*
 * Reads a DevicePublicKeyExtension by walking the object's fields up to the end offset that
 * readHeader returns. Field 1 is read as a boolean and dropped, and any other field is skipped.
 * The result is always a fresh instance with no state.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelReader;

public final class DevicePublicKeyExtensionCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.readHeader(parcel);
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast keeps only the low 16 bits of the header as the field id. A header whose low
      // half is 1 takes the boolean branch.
      if (((char) readHeader) != 1) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        SafeParcelReader.readBoolean(parcel, readHeader);
      }
    }
    // finishHeader runs only after the loop has reached the end offset.
    SafeParcelReader.finishHeader(parcel, validateObjectHeader);
    return new DevicePublicKeyExtension();
  }

  public final Object[] newArray(int i) {
    return new DevicePublicKeyExtension[i];
  }
}
