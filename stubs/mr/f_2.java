// Stand-in for Play services' GoogleApi (minified mr.f_2; b = doRead/doWrite) with its Settings (a_2).
// b builds the API's client, binds it to the Play services service and runs the call on it once
// connected; where no Play services answers the bind (as here), the task fails with ApiException
// status 1 (SERVICE_MISSING).
package mr;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class f_2<O extends mr.a_2.d_2> {
    private final Context context;
    private final mr.a_2<O> api;
    private final O options;

    @SuppressWarnings("unchecked")
    public f_2(Context context, androidx.fragment.app.y_2 activity, mr.a_2 api, mr.a_2.d_2 options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = (O) options;
    }

    @SuppressWarnings("unchecked")
    public final ls.t_2 b(int methodType, app.gms.api.l_2 call) {
        ls.f_2<Object> source = new ls.f_2<>();
        or.f_2 client = (or.f_2) api.builder.b(context, context.getMainLooper(), new or.c_2(null), options, null, null);
        client.connect(() -> {
            try {
                call.a.accept(client, source);
            } catch (Exception e) {
                source.setException(e);
            }
        }, () -> source.setException(new ApiException(new Status(1, "Google Play services is not available"))));
        return source.getTask();
    }

    /** GoogleApi.Settings. */
    public static final class a_2 {
    }
}
