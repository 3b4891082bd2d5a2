/*
 * Holds the settings used to ask for speaker, mic and contact permissions and turns each request
 * into calls on the top activity. Each Permissions constant carries a permission group, two string
 * resources, and success and failure runnables. Because the constants are global, whichever caller
 * sets a runnable last decides what a result triggers. A request is made by setting
 * permissionRequiredState to a constant. The watcher subscribed at construction then checks the
 * top activity's status and either asks the activity to request the permission or runs the success
 * runnable at once.
 */
package com.zoho.showtime.viewer_aar.opentok;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableField;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public enum OpenTokPermission {
    INSTANCE;

    private static final String TAG = OpenTokPermission.class.getSimpleName();

    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

    /**
     * Owns the one subscription on permissionRequiredState; destroy clears it before subscribing
     * the replacement field.
     */
    private CompositeDisposable disposables;
    /**
     * Each status is filled by initPermissionStatus and refreshed for the matching constant by
     * onPermissionRequestReceived before use. A status is null when no activity was on top, or
     * after destroy.
     */
    public VmPermissionStatus audioPermissionStatus;
    public VmPermissionStatus micPermissionStatus;
    public VmPermissionStatus contactPermissionStatus;
    /**
     * Writers must read this field each time instead of keeping a reference, because destroy swaps
     * in a new instance and the old one is no longer watched.
     */
    public VmObservableField<Permissions> permissionRequiredState;

    /**
     * init() is private and called only here; destroy() resubscribes a fresh
     * permissionRequiredState on its own.
     */
    OpenTokPermission() {
        // Instance field initializers, including micPermissionStateConsumer declared further down,
        // run before this body, so the consumer already exists when init subscribes it.
        init();
    }

    private void init() {
        initPermissionStatus();

        initAudioPermissionRunnables();
        initMicPermissionRunnables();
        initReadContactPermissionRunnables();

        // A null value, including one present at subscribe time, is ignored by the watcher's null
        // filter and by onPermissionRequestReceived, so subscribing alone triggers no request.
        permissionRequiredState = new VmObservableField<>();
        disposables = new CompositeDisposable();

        OpenTokStateWatcher.INSTANCE
                .addStateChangeWatcher(permissionRequiredState, micPermissionStateConsumer, disposables);

    }
    /**
     * The statuses are cleared and permissionRequiredState is replaced by a fresh, subscribed
     * field. The callbacks on the Permissions constants survive.
     */
    public final void destroy() {
        // Clearing first disposes the old subscription and removes its callback from the old
        // field. The same container is then reused, since clear leaves it open for new additions.
        clearDisposables();
        permissionRequiredState = new VmObservableField<>();
        OpenTokStateWatcher.INSTANCE
                .addStateChangeWatcher(permissionRequiredState, micPermissionStateConsumer, disposables);

        audioPermissionStatus = null;
        micPermissionStatus = null;
        contactPermissionStatus = null;
    }

    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            VmLog.i(TAG, "cleared disposables size :: " + disposables.size(), showLog);
        }
    }

    /**
     * The setters return the constant, which allows the chained calls below. Calling this method
     * again overwrites any runnables that other code installed on SPEAKER_PERMISSION.
     */
    public final void initAudioPermissionRunnables() {
        Permissions.SPEAKER_PERMISSION.permissionTypes =
                BaseActivity.PermissionTypes.OPENTOK_PERMISSIONS;
        Permissions.SPEAKER_PERMISSION.permissionDescriptionStrRes =
                R.string.request_opentok_permission_description;
        Permissions.SPEAKER_PERMISSION.permissionSettingsDescriptionStrRes =
                R.string.request_opentok_permission_navigate_settings;
        Permissions.SPEAKER_PERMISSION
                .setPermissionSuccessRunnable(new Runnable() {
                    @Override
                    public void run() {
                        OpenTok.getInstance().onAudioPermissionsGranted();
                    }
                }).setPermissionFailureRunnable(new Runnable() {
            @Override
            public void run() {
                OpenTok.getInstance().onAudioPermissionsDenied();
            }
        });
    }

    /**
     * OpenTokAPIUtility calls this to restore OpenTok's mic grant and deny handlers after it has
     * replaced them with access-request updates.
     */
    public final void initMicPermissionRunnables() {
        Permissions.MIC_PERMISSION.permissionTypes =
                BaseActivity.PermissionTypes.OPENTOK_MIC_PERMISSIONS;
        Permissions.MIC_PERMISSION.permissionDescriptionStrRes =
                R.string.request_opentok_mic_permission_description;
        Permissions.MIC_PERMISSION.permissionSettingsDescriptionStrRes =
                R.string.request_opentok_mic_permission_navigate_settings;
        Permissions.MIC_PERMISSION
                .setPermissionSuccessRunnable(new Runnable() {
                    @Override
                    public void run() {
                        OpenTok.getInstance().onMicPermissionsGranted();
                    }
                }).setPermissionFailureRunnable(new Runnable() {
            @Override
            public void run() {
                OpenTok.getInstance().onMicPermissionsDenied();
            }
        });
    }

    /**
     * Only the group and strings are set, so READ_CONTACT_PERMISSION's runnables stay null unless
     * another caller installs them; onPermissionRequestReceived checks for null before running
     * them.
     */
    public final void initReadContactPermissionRunnables() {
        Permissions.READ_CONTACT_PERMISSION.permissionTypes =
                BaseActivity.PermissionTypes.CONTACT_PERMISSIONS;
        Permissions.READ_CONTACT_PERMISSION.permissionDescriptionStrRes =
                R.string.request_read_contact_permission_description;
        Permissions.READ_CONTACT_PERMISSION.permissionSettingsDescriptionStrRes =
                R.string.request_read_contact_permission_navigate_settings;
    }

    private Consumer<Permissions> micPermissionStateConsumer = new Consumer<Permissions>() {
        @Override
        public void accept(Permissions permissions) throws Exception {
            VmLog.i(TAG,
                    "onPermissionRequestReceived :: " + permissions, showLog);
            onPermissionRequestReceived(permissions);
        }
    };

    /**
     * With no top activity the request is dropped, not queued.
     */
    private void onPermissionRequestReceived(Permissions permissions) {
        BaseActivity currentTopActivity = BaseActivity.getCurrentTopActivity();
        if (currentTopActivity == null || permissions == null) {
            return;
        }

        switch (permissions) {
            case SPEAKER_PERMISSION:
                audioPermissionStatus = currentTopActivity
                        .getPermissionStatusAndRationale(BaseActivity.PermissionTypes.OPENTOK_PERMISSIONS);
                VmLog.i(TAG, "onPermissionRequestReceived :: audioPermissionStatus.permissionNeeded = "
                        + audioPermissionStatus.permissionNeeded, showLog);
                // If the permission is still needed, the activity receives the constant itself,
                // which carries its strings and runnables. Otherwise success runs here at once;
                // for example, a mic permission that is already granted runs whichever success
                // runnable was installed last on MIC_PERMISSION.
                if (audioPermissionStatus.permissionNeeded) {
                    currentTopActivity.checkForPermissions(Permissions.SPEAKER_PERMISSION);
                } else {
                    if (permissions.permissionSuccessRunnable != null) {
                        permissions.permissionSuccessRunnable.run();
                    }
                }
                break;
            case MIC_PERMISSION:
                micPermissionStatus = currentTopActivity
                        .getPermissionStatusAndRationale(BaseActivity.PermissionTypes.OPENTOK_MIC_PERMISSIONS);
                VmLog.i(TAG, "onPermissionRequestReceived :: micPermissionStatus.permissionNeeded = "
                        + micPermissionStatus.permissionNeeded, showLog);
                if (micPermissionStatus.permissionNeeded) {
                    currentTopActivity.checkForPermissions(Permissions.MIC_PERMISSION);
                } else {
                    if (permissions.permissionSuccessRunnable != null) {
                        permissions.permissionSuccessRunnable.run();
                    }
                }
                break;
            case READ_CONTACT_PERMISSION:
                contactPermissionStatus = currentTopActivity
                        .getPermissionStatusAndRationale(BaseActivity.PermissionTypes.CONTACT_PERMISSIONS);
                VmLog.i(TAG, "onPermissionRequestReceived :: contactPermissionStatus.permissionNeeded = "
                        + contactPermissionStatus.permissionNeeded, showLog);
                if (contactPermissionStatus.permissionNeeded) {
                    currentTopActivity.checkForPermissions(Permissions.READ_CONTACT_PERMISSION);
                } else {
                    if (permissions.permissionSuccessRunnable != null) {
                        permissions.permissionSuccessRunnable.run();
                    }
                }
                break;
        }
    }


    /**
     * The statuses are left unchanged when no activity is on top, so after destroy they stay null
     * until a later call finds one.
     */
    public final void initPermissionStatus() {

        BaseActivity currentTopActivity = BaseActivity.getCurrentTopActivity();
        if (currentTopActivity != null) {
            audioPermissionStatus = currentTopActivity
                    .getPermissionStatusAndRationale(BaseActivity.PermissionTypes.OPENTOK_PERMISSIONS);
            micPermissionStatus = currentTopActivity
                    .getPermissionStatusAndRationale(BaseActivity.PermissionTypes.OPENTOK_MIC_PERMISSIONS);
            contactPermissionStatus = currentTopActivity
                    .getPermissionStatusAndRationale(BaseActivity.PermissionTypes.CONTACT_PERMISSIONS);
        }
    }

    /**
     * Per-constant settings shared by every user of the enum; the fields are public and can be
     * written directly, as the init methods do.
     */
    public enum Permissions {
        SPEAKER_PERMISSION, MIC_PERMISSION, READ_CONTACT_PERMISSION
        ;
        public BaseActivity.PermissionTypes permissionTypes;
        public int permissionDescriptionStrRes;
        public int permissionSettingsDescriptionStrRes;
        public Runnable permissionSuccessRunnable;
        public Runnable permissionFailureRunnable;

        public final Permissions setPermissionSuccessRunnable(Runnable permissionSuccessRunnable) {
            this.permissionSuccessRunnable= permissionSuccessRunnable;
            return this;
        }

        public final Permissions setPermissionFailureRunnable(Runnable permissionFailureRunnable) {
            this.permissionFailureRunnable = permissionFailureRunnable;
            return this;
        }

    }
}
