/*
 * Hosts the app's home, post list and settings tabs under a bottom navigation bar and restyles the
 * app bar and status bar for each tab. onCreate sets the window styling and data binding and asks
 * for storage permissions with a retry cap that survives recreation. It then starts or stops
 * ForegroundService according to the clipboard-listener preference. Tab switches go through
 * companion helpers that swap the fragment in R.id.container and set the app bar background. Home
 * uses the orange-pink gradient with light status bar icons, while the other two tabs use a solid
 * background with the light-status-bar style.
 */
package xyz.dravanix.instadownloader.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.ads.QuitAdActivity
import app.ads.ViewUtils
import app.ads2.LinkOpener
import app.databinding.MainLayoutBinding
import app.home.HomeFragment
import app.talremex.TalreMexViewModel
import app.postlist.PostListFragment
import app.settings.SettingsContainerFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import xyz.dravanix.instadownloader.ForegroundService
import xyz.dravanix.instadownloader.R

class MainActivity : QuitAdActivity() {

    lateinit var binding: MainLayoutBinding
    /**
     * Created on first access, which is the binding.setModel call in onCreate.
     */
    private val viewModel: TalreMexViewModel by lazy { TalreMexViewModel.obtain(this) }

    // Permissions management
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Counts how many times the permission dialog has been shown; it is saved in
     * onSaveInstanceState and read back in onCreate, so recreating the activity does not reset the
     * cap.
     */
    private var permissionRequestCount = 0
    private val KEY_PERMISSIONS_REQUEST_COUNT = "KEY_PERMISSIONS_REQUEST_COUNT"
    /**
     * Example of two denials: the first check raises the count from 0 to 1 and asks, the retry
     * from onRequestPermissionsResult raises it to 2 and asks again, and the third check finds 2
     * is not below 2 and shows the settings toast.
     */
    private val MAX_PERMISSION_REQUESTS = 2
    private val requiredPermissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loaded once and reused by the home tab branch of the listener below; a null result
        // reaches setupStatusBar unchanged.
        val gradientDrawable = ContextCompat.getDrawable(this, R.drawable.bg_orange_pink_gradient)

        setupStatusBar(this, gradientDrawable)

        binding = DataBindingUtil.setContentView<MainLayoutBinding>(this, R.layout.activity_new_main)
        clearLightStatusBar(binding.root)

        binding.setModel(viewModel)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Read before requestPermissionsIfNeeded so that a recreated activity keeps counting from
        // the saved value.
        if (savedInstanceState != null) {
            permissionRequestCount =
                savedInstanceState.getInt(KEY_PERMISSIONS_REQUEST_COUNT, 0)
        }

        requestPermissionsIfNeeded()

        // Start the ForegroundService only if the user wants to listen to the clipboard.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults to true, so the listener is on until the user turns the preference off.
        val listenClipboard = sharedPreferences.getBoolean(getString(R.string.key_copy_listener), true)

        if (listenClipboard) {
            // The service is only started below Android 10 (API 29).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val serviceIntent = Intent(this, ForegroundService::class.java)
                serviceIntent.putExtra("inputExtra", getString(R.string.foreground_info))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 this call obliges ForegroundService to call startForeground,
                    // which its onStartCommand does.
                    startForegroundService(serviceIntent)
                } else {
                    startService(serviceIntent)
                }
            }
        } else {
            // If the option is disabled, ensure the service is stopped.
            stopService(Intent(this, ForegroundService::class.java))
        }

        // Initializing and displaying the default HomeFragment
        // (a recreated activity gets its restored tab back in onRestoreInstanceState)
        if (savedInstanceState == null) replaceFragment(this, HomeFragment())

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)

        val lightGray = ColorDrawable(ContextCompat.getColor(this, R.color.lightGray))

        // Returning true marks the tapped item as selected; returning false leaves the current
        // selection unchanged.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    // Each selection builds a new fragment, so the fragment previously shown in
                    // the container is discarded along with its state.
                    replaceFragment(this, HomeFragment())
                    setAppBarBackground(this, true) // gradient
                    setupStatusBar(this, gradientDrawable)
                    // Binding is read through the companion helper because the lambda runs after
                    // onCreate has assigned the lateinit field.
                    clearLightStatusBar(getBinding(this).root)
                    true
                }
                R.id.navigation_posts -> {
                    replaceFragment(this, PostListFragment())
                    setAppBarBackground(this, false) // solid
                    setupStatusBar(this, lightGray)
                    ViewUtils.setLightStatusBar(getBinding(this).root, this)
                    true
                }
                R.id.navigation_settings -> {
                    replaceFragment(this, SettingsContainerFragment())
                    setAppBarBackground(this, false) // solid
                    setupStatusBar(this, lightGray)
                    ViewUtils.setLightStatusBar(getBinding(this).root, this)
                    true
                }
                else -> false
            }
        }
    }

    fun clearLightStatusBar(view: View) {
        ViewUtils.clearLightStatusBar(view)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.settings_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens Instagram for its menu item but still passes every item on to the superclass.
        when (item.itemId) {
            R.id.action_open_instagram -> {
                LinkOpener.openInstagram(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks for the full list, not only the missing permissions, whenever any is missing and the
     * cap allows; once the cap is reached, each call only shows a toast, and it does nothing when
     * all are granted.
     */
    fun requestPermissionsIfNeeded() {
        // 1. Проверяем, каких из нужных разрешений не хватает.
        val permissionsToRequest = requiredPermissions.filter { perm ->
            ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
        }

        val hasAllPermissions = permissionsToRequest.isEmpty()

        // 2. Если разрешений нет и мы еще не превысили лимит запросов
        if (!hasAllPermissions && permissionRequestCount < MAX_PERMISSION_REQUESTS) {

            // Увеличиваем счетчик запросов
            permissionRequestCount++

            // Отправляем системе запрос на все нужные разрешения
            ActivityCompat.requestPermissions(this, requiredPermissions.toTypedArray(), PERMISSION_REQUEST_CODE)
        } else if (!hasAllPermissions) {
            // 3. Если разрешения нужны, но лимит исчерпан
            Toast.makeText(this, R.string.set_permissions_in_settings, Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any answer, granted or denied, re-runs the check, so a first denial leads straight to
        // the second and last automatic request.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Проверяем разрешения снова и при необходимости запрашиваем повторно
            requestPermissionsIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The bottom bar has restored its selected tab: selecting it again shows that tab with its
        // app bar and status bar.
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigationView.selectedItemId = bottomNavigationView.selectedItemId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored under the same key that onCreate reads, so the cap carries over to the recreated
        // activity.
        outState.putInt(
            KEY_PERMISSIONS_REQUEST_COUNT,
            permissionRequestCount
        )
    }

/**
 * A transparent status bar combined with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
 * background drawable show behind it, which is how each tab tints the status bar area.
 */
fun setupStatusBar(activity: Activity, drawable: Drawable?) {
    activity.window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        setBackgroundDrawable(drawable)
    }
}

    companion object {
        /**
         * The transaction is not added to the back stack, so Back leaves the activity rather than
         * returning to the previous tab; commit() applies it asynchronously.
         */
        private fun replaceFragment(activity: MainActivity, fragment: Fragment) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, fragment)
            transaction.commit()
        }

        /**
         * Loads a new gradient drawable on every call; the solid case uses white, while the status
         * bar area for those tabs uses lightGray.
         */
        private fun setAppBarBackground(activity: MainActivity, useGradient: Boolean) {
            val appBarLayout = activity.findViewById<AppBarLayout>(R.id.appbar)
            if (useGradient) {
                appBarLayout.background = ContextCompat.getDrawable(activity, R.drawable.bg_orange_pink_gradient)
            } else {
                appBarLayout.background = ColorDrawable(ContextCompat.getColor(activity, R.color.white))
            }
        }

        /**
         * Lets the companion, which has no activity instance of its own, reach the lateinit
         * binding; it throws if called before onCreate assigns it.
         */
        private fun getBinding(activity: MainActivity): MainLayoutBinding {
            return activity.binding
        }
    }
}
