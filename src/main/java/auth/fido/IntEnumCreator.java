/*
 * Rebuilds a TextFieldComposable from one int read straight from the parcel, with no object
 * header. When fromInt rejects the int, the failure surfaces as an IllegalArgumentException that
 * wraps the original exception.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntEnumCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        try {
            TextFieldComposable value = TextFieldComposable.fromInt(readInt);
            return value;
        } catch (TextFieldComposable.InvalidValueException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final Object[] newArray(int i) {
        return new TextFieldComposable[i];
    }
}
