// Stand-in for Media3's BundledExtractorsAdapter (tool-renamed media.source.ExtractorAdapter): finds
// the container of a stream from its first bytes.
package media.source;

import java.nio.charset.StandardCharsets;

import extractor.ExtractorsFactory;

public final class ExtractorAdapter {
    public static final int HEADER_LENGTH = 12;

    public final ExtractorsFactory factory;

    public ExtractorAdapter(ExtractorsFactory factory) {
        this.factory = factory;
    }

    /** The MIME type of the container whose signature begins header; o0_2 when none does. */
    public String sniff(byte[] header, int length) throws o0_2 {
        // This stub never consults the factory's extractors; Media3's adapter has each extractor
        // sniff the input and uses the first one that accepts it.
        if (at(header, length, 0, "ID3")) return "audio/mpeg";
        if (length >= 2 && (header[0] & 0xFF) == 0xFF && (header[1] & 0xF6) == 0xF0) return "audio/mp4a-latm";
        if (length >= 2 && (header[0] & 0xFF) == 0xFF && (header[1] & 0xE0) == 0xE0) return "audio/mpeg";
        if (at(header, length, 0, "fLaC")) return "audio/flac";
        if (at(header, length, 0, "OggS")) return "audio/ogg";
        if (at(header, length, 0, "RIFF") && at(header, length, 8, "WAVE")) return "audio/wav";
        if (at(header, length, 4, "ftyp")) return "audio/mp4";
        if (at(header, length, 0, "#!AMR")) return "audio/3gpp";
        if (length >= 4 && header[0] == 0x1A && header[1] == 0x45 && (header[2] & 0xFF) == 0xDF && (header[3] & 0xFF) == 0xA3) {
            return "audio/x-matroska";
        }
        throw new o0_2("None of the available extractors could read the stream.");
    }

    private static boolean at(byte[] header, int length, int offset, String signature) {
        byte[] expected = signature.getBytes(StandardCharsets.US_ASCII);
        if (offset + expected.length > length) return false;
        for (int i = 0; i < expected.length; i++) {
            if (header[offset + i] != expected[i]) return false;
        }
        return true;
    }
}
