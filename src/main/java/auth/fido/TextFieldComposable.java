package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The error codes a FIDO call reports (named TextFieldComposable by the code), parcelled as their
 * int code; the codes are those of the Web IDL DOMException names.
 */
public enum TextFieldComposable implements Parcelable {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public static final Parcelable.Creator<TextFieldComposable> CREATOR = new IntEnumCreator();

    public final int code;

    TextFieldComposable(int code) {
        this.code = code;
    }

    public static TextFieldComposable fromInt(int code) throws InvalidValueException {
        for (TextFieldComposable value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        throw new InvalidValueException(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }

    public static final class InvalidValueException extends Exception {
        public InvalidValueException(int code) {
            super("Error code " + code + " is not supported");
        }
    }
}
