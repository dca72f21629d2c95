// Stand-in for WorkManager's Data under its real name androidx.work.Data; the minified androidx.work.c_2
// is its superclass and every Data made here is both.
package androidx.work;

import java.util.Map;

public final class Data extends c_2 {
    public Data(Map<String, ?> values) {
        super(values);
    }

    public static Data fromByteArray(byte[] bytes) {
        return (Data) c_2.b_2.a(bytes);
    }
}
