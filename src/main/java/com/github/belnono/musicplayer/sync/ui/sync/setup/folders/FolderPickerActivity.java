package com.github.belnono.musicplayer.sync.ui.sync.setup.folders;

import android.os.Bundle;
import baseactivity.BaseMvpActivity;
import com.github.belnono.musicplayer.R;

/**
 * Lets the user choose a folder; the result (RESULT_OK, extra "path") comes from FolderPickerFragment.
 * Extras: "path" the folder to start at, "credentials" the remote storage's (null: the device's folders).
 */
public final class FolderPickerActivity extends BaseMvpActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_picker);
        if (savedInstanceState == null) {
            FolderPickerFragment fragment = new FolderPickerFragment();
            Bundle args = new Bundle();
            String path = getIntent().getStringExtra("path");
            args.putString("path", path != null ? path : "/");
            args.putBundle("credentials", getIntent().getBundleExtra("credentials"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.folder_picker_container, fragment, "folder_picker").commitNow();
        }
    }
}
