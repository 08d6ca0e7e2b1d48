/*
 * Dialog button listener that ignores the dialog and the button index and passes the held
 * RegramActivity to LinkOpener.openInstagram.
 */
package app.imagesaver;

import android.content.DialogInterface;

import app.ads2.LinkOpener;
import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final RegramActivity activity;

    public DialogConfirmListener(RegramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LinkOpener.openInstagram(this.activity);
    }
}
