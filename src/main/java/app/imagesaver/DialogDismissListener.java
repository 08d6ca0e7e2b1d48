/*
 * Shared, stateless click listener that dismisses whichever dialog it is attached to; a null
 * dialog is skipped instead of throwing.
 */
package app.imagesaver;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
