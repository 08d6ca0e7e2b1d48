/*
 * Inserts one PostProfile into the Room database, then refreshes the view model's recent posts.
 * Inside coroutineScope, a child coroutine maps the profile to a PostProfileEntity and runs the
 * DAO's insert callable through CoroutinesRoom.execute in a transaction. The parent then joins
 * that child and reloads recent posts on the main dispatcher.
 */
package app.talremex

import androidx.room.CoroutinesRoom
import app.data.InsertPostProfileCallable
import app.data.PostProfileDaoImpl
import app.data.PostProfileEntity
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.dravanix.instadownloader.model.PostProfile

class PostInsertTask(private val viewModel: TalreMexViewModel, private val profile: PostProfile) {

    suspend fun run() {
        coroutineScope {
            val insertPostProfile = launch {
                val repository = viewModel.repository
                val postProfileDao = repository.postItemDao
                Objects.requireNonNull(repository.postItemEntityMapper)
                // Map the model to its database entity
                val entity = PostProfileEntity(
                    profile.id, profile.postUrl, profile.profileUrl,
                    profile.imageUrl, profile.body, profile.userName, profile.type, profile.createdAt
                )
                // The repository's DAO must be a PostProfileDaoImpl; any other implementation
                // fails this cast with ClassCastException.
                val daoImpl = postProfileDao as PostProfileDaoImpl
                CoroutinesRoom.execute(daoImpl.__db, true, InsertPostProfileCallable(daoImpl, entity))
            }
            // Waiting here means the recent-posts reload starts only after the insert has
            // finished, so the new row can show in the list.
            insertPostProfile.join()
            withContext(Dispatchers.Main) {
                viewModel.loadRecentPostProfiles()
            }
        }
    }
}
