/*
 * Main-thread task that shows a long toast on the SaveImageLambda's activity, asking the user to
 * grant permissions in settings after a failed save.
 */
package app.imagesaver;

import android.widget.Toast;

import xyz.dravanix.instadownloader.R;

public final class PermissionToastRunnable implements Runnable {
    public final SaveImageLambda saveLambda;

    public PermissionToastRunnable(SaveImageLambda saveLambda) {
        this.saveLambda = saveLambda;
    }

    @Override
    public final void run() {
        Toast.makeText(this.saveLambda.activity, R.string.set_permissions_in_settings, Toast.LENGTH_LONG).show();
    }
}
