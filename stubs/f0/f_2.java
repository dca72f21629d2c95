// Stand-in for Play services' TaskUtil (minified f0.f_2, in Compose's package f0 by R8's naming):
// completes a task from a service answer.
package f0;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class f_2 {
    private f_2() {
    }

    /** A successful status sets the result, any other fails the task with ApiException(status). */
    public static <T> void i(Status status, T result, ls.f_2<T> taskSource) {
        if (status.isSuccess()) {
            taskSource.setResult(result);
        } else {
            taskSource.setException(new ApiException(status));
        }
    }
}
