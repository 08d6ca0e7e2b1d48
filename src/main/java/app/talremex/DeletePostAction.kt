/*
 * Deletes one stored post by id and then reloads the timeline, in that order, so the reload reads
 * data that no longer holds the post.
 */
package app.talremex

import androidx.room.CoroutinesRoom
import app.data.DeletePostProfileCallable
import app.data.PostProfileDaoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Perform delete post and reload timeline
class DeletePostAction(
    val viewModel: TalreMexViewModel,
    val postId: String) {

    /**
     * Suspends until the delete and the reload both finish; if the delete fails, await rethrows
     * the error and the reload is skipped.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        coroutineScope.async {
            // Delete the post inside a database transaction
            val dao = viewModel.repository.postItemDao as PostProfileDaoImpl
            CoroutinesRoom.execute(dao.__db, true, DeletePostProfileCallable(dao, postId))
        }.await()

        // Reload timeline
        withContext(Dispatchers.Main) {
            viewModel.loadRecentPostProfiles()
        }
    }
}
