/*
 * Drives a takeover screen whose title, description and next event depend on a TakeOverSource.
 * KEY_APP_LOCK_TAKEOVER_SCREEN selects the "_2" strings and GoToRalroraHome, while any other
 * source selects the default strings and GoToMShop. Every user action is posted as a
 * SignInDeprecationTakeoverEvent on the injected EventBus.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.amazon.cosmos.R
import com.amazon.cosmos.ui.oobe.views.fragments.TakeOverSource
import org.greenrobot.eventbus.EventBus

class DeprecationTakeoverViewModel(private val bus: EventBus) : BaseObservable() {
    val title: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * setTakeOverSource must run before getDescription or goToNextScreen, or reading this property
     * throws.
     */
    private lateinit var takeOverSource: TakeOverSource

    fun getDescription(context: Context): CharSequence {
        return context.getString(
                if (takeOverSource == TakeOverSource.KEY_APP_LOCK_TAKEOVER_SCREEN) R.string.deprecation_takeover_text_2 else R.string.deprecation_takeover_text)
    }

    fun setTakeOverSource(context: Context, source: TakeOverSource) {
        takeOverSource = source
        // Assigning value sets the LiveData directly, so this must be called on the main thread.
        title.value = if (source == TakeOverSource.KEY_APP_LOCK_TAKEOVER_SCREEN) context.getString(R.string.deprecation_takeover_title_2) else context.getString(R.string.deprecation_takeover_title)
    }

    fun goToNextScreen() {
        val event = if (takeOverSource == TakeOverSource.KEY_APP_LOCK_TAKEOVER_SCREEN) SignInDeprecationTakeoverEvent.GoToRalroraHome else SignInDeprecationTakeoverEvent.GoToMShop
        bus.post(event)
    }

    fun onContinue() {
        bus.post(SignInDeprecationTakeoverEvent.ContinueToKey)
    }

    fun onLearnMore() {
        bus.post(SignInDeprecationTakeoverEvent.LearnMore)
    }
}
