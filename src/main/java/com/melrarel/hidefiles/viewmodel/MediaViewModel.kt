package com.melrarel.hidefiles.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrarel.hidefiles.model.HideFilesApplication
import com.melrarel.hidefiles.model.database.AppDatabase
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import javax.inject.Inject
import org.jetbrains.anko.doAsync

/**
 * Database work of the media and security screens. Each call runs off the main thread and posts
 * its result to the LiveData it returns.
 */
class MediaViewModel(application: Application) : AndroidViewModel(application) {
    @Inject
    lateinit var db: AppDatabase

    /**
     * Fills db before any method can run. The application must be a HideFilesApplication, or the
     * cast throws.
     */
    init {
        (application as HideFilesApplication).appComponent.inject(this)
    }

    /**
     * Hidden files of the media type in first; for type 5 (security data) the SecurityInfo rows in
     * second.
     */
    fun getMediaList(mediaType: Int): LiveData<Pair<List<HideFile>, List<SecurityInfo>>> {
        // Each call returns its own LiveData, so an observer sees only the result of the call it
        // subscribed to.
        val result = MutableLiveData<Pair<List<HideFile>, List<SecurityInfo>>>()
        doAsync {
            // Exactly one side of the pair is filled. The other is empty, never null.
            if (mediaType == 5)
                result.postValue(Pair(emptyList(), db.securityInfoDao.allSecurityList))
            else
                result.postValue(Pair(db.hideFileDao.getMediaList(mediaType), emptyList()))
        }
        return result
    }

    /**
     * The list is spread into the vararg parameter. An empty list passes no records.
     */
    fun insertAllSelectedMedia(list: List<HideFile>) = update { db.hideFileDao.insertMultipleRecord(*list.toTypedArray()) }

    fun deleteSelectedMedia(list: List<HideFile>) = update { db.hideFileDao.deleteMultipleRecord(list) }

    fun loadSecurityItem(id: Int): LiveData<SecurityInfo?> {
        val result = MutableLiveData<SecurityInfo?>()
        doAsync {
            // Posts null when no entry has that id.
            result.postValue(db.securityInfoDao.getSecurityInfo(id))
        }
        return result
    }

    /** Inserts the entry, or replaces the stored one of the same id. */
    fun insertSecurityData(info: SecurityInfo) = update { db.securityInfoDao.insertSecurityInfo(info) }

    fun deleteSecurityData(info: SecurityInfo) = update { db.securityInfoDao.deleteSecurityInfo(info) }

    /** Runs the database change off the main thread and posts whether it succeeded. */
    private fun update(change: () -> Unit): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        doAsync {
            // postValue hands the result to the main thread. Observers get it there, never on the
            // worker.
            result.postValue(
                try {
                    change()
                    true
                } catch (e: Exception) {
                    false
                }
            )
        }
        return result
    }
}
