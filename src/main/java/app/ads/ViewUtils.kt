package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import app.ads2.GlideRequestManager
import com.bumptech.glide.Glide
import xyz.dravanix.instadownloader.SharedApplication

/**
 * Util functions for view, like set light status bar or not or obtain SharedApplication.
 */

fun View.setLightStatusBar(activity: Activity) {
    // The light status bar flag exists only from API 23 (M), so on older devices neither the flag
    // nor the white color is applied.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity.window.statusBarColor = Color.WHITE
    }
}

fun View.clearLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Clears only the light-status-bar bit and keeps other flags; the status bar color set
        // above is not restored.
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

// Request manager bound to the fragment or activity holding this view, or to the application
fun View.getRequestManager(): GlideRequestManager = Glide.with(this) as GlideRequestManager

fun Context.getSharedApp(): SharedApplication {
    // Throws ClassCastException if the application class is not SharedApplication.
    return applicationContext as SharedApplication
}

/**
 * The functions above under the names that callers use as ViewUtils.x(...), from Java and Kotlin.
 */
object ViewUtils {
    @JvmStatic fun setLightStatusBar(view: View, activity: Activity) = view.setLightStatusBar(activity)
    @JvmStatic fun setupView(view: View, activity: Activity) = view.setLightStatusBar(activity)
    @JvmStatic fun clearLightStatusBar(view: View) = view.clearLightStatusBar()
    @JvmStatic fun getRequestManager(view: View) = view.getRequestManager()
    @JvmStatic fun getSharedApp(context: Context) = context.getSharedApp()
    @JvmStatic fun sharedApp(context: Context) = context.getSharedApp()
}
