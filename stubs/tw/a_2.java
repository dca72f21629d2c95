// Stand-in for kotlin.io.FileTreeWalk as the one-argument constructor builds it here (bottom-up, for
// deleteRecursively); b_2 is its inner iterator. Hands on to kotlin.io.FilesKt.walkBottomUp.
package tw;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;

public final class a_2 implements kotlin.sequences.Sequence<File> {
    private final File start;

    public a_2(File start) {
        this.start = start;
    }

    @Override
    public Iterator<File> iterator() {
        return new b_2();
    }

    public final class b_2 extends jw.c_2<File> {
        private final Iterator<File> files = FilesKt.walkBottomUp(start).iterator();

        @Override
        protected void computeNext() {
            if (files.hasNext()) {
                setNext(files.next());
            } else {
                done();
            }
        }
    }
}
