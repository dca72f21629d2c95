package playersettings;

import android.os.Bundle;

import baseactivity.BaseMvpActivity;

/** The player settings screen: which player implementations are tried, in order (EnabledMediaPlayersFragment). */
public final class PlayerSettingsActivity extends BaseMvpActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new EnabledMediaPlayersFragment()).commitNow();
        }
    }
}
