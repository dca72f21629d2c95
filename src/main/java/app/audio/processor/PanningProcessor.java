package app.audio.processor;

/**
 * The stereo balance stage of AudioPlayer's audio chain: formats and channel counts of its input
 * and output, the channel map and the left/right gains (AudioPlayer.setPanning).
 */
public final class PanningProcessor {
    public s6.r_2 inputFormat;
    public s6.r_2 outputFormat;
    public int inputChannelCount;
    public int outputChannelCount;
    public int[] channelMap;
    public float[] gains;
}
