/*
 * Checks whether the user's account with the garage door vendor is already linked, then tells the
 * view which screen to open next. On resume, subscribeToChecks pairs the ADMS link check with the
 * vendor info lookup for garageVendor. The pair, or the first error, becomes Message values pushed
 * through messageSubject, which the view reads through messages. garageVendor must be set before
 * the first resume or retry, because both lookups read it. checkCompleted and checkDisposable keep
 * a resume from starting a second check, and make any resume after a finished check send GO_BACK.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.amazon.accesscommontypes.VendorAccountNotLinkedException
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.StaticVendorInfoRepository
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.settings.DebugPreferences
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CheckGarageAccountLinkViewModel(
    private val admsClient: AdmsClient,
    private val vendorInfoRepository: StaticVendorInfoRepository,
    private val schedulerProvider: SchedulerProvider,
    private val debugPreferences: DebugPreferences
) : ViewModel(), LifecycleObserver {

    /**
     * On each outcome a metric message, when there is one, is sent before the navigation message,
     * so an observer sees the metric first.
     */
    enum class MessageId {
        // Metrics messages
        PUBLISH_ACCOUNT_LINKED_ALREADY_METRIC,
        PUBLISH_ACCOUNT_LINK_CHECK_FAILED_METRIC,

        // Actionable messages to trigger view change.
        SHOW_FAILURE_RETRY,
        GO_BACK,
        GO_TO_DEEP_LINK,
        GO_TO_WEB_LOGIN,
        GO_TO_ACCOUNT_LINKED_ALREADY;

        fun toMessage(data: Any? = null) = Message(this, data)
    }

    data class Message(val messageId: MessageId, val data: Any?)

    private val messageSubject = PublishSubject.create<Message>()
    private val disposables = CompositeDisposable()

    /**
     * hide() stops callers from casting back to the subject and pushing messages. A PublishSubject
     * does not replay, so a subscriber only gets messages sent after it subscribes.
     */
    val messages: Observable<Message>
        get() = messageSubject.hide()

    /**
     * Each read starts a new repository request. Nothing is cached here.
     */
    val vendorInfo: Observable<VendorInfo>
        get() = fetchVendorInfo()

    lateinit var garageVendor: String

    var checkCompleted: Boolean = false

    private var checkDisposable: Disposable? = null

    private fun fetchVendorInfo(): Observable<VendorInfo> {
        return vendorInfoRepository.getVendorInfo(garageVendor, "GARAGE_DOOR")
            .doOnError { logFetchError(it) }
    }

    private fun subscribeToChecks() {
        // zip emits only after both sources emit. An error from either source goes straight to
        // onCheckError.
        val disposable = Observable
            .zip(
                isAccountLinked(), fetchVendorInfo(),
                { isAlreadyLinked, vendorInfo -> Pair(isAlreadyLinked, vendorInfo) })
            .compose(schedulerProvider.observableSchedulers())
            .subscribe(::onCheckResult, { onCheckError(it) })

        // This stays non-null after the check ends, so onViewResumed treats the check as started
        // from then on.
        checkDisposable = disposable
        disposables.add(disposable)
    }

    private fun onCheckError(e: Throwable) {
        checkCompleted = true
        // Only link check failures carry a metric. A vendor info failure is only logged in
        // fetchVendorInfo and then shows the retry screen.
        if (e is LinkCheckFailedException) {
            messageSubject.onNext(
                MessageId.PUBLISH_ACCOUNT_LINK_CHECK_FAILED_METRIC.toMessage(e.message)
            )
        }

        messageSubject.onNext(MessageId.SHOW_FAILURE_RETRY.toMessage())
    }

    private fun onCheckResult(result: Pair<Boolean, VendorInfo>) {
        checkCompleted = true
        val isAlreadyLinked: Boolean = result.first
        val vendorInfo: VendorInfo = result.second

        if (isAlreadyLinked) {
            messageSubject.onNext(MessageId.PUBLISH_ACCOUNT_LINKED_ALREADY_METRIC.toMessage())
            messageSubject
                .onNext(MessageId.GO_TO_ACCOUNT_LINKED_ALREADY.toMessage(vendorInfo))
        } else {
            // For example, a vendor that supports deep links opens the deep link while debug flag
            // D is off. With the flag on, the same vendor goes to web login.
            if (result.second.isDeeplinkingSupported && !debugPreferences.isDebugFlagD) {
                messageSubject.onNext(MessageId.GO_TO_DEEP_LINK.toMessage(vendorInfo))
            } else {
                messageSubject.onNext(MessageId.GO_TO_WEB_LOGIN.toMessage(vendorInfo))
            }
        }
    }

    private fun isAccountLinked(): Observable<Boolean> {
        // Turning the not-linked error into false lets zip finish and send the user to linking,
        // rather than to the failure screen.
        return admsClient.isAccountLinkedSingle(garageVendor)
            .onErrorResumeNext { linkCheckFallback(it) }
            .toObservable()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any running check so its callbacks don't push messages after the ViewModel is
        // cleared.
        disposables.clear()
    }

    /**
     * Runs the account link check again, whether or not an earlier one completed.
     */
    fun retry() {
        subscribeToChecks()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        // checkCompleted is set on both success and error, so any later resume sends GO_BACK
        // instead of running the check again. A resume while a check is still running does not
        // start a second one.
        if (checkCompleted) {
            // The check already ran, so go back.
            messageSubject.onNext(MessageId.GO_BACK.toMessage())
        } else if (checkDisposable == null) {
            // We need to check the account link state first.
            subscribeToChecks()
        }
    }

    /**
     * The message becomes the data of PUBLISH_ACCOUNT_LINK_CHECK_FAILED_METRIC in onCheckError.
     */
    class LinkCheckFailedException(message: String?) : Exception(message)

    companion object {
        private val TAG = LogUtils.getTag(CheckGarageAccountLinkViewModel::class.java)

        /**
         * A VendorAccountNotLinkedException means the account isn't linked, so it maps to false.
         * Any other error is logged and wrapped in a LinkCheckFailedException.
         */
        private fun linkCheckFallback(throwable: Throwable): SingleSource<Boolean> {
            return if (throwable is VendorAccountNotLinkedException) {
                Single.just(false)
            } else {
                LogUtils.error(TAG, "Failed to check account linked", throwable)
                Single.error(LinkCheckFailedException(throwable.message))
            }
        }

        private fun logFetchError(e: Throwable) {
            LogUtils.error(TAG, "Failed to fetch vendor info", e)
        }
    }
}
