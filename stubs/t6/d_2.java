// Stand-in for Media3's CustomSpanBundler (minified t6.d_2): a(spanned, span, type, data) packs one
// span's range, flags, type code and data into a Bundle.
package t6;

import android.os.Bundle;
import android.text.Spanned;

public final class d_2 {
    public static final String a = a_2.key(0); // span start
    private static final String END = a_2.key(1);
    private static final String FLAGS = a_2.key(2);
    private static final String TYPE = a_2.key(3);
    private static final String PARAMS = a_2.key(4);

    private d_2() {
    }

    public static Bundle a(Spanned spanned, Object span, int type, Bundle data) {
        Bundle bundle = new Bundle();
        bundle.putInt(a, spanned.getSpanStart(span));
        bundle.putInt(END, spanned.getSpanEnd(span));
        bundle.putInt(FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(TYPE, type);
        if (data != null) {
            bundle.putBundle(PARAMS, data);
        }
        return bundle;
    }
}
