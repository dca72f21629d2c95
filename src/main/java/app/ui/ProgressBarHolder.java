package app.ui;

import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** A progress dialog's views: the circular bar and the text under it. */
public final class ProgressBarHolder {
    public final CircularProgressIndicator progressBar;
    public final TextView progressTextView;

    public ProgressBarHolder(CircularProgressIndicator progressBar, TextView progressTextView) {
        this.progressBar = progressBar;
        this.progressTextView = progressTextView;
    }

    public void setProgressText(String text) {
        progressTextView.setText(text);
    }
}
