package filestorage;

/** The system side of playback the external player runs under (built as playercontrol.SystemServiceController). */
public interface Storage {
}
