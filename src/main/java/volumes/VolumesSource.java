package volumes;

import volumefilter.VolumeFilter;

/** Storage volumes, filtered by the volume filter. */
public final class VolumesSource {
    public final VolumeFilter volumeFilter;

    public VolumesSource(VolumeFilter volumeFilter) {
        this.volumeFilter = volumeFilter;
    }
}
