/*
 * Reads a SingleString from a parcel object framed by a header. It keeps field 2 as the string and
 * skips every other field. If field 2 never appears the string stays null, and if it appears twice
 * the last value wins.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelReader;

public final class SingleStringCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.readHeader(parcel);
    String str = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast takes the low 16 bits of the header, which hold the field id.
      if (((char) readHeader) != 2) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        str = SafeParcelReader.readString(parcel, readHeader);
      }
    }
    SafeParcelReader.finishHeader(parcel, validateObjectHeader);
    return new SingleString(str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SingleString[i];
  }
}
