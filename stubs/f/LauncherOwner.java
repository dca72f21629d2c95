// Stand-in for androidx.activity.result.ActivityResultCaller (tool-renamed f.LauncherOwner); implemented
// by androidx.activity.ComponentActivity and androidx.fragment.app.s_2.
package f;

import androidx.activity.result.contract.ActivityResultContract;

import results.ResultLauncher;

public interface LauncherOwner {
    <I, O> ResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, b_2<O> callback);
}
