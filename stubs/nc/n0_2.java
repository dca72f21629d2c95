// Stand-in for the Dropbox SDK's UploadArg (minified nc.n0_2), a CommitInfo plus a content hash.
package nc;

import java.util.Date;
import java.util.List;

public final class n0_2 extends nc.a_2 {
    public n0_2(String path, m1_2 mode, boolean autorename, Date clientModified, boolean mute, List<?> propertyGroups,
            boolean strictConflict, String contentHash) {
        super(path, mode, autorename, clientModified, mute, propertyGroups, strictConflict);
    }

    public static final class a_2 extends hc.m_2<n0_2> {
        public static final a_2 b = new a_2();
    }
}
