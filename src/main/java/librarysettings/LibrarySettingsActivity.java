/*
 * Lets the user view and change the minimum duration of library audio files in whole seconds: the
 * presenter pushes the stored value in milliseconds, the apply button sends the trimmed text back,
 * and a confirmation dialog or an error toast comes back through the view methods. Confirming
 * calls the presenter's apply step with the same milliseconds the dialog was built with.
 */
package librarysettings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;
import baseactivity.BaseMvpActivity;
import com.github.belnono.musicplayer.R;
import errors.ErrorInfo;
import injection.AppComponentFactory;
import moxy.ktx.MoxyKtxDelegate;

/** The library settings: the minimum duration of the library's audio files, in seconds. */
public final class LibrarySettingsActivity extends BaseMvpActivity implements LibrarySettingsView {
    /**
     * The presenter comes from the app component's factory and is kept by Moxy under this tag.
     */
    public final MoxyKtxDelegate<LibrarySettingsPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            LibrarySettingsPresenter.class.getName() + ".presenter",
            () -> AppComponentFactory.appComponent.librarySettingsPresenterFactory.get());
    private EditText minDuration;

    public LibrarySettingsPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.library_settings);
        setContentView(R.layout.activity_library_settings);
        minDuration = findViewById(R.id.et_min_duration);
        findViewById(R.id.btn_apply_min_duration).setOnClickListener(v -> {
            // Sent as text; parsing and refusal of bad input happen in the presenter.
            String seconds = minDuration.getText().toString().trim();
            getPresenter().onAudioFileMinDurationEntered(seconds);
        });
    }

    @Override
    public void showAudioFileMinDurationMillis(long millis) {
        // Integer division drops the sub-second part: 90500 ms shows as 90.
        minDuration.setText(String.valueOf(millis / 1000));
    }

    @Override
    public void showConfirmMinDurationDialog(long millis) {
        // OK applies the duration the dialog was built with; cancel leaves the stored value
        // unchanged.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.min_duration_impact, millis / 1000))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getPresenter().applyAudioFileMinDuration(millis))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showErrorMessage(ErrorInfo error) {
        Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show();
    }
}
