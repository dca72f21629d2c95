// Stand-in for androidx.core.content.ContextCompat (minified i4.a_2, a = checkSelfPermission).
package i4;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
