/*
 * Screen for connecting cloud storages and controlling sync, acting as the SetupSyncView of
 * SetupSyncPresenter through a Moxy delegate. onCreate injects dependencies, inflates the binding
 * and wires two lists: enabled storages, whose row menu and resolve button go to
 * StorageMenuFunction and ResolveActionFunction bound to this activity, and available storage
 * types, whose taps go to the presenter through SetupStorageFunction. The presenter then pushes
 * lists, states and dialogs back through the show and set methods. Google Drive sign-in starts a
 * GDriveSignInJob, while Dropbox opens AuthActivity and its result is picked up in onResume.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dropbox.core.android.AuthActivity;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.sync.ui.sync.about.AboutSyncActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import moxy.ktx.MoxyKtxDelegate;

import activityutils.ActivityUtils;
import app.sync.storage.StorageAdapter;
import app.sync.storage.StorageTypeAdapter;
import auth.DropboxAuthWrapper;
import auth.GDriveAuthWrapper;
import auth.GDriveSignInJob;
import baseactivity.BaseMvpActivity;
import injection.AppComponentFactory;
import databinding.SetupSyncBinding;
import app.di2.AppComponent;
import dialogs.DialogFragmentRunner;
import dropbox.DropboxCredentials;
import errors.ErrorInfo;
import activitysetup.ActivitySetupUtils;
import gdrive.GDriveCredentials;
import messages.AppSnackbar;
import messages.SnackbarUtils;
import dialogfragments.ProgressDialogFragment;
import app.progress.ProgressDialogController;
import app.ui.setup.StorageSetupSettingsFragment;
import models.Storage;
import app.storage.StorageCredentials;
import sync.RequiredAction;
import syncsetup.SetupSyncPresenterFactory;
import syncsetup.SetupSyncView;
import syncsetup.StorageSettingsAttachListener;
import syncstate.FileSyncState;
import syncui.SyncViewUtils;
import utils.CompoundButtonUtils;
import insets.InsetsUtils;
import utils.SwitchUtils;
import windowutils.WindowUtils;

public final class SetupSyncActivity extends BaseMvpActivity implements SetupSyncView {
    /**
     * getPresenter passes the first element as the property argument of
     * presenterDelegate.getValue.
     */
    public static final KProperty<Object>[] presenterDelegates = new KProperty[]{
            new PropertyReference1Impl(SetupSyncActivity.class, "presenter", "getPresenter()Lcom/github/belnono/musicplayer/sync/ui/sync/setup/SetupSyncPresenter;", 0)
    };
    /**
     * Assigned in onCreate; the view methods that touch widgets read them through it, so they
     * depend on onCreate having run.
     */
    public SetupSyncBinding binding;
    public StorageTypeAdapter storageAdapter;
    /**
     * Looked up from the toolbar menu in onCreate; setAboutVisible shows it opposite to the inline
     * about section.
     */
    public MenuItem aboutMenuItem;
    public StorageAdapter enabledStoragesAdapter;
    public ProgressDialogController<ProgressDialogFragment> progressDialogRunner;
    public DialogFragmentRunner storageSetupSettingsDialogRunner;
    /**
     * startAuthorization reads the configuration fields of both wrappers, and onResume uses
     * dropboxAuthWrapper.isAuthStarted to recognise a return from the Dropbox flow.
     */
    public DropboxAuthWrapper dropboxAuthWrapper;
    public GDriveAuthWrapper gDriveAuthWrapper;

    /**
     * The presenter is stored in the MVP delegate under SetupSyncPresenter's class name plus
     * ".presenter", with SetupSyncPresenterFactory supplying instances.
     */
    public final MoxyKtxDelegate presenterDelegate = new MoxyKtxDelegate(
            getMvpDelegate(),
            SetupSyncPresenter.class.getName() + ".presenter",
            new SetupSyncPresenterFactory()
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are filled before the base
        // activity's setup; a null static component throws IllegalStateException instead of
        // leaving fields empty.
        AppComponent appComponent = AppComponentFactory.appComponent;
        if (appComponent == null) {
            throw new IllegalStateException("components must be initialized first");
        }
        appComponent.activityInjector().inject(this);
        super.onCreate(savedInstanceState);

        // The window is laid out edge to edge, and the three insets calls after inflating pad the
        // toolbar, the content container and the root.
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);

        binding = SetupSyncBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        InsetsUtils.applyToolbarInsets(binding.toolbar);
        InsetsUtils.applyContentInsets(binding.clContainer);
        InsetsUtils.applyRootInsets(binding.getRoot());
        ActivityUtils.setupActivity(this);

        binding.toolbar.setNavigationButtonBackClickListener(view -> finish());
        binding.toolbar.setTitle(R.string.cloud_storages);
        // Menu clicks reach ToolbarMenuFunction bound to this activity; the returned Menu is kept
        // here only to find the about item.
        Menu menu = binding.toolbar.setupOptionsMenu(R.menu.menu_sync_setup,
                new ToolbarMenuFunction(1, this, SetupSyncActivity.class,
                        "onToolbarMenuItemSelected",
                        "onToolbarMenuItemSelected(Landroid/view/MenuItem;)V",
                        0));
        aboutMenuItem = menu.findItem(R.id.menu_about_sync);

        binding.rvEnabledStorages.setLayoutManager(new LinearLayoutManager(this));
        enabledStoragesAdapter = new StorageAdapter(binding.rvEnabledStorages,
                new StorageMenuFunction(2, this, SetupSyncActivity.class,
                        "onStorageMenuClicked",
                        "onStorageMenuClicked(Landroid/view/View;Lcom/github/belnono/fsync/models/storage/RemoteStorageFullInfo;)V",
                        0),
                new ResolveActionFunction(2, this, SetupSyncActivity.class,
                        "onResolveButtonClicked",
                        "onResolveButtonClicked(Lcom/github/belnono/fsync/models/storage/RemoteStorageFullInfo;Lcom/github/belnono/musicplayer/sync/ui/sync/setup/models/ResolveStorageAction;)V",
                        0));
        binding.rvEnabledStorages.setAdapter(enabledStoragesAdapter);

        binding.rvAvailableStorages.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the enabled-storage callbacks, this one is bound to the presenter itself, so a
        // tap on an available type never passes through the activity.
        storageAdapter = new StorageTypeAdapter(binding.rvAvailableStorages,
                new SetupStorageFunction(1, getPresenter(), SetupSyncPresenter.class,
                        "onSetupStorageClicked",
                        "onSetupStorageClicked(I)V", 0));
        binding.rvAvailableStorages.setAdapter(storageAdapter);

        // onResume calls this callback with the UID and the credential string after a Dropbox
        // return, and it forwards both to the presenter.
        dropboxAuthWrapper = new DropboxAuthWrapper(this, getString(R.string.dropbox_app_key), (uid, credential) -> {
            getPresenter().onDropboxAccountAdded(uid, credential);
            return Unit.INSTANCE;
        });
        // A successful sign-in forwards the account email to the presenter; a failure goes to
        // GDriveErrorFunction, which shows a snackbar.
        gDriveAuthWrapper = new GDriveAuthWrapper(
                this,
                getString(R.string.google_drive_server_client_id),
                email -> {
                    getPresenter().onEmailAccountSuccessfullyAdded(email);
                    return Unit.INSTANCE;
                },
                new GDriveErrorFunction(1, this, SetupSyncActivity.class,
                        "onGDriveSignInFailed",
                        "onGDriveSignInFailed(Ljava/lang/Exception;)V",
                        0)
        );

        binding.btnSync.setOnClickListener(view -> getPresenter().onSyncButtonClicked());
        binding.tasksClickableArea.setOnClickListener(v -> getPresenter().onSyncStateClicked());
        View.OnClickListener aboutClickListener = v -> startActivity(new Intent(this, AboutSyncActivity.class));
        binding.btnAbout.setOnClickListener(aboutClickListener);
        binding.aboutClickableArea.setOnClickListener(aboutClickListener);
        View.OnClickListener requiredActionsClickListener = v -> getPresenter().onRequiredActionsClicked();
        binding.btnSeeRequiredActions.setOnClickListener(requiredActionsClickListener);
        binding.actionsClickableArea.setOnClickListener(requiredActionsClickListener);
        SwitchUtils.setOnCheckedListener(binding.swSyncEnabled, getPresenter()::onSyncEnabledClicked);

        // Storage settings dialogs are shown through this runner under the fixed tag
        // storage_setup_settings_tag, with a StorageSettingsAttachListener that holds this
        // activity.
        storageSetupSettingsDialogRunner = new DialogFragmentRunner(
                getSupportFragmentManager(),
                "storage_setup_settings_tag",
                new StorageSettingsAttachListener(this)
        );

        progressDialogRunner = new ProgressDialogController<>(getSupportFragmentManager(), null, 12);

        ActivitySetupUtils.setup(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String uid = null;
        // Acts only after startAuthorization set the flag for Dropbox, and clears it first so that
        // a later resume, such as coming back from another screen, does not report the result
        // again.
        if (dropboxAuthWrapper.isAuthStarted) {
            dropboxAuthWrapper.isAuthStarted = false;
            // The UID extra is read only when cc.a_2.c() returns non-null; the presenter callback
            // fires only when both the UID and that value are present, and the value's toString is
            // passed as the secret; otherwise nothing is reported.
            if (cc.a_2.c() != null) {
                uid = AuthActivity.n.getStringExtra("UID");
            }
            gc.b_2 credential = cc.a_2.c();
            if (uid != null && credential != null) {
                String secret = credential.toString();
                dropboxAuthWrapper.onAuthSuccess.invoke(uid, secret);
            }
        }
    }

    @Override
    public final void showAvailableStorages(List<Integer> availableStorageTypes) {
        storageAdapter.submitList(availableStorageTypes);
    }

    @Override
    public final void showEnabledStorages(List<Storage> enabledStorages) {
        // An empty list hides the sync button, the sync state text and both section titles, and
        // disables the sync switch; any non-empty list shows them and enables it.
        int visibility = enabledStorages.isEmpty() ? View.GONE : View.VISIBLE;
        binding.btnSync.setVisibility(visibility);
        binding.tvFileSyncState.setVisibility(visibility);
        binding.tvEnabledStorages.setVisibility(visibility);
        binding.tvSyncStateTitle.setVisibility(visibility);
        enabledStoragesAdapter.submitList(enabledStorages);

        binding.swSyncEnabled.setEnabled(!enabledStorages.isEmpty());
    }

    @Override
    public final void showStorageState(FileSyncState storageState) {
        binding.tvFileSyncState.setText(SyncViewUtils.getSyncStateText(this, storageState));
        // The button's enabled state comes from SyncViewUtils.isSyncAvailable for the same state
        // whose text is shown above it.
        binding.btnSync.setEnabled(SyncViewUtils.isSyncAvailable(storageState));
    }

    @Override
    public final void showSyncState(int remainingTasks) {
        // Zero tasks leaves the suffix empty; with 3 tasks the suffix is " (" plus
        // remaining_tasks_left formatted with 3 plus ")", inserted into the sync_state string.
        String remainingTasksPart = remainingTasks == 0 ? "" : " (" + getString(R.string.remaining_tasks_left, remainingTasks) + ")";
        binding.tvSyncStateTitle.setText(getString(R.string.sync_state, remainingTasksPart));
    }

    @Override
    public final void showRequiredActions(List<? extends RequiredAction> requiredActions) {
        // The description is formatted with the count even for an empty list, but it is hidden in
        // that case together with its button and divider.
        int visibility = requiredActions.isEmpty() ? View.GONE : View.VISIBLE;
        binding.tvRequiredActions.setVisibility(visibility);
        binding.tvRequiredActions.setText(getString(R.string.required_actions_description, requiredActions.size()));
        binding.btnSeeRequiredActions.setVisibility(visibility);
        binding.dividerRequiredActions.setVisibility(visibility);
    }

    @Override
    public final void setAboutVisible(boolean visible) {
        aboutMenuItem.setVisible(visible);
        // The inline section is the inverse of the menu item: true shows the menu entry and hides
        // the inline text, button and divider, and false does the opposite, so about is offered in
        // one place at a time.
        int visibility = visible ? View.GONE : View.VISIBLE;
        binding.tvAboutSync.setVisibility(visibility);
        binding.btnAbout.setVisibility(visibility);
        binding.dividerAbout.setVisibility(visibility);
    }

    @Override
    public final void showStorageSettings(StorageCredentials storageCredentials) {
        // Credentials go into a nested bundle under "credentials", always with storage_type, plus
        // uid and credential for Dropbox or email for Google Drive; any other credentials type
        // throws NoWhenBranchMatchedException before the dialog is created.
        StorageSetupSettingsFragment dialogFragment = new StorageSetupSettingsFragment();
        Bundle args = new Bundle();
        Bundle credentials = new Bundle();
        credentials.putInt("storage_type", storageCredentials.getType());
        if (storageCredentials instanceof DropboxCredentials) {
            DropboxCredentials dropboxCredentials = (DropboxCredentials) storageCredentials;
            credentials.putString("uid", dropboxCredentials.uid);
            credentials.putString("credential", dropboxCredentials.credential);
        } else if (storageCredentials instanceof GDriveCredentials) {
            credentials.putString("email", ((GDriveCredentials) storageCredentials).email);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        args.putBundle("credentials", credentials);
        dialogFragment.setArguments(args);
        storageSetupSettingsDialogRunner.show(dialogFragment);
    }

    @Override
    public final void setSyncEnabled(boolean checked) {
        CompoundButtonUtils.setChecked(binding.swSyncEnabled, checked);
    }

    @Override
    public final void startAuthorization(int storageId) {
        // Only ids 1 and 2 have branches; any other id leaves the method without doing anything.
        switch (storageId) {
            case 1 -> {
                var lifecycleOwner = gDriveAuthWrapper.lifecycleOwner;
                String serverClientId = gDriveAuthWrapper.serverClientId;
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                androidx.lifecycle.b_2 scopeHolder = lifecycle.a;
                androidx.lifecycle.o_2 scope;
                // Reuses the coroutine scope bound to the lifecycle or creates and registers a new one
                scopeLoop:
                while (true) {
                    // If another thread stores a scope first, compareAndSet fails, the inner loop
                    // ends because the reference is no longer null, and the outer loop re-reads
                    // and uses that scope; the start call inside the loop runs only for the scope
                    // this thread stored.
                    scope = (androidx.lifecycle.o_2) ((AtomicReference) scopeHolder.l).get();
                    if (scope != null) {
                        break;
                    }
                    nx.f2_2 job = g9.j.a();
                    mw.g_2 coroutineContext = mw.g_2.a_2.a(job, sx.p_2.a.l0());
                    scope = new androidx.lifecycle.o_2(lifecycle, coroutineContext);
                    AtomicReference scopeRef = (AtomicReference) scopeHolder.l;
                    do {
                        if (scopeRef.compareAndSet(null, scope)) {
                            nx.e_2.b(scope, sx.p_2.a.l0(), null, new androidx.lifecycle.n_2(scope, null), 2);
                            break scopeLoop;
                        }
                    } while (scopeRef.get() == null);
                }
                nx.e_2.b(scope, null, null, new GDriveSignInJob(lifecycleOwner, serverClientId, null), 3);
            }
            case 2 -> {
                // The flag is set before any check, so onResume treats the next resume as a
                // Dropbox return even when the flow stops at the alert below or throws.
                dropboxAuthWrapper.isAuthStarted = true;
                ec.b_2 requestor = ec.b_2.b;
                bc.n_2 requestConfig = new bc.n_2("Sync Music Player/1.0.0", requestor);
                // These scope names are later joined with single spaces into the scope string
                // passed to the auth config.
                Collection<String> scopes = Arrays.asList("account_info.read", "files.content.write", "files.content.read");
                Context context = dropboxAuthWrapper.context;
                String appKey = dropboxAuthWrapper.appKey;
                // Checks that exactly one activity of this app handles the Dropbox auth scheme
                Intent intent = new Intent("android.intent.action.VIEW");
                String scheme = "db-".concat(appKey);
                intent.setData(Uri.parse(scheme.concat("://1/connect")));
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                // No handler means the manifest lacks the db- scheme for this app key and throws;
                // more than one handler shows an alert and abandons the sign-in without starting
                // AuthActivity.
                if (activities.size() == 0) {
                    throw new IllegalStateException("URI scheme in your app's manifest is not set up correctly. You should have a "
                            + AuthActivity.class.getName() + " with the scheme: " + scheme);
                }
                if (activities.size() > 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Security alert");
                    builder.setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.");
                    builder.setPositiveButton("OK", new cc.c_2());
                    builder.show();
                    return;
                }
                ResolveInfo resolveInfo = activities.get(0);
                // The single handler must belong to this app's package; a handler from any other
                // package falls through to the IllegalStateException below.
                if (resolveInfo != null && resolveInfo.activityInfo != null
                        && context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                    StringBuilder builder = new StringBuilder();
                    int index = 0;
                    // A space goes before every name except the first, so the three scopes become
                    // "account_info.read files.content.write files.content.read".
                    for (String scopeName : scopes) {
                        if (index > 0) {
                            builder.append(" ");
                        }
                        builder.append(scopeName);
                        index++;
                    }
                    String scopeString = builder.toString();
                    bc.k_2 host = bc.k_2.e;
                    jw.x_2 authedUids = jw.x_2.l;
                    AuthActivity.o = new dc.a_2(appKey, authedUids, requestConfig, host, scopeString);
                    context.startActivity(new Intent(context, AuthActivity.class));
                    return;
                }
                throw new IllegalStateException("There must be a " + AuthActivity.class.getName()
                        + " within your app's package registered for your URI scheme (" + scheme
                        + "). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same accesstoken pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it.");
            }
        }
    }

    @Override
    public final void openRequiredActions() {
        startActivity(new Intent(this, com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity.class));
    }

    @Override
    public final void openAppStorePage() {
        // The store app link is tried first; if no activity can handle it, the web details page
        // for the same package id is opened, and a failure of that second startActivity is not
        // caught.
        try {
            String path = "market://details?id=" + getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
        } catch (ActivityNotFoundException ex) {
            String path = "https://play.google.com/store/apps/details?id=" + getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
        }
    }

    @Override
    public final void showStorageError(String errorTag, int error) {
        SyncViewUtils.showStorageError(error, this, errorTag);
    }

    @Override
    public final void showTooManyStoragesError() {
        AppSnackbar.make(binding.getRoot(), binding.getRoot().getContext().getString(R.string.too_many_connected_storages), 0)
                .show();
    }

    @Override
    public final void showProgress(boolean visible) {
        // Showing builds a new ProgressDialogFragment with the sign_in_progress message and hands
        // it to showDelayed; hiding calls dismiss on the same runner.
        if (visible) {
            ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
            Bundle args = new Bundle();
            args.putInt("message_res_arg", R.string.sign_in_progress);
            dialogFragment.setArguments(args);
            progressDialogRunner.showDelayed(dialogFragment);
        } else {
            progressDialogRunner.dismiss();
        }
    }

    @Override
    public final void showErrorMessage(ErrorInfo errorCommand) {
        String text = errorCommand.message;
        SnackbarUtils.showSnackbar(binding.getRoot(), text, null, 28);
    }

    public final SetupSyncPresenter getPresenter() {
        // Each call goes through the delegate with the presenterDelegates property rather than a
        // cached field.
        return (SetupSyncPresenter) presenterDelegate.getValue(this, presenterDelegates[0]);
    }

}
