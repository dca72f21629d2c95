/*
 * Mirrors StringExtension.writeToParcel. It reads fields until the end offset from readHeader,
 * takes field 1 as the string and skips the rest. A missing field 1 leaves the value null.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelReader;

public final class StringExtensionCreator implements Parcelable.Creator {

  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.readHeader(parcel);
    String str = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast keeps the low 16 bits, the field id, so for example a header whose low half
      // is 1 selects the string read.
      if (((char) readHeader) != 1) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        str = SafeParcelReader.readString(parcel, readHeader);
      }
    }
    SafeParcelReader.finishHeader(parcel, validateObjectHeader);
    return new StringExtension(str);
  }

  public final Object[] newArray(int i) {
    return new StringExtension[i];
  }
}
