/*
 * Holds one of two things, chosen by the constructor. It can hold a presenter, for use as an
 * RxJava error consumer that forwards errors to the presenter's handler. Or it can hold a byte
 * buffer filled from a file channel and exposed through getByteBuffer. On an instance built for
 * one role, the other role's method fails its cast.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import app.io.BufferSpec;
import app.io.ByteBufferSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileBufferConsumer implements Consumer<Throwable>, ByteBufferSource {
    public final Object buffer;

    /**
     * An instance built here may only be used through accept.
     */
    public FileBufferConsumer(CompositionEditorPresenter buffer) {
        this.buffer = buffer;
    }

    @Override
    public void accept(Throwable error) {
        CompositionEditorPresenter presenter = (CompositionEditorPresenter) buffer;
        CompositionEditorPresenter.handleError(presenter, error);
    }

    public FileBufferConsumer(BufferSpec spec, FileChannel channel) throws IOException {
        // The channel is read from its current position into a buffer of spec.size bytes. The flip
        // then sets the limit to the bytes read and the position to 0, so readers see only the
        // loaded data. Calling flip through Buffer binds to the base-class method, which older
        // runtimes without ByteBuffer's covariant override also have.
        this.buffer = ByteBuffer.allocate(spec.size);
        channel.read((ByteBuffer) buffer);
        ((Buffer) (ByteBuffer) buffer).flip();
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return (ByteBuffer) buffer;
    }
}
