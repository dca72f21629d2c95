package app.database;

import java.io.IOException;
import java.io.Writer;

/** Kind 2: writes each line it gets, with a line break, to the writer. */
public final class BackupLineWriter implements ww.l_2<String, Object> {
    public final int kind;
    public final Writer writer;

    public BackupLineWriter(int kind, Writer writer) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public Object b(String line) {
        try {
            writer.write(line);
            writer.write("\n");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return iw.z_2.a;
    }
}
