// Stand-in for Play services' Api (minified mr.a_2; ctor(name, clientBuilder, clientKey)) with its
// AbstractClientBuilder (a_3; b = buildClient), ApiOptions (d_2, NoOptions d_2.c_2), Client (f_2) and
// ClientKey (g_2).
package mr;

import android.content.Context;
import android.os.Looper;

public final class a_2<O extends a_2.d_2> {
    public final String name;
    public final a_3<?, O> builder;
    public final g_2<?> key;

    public <C extends f_2> a_2(String name, a_3<C, O> builder, g_2<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public abstract static class a_3<T extends f_2, O> {
        public abstract f_2 b(Context context, Looper looper, or.c_2 settings, O options,
                app.gms.api.w_2 connectionCallbacks, app.gms.api.w_2 connectionFailedListener);
    }

    public interface d_2 {
        final class c_2 implements d_2 {
            private c_2() {
            }
        }
    }

    public interface f_2 {
    }

    public static final class g_2<C extends f_2> {
    }
}
