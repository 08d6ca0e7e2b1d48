/*
 * Holds post state shared by the app's screens: LiveData lists of saved and recent posts, a
 * repository over a Room database, and the link waiting for the repost screen. Construction opens
 * or reuses the single database instance, wraps its DAO in a repository and starts the first
 * recent-posts load. Each data action launches a coroutine in viewModelScope and returns its Job,
 * so the work is cancelled when the view model is cleared. Recent posts are read with a timestamp
 * kept in the application's preferences, and delete-all moves that timestamp forward instead of
 * removing rows.
 */
package app.talremex

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.room.Room
import app.data.PostProfileMapper
import app.data.PostProfileRepository
import app.data.PostProfileUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import xyz.dravanix.instadownloader.SharedApplication
import xyz.dravanix.instadownloader.db.PostProfileRoomDatabase
import xyz.dravanix.instadownloader.model.PostProfile
import xyz.dravanix.instadownloader.repost.RegramActivity

class TalreMexViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmStatic
        fun obtain(activity: FragmentActivity): TalreMexViewModel {
            // Scoped to the given activity, so every caller that passes the same activity gets the
            // same instance.
            return ViewModelProvider(activity, ProfileViewModelFactory(activity)).get(
                TalreMexViewModel::class.java
            )
        }
    }

    val postProfiles = MutableLiveData<List<PostProfile>>()
    val recentPosts = MutableLiveData<List<PostProfile>>()
    /**
     * Read-only views of the two mutable lists, exposed as plain fields for Java callers.
     */
    @JvmField
    val postProfilesData: LiveData<List<PostProfile>> = postProfiles
    @JvmField
    val recentPostsData: LiveData<List<PostProfile>> = recentPosts
    val repository: PostProfileRepository
    val pagedPosts = MutableLiveData<PagedList<PostProfile>>()

    @JvmField
    var pendingQuery: String? = null

    init {
        val coroutineScope = viewModelScope
        // Reuse the shared database instance, or build and store it on first use
        val db = PostProfileRoomDatabase.INSTANCE ?: synchronized(PostProfileRoomDatabase) {
            val instance = Room.databaseBuilder(
                application.applicationContext,
                PostProfileRoomDatabase::class.java,
                "post_profile_database"
            )
                .fallbackToDestructiveMigration()
                .addCallback(PostProfileRoomDatabase.Companion.PostProfileDatabaseCallback(coroutineScope))
                .build()
            PostProfileRoomDatabase.INSTANCE = instance
            instance
        }
        val postProfileDao = db.postProfileDao()
        repository =
            PostProfileRepository(postProfileDao, PostProfileMapper(), PostProfileUtils())
        loadRecentPostProfiles()
    }

    fun loadRecentPostProfiles(): Job {
        return viewModelScope.launch {
            // The value is 0L when the preference was never written, for example before the first
            // delete-all.
            val lastActivityDate =
                getApplication<SharedApplication>().preferences.getLong("recent_post_date", 0L)
            recentPosts.value = repository.getRecentPostItems(lastActivityDate).value
        }
    }

    // The saved posts (Posts tab), one delete and one insert, each started in viewModelScope.
    fun loadAllPostProfiles(): Job = viewModelScope.launch { AllPostsFetch(this@TalreMexViewModel).run() }

    fun delete(id: String): Job = viewModelScope.launch { DeletePostAction(this@TalreMexViewModel, id)(this) }

    fun insert(postItem: PostProfile): Job = viewModelScope.launch { PostInsertTask(this@TalreMexViewModel, postItem).run() }

    // Home's submit: opens the repost screen for the link that Home put in pendingQuery.
    fun onUrlSubmit() {
        val app = getApplication<Application>()
        app.startActivity(RegramActivity.createIntent(app, pendingQuery.orEmpty()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // Home's delete-all, as DeleteDialogFragment's delete does it: the history starts from now.
    fun deleteAllPostProfiles(): Job {
        // Only the stored cutoff changes, and no rows are deleted here. The reload that follows
        // reads recent posts with the new time.
        getApplication<SharedApplication>().preferences.edit().putLong("recent_post_date", System.currentTimeMillis()).apply()
        return loadRecentPostProfiles()
    }
}
