/*
 * Defines the Room database that stores PostProfileEntity rows at schema version 4 and exposes its
 * DAO both as a property and through postProfileDao. The companion holds a volatile shared
 * INSTANCE and a RoomDatabase.Callback that, on each open, launches work on the supplied coroutine
 * scope against that instance when it is set.
 */
package xyz.dravanix.instadownloader.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.PostProfileDao
import app.data.PostProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Database(entities = [PostProfileEntity::class], version = 4)
abstract class PostProfileRoomDatabase : RoomDatabase() {

    abstract val dao: PostProfileDao

    fun postProfileDao(): PostProfileDao = dao

    companion object {
        @Volatile
        var INSTANCE: PostProfileRoomDatabase? = null

        class PostProfileDatabaseCallback(private val scope: CoroutineScope) :
            RoomDatabase.Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                INSTANCE?.let { database ->
                    scope.launch {
                        database.dao
                    }
                }
            }
        }
    }
}
