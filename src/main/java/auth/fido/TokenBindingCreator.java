/*
 * Reads a TokenBinding by collecting field 2 as the status text and field 3 as the id, and
 * skipping other fields until the end offset. Validation is left to the constructor: an unknown
 * status text becomes an IllegalArgumentException, and a missing field 2 passes null into
 * checkNotNull.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelReader;

public final class TokenBindingCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.readHeader(parcel);
    String status = null;
    String id = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast keeps the low 16 bits as the field id. The nested checks send 2 to status, 3
      // to id and anything else to skip.
      char c = (char) readHeader;
      if (c != 2) {
        if (c != 3) {
          SafeParcelReader.skipUnknownField(parcel, readHeader);
        } else {
          id = SafeParcelReader.readString(parcel, readHeader);
        }
      } else {
        status = SafeParcelReader.readString(parcel, readHeader);
      }
    }
    SafeParcelReader.finishHeader(parcel, validateObjectHeader);
    return new TokenBinding(status, id);
  }

  public final Object[] newArray(int i) {
    return new TokenBinding[i];
  }
}
