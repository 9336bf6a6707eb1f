/*
 * Backs a device-setup selection screen. The constructor builds four SetupOptionViewModel tiles,
 * and each tile's click callback goes through a private handler that pushes a Message onto a
 * PublishSubject, which the view reads through messages. On each ON_RESUME, checkEligibility reads
 * eligibility and, together with deviceName, sets the lock tile's selected flag and the box tile's
 * backVisible flag. The lock tile's selected flag then decides whether a tap asks to resume or
 * starts setup. Because a PublishSubject does not replay, any message emitted before the view
 * subscribes is lost.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupOptionViewModel
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * onViewResumed only runs if an owner registers this instance as an observer of its lifecycle.
 */
class SelectDeviceSetupViewModel(private val setupHelper: SetupHelper,
                                 private val schedulerProvider: SchedulerProvider,
                                 private val serviceConfigurations: ServiceConfigurations,
                                 private val eligibilityStateRepository: EligibilityStateRepository) :
        ViewModel(), LifecycleObserver {
    /**
     * Only START_ADD_A_LOCK_SETUP and START_ADD_A_GARAGE_SETUP are sent with data, which is
     * deviceName; all others carry null.
     */
    enum class MessageId {
        SHOW_RESUME_LOCK_SETUP_PROMPT,
        START_LOCK_SETUP,
        START_GARAGE_SETUP,
        START_ADD_A_LOCK_SETUP,
        START_ADD_A_GARAGE_SETUP,
        START_ADD_ACCESS_CONTROLLER_SETUP,
        START_ADD_A_BOX,
        SHOW_LOCK_SETUP_RESTART_FAILED,
        SHOW_RACP_SETUP_UNAVAILABLE;

        fun toMessage(data: Any? = null): Message {
            return Message(this, data)
        }
    }

    data class Message(val messageId: MessageId,
                       val data: Any?)

    val lockOption: SetupOptionViewModel
    val garageOption: SetupOptionViewModel
    val accessControllerOption: SetupOptionViewModel
    val boxOption: SetupOptionViewModel

    /**
     * hide() stops subscribers from casting back to the subject and emitting into it.
     */
    val messages: Observable<Message>
        get() = messageSubject.hide()

    /**
     * A null or empty name selects the plain START_* messages, and a non-empty name selects the
     * add-a variants. For the box tile, updateOptionStates requires the name to be exactly null,
     * so with "" the lock tile can still be selected while the box tile stays hidden.
     */
    var deviceName: String? = null

    private val inProgress = ObservableBoolean(false)
    private val disposables = CompositeDisposable()
    private val messageSubject = PublishSubject.create<Message>()

    lateinit var eventBus: EventBus

    companion object {
        private val logTag = LogUtils.makeLogTag(
                SelectDeviceSetupViewModel::class.java)
    }

    init {
        lockOption = SetupOptionViewModel(R.drawable.ic_lock,
                R.string.lock_thumbnail_label,
                R.string.lock_label) { onLockOptionSelected() }

        garageOption = SetupOptionViewModel(R.drawable.ic_garage,
                R.string.garage_thumbnail_label,
                R.string.garage_label) { onGarageOptionSelected() }
        // The garage tile is clickable only when isLeoRacpSetupEnabled is true.
        garageOption.enabled.set(serviceConfigurations.isLeoRacpSetupEnabled)

        accessControllerOption = SetupOptionViewModel(R.drawable.ic_rac,
                R.string.keypad_devicetype_msg,
                R.string.add_keypad_label) { onAccessControllerOptionSelected() }
        accessControllerOption.backVisible.set(serviceConfigurations.isLeoRacpSetupEnabled)
        // The back visibility follows the same flag, but the tile always starts disabled here.
        accessControllerOption.enabled.set(false)

        boxOption = SetupOptionViewModel(R.drawable.ic_box,
                R.string.obg_thumnail_box,
                R.string.obg_button_box) { onBoxOptionSelected() }
        // Only updateOptionStates can raise this later, on resume.
        boxOption.backVisible.set(false)
    }

    private fun onClearLockSetupFailed(throwable: Throwable) {
        LogUtils.logError(logTag, "Failed to clean up lock setup", throwable)
        messageSubject.onNext(MessageId.SHOW_LOCK_SETUP_RESTART_FAILED.toMessage())
    }

    private fun sendAccessControllerSetupMessage() {
        // When isEnabled is true, a tap shows the unavailable prompt instead of starting setup.
        val messageId = if (serviceConfigurations.isEnabled)
            MessageId.SHOW_RACP_SETUP_UNAVAILABLE
        else
            MessageId.START_ADD_ACCESS_CONTROLLER_SETUP

        messageSubject.onNext(messageId.toMessage())
    }

    private fun sendGarageSetupMessage() {
        if (deviceName.isNullOrEmpty()) {
            messageSubject.onNext(MessageId.START_GARAGE_SETUP.toMessage())
        } else {
            messageSubject.onNext(MessageId.START_ADD_A_GARAGE_SETUP.toMessage(deviceName))
        }
    }

    private fun resumeOrStartLockSetup() {
        // Only updateOptionStates sets selected, so before the first eligibility update a tap goes
        // straight to sendLockSetupMessage.
        if (lockOption.selected.get()) {
            messageSubject.onNext(MessageId.SHOW_RESUME_LOCK_SETUP_PROMPT.toMessage())
        } else {
            sendLockSetupMessage()
        }
    }

    private fun sendLockSetupMessage() {
        if (deviceName.isNullOrEmpty()) {
            messageSubject.onNext(MessageId.START_LOCK_SETUP.toMessage())
        } else {
            messageSubject.onNext(MessageId.START_ADD_A_LOCK_SETUP.toMessage(deviceName))
        }
    }

    private fun checkEligibility() {
        // Options update only if the eligibility observable emits exactly one item and then
        // completes. No scheduler is applied, so updateOptionStates runs on whatever thread the
        // source emits on.
        Single.fromObservable(eligibilityStateRepository.eligibility)
                .doOnSuccess { eligibilityState ->
                    updateOptionStates(eligibilityState)
                }
                .subscribe()
    }

    private fun updateOptionStates(eligibility: EligibilityState?) {
        // Example: with deviceName null, the residence ready and the redirect flag false, selected
        // becomes true, so the next lock tap shows the resume prompt.
        lockOption.selected.set(deviceName.isNullOrEmpty() &&
                setupHelper.isResidenceSetupReady() &&
                !eligibility!!.isKeyAppDeprecationRedirectLockSetupEnabled)
        // The box back view needs InBox eligibility and a deviceName of exactly null.
        boxOption.backVisible.set(eligibility!!.isInBoxEligible && deviceName == null)
    }

    fun handleLockSetupRequest(forceStart: Boolean) {
        // forceStart skips the cleanup and starts setup at once.
        if (forceStart) {
            messageSubject.onNext(MessageId.START_LOCK_SETUP.toMessage())
        } else {
            setupHelper.completeSetup()

            // doOnSubscribe sets inProgress, and doFinally clears it after success, error or
            // disposal. Success always emits START_LOCK_SETUP, whatever deviceName is. Failure
            // logs the error and emits SHOW_LOCK_SETUP_RESTART_FAILED.
            val disposable = setupHelper.completeSetup()
                    .compose(schedulerProvider.completableSchedulers())
                    .doOnSubscribe { disposable -> markInProgress(disposable) }
                    .doFinally { clearInProgress() }
                    .subscribe (
                            { sendLockSetupStartMessage() },
                            { error -> onClearLockSetupFailed(error) }
                    )

            // This is tracked so that onCleared can dispose a pending cleanup.
            disposables.addAll(disposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing a running cleanup triggers doFinally, which resets inProgress, and neither
        // success nor failure message is sent.
        disposables.clear()
    }

    private fun sendLockSetupStartMessage() {
        messageSubject.onNext(MessageId.START_LOCK_SETUP.toMessage())
    }

    private fun sendBoxSetupMessage() {
        messageSubject.onNext(MessageId.START_ADD_A_BOX.toMessage())
    }

    private fun markInProgress(disposable: Disposable) {
        inProgress.set(true)
    }

    private fun clearInProgress() {
        inProgress.set(false)
    }

    private fun onAccessControllerOptionSelected() = sendAccessControllerSetupMessage()

    private fun onBoxOptionSelected() = sendBoxSetupMessage()

    private fun onGarageOptionSelected() = sendGarageSetupMessage()

    private fun onLockOptionSelected() = resumeOrStartLockSetup()

    /**
     * This runs on every resume, so eligibility is read again each time the screen returns.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() = checkEligibility()
}
