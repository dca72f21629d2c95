// Stand-in for kotlin.io.FilesKt (minified c5.a_2): c = forEachLine(file, action) in UTF-8;
// hands on to kotlin-stdlib.
package c5;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static void c(File file, ww.l_2 action) {
        kotlin.io.FilesKt.forEachLine(file, kotlin.text.Charsets.UTF_8, line -> {
            action.b(line);
            return kotlin.Unit.INSTANCE;
        });
    }
}
