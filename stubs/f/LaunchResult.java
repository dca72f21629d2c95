// Stand-in for androidx.activity.result.ActivityResult under its tool-renamed name f.LaunchResult; every
// result is made as the minified f.a_2, which extends this.
package f;

import android.content.Intent;

public class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
