package app.talremex

import android.app.Application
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

class TalreMexViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        fun obtain(activity: FragmentActivity): TalreMexViewModel {
            // The factory is keyed to the activity, so callers for the same activity get one
            // shared instance.
            return ViewModelProvider(activity, ProfileViewModelFactory(activity)).get(
                TalreMexViewModel::class.java
            )
        }
    }

    val postProfiles = MutableLiveData<List<PostProfile>>()
    val recentPosts = MutableLiveData<List<PostProfile>>()
    val postProfilesData: LiveData<List<PostProfile>> = postProfiles
    val recentPostsData: LiveData<List<PostProfile>> = recentPosts
    val repository: PostProfileRepository
    val pagedPosts = MutableLiveData<PagedList<PostProfile>>()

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
        // Runs last in init because it reads repository, which must be assigned first.
        loadRecentPostProfiles()
    }

    fun loadRecentPostProfiles(): Job {
        return viewModelScope.launch {
            val lastActivityDate =
                getApplication<SharedApplication>().preferences.getLong("recent_post_date", 0L)
            // viewModelScope runs on the main dispatcher, so setting the value here is allowed.
            recentPosts.value = repository.getRecentPostItems(lastActivityDate).value
        }
    }
}
