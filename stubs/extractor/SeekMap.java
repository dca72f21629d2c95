// Stand-in for Media3's SeekMap (tool-renamed extractor.SeekMap) with SeekMap.Unseekable.
// isLive: a stream that can't be sought and has no duration.
package extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    default boolean isLive() {
        return !isSeekable() && getDurationUs() == -9223372036854775807L;
    }

    class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }
    }
}
