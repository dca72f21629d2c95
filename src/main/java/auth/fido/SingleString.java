/*
 * Gives one string value equality and hashing by content, and writes it inside an object frame
 * that SingleStringCreator reads back.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import jvm.Equality;
import parcel.AbstractSafeParcelable;
import parcelio.ParcelWriter;

/** A parcelable holding one string, kept in field 2. */
public final class SingleString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleString> CREATOR = new SingleStringCreator();

    public final String value;

    public SingleString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SingleString && Equality.equal(value, ((SingleString) obj).value);
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 when value is null.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position beginObject returns must be passed to endObject after the last field, so
        // every field write sits between the two calls.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 2, value);
        ParcelWriter.endObject(dest, start);
    }
}
