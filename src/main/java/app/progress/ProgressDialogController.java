/*
 * Controls a progress dialog fragment found in a fragment manager under a fixed tag, scheduling
 * its work on a main-looper Handler. On construction, if the fragment already exists and an
 * onShown callback was given, the callback runs at once. runWhenShown runs a callback immediately
 * when the fragment exists and queues it otherwise. showDelayed posts its task after delayMillis.
 * dismiss first drops every pending post, then posts its own task.
 */
package app.progress;

import callbacks.FragmentCallback;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s_2;

import base.Unit;

import java.util.LinkedList;

import dialogs.DialogCallback;

import functions.DrawFunction;

import tasks.IndexedArgRunnable;
import tasks.IndexedRunnable;

public final class ProgressDialogController<T extends q_2> {
    public final o0_2 fragmentManager;
    public final String dialogTag;
    public final DrawFunction<T, Unit> onShown;
    public final long delayMillis;
    public final Handler handler;
    public final LinkedList<DrawFunction<T, Unit>> pendingCallbacks;

    public ProgressDialogController(o0_2 fragmentManager, DrawFunction onShown, long delayMillis) {
        this.fragmentManager = fragmentManager;
        this.dialogTag = "progress_dialog_tag";
        this.onShown = onShown;
        this.delayMillis = delayMillis;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingCallbacks = new LinkedList<>();
        s_2 fragment = fragmentManager.D("progress_dialog_tag");
        if (fragment == null) {
            return;
        }
        DrawFunction drawFunction = onShown;
        if (drawFunction == null) {
            return;
        }
        drawFunction.invoke((q_2) fragment);
    }

    public final void dismiss() {
        // Passing null clears all callbacks and messages on this handler, including a delayed show
        // task that has not run yet.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.post(new IndexedRunnable(1, this));
    }

    public final void runWhenShown(DrawFunction<? super T, Unit> callback) {
        q_2 fragment = (q_2) this.fragmentManager.D(this.dialogTag);
        if (fragment != null) {
            ((DrawFunction) callback).invoke(fragment);
            return;
        }
        // No fragment exists yet, so the callback is kept in pendingCallbacks instead of running
        // now.
        this.pendingCallbacks.add((DrawFunction) callback);
    }

    public final void showDelayed(DialogCallback callback) {
        IndexedArgRunnable task = new IndexedArgRunnable(1, this, callback);
        this.handler.postDelayed(task, this.delayMillis);
    }

    public ProgressDialogController(o0_2 fragmentManager, FragmentCallback onShown, int flags) {
        // Flag bit 4 drops onShown and bit 8 picks a 200 ms delay instead of 600 ms; for example
        // flags = 12 gives a null callback and 200 ms.
        this(fragmentManager, (flags & 4) != 0 ? null : onShown, (flags & 8) != 0 ? 200L : 600L);
    }
}
