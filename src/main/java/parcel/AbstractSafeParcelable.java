/*
 * Base for safe parcelables whose describeContents always reports 0, meaning no special objects
 * such as file descriptors.
 */
package parcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
