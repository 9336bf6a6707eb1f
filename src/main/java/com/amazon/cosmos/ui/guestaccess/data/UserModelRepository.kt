/*
 * Keeps a live list of user models by merging two LiveData sources, the stored row statuses and
 * the user profiles, in a MediatorLiveData. A change in either source rebuilds the whole list on
 * the scheduler provider's threads and posts it. Construction also asks the profile repository to
 * load profiles. The save and deselect methods return lazy Completables that write row statuses
 * only when subscribed, on whatever scheduler the caller picks.
 */
package com.amazon.cosmos.ui.guestaccess.data

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.userprofile.UserProfileRepository
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Completable
import io.reactivex.Observable

open class UserModelRepository(
        private val userProfileRepository: UserProfileRepository,
        private val userRowStatusDao: UserRowStatusDao,
        private val schedulerProvider: SchedulerProvider) {
    private val userRowStatusLiveData: LiveData<List<UserRowStatus>> = userRowStatusDao.rowStatusesLiveData
    private val userProfileLiveData: LiveData<List<UserProfile>> = userProfileRepository.profilesLiveData

    open val userModelsLiveData = MediatorLiveData<List<UserModel>>()

    init {
        observeSources()
    }

    @SuppressLint("CheckResult")
    private fun observeSources() {
        userModelsLiveData.addSource(userRowStatusLiveData, { rowStatuses ->
            Observable.fromCallable {
                // Only do work if the profiles have been initialized
                if (userProfileLiveData.value.isNullOrEmpty()) {
                    // Throwing sends the empty-profile case to the error handler below, so nothing
                    // is posted and the case is only logged.
                    throw UnsupportedOperationException()
                }
                combineModels(rowStatuses, userProfileLiveData.value)
            }
                    .compose(schedulerProvider.observableSchedulers())
                    .subscribe({ userModels ->
                        userModelsLiveData.postValue(userModels)
                    }, { e ->
                        LogUtils.error(TAG, "error posting update to userModels from status change", e)
                    })
        })

        // Unlike the status path, this path runs even before any statuses have loaded. A null
        // status list gives every profile a new default status.
        userModelsLiveData.addSource(userProfileLiveData, { userProfiles ->
            Observable.fromCallable { combineModels(userRowStatusLiveData.value, userProfiles) }
                    .compose(schedulerProvider.observableSchedulers())
                    .subscribe({ userModels ->
                        userModelsLiveData.postValue(userModels)
                    }, { e ->
                        LogUtils.error(TAG, "error posting update to userModels from profile change", e)
                    })
        })

        // The emitted profiles are discarded here, and only a failure is acted on, by logging it.
        userProfileRepository.getProfiles(false)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe({}, { e ->
                    LogUtils.error(TAG, "error initializing user profiles", e)
                })
    }

    open fun saveStatus(userModel: UserModel): Completable {
        return Completable.fromAction {
            userRowStatusDao.insert(userModel.userRowStatus)
        }
    }

    open fun saveUserModels(userModels: List<UserModel>): Completable {
        return Completable.fromAction {
            userRowStatusDao.insertAll(*userModels.map { it.userRowStatus }.toTypedArray())
        }
    }

    /**
     * Clears selection on every stored row, owners included, because the update bypasses the owner
     * check in UserModel.
     */
    open fun deselectAll(): Completable {
        return Completable.fromAction {
            userRowStatusDao.setAllSelection(false)
        }
    }

    private fun combineModels(rowStatuses: List<UserRowStatus>?, userProfiles: List<UserProfile>?): List<UserModel> {
        // If two statuses share a profileId, the later one wins. For example, profiles A and B
        // with a stored status only for A give A its stored status and give B a fresh default that
        // is also inserted into the table.
        val statuses = rowStatuses?.associateBy { it.profileId } ?: emptyMap()
        return userProfiles?.map {
            UserModel(it, statuses[it.profileId] ?: createDefaultStatus(it.profileId))
        } ?: emptyList()
    }

    private fun createDefaultStatus(profileId: String): UserRowStatus {
        val newStatus = UserRowStatus(profileId)
        userRowStatusDao.insert(newStatus)
        return newStatus
    }

    companion object {
        private val TAG = LogUtils.getTag(UserModelRepository::class.java)
    }
}
