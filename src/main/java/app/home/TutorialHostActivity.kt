package app.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.tutorial.TutorialBottomSheet

/**
 * Shows the tutorial (TutorialBottomSheet) as the page's content; Back closes it.
 */
class TutorialHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Added with a container, the dialog fragment shows its view in place, not as a dialog.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TutorialBottomSheet())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun startTutorialHost(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, TutorialHostActivity::class.java))
        }
    }
}
