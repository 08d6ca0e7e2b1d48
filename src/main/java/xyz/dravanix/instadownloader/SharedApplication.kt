package xyz.dravanix.instadownloader

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The application. It holds the app's preferences (recent_post_date: epoch ms from which the
 * history is shown) and the service-app version that post fetches put into their User-Agent:
 * refresh() moves on to the next known version, restart() goes back to the first.
 */
class SharedApplication : Application() {

    val preferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }

    private var versionIndex = 0

    /** The version in use. */
    val api: String
        get() = current()

    fun current(): String = VERSIONS[versionIndex]

    fun refresh() {
        versionIndex = (versionIndex + 1) % VERSIONS.size
    }

    fun restart() {
        versionIndex = 0
    }

    companion object {
        private val VERSIONS = listOf("155.0.0.37.107", "150.0.0.33.120", "143.0.0.25.121")
    }
}
