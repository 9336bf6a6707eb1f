package com.amazon.cosmos.ui.oobe.viewModels

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.amazon.cosmos.ui.oobe.views.fragments.TakeOverSource
import org.greenrobot.eventbus.EventBus

class DeprecationTakeoverViewModel(private val bus: EventBus) : BaseObservable() {
    val title: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * setTakeOverSource must be called before getDescription or goToNextScreen, or reading this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var takeOverSource: TakeOverSource

    fun getDescription(context: Context): CharSequence {
        return context.getString(
                if (takeOverSource == TakeOverSource.KEY_APP_LOCK_TAKEOVER_SCREEN) 2132017881 else 2132017880)
    }

    fun setTakeOverSource(context: Context, source: TakeOverSource) {
        takeOverSource = source
        title.value = if (source == TakeOverSource.KEY_APP_LOCK_TAKEOVER_SCREEN) context.getString(2132017884) else context.getString(2132017883)
    }

    /**
     * Any source other than KEY_APP_LOCK_TAKEOVER_SCREEN posts GoToMShop.
     */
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
