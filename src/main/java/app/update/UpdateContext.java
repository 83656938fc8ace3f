/*
 * Carries the Activity used for one version check; it is passed to VersionCheckCallback.
 */
package app.update;

import android.app.Activity;

public class UpdateContext {
    public UpdateObserver callback;
    public Activity activity;

    public UpdateContext(Activity activity) {
        this.activity = activity;
        this.callback = callback;
    }

}
