/*
 * Converts the library database's enum columns to and from ints by ordinal. The nullable pair
 * keeps null as "no corruption"; the other two require a value. Reordering or inserting enum
 * constants changes what already stored numbers mean.
 */
package he;

import gi.AudioSource;
import gi.CorruptionType;
import gi.FileStatus;

/** Room type converters of the library database: the enums are stored by ordinal. */
public final class Converters {
    private Converters() {
    }

    public static FileStatus toFileStatus(int value) {
        // A stored number outside 0..count-1 throws ArrayIndexOutOfBoundsException.
        return FileStatus.values()[value];
    }

    public static int fromFileStatus(FileStatus status) {
        return status.ordinal();
    }

    public static CorruptionType toCorruptionType(Integer value) {
        // Null stays null, so a row without corruption reads back as no CorruptionType.
        return value == null ? null : CorruptionType.values()[value];
    }

    public static Integer fromCorruptionType(CorruptionType type) {
        return type == null ? null : type.ordinal();
    }

    public static AudioSource toAudioSource(int value) {
        return AudioSource.values()[value];
    }

    public static int fromAudioSource(AudioSource source) {
        return source.ordinal();
    }
}
