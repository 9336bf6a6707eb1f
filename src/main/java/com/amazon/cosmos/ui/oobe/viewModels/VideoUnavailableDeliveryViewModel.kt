/*
 * Builds a radio-button list for choosing how deliveries are handled when video is unavailable at
 * an access point, and saves the chosen option. One of the two initialize methods must run first:
 * it sets the lateinit accessPointId and currentSelection, fills listItems, which the adapter
 * shows, and preselects an option from the stored preference. Taps reach onItemSelected through
 * the adapter and change currentSelection, and onConfirmClicked sends it through updatePrefTask.
 * That update's subscription is kept in disposables, drives the updating flag, posts metric and
 * next-step events on the bus, offers a retry dialog on error, and is cleared when the observed
 * lifecycle stops.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.delivery.VideoUnavailableDeliveryOption
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.OOBENextStepEvent
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.H1ListItem
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonListItem
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem
import com.amazon.cosmos.ui.common.views.listitems.SubtitleListItem
import com.amazon.cosmos.ui.common.views.listitems.TextListItem
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan
import com.amazon.cosmos.ui.help.events.GotoHelpEvent
import com.amazon.cosmos.ui.help.model.HelpKey
import com.amazon.cosmos.ui.settings.tasks.UpdateVideoUnavailableDeliveryPrefTask
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class VideoUnavailableDeliveryViewModel(
    private val accessPointUtils: AccessPointUtils,
    private val updatePrefTask: UpdateVideoUnavailableDeliveryPrefTask,
    private val scheduleProvider: SchedulerProvider,
    private val eventBus: EventBus,
    private val alertDialogBuilderFactory: AlertDialogBuilderFactory,
    private val uiUtils: UIUtils
) : OnItemSelectedListener<BaseListItem>, LifecycleObserver {
    private lateinit var accessPointId: String
    private lateinit var screenName: String // Used in emitting metrics
    /**
     * True when accessPointUtils reports a single garage door for the access point; it picks
     * DELIVER_WITHOUT_VIDEO over DELIVER_WITHOUT_VIDEO_ALT for the second option's text and
     * selection.
     */
    private var isVideoUnavailable: Boolean = false
    /**
     * Set to true only by initializeForAccessPoint, while listLoaded below is set only by
     * initialize, so each flag tells which path filled the list.
     */
    private val isSelectionLoaded = ObservableBoolean(false)
    val selectionLoaded: ObservableBoolean
        get() = isSelectionLoaded

    private val isListLoaded = ObservableBoolean(false)
    val listLoaded: ObservableBoolean
        get() = isListLoaded

    /**
     * True from the moment the update is subscribed until it terminates with success or error.
     */
    private val isUpdating = ObservableBoolean(false)
    val updating: ObservableBoolean
        get() = isUpdating

    /**
     * Handed to the adapter at construction; both initialize methods append to it and then call
     * adapter.refresh().
     */
    private val listItems = mutableListOf<BaseListItem>()
    /**
     * Holds the update subscription captured in onUpdateStarted, since the Disposable returned by
     * subscribe is ignored; cleared in stop.
     */
    private val disposables = CompositeDisposable()

    var adapter: RadioButtonRecyclerAdapter = RadioButtonRecyclerAdapter(listItems)
        private set

    /**
     * Set by either initialize method, changed by onItemSelected and read by updatePreference;
     * reading it before initialization throws.
     */
    lateinit var currentSelection: VideoUnavailableDeliveryOption

    init {
        // Registers this object so radio taps in the adapter reach onItemSelected.
        adapter.setItemSelectedListener(this)
    }

    /**
     * Initializes the view model with the ID of the access point for which the video unavailable
     * preference is to be set. This method must be called before calling any other methods on this
     * class or else they will not work.
     *
     * @param accessPointId the ID of an access point
     */
    fun initialize(accessPointId: String, screenName: String) {
        this.accessPointId = accessPointId
        this.screenName = screenName
        // Computed before any list item is built, because getInitialOption, getOptionTitle,
        // getOptionSubtitle and updateWithoutVideoChecked all read it.
        isVideoUnavailable = accessPointUtils.hasSingleGarageDoorById(accessPointId)
        // Initialize list items
        listItems.add(H1ListItem(ResourceHelper.getString(R.string.oobe_video_unavailable_delivery_header)))
        listItems.add(VariableSpacerItem(R.dimen.view_margin_half))
        listItems.add(SubtitleListItem(createLearnMoreText()))
        // Must be set before the two isSelected assignments below, which compare against it.
        currentSelection = getInitialOption()
        val withVideoOption: RadioButtonListItem = RadioButtonTextSelectListItem(
                ResourceHelper.getString(VideoUnavailableDeliveryOption.DEFAULT_FALLBACK.labelResId), false
        )
        // Example: a stored DEFAULT_FALLBACK value selects this first option and leaves the
        // without-video option unselected; any other stored value does the reverse.
        withVideoOption.isSelected = VideoUnavailableDeliveryOption.DEFAULT_FALLBACK == currentSelection
        listItems.add(withVideoOption)
        val withoutVideoOption = RadioButtonTextSelectListItem(getOptionTitle(), getOptionSubtitle(), true)
        updateWithoutVideoChecked(withoutVideoOption)
        listItems.add(withoutVideoOption)
        // Only this path sets listLoaded and adds the header and spacer items.
        isListLoaded.set(true)
        adapter.refresh()
    }

    /**
     * Initializes the list without a header, selecting the option matching the access point's
     * current preference.
     * @param accessPointId the accessPointId to use.
     */
    fun initializeForAccessPoint(accessPointId: String) {
        this.accessPointId = accessPointId
        isVideoUnavailable = accessPointUtils.hasSingleGarageDoorById(accessPointId)
        // Initialize list items
        listItems.add(SubtitleListItem(createLearnMoreText()))
        // Unlike initialize, this uses getCurrentOption, which keeps the fallback for unrecognized
        // stored values instead of preselecting the without-video option.
        currentSelection = getCurrentOption()
        val withVideoOption: RadioButtonListItem = RadioButtonTextSelectListItem(
            ResourceHelper.getString(VideoUnavailableDeliveryOption.DEFAULT_FALLBACK.labelResId), false
        )
        withVideoOption.isSelected = VideoUnavailableDeliveryOption.DEFAULT_FALLBACK == currentSelection
        listItems.add(withVideoOption)
        val withoutVideoOption = RadioButtonTextSelectListItem(getOptionTitle(), getOptionSubtitle(), true)
        updateWithoutVideoChecked(withoutVideoOption)
        listItems.add(withoutVideoOption)
        isSelectionLoaded.set(true)
        adapter.refresh()
    }
    /**
     * Saves currentSelection using the provider's schedulers. On success the order is: updating
     * cleared, next-step event, success metric. On error it is: retry dialog, updating cleared,
     * failure metric and log. The ignored Disposable is captured instead by doOnSubscribe into
     * disposables.
     */
    @SuppressLint("CheckResult")
    private fun updatePreference(view: View) {
        updatePrefTask
                .updatePreference(accessPointId, currentSelection)
                .compose(scheduleProvider.completableSchedulers())
                .doOnSubscribe { onUpdateStarted(it) }
                .doOnError { onUpdateError(view, it) }
                .doOnTerminate { onUpdateTerminated() }
                .doOnComplete { onUpdateCompleted() }
                .subscribe({ onUpdateSucceeded() }) {
                    onUpdateFailed(it)
                }
    }

    /**
     * Either without-video stored value becomes the variant matching isVideoUnavailable, and
     * anything else becomes DEFAULT_FALLBACK. Example: the ALT value stored on a
     * single-garage-door access point yields DELIVER_WITHOUT_VIDEO. The access point must exist,
     * or the !! throws.
     */
    private fun getCurrentOption(): VideoUnavailableDeliveryOption {
        val accessPoint = accessPointUtils.getAccessPointById(accessPointId)!!
        val preferenceValue = accessPoint.videoUnavailableDeliveryPreference
        return if (VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO.preferenceValue == preferenceValue ||
            VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT.preferenceValue == preferenceValue) {
            if (isVideoUnavailable) {
                VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO
            } else {
                VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT
            }
        } else {
            VideoUnavailableDeliveryOption.DEFAULT_FALLBACK
        }
    }

    /**
     * The inverse default to getCurrentOption: only an exact DEFAULT_FALLBACK value keeps the
     * fallback, and any other stored value, recognized or not, preselects the without-video
     * variant matching isVideoUnavailable. The access point must exist, or the !! throws.
     */
    private fun getInitialOption(): VideoUnavailableDeliveryOption {
        val accessPoint = accessPointUtils.getAccessPointById(accessPointId)!!
        val preferenceValue = accessPoint.videoUnavailableDeliveryPreference
        return if (VideoUnavailableDeliveryOption.DEFAULT_FALLBACK.preferenceValue == preferenceValue) {
            VideoUnavailableDeliveryOption.DEFAULT_FALLBACK
        } else {
            if (isVideoUnavailable) {
                VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO
            } else {
                VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT
            }
        }
    }

    private fun onUpdateStarted(disposable: Disposable) {
        disposables.add(disposable)
        isUpdating.set(true)
    }

    private fun onUpdateSucceeded() {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(screenName)
                .setEvent("VIDEO_UNAVAILABLE_DELIVERY_PREF_UPDATED"))
    }

    private fun onUpdateFailed(throwable: Throwable) {
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(screenName)
                .setErrorCode("VIDEO_UNAVAILABLE_DELIVERY_PREF_UPDATE_FAILED")
                .setErrorText(throwable.toString()))
        LogUtils.error(TAG, "Error encountered while updating access point setting: ", throwable)
    }

    /**
     * Shows a dialog built on the view's context whose listener re-runs updatePreference with
     * whatever currentSelection holds at that moment, starting a new subscription.
     */
    private fun onUpdateError(view: View, throwable: Throwable) {
        alertDialogBuilderFactory
                .buildDefaultDialog(view.context, DialogInterface.OnClickListener { _, _ -> updatePreference(view) })
                .show()
    }

    private fun onUpdateTerminated() {
        isUpdating.set(false)
    }

    /**
     * Posts the event that moves setup on; it is not posted when the update fails.
     */
    private fun onUpdateCompleted() {
        eventBus.post(OOBENextStepEvent<Any>())
    }

    /**
     * Builds the learn more text around its label and makes the label a link to help.
     */
    fun createLearnMoreText(): SpannableString {
        val learnMoreLabel = ResourceHelper.getString(R.string.oobe_video_unavailable_delivery_learn_more_label)
        val learnMoreText = ResourceHelper.getFormattedString(R.string.oobe_video_unavailable_delivery_learn_more_text, learnMoreLabel)
        // Clicking the linked label posts the same help event as onHelpClicked.
        val clickableSpan = object: NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                eventBus.post(GotoHelpEvent(HelpKey.APP_VIDEOLESS_DELIVERY))
            }
        }
        return uiUtils.linkify(learnMoreText, learnMoreLabel, clickableSpan)
    }

    /**
     * Only one without-video item is shown. This picks its label variant, and that text is what
     * onItemSelected later matches back to an option.
     */
    fun getOptionTitle(): String {
        return if (isVideoUnavailable) {
            ResourceHelper.getString(VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO.labelResId)
        } else {
            ResourceHelper.getString(VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT.labelResId)
        }
    }

    fun getOptionSubtitle(): String {
        return if (isVideoUnavailable) {
            ResourceHelper.getString(VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO.descriptionResId)
        } else {
            ResourceHelper.getString(VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT.descriptionResId)
        }
    }

    /**
     * Selects the item only when currentSelection is the variant matching isVideoUnavailable, so
     * the other variant leaves it unselected.
     */
    fun updateWithoutVideoChecked(withoutVideoOption: RadioButtonTextSelectListItem) {
        if (isVideoUnavailable) {
            withoutVideoOption.isSelected = VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO == currentSelection
        } else {
            withoutVideoOption.isSelected = VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT == currentSelection
        }
    }

    override fun onItemSelected(item: BaseListItem?) {
        // Only items whose viewType is 7 are handled, and they are cast to TextListItem. The
        // option is recovered by comparing the item's text with each label, so text matching none
        // leaves currentSelection unchanged, and if two labels shared the same text the first
        // branch would win. A null item throws at the !!.
        if (7 == item!!.viewType) {
            val itemText = (item as TextListItem).text
            if (ResourceHelper.getString(VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO.labelResId) == itemText) {
                currentSelection = VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO
            } else if (ResourceHelper.getString(VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT.labelResId) == itemText) {
                currentSelection = VideoUnavailableDeliveryOption.DELIVER_WITHOUT_VIDEO_ALT
            } else if (ResourceHelper.getString(VideoUnavailableDeliveryOption.DEFAULT_FALLBACK.labelResId) == itemText) {
                currentSelection = VideoUnavailableDeliveryOption.DEFAULT_FALLBACK
            }
        }
    }

    /**
     * Posts the same help event as the learn-more link.
     */
    fun onHelpClicked(view: View) {
        eventBus.post(GotoHelpEvent(HelpKey.APP_VIDEOLESS_DELIVERY))
    }

    /**
     * The view is passed on so that a failure can show its retry dialog with the view's context.
     */
    fun onConfirmClicked(view: View) {
        updatePreference(view)
    }

    companion object {
        private val TAG = LogUtils.getTag(VideoUnavailableDeliveryViewModel::class.java)
    }
    /**
     * Runs on ON_STOP of a lifecycle that this object observes. clear disposes the in-flight
     * update but leaves disposables reusable, so later saves can still be added.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        disposables.clear()
    }
}
