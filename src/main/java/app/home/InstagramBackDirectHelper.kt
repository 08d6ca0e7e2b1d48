package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The intent that takes the user to the service's app, or to its web page when the app is missing.
 */
object InstagramBackDirectHelper {
    @JvmStatic
    fun getBackToInstagramIntent(context: Context): Intent =
        context.packageManager.getLaunchIntentForPackage("com.instagram.android")
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com"))
}
