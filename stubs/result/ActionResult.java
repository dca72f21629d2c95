// Stand-in for androidx.activity.result.ActivityResult under its tool-renamed name result.ActionResult;
// f.LaunchResult (and so f.a_2) extends it.
package result;

public class ActionResult {
    public final int resultCode;

    public ActionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
