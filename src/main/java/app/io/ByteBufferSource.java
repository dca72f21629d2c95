package app.io;

import java.nio.ByteBuffer;

/** Something that holds bytes read from a file. */
public interface ByteBufferSource {
    ByteBuffer getByteBuffer();
}
