// Stand-in for Media3's AudioProcessor.AudioFormat (minified s6.r_2; a = NOT_SET).
package s6;

/**
 * Compares by identity, while Media3's equals compares the fields.
 */
public final class r_2 {
    public static final r_2 a = new r_2(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public r_2(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
