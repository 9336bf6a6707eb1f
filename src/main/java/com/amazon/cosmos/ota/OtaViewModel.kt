/*
 * Checks for an over-the-air update each time an observed lifecycle resumes, and turns a positive
 * answer into a ShowOtaDialog message. onResume queries the repository on the scheduler provider's
 * single schedulers and keeps the Disposable. onPause disposes it, so a result that arrives after
 * the pause is dropped. Failures are only logged, and a false answer emits nothing. Subscribers
 * must be attached through observeMessages before the check completes, because the PublishSubject
 * does not replay earlier messages.
 */
package com.amazon.cosmos.ota

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.OtaRepository
import com.amazon.cosmos.ui.settings.DebugPreferences
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * ViewModel for Over The Air (OTA) updates
 */
class OtaViewModel(
        private val otaRepository: OtaRepository,
        private val schedulerProvider: SchedulerProvider,
        private val accountManager: AccountManager,
        private val debugPreferences: DebugPreferences
) : LifecycleObserver {
    /*******DATA*********/
    private val messageSubject = PublishSubject.create<Message>()
    /**
     * Holds the pending check started by onResume so that onPause can cancel it; null means
     * nothing is stored.
     */
    private var subscription: Disposable? = null

    /******UTILS********/
    private val tag = OtaViewModel::class.java.simpleName

    /*******OBSERVE**********/
    fun observeMessages(): Observable<Message> {
        return messageSubject.hide()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Signed-out users and the debug switch both skip the check and leave any stored
        // subscription untouched.
        if (!accountManager.isSignedIn() || debugPreferences.isOtaCheckDisabled()) {
            return
        }
        subscription = otaRepository.shouldCheckForUpdate()
                .compose(schedulerProvider.singleSchedulers())
                .subscribe({ shouldShowOta -> onOtaCheckResult(shouldShowOta) },
                        { throwable -> onOtaCheckFailed(throwable) })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        subscription?.dispose()
        subscription = null
    }

    private fun onOtaCheckFailed(throwable: Throwable) {
        LogUtils.error(tag, "Failed to check OTA", throwable)
    }

    private fun onOtaCheckResult(shouldShowOta: Boolean) {
        LogUtils.debug(tag, "Should show OTA Dialog: " + shouldShowOta)
        if (shouldShowOta) {
            messageSubject.onNext(Message.ShowOtaDialog)
        }
    }

    sealed class Message {
        object ShowOtaDialog : Message()
    }
}
