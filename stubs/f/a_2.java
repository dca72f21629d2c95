// Stand-in for androidx.activity.result.ActivityResult (minified f.a_2: l = resultCode, m = data).
package f;

import android.content.Intent;

public final class a_2 extends LaunchResult {
    public final int l;
    public final Intent m;

    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
        l = resultCode;
        m = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + l + ", data=" + m + '}';
    }
}
