// Stand-in for the Dropbox SDK's FileMetadata (minified nc.p_2): f = id, h = serverModified, i = rev,
// j_3 = size; a() is the multi-line JSON form, made by the real
// com.dropbox.core.v2.files.FileMetadata.
package nc;

import java.util.Date;

public final class p_2 extends b0_2 {
    public final String f;
    public final Date h;
    public final String i;
    public final long j_3;

    public p_2(String name, String pathLower, String pathDisplay, String id, Date serverModified, String rev, long size) {
        super(name, pathLower, pathDisplay);
        this.f = id;
        this.h = serverModified;
        this.i = rev;
        this.j_3 = size;
    }

    public String a() {
        return new com.dropbox.core.v2.files.FileMetadata(a, f, h, h, i, j_3, b, c, null, null, null, null, null,
                true, null, null, null, null, null).toStringMultiline();
    }

    public static final class a_2 extends hc.m_2<p_2> {
        public static final a_2 b = new a_2();
    }
}
