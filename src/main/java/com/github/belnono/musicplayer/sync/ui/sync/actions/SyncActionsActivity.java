/*
 * Screen for sync actions that need the user: files needing edit permission, files pending
 * deletion, and files in disallowed paths that must be moved, plus a line for the current sync
 * state. The presenter pushes data in through the SyncActionsView methods. Each file list shows or
 * hides its section's views, and a non-empty list also renders clickable file names and wires the
 * section button. Delete and edit permission requests arrive as PendingIntentHolder actions and
 * are launched through IntentSenderLauncher instances built in the constructor. onCreate sets
 * binding and the helpers that most view methods rely on.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import activitysetup.ActivitySetupUtils;

import activityutils.ActivityUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import baseactivity.BaseMvpActivity;
import baseactivity.IntentSenderLauncher;

import collections.Unreachable;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.sync.ui.sync.setup.folders.FolderPickerActivity;

import contracts.StartActivityForResultContract;

import databinding.ActivitySyncRequiredActionsBinding;

import dialogfragments.ProgressDialogFragment;

import cn.ResolvableException;
import cn.SubscriptionHolder;

import errorcommands.ErrorCommand;

import errorutils.CoroutineUtils;

import insets.InsetsUtils;

import intents.IntentHolderContract;

import java.util.ArrayList;
import java.util.List;

import syncactions.ShowErrorMessageFunction;
import lambdas.IntentResultCallback;

import messages.FileListTextUtils;
import messages.SnackbarUtils;

import moxy.ktx.MoxyKtxDelegate;

import app.notification.PendingIntentHolder;

import presenterfactories.PresenterFactory;

import app.progress.ProgressDialogController;

import references.PresenterPropertyReference;

import reflection.DelegatedProperty;

import remotefiles.RemoteFileInfo;

import results.ResultLauncher;

import syncactions.BackClickListener;
import syncactions.DeleteFilesClickListener;
import syncactions.EditFilesClickListener;
import syncactions.EditPermissionResultCallback;
import syncactions.FileItemClickListener;
import syncactions.FolderPickerResultCallback;
import syncactions.MoveFilesClickListener;
import syncactions.SyncActionsView;

import syncengine.SyncComponent;

import app.sync3.SyncComponentHolder;

import syncformat.SyncStateFormatter;

import state.SyncState;

import windowutils.WindowUtils;

public final class SyncActionsActivity extends BaseMvpActivity implements SyncActionsView {

    // property metadata used to read the presenter from its delegate
    public static final DelegatedProperty<Object>[] delegatedProperties;

    static {
        PresenterPropertyReference presenterProperty = new PresenterPropertyReference(SyncActionsActivity.class, "presenter",
                "getPresenter()Lcom/github/belnono/musicplayer/sync/ui/sync/actions/SyncActionsPresenter;", 0);
        // Holds one entry; getPresenter passes index 0 to the delegate as the property being read.
        delegatedProperties = new DelegatedProperty[]{presenterProperty};
    }

    /**
     * Assigned in onCreate and null before it, so any section or message method called earlier
     * would throw NullPointerException.
     */
    public ActivitySyncRequiredActionsBinding binding;
    /**
     * Built in onCreate from two actions: one retries the failed edit action on the presenter, the
     * other shows the denied snackbar. showErrorMessage launches resolvable errors through its
     * subscription.
     */
    public SubscriptionHolder editorErrorHandler;
    /**
     * Used by showProgress, which hands it new dialogs through showDelayed, and by
     * hideProgressDialog, which dismisses them; created in onCreate.
     */
    public ProgressDialogController<ProgressDialogFragment> progressDialogRunner;

    public final ResultLauncher<Intent> folderPickerLauncher;
    public final IntentSenderLauncher deletePermissionLauncher;
    public final IntentSenderLauncher editPermissionLauncher;

    /**
     * Resolves the presenter for getPresenter. Its tag is the presenter's class name with
     * ".presenter" appended, and PresenterFactory supplies new instances.
     */
    public final MoxyKtxDelegate<SyncActionsPresenter> presenterDelegate;

    public final SyncActionsPresenter getPresenter() {
        DelegatedProperty<Object> property = delegatedProperties[0];
        return presenterDelegate.getValue(this, property);
    }

    /**
     * Registers the three launchers in the constructor. registerForActivityResult has to be called
     * before the activity starts, so these cannot wait until onCreate.
     */
    public SyncActionsActivity() {
        presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
                SyncActionsPresenter.class.getName().concat(".presenter"),
                new PresenterFactory(1));

        folderPickerLauncher = registerForActivityResult(
                new StartActivityForResultContract(),
                new FolderPickerResultCallback(this)
        );

        // The delete result goes to IntentResultCallback and the edit result to
        // EditPermissionResultCallback, and both callbacks get this activity.
        deletePermissionLauncher = new IntentSenderLauncher(this, new IntentResultCallback(1, this));

        editPermissionLauncher = new IntentSenderLauncher(this, new EditPermissionResultCallback(0, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Needs SyncComponentHolder.component set up beforehand; otherwise CoroutineUtils.error is
        // called and none of the setup below runs.
        SyncComponent syncComponent = SyncComponentHolder.component;
        if (syncComponent == null) {
            CoroutineUtils.error("components must be initialized first");
            return;
        }
        // Injection happens before super.onCreate, so injected members are already set while the
        // base class runs.
        syncComponent.requiredActionsComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars; the three InsetsUtils calls below then apply
        // insets to the toolbar, the container and the root.
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);

        binding = ActivitySyncRequiredActionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        InsetsUtils.applyToolbarInsets(binding.toolbar);
        InsetsUtils.applyContentInsets(binding.clContainer);
        InsetsUtils.applyRootInsets(binding.getRoot());

        ActivityUtils.prepare(this);
        binding.toolbar.setNavigationButtonBackClickListener(new BackClickListener(0, this));
        binding.toolbar.setTitle(R.string.required_sync_actions);

        // LinkMovementMethod makes clickable spans in these two descriptions respond to taps.
        binding.tvEditFilesDescription.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDeleteFilesDescription.setMovementMethod(LinkMovementMethod.getInstance());

        ActivitySetupUtils.setup(this);

        // getPresenter is first used here, after super.onCreate. The retry action calls
        // onRetryFailedEditActionClicked on the presenter, and the second action calls
        // showEditorRequestDeniedMessage on this activity.
        editorErrorHandler = new SubscriptionHolder(this,
                new ErrorObservingAction(0, getPresenter(), SyncActionsPresenter.class,
                        "onRetryFailedEditActionClicked", "onRetryFailedEditActionClicked()V", 0),
                new ShowEditPermissionDeniedAction(0, this, SyncActionsActivity.class,
                        "showEditorRequestDeniedMessage", "showEditorRequestDeniedMessage()V", 0));
        progressDialogRunner = new ProgressDialogController<>(getSupportFragmentManager(), null, 12);
    }

    @Override
    public final void hideProgressDialog() {
        progressDialogRunner.dismiss();
    }

    @Override
    public final void showPreparingFiles() {
        showProgress(R.string.preparing_files);
    }

    @Override
    public final void showMoveProgress() {
        showProgress(R.string.move_progress);
    }

    /**
     * NewApi is suppressed because the newer Environment constants below are read only behind
     * SDK_INT checks.
     */
    @Override
    @SuppressLint("NewApi")
    public final void showFilesForMove(List<RemoteFileInfo> files) {
        // An empty list hides the title, description and button. The click listener is set only
        // when there are files.
        int visibility = files.isEmpty()? View.GONE: View.VISIBLE;
        binding.tvMoveTitle.setVisibility(visibility);
        binding.tvMoveFilesDescription.setVisibility(visibility);
        binding.btnMoveFiles.setVisibility(visibility);

        if (!files.isEmpty()) {
            // Standard shared-storage directory names used as the format argument of
            // move_files_description. Five are always present, Audiobooks is added from API 29 and
            // Recordings from API 31, so a device on API 31 lists seven names.
            ArrayList<String> standardAvailableLocations = Unreachable.arrayListOf(Environment.DIRECTORY_MUSIC,
                    Environment.DIRECTORY_PODCASTS,
                    Environment.DIRECTORY_RINGTONES,
                    Environment.DIRECTORY_ALARMS,
                    Environment.DIRECTORY_NOTIFICATIONS);
            if (Build.VERSION.SDK_INT >= 29) {
                standardAvailableLocations.add(Environment.DIRECTORY_AUDIOBOOKS);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                standardAvailableLocations.add(Environment.DIRECTORY_RECORDINGS);
            }

            // The whole list is a single vararg, so getString formats it with List.toString, for
            // example "[Music, Podcasts, Ringtones, Alarms, Notifications]" on an older device.
            showFileNames(binding.tvMoveFilesDescription, files, R.string.move_files_description, standardAvailableLocations);

            binding.btnMoveFiles.setOnClickListener(new MoveFilesClickListener(this));
        }
    }

    @Override
    public final void displayEditFilesForPermission(List<RemoteFileInfo> files) {
        // Same pattern as the move section, but the divider is toggled as well and no format
        // arguments are passed. The click listener captures this list.
        int visibility = files.isEmpty()? View.GONE: View.VISIBLE;
        binding.tvEditTitle.setVisibility(visibility);
        binding.tvEditFilesDescription.setVisibility(visibility);
        binding.btnGrantEditPermission.setVisibility(visibility);
        binding.dividerEdit.setVisibility(visibility);

        if (!files.isEmpty()) {
            showFileNames(binding.tvEditFilesDescription, files, R.string.download_files_permission);

            binding.btnGrantEditPermission.setOnClickListener(
                    new EditFilesClickListener(this, files));
        }
    }

    @Override
    public final void showErrorMessage(ErrorCommand errorInfo) {
        // A ResolvableException carries an IntentSender, which is launched through
        // editorErrorHandler's subscription. Any other error only shows its message in a snackbar.
        if (errorInfo instanceof ResolvableException) {
            editorErrorHandler.subscription.launch(((ResolvableException) errorInfo).intentSender);
        } else {
            SnackbarUtils.showSnackbar(binding.getRoot(), errorInfo.message, null, 30);
        }
    }

    @Override
    public final void displayDeleteFilesForPermission(List<RemoteFileInfo> files) {
        // Same pattern as the edit section, applied to the delete views, with a
        // DeleteFilesClickListener capturing this list.
        int visibility = files.isEmpty()? View.GONE: View.VISIBLE;
        binding.tvDeleteTitle.setVisibility(visibility);
        binding.tvDeleteFilesDescription.setVisibility(visibility);
        binding.btnGrantDeletePermission.setVisibility(visibility);
        binding.dividerDelete.setVisibility(visibility);

        if (!files.isEmpty()) {
            showFileNames(binding.tvDeleteFilesDescription, files, R.string.delete_files_permission);

            binding.btnGrantDeletePermission.setOnClickListener(new DeleteFilesClickListener(this, files));
        }
    }

    @Override
    public final void startDeletePermissionRequest(@NonNull IntentHolderContract action) {
        // Only a PendingIntentHolder supplies an IntentSender; any other IntentHolderContract is
        // ignored, and nothing is shown.
        if (action instanceof PendingIntentHolder) {
            deletePermissionLauncher.launch(((PendingIntentHolder) action).pendingIntent.getIntentSender());
        }
    }

    @Override
    public final void startEditPermissionRequest(@NonNull IntentHolderContract action) {
        if (action instanceof PendingIntentHolder) {
            // Same as the delete request, but the result reaches EditPermissionResultCallback
            // through editPermissionLauncher.
            editPermissionLauncher.launch(((PendingIntentHolder) action).pendingIntent.getIntentSender());
        }
    }

    @Override
    public final void showSyncState(@NonNull SyncState syncState) {
        // The text is set for every state, but Idle then hides it and its divider, while any other
        // state shows both.
        binding.tvFileSyncState.setText(SyncStateFormatter.formatSyncState(this, syncState));
        int visibility = syncState instanceof SyncState.Idle ? View.GONE: View.VISIBLE;
        binding.tvFileSyncState.setVisibility(visibility);
        binding.dividerSyncState.setVisibility(visibility);
    }

    @Override
    public final void openFolderPicker(@NonNull String currentPath) {
        Intent intent = new Intent(this, FolderPickerActivity.class);
        // The cast picks the putExtra(String, Bundle) overload, since a bare null would be
        // ambiguous. The chosen folder comes back through FolderPickerResultCallback.
        intent.putExtra("credentials", (Bundle) null);
        intent.putExtra("path", currentPath);
        folderPickerLauncher.launch(intent);
    }

    /**
     * Formats descriptionResId with args into divider. FileListTextUtils then builds the text from
     * files, divider, a formatFile reference on this activity, and a FileItemClickListener that
     * also holds textView, files and divider.
     */
    public final void showFileNames(@NonNull TextView textView, List<RemoteFileInfo> files, @StringRes int descriptionResId, Object... args) {
        String divider = getString(descriptionResId, args);
        FileItemClickListener fileClickListener = new FileItemClickListener(textView, this, files, divider);
        textView.setText(FileListTextUtils.format(this, files, divider, false,
                new ShowErrorMessageFunction(1, this, SyncActionsActivity.class, "formatFile",
                        "formatFile(Lcom/github/belnono/musicplayer/domain/models/sync/RemoteFileInfo;)Ljava/lang/String;", 0, 1),
                fileClickListener, 224));
    }

    /**
     * The message resource goes into the fragment's arguments under "message_res_arg", so it is
     * still there when the system recreates the fragment.
     */
    private void showProgress(@StringRes int message) {
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt("message_res_arg", message);
        dialog.setArguments(args);
        progressDialogRunner.showDelayed(dialog);
    }

}
