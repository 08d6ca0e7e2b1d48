// Shrunk name of androidx.preference.PreferenceManager: a = getDefaultSharedPreferences(context).
package l.v;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class j {
    private j() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
