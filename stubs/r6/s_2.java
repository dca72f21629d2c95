// Stand-in for Media3's MediaItem (minified r6.s_2) and the nested configuration classes the code
// builds: a_2 ClippingConfiguration (a_2.a_3 its Builder), b_2 ClippingProperties, c_2
// LiveConfiguration, d_2 LocalConfiguration, e_2 RequestMetadata.
package r6;

import android.net.Uri;

import java.util.List;

public final class s_2 {
    /** A static that R8 reads only to run the class initialiser; it carries no value. */
    public static int g;

    public final String mediaId;
    public final b_2 clippingConfiguration;
    public final d_2 localConfiguration;
    public final c_2 liveConfiguration;
    public final u_2 mediaMetadata;
    public final e_2 requestMetadata;

    public s_2(String mediaId, b_2 clipping, d_2 local, c_2 live, u_2 metadata, e_2 request) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = local;
        this.liveConfiguration = live;
        this.mediaMetadata = metadata;
        this.requestMetadata = request;
    }

    public static class a_2 {
        public final long startPositionMs;
        /** Long.MIN_VALUE = end of source. */
        public final long endPositionMs;

        public a_2(a_3 builder) {
            this.startPositionMs = builder.startPositionMs;
            this.endPositionMs = builder.endPositionMs;
        }

        public static final class a_3 {
            public long startPositionMs;
            public long endPositionMs = Long.MIN_VALUE;
        }
    }

    public static final class b_2 extends a_2 {
        public b_2(a_2.a_3 builder) {
            super(builder);
        }
    }

    /** Live settings; a local file has none, so everything is unset. */
    public static final class c_2 {
    }

    public static final class d_2 {
        public final Uri uri;
        public final List<?> subtitleConfigurations;

        public d_2(Uri uri, List<?> subtitleConfigurations) {
            this.uri = uri;
            this.subtitleConfigurations = subtitleConfigurations;
        }
    }

    public static final class e_2 {
        public static final e_2 a = new e_2();

        private e_2() {
        }
    }
}
