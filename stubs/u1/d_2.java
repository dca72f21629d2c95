// Stand-in for Compose's Alignment (minified u1.d_2); a_2 = Alignment.Companion with the usual
// bias alignments (a..i two-dimensional, j..l vertical, m..o horizontal).
package u1;

public interface d_2 extends androidx.compose.ui.Alignment {
    final class a_2 {
        public static final f_2 a = new f_2(-1f, -1f);
        public static final f_2 b = new f_2(0f, -1f);
        public static final f_2 c = new f_2(1f, -1f);
        public static final f_2 d = new f_2(-1f, 0f);
        public static final f_2 e = new f_2(0f, 0f);
        public static final f_2 f = new f_2(1f, 0f);
        public static final f_2 g = new f_2(-1f, 1f);
        public static final f_2 h = new f_2(0f, 1f);
        public static final f_2 i = new f_2(1f, 1f);
        public static final f_2.b_2 j = new f_2.b_2(-1f);
        public static final f_2.b_2 k = new f_2.b_2(0f);
        public static final f_2.b_2 l = new f_2.b_2(1f);
        public static final f_2.a_2 m = new f_2.a_2(-1f);
        public static final f_2.a_2 n = new f_2.a_2(0f);
        public static final f_2.a_2 o = new f_2.a_2(1f);

        private a_2() {
        }
    }
}
