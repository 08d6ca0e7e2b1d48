/*
 * Loads stored post profiles off the main thread and returns them as mapped PostProfile lists
 * wrapped in LiveData.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.dravanix.instadownloader.model.PostProfile

class PostProfileRepository(
    val postItemDao: PostProfileDao,
    val postItemEntityMapper: PostProfileMapper,
    private val postItemModelMapper: PostProfileUtils
) {

    suspend fun getPostItems(): LiveData<List<PostProfile>> {
        // Only the DAO query runs on Dispatchers.IO; the mapping runs on the caller's dispatcher,
        // and the LiveData holds this single snapshot, set once here.
        return MutableLiveData(withContext(Dispatchers.IO) { postItemDao.getAllPostProfiles() }.map { postItemEntityMapper.toPostProfile(it) })
    }

    suspend fun getRecentPostItems(createdAfter: Long): LiveData<List<PostProfile>> {
        return MutableLiveData(withContext(Dispatchers.IO) { postItemDao.getRecentPostProfiles(createdAfter) }.map { postItemEntityMapper.toPostProfile(it) })
    }

}
