// Stand-in for androidx.activity.result.ActivityResultLauncher (tool-renamed results.ResultLauncher), as
// returned by f.LauncherOwner.registerForActivityResult.
package results;

public abstract class ResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
