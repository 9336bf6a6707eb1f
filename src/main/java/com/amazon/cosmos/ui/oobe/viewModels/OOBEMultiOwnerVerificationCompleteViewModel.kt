/*
 * Posts `InviteVerificationCompleteEvent` three seconds after construction, through a `Handler`
 * bound to the constructing thread's looper; nothing cancels the pending post.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.os.Handler
import androidx.databinding.BaseObservable
import org.greenrobot.eventbus.EventBus

class OOBEMultiOwnerVerificationCompleteViewModel(private val eventBus: EventBus) : BaseObservable() {

    private val delayMillis: Long = 3000

    init {
        Handler().postDelayed({ postVerificationComplete() }, delayMillis)
    }

    private fun postVerificationComplete() {
        eventBus.post(InviteVerificationCompleteEvent())
    }

    class InviteVerificationCompleteEvent
}
