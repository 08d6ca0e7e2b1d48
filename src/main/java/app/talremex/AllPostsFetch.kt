/*
 * Copies the repository's current saved-post list into postProfiles and logs it;
 * loadAllPostProfiles runs it in viewModelScope.
 */
package app.talremex

import android.util.Log
import xyz.dravanix.instadownloader.main.MainActivity

class AllPostsFetch(private val viewModel: TalreMexViewModel) {

    suspend fun run() {
        viewModel.postProfiles.value = viewModel.repository.getPostItems().value
        Log.d(MainActivity::class.java.name, "getAllPosts : ${viewModel.postProfiles.value}")
    }

}
