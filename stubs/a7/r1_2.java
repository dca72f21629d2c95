// Stand-in for Media3's SilenceSkippingAudioProcessor (minified a7.r1_2; ctor(minimum silence
// duration in us, silence retention ratio, minimum volume to keep in %, silence threshold level)).
// The stand-in player makes no sound, so it only keeps its settings.
package a7;

public final class r1_2 {
    public final long minimumSilenceDurationUs;
    public final float silenceRetentionRatio;
    public final int minVolumeToKeepPercent;
    public final short silenceThresholdLevel;

    public r1_2(long minimumSilenceDurationUs, float silenceRetentionRatio, int minVolumeToKeepPercent,
            short silenceThresholdLevel) {
        this.minimumSilenceDurationUs = minimumSilenceDurationUs;
        this.silenceRetentionRatio = silenceRetentionRatio;
        this.minVolumeToKeepPercent = minVolumeToKeepPercent;
        this.silenceThresholdLevel = silenceThresholdLevel;
    }
}
