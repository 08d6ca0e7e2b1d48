// Shrunk name of androidx.core.app.NotificationCompat$Builder: a subclass; d = setContentTitle, c = setContentText, a = build.
package l.i.b;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class k_2 extends NotificationCompat.Builder {
    public k_2(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationCompat.Builder d(CharSequence title) {
        return setContentTitle(title);
    }

    public NotificationCompat.Builder c(CharSequence text) {
        return setContentText(text);
    }

    public Notification a() {
        return build();
    }
}
