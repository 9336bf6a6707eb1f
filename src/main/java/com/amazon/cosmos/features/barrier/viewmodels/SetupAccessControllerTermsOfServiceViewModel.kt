/*
 * Holds the text and outcomes for the terms-of-service screen. Header and footer strings are read
 * once into ObservableFields. Two linkified strings post a Message when their span is tapped.
 * onAccept sets the activation-code flag on SelectDeviceSetupActivity, records a Kinesis
 * device-setup event and then posts Accept. onDecline records its own event and posts Decline.
 * Every message goes through MutableLiveData.postValue, which can be called from any thread.
 * LiveData keeps only the latest value, so posts made in quick succession before delivery can
 * collapse into the last one.
 */
package com.amazon.cosmos.features.barrier.viewmodels

import android.text.SpannableString
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.amazon.cosmos.R
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils

/**
 * ViewModel for the ACO Terms of Service screen as shown in <b>oobe</b> flow.
 * See [com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity] for details about this flow.
 */
class SetupAccessControllerTermsOfServiceViewModel(
    private val kinesisHelper: KinesisHelper,
    uiUtils: UIUtils) {

    val headerText = ObservableField<String>(ResourceHelper.getString(R.string.setup_access_controller_terms_of_service_header_text))

    val footerText = ObservableField<String>(ResourceHelper.getString(R.string.setup_access_controller_terms_of_service_footer_text))
    /**
     * The click handler refers to messageLiveData, which is declared further down. This works
     * because onClick runs only on a tap, after construction has initialized that property.
     */
    val termsOfServiceLink: SpannableString = uiUtils.linkifyText(ResourceHelper.getString(R.string.setup_access_controller_terms_of_service_spannable_4), ResourceHelper.getString(R.string.setup_access_controller_terms_of_service_spannable_3),
        object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                messageLiveData.postValue(Message.GoToRingTermsOfService)
            }
        })

    val privacyPolicyLink: SpannableString = uiUtils.linkifyText(ResourceHelper.getString(R.string.setup_access_controller_terms_of_service_spannable_2), ResourceHelper.getString(R.string.setup_access_controller_terms_of_service_spannable),
        object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                messageLiveData.postValue(Message.GoToRingPrivacyPolicy)
            }
        })

    private val messageLiveData = MutableLiveData<Message>()
    /**
     * The mutable LiveData itself is exposed, so observers receive whatever value was posted last.
     */
    val messages: MutableLiveData<Message>
        get() = messageLiveData

    /**
     * Every event is tagged with the screen name "ACO_TERMS_OF_SERVICE", and only the event name
     * passed in varies.
     */
    private fun recordEvent(event:String){
        kinesisHelper.publishEvent(DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName("ACO_TERMS_OF_SERVICE").setEvent(event).build())
    }

    fun onAccept(){
        // This runs before Accept is posted, and postValue delivers on the main thread later, so
        // the flag is already set when observers handle Accept.
        SelectDeviceSetupActivity.configureActivationCode(true)
        recordEvent("RACP_TERMS_OF_SERVICE_ACCEPTED")
        messageLiveData.postValue(Message.Accept)
    }

    fun onDecline(){
        recordEvent("RACP_TERMS_OF_SERVICE_DECLINED")
        messageLiveData.postValue(Message.Decline)
    }

    sealed class Message {
        object Accept : Message()
        object Decline: Message()
        object GoToRingTermsOfService : Message()
        object GoToRingPrivacyPolicy : Message()
    }
}
