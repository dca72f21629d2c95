/*
 * Reads a Status from a bare parcel string with no object header. Unlike the TokenBinding
 * constructor, unknown text is logged and yields null instead of throwing.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import logging.Logger;

public final class TokenBindingStatusCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String value = parcel.readString();
    try {
      return TokenBinding.Status.fromValue(value);
    } catch (TokenBinding.UnsupportedStatusException e) {
      Logger.log(e);
      return null;
    }
  }

  public final Object[] newArray(int i) {
    return new TokenBinding.Status[i];
  }
}
