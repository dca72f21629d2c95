package volume;

import common.Empty;

/** Turns a volume-changed broadcast into a trigger to read the volume again. */
public final class VolumeIntent implements jv.j {
    public static final VolumeIntent INSTANCE = new VolumeIntent();

    @Override
    public Object apply(Object intent) {
        return Empty.VALUE;
    }
}
