// Stand-in for Play services' TaskApiCall (named app.gms.api.l_2 by the code; a() = builder()) and its
// Builder (a_2: a = the RemoteCall, c = the features the service must have, d = the method key;
// a() = build()).
package app.gms.api;

public final class l_2 {
    public final j a;
    public final lr.d_2[] c;
    public final int d;

    private l_2(a_2 builder) {
        this.a = builder.a;
        this.c = builder.c;
        this.d = builder.d;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        public j a;
        public lr.d_2[] c;
        public int d;

        public l_2 a() {
            if (a == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new l_2(this);
        }
    }
}
