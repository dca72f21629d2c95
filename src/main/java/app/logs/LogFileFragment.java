/*
 * Shows a log file's text under a delete button, with both views built in code in onCreateView.
 * The FileLog comes from the "file" argument, its file is read whole as UTF-8 into the text view,
 * and setLogFileVisible shows or hides both views together depending on whether that file exists.
 * setLogFileVisible is public, and it works only after onCreateView has set both views.
 */
package app.logs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import androidx.fragment.app.Fragment;

import app.crash.FileLog;
import app.editor.SwitchClickListener;
import com.github.belnono.musicplayer.R;

/** A log file (argument "file"; the crash log without it): its text, and a button that deletes it. */
public final class LogFileFragment extends Fragment {
    /**
     * Set anew on each onCreateView call, so it always points at the file the current view shows.
     */
    public FileLog fileLog;
    private TextView logView;
    private Button deleteButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String path = getArguments() == null ? null : getArguments().getString("file");
        // Without a "file" argument the FileLog is built from the application context rather than
        // from a path.
        fileLog = path == null ? new FileLog(requireContext().getApplicationContext()) : new FileLog(new java.io.File(path));
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        deleteButton = new Button(inflater.getContext());
        deleteButton.setText(R.string.delete);
        deleteButton.setOnClickListener(new SwitchClickListener(1, this));
        logView = new TextView(inflater.getContext());
        root.addView(deleteButton);
        root.addView(logView);
        // Checked once, when the view is built; a missing file leaves the text empty and both
        // views hidden.
        boolean exists = fileLog.getFile().exists();
        if (exists) {
            try {
                logView.setText(new String(Files.readAllBytes(fileLog.getFile().toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A read failure shows the exception's text in place of the log; both views stay
                // visible because the file exists.
                logView.setText(e.toString());
            }
        }
        setLogFileVisible(exists);
        return root;
    }

    /**
     * Needs logView and deleteButton, which are null until onCreateView has run.
     */
    public void setLogFileVisible(boolean visible) {
        logView.setVisibility(visible ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
