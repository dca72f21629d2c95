/*
 * Callback whose invoke returns the constant iw.z_2.a when built with id 0 and throws
 * IllegalStateException for any other id.
 */
package app.layout;

public final class DeviceCapabilitiesProvider implements functions.ContentInfo {

    public final int classId;

    public DeviceCapabilitiesProvider(int id) {
        this.classId = id;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return iw.z_2.a;
            default:
                throw new IllegalStateException("DeviceCapabilities not provided");
        }
    }
}
