/*
 * Links the update dialog's VersionUpdateListener to the AppUpdateManager that created it, which
 * is held as manager.
 */
package app.update;

import app.dialog.VersionDialog;

public class DialogClickListener implements VersionDialog.VersionUpdateListener {

    public final AppUpdateManager manager;

    public DialogClickListener(AppUpdateManager manager) {
        this.manager = manager;
    }

}
