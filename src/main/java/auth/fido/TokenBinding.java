/*
 * Holds a token binding status and an optional id, parcelled as strings in fields 2 and 3. The
 * constructor turns the status text into a Status through fromValue, so it accepts only "present",
 * "supported" or "not-supported", and any other text becomes an IllegalArgumentException. Status
 * parcels itself as a bare string, which TokenBindingStatusCreator reads back.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

import java.util.Arrays;

import parcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

import jvm.Equality;

public final class TokenBinding extends AbstractSafeParcelable {

  /**
   * Checked exception that Status.fromValue throws for text that matches no constant.
   */
  public static final class UnsupportedStatusException extends Exception {

    public UnsupportedStatusException(String message) {
      super(message);
    }
  }

  public static final Parcelable.Creator<TokenBinding> CREATOR = new TokenBindingCreator();

  public enum Status implements Parcelable {
    PRESENT("present"),

    SUPPORTED("supported"),

    NOT_SUPPORTED("not-supported");

    public final String value;

    Status(String status) {
      value = status;
    }

    /**
     * Scans the constants in order, comparing exact text. For example, "not-supported" returns
     * NOT_SUPPORTED, while "NOT_SUPPORTED" throws. A null value throws NullPointerException from
     * value.equals.
     */
    public static Status fromValue(String value)
        throws UnsupportedStatusException {
      for (Status isValue : Status.values()) {
        if (value.equals(isValue.value)) {
          return isValue;
        }
      }
      throw new UnsupportedStatusException("TokenBindingStatus " + value + " not supported");
    }

    public static final Parcelable.Creator<Status> CREATOR = new TokenBindingStatusCreator();

    /**
     * Returns the wire text, such as "not-supported", rather than the constant name.
     */
    @Override
    public String toString() {
      return value;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Only the text is written, with no header; the creator feeds it back through fromValue.
      dest.writeString(value);
    }
  }

  public final Status status;

  public final String id;

  // Instances for the fixed statuses are built but not kept.
  static {
    new TokenBinding("supported", null);
    new TokenBinding("not-supported", null);
  }

  public TokenBinding(String binding, String id) {
    Checks.checkNotNull(binding);
    try {
      this.status = Status.fromValue(binding);
    } catch (UnsupportedStatusException e) {
      // The checked exception is wrapped so that callers such as TokenBindingCreator need no
      // throws clause.
      throw new IllegalArgumentException(e);
    }
    this.id = id;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof TokenBinding)) {
      return false;
    }
    TokenBinding that = (TokenBinding) obj;
    // Two bindings are equal when both status and id match; the id may be null on either side.
    return Equality.equal(status, that.status) && Equality.equal(id, that.id);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{status, id});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest, 20293);
    // Fields 2 and 3 must match the ids that TokenBindingCreator dispatches on. The status goes
    // out as its text, not as a parcelled enum.
    ParcelWriter.writeString(dest, 2, status.value);
    ParcelWriter.writeString(dest, 3, id);
    ParcelWriter.endObject(dest, start);
  }
}
