/*
 * Deletes, in bulk, every guest whose profile id is stored as a row status, and reports progress
 * and the final result through notifications. startDeletion loads the ids, zips them with the
 * repository's bulk delete result into a GuestDeleteStatus, shows the completion notification, and
 * always posts a DeletionCompleteEvent when the stream ends. cleanUp must come after
 * startDeletion: it disposes the running subscription through the shared CompositeDisposable and
 * then deletes the stored rows.
 */
package com.amazon.cosmos.ui.guestaccess.userList

import android.annotation.SuppressLint

import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.userprofile.UserProfileRepository
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatus
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import org.greenrobot.eventbus.EventBus

/**
 * Deletion controller delegate that handles controller background
 * task & delegates user facing notifications to [GuestDeletionNotificationHandler]
 */
class GuestDeletionController (
  private val userProfileRepository: UserProfileRepository,
  private val userRowStatusDao: UserRowStatusDao,
  private val notificationHandler: GuestDeletionNotificationHandler,
  private val schedulerProvider: SchedulerProvider,
  private val eventBus: EventBus) {
  /**
   * Shared between startDeletion, which adds its subscription here, and cleanUp, which clears it
   * to cancel a deletion still running.
   */
  private val disposables = CompositeDisposable()

  companion object {
    private val logTag = LogUtils.getTag(GuestDeletionService::class.java)
  }

  /**
   * Start deletion execution:
   * 1. Load guest profile ids from local storage
   * 2. Initiate bulk deletion through [UserProfileRepository]
   * 3. Show user facing notifications to communicate the result
   */
  @SuppressLint("CheckResult")
  fun startDeletion() {
    // doFinally runs on success, on error and on disposal, so the completion event is posted in
    // every case.
    deleteGuestsObservable()
        .map(::showResultNotification)
        .compose(schedulerProvider.observableSchedulers())
        .doOnSubscribe(::addDisposable)
        .doFinally(::postDeletionComplete)
        .subscribe(::onDeletionSuccess, ::logBulkDeletionError)
  }

  private fun addDisposable(disposable: Disposable) = disposables.add(disposable)

  private fun postDeletionComplete() {
    eventBus.post(DeletionCompleteEvent())
  }

  /**
   * Left empty because the result notification is already shown in the map step.
   */
  private fun onDeletionSuccess(unit: Unit) {}

  private fun logBulkDeletionError(error: Throwable) {
    LogUtils.error(logTag, "Bulk deletion failed, unable to fetch ownerProfile", error)
  }

  /**
   * Cleaning up operations after guests deletion
   * 1. Dispose all ongoing subscriptions
   * 2. Delete [UserRowStatus] from local storage
   */
  @SuppressLint("CheckResult")
  fun cleanUp() {
    // Runs on the completable schedulers, so clearing the subscription and the database deletion
    // happen off the caller's thread.
    Completable.fromCallable(::clearAndDeleteRows)
        .compose(schedulerProvider.completableSchedulers())
        .subscribe(::onCleanUpComplete, ::logCleanUpError)
  }

  /**
   * Disposing first stops the bulk delete before the rows it reads from are removed.
   */
  private fun clearAndDeleteRows() {
    disposables.clear()
    deleteRows(loadUserRowStatuses())
  }

  private fun onCleanUpComplete() {}

  private fun logCleanUpError(throwable: Throwable) {
    LogUtils.error(logTag, "Error cleaning up after deletion", throwable)
  }

  private fun deleteRows(rowsToDelete: List<UserRowStatus>) =
      userRowStatusDao.deleteAll(*rowsToDelete.toTypedArray())

  private fun deleteGuestsObservable() =
      Observable.fromCallable(::getGuestProfileIds)
          .flatMap(::zipDeleteResults)

  /**
   * The zip emits once, because just emits a single item; it pairs the attempted ids with the
   * first list the repository emits as deleted.
   */
  private fun zipDeleteResults(guestProfileIds: List<String?>): ObservableSource<GuestDeleteStatus> =
      Observable.zip(
          Observable.just(guestProfileIds),
          userProfileRepository.bulkDeleteGuests(
              guestProfileIds) { notifyProgress(guestProfileIds, it) },
          createDeleteStatus()
      )

  private fun getGuestProfileIds() = loadUserRowStatuses().map(UserRowStatus::profileId)

  /**
   * Adds one so the shown count starts at 1; for example, a progress of 0 with three ids shows "1"
   * of "3".
   */
  private fun notifyProgress(guestProfileIds: List<String?>, progress: Int) =
      showProgressNotification(progress + 1, guestProfileIds.size)

  /**
   * Maps the status to Unit, which is what the subscriber receives.
   */
  private fun showResultNotification(it: GuestDeleteStatus) = showCompletionNotification(
      it.guestsAttempted.size, it.guestsDeleted.size)

  private fun createDeleteStatus(): BiFunction<List<String?>, List<String?>, GuestDeleteStatus> = BiFunction(::GuestDeleteStatus)

  private fun loadUserRowStatuses(): List<UserRowStatus> = userRowStatusDao.allStatuses

  private fun showProgressNotification(currentCount: Int, totalCount: Int) {
    val formattedString = ResourceHelper.getFormattedString(R.string.bulk_deletion_ongoing, currentCount, totalCount)
    notificationHandler.showOngoingNotification(formattedString)
  }

  /**
   * The string gets the deleted count first; for example, 5 attempted and 4 deleted are formatted
   * as (4, 5).
   */
  private fun showCompletionNotification(totalCount: Int, deletedCount: Int) {
    val formattedString = ResourceHelper.getFormattedString(R.string.bulk_deletion_complete, deletedCount, totalCount)
    notificationHandler.showCompletedNotification(formattedString)
  }

  private class GuestDeleteStatus(val guestsAttempted: List<String?>,
                                  val guestsDeleted: List<String?>)

  /**
   * A (no) operation event object which doesn't signify anything more than a
   * completion of event. Posted to the [EventBus] to signify deletion complete.
   */
  class DeletionCompleteEvent
}
