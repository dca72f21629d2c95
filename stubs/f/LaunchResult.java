// Stand-in for androidx.activity.result.ActivityResult under its tool-renamed name f.LaunchResult; every
// result is made as the minified f.a_2, which extends this; the alias result.ActionResult holds resultCode.
package f;

import android.content.Intent;

public class LaunchResult extends result.ActionResult {
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        super(resultCode);
        this.data = data;
    }
}
