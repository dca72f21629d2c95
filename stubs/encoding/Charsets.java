// Stand-in for Kotlin's kotlin.text.Charsets under the tool-given name encoding.Charsets
// (UTF8 = UTF_8); hands on to it.
package encoding;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
