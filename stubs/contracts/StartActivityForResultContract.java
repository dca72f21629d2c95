// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (tool-
// renamed contracts.StartActivityForResultContract): launches the intent as given, result = f.a_2.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class StartActivityForResultContract extends ActivityResultContract<Intent, f.a_2> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public f.a_2 parseResult(int resultCode, Intent intent) {
        return new f.a_2(resultCode, intent);
    }
}
