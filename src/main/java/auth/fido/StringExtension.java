/*
 * Wraps one nullable string as a parcelable extension. Instances are compared with Equality.equal
 * and hashed as a one-element array, so equal strings give equal hashes. writeToParcel stores the
 * string as field 1.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import jvm.Equality;

import java.util.Arrays;

import parcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

public final class StringExtension extends AbstractSafeParcelable {

  public static final Parcelable.Creator<StringExtension> CREATOR = new StringExtensionCreator();

  public final String value;

  public StringExtension(String strExt) {
    value = strExt;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof StringExtension)) {
      return false;
    }
    StringExtension other = (StringExtension) obj;
    return Equality.equal(value, other.value);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{value});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest, 20293);
    // This id must match the 1 that StringExtensionCreator reads. Under any other id the field is
    // skipped and comes back as null.
    ParcelWriter.writeString(dest, 1, value);
    ParcelWriter.endObject(dest, start);
  }
}
