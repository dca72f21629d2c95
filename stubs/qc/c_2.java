// Stand-in for the Dropbox SDK's FullAccount (minified qc.c_2; serializer a_2.b).
package qc;

public final class c_2 extends qc.a_2 {
    public c_2(String accountId, String email) {
        super(accountId, email);
    }

    public static final class a_2 extends hc.m_2<c_2> {
        public static final a_2 b = new a_2();
    }
}
