// Stand-in for Media3's UnrecognizedInputFormatException (minified media.source.o0_2): no extractor
// could read the stream.
package media.source;

public class o0_2 extends java.io.IOException {
    public o0_2(String message) {
        super(message);
    }
}
