package com.amazon.cosmos.features.settings.barrier

import android.telephony.PhoneNumberUtils
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.R
import com.amazon.cosmos.authentication.AccountManager
import com.amazon.cosmos.banners.AccessPointLanguageUtil
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateRepository
import com.amazon.cosmos.features.nudges.data.DeliveryTips
import com.amazon.cosmos.features.nudges.views.DeliveryTipNudgeItem
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSwitchViewModel
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.NudgeUtils
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList

/**
 * [BarrierSettingsMainFragmentViewModel] handles view interaction for barrier settings.
 */
class BarrierSettingsMainFragmentViewModel(
    private val accessPointUtils: AccessPointUtils,
    private val languageUtil: AccessPointLanguageUtil,
    private val updateAccessActivationTask: UpdateAccessActivationTask,
    private val serviceConfigurations: ServiceConfigurations,
    private val accountManager: AccountManager,
    private val nudgeUtils: NudgeUtils,
    private val eligibilityStateRepository: EligibilityStateRepository,
    private val schedulerProvider: SchedulerProvider
) : DeviceSettingsViewModel(), LifecycleObserver {

    /**
     * A message to the view.
     */
    sealed class Message {
        class ClickedCallLeoSupport(val phoneNumber: String) : Message()
        object ShowEligibilityLoadFailure : Message()
        object ShowDisableDeliveryConfirmation : Message()
        object ShowLoading : Message()
        object HideLoading : Message()
    }

    /** The access point ID of the delivery. */
    lateinit var accessPointId: String

    /** The phone number for Leo support. */
    private val phoneNumber =
        PhoneNumberUtils.formatNumber(serviceConfigurations.leoInstallSupportPhone, "US") ?: ""

    /** The switch model for this settings screen. */
    private var switchModel: SettingsItemSwitchViewModel? = null

    /** Disposable for loading the eligibility status. */
    private var eligibilityDisposable: Disposable? = null

    /** The subject for messages from this view model. */
    private val messageSubject = PublishSubject.create<Message>()

    /**
     * Loads the eligibility status and updates the UI when we receive it.
     */
    private fun loadEligibility() {
        // Only the first eligibility value is used. If the source completes without one, the error
        // path shows the failure dialog. doFinally posts HideLoading after success, error or
        // disposal, so the spinner is always paired with ShowLoading.
        eligibilityDisposable = eligibilityStateRepository.eligibility
            .firstOrError()
            .map { extractEligibility(it) }
            .compose(schedulerProvider.singleSchedulers())
            .doOnSubscribe { onLoadingStart(it) }
            .doFinally { onLoadingEnd() }
            .subscribe(this::updateAdapter, this::onEligibilityLoadError)
    }

    /**
     * Updates the adapter with the correct items when the eligibility was loaded.
     *
     * @param eligible `true` if the access point is eligible, otherwise `false`.
     */
    private fun updateAdapter(eligible: Boolean) {
        // A null list means the access point was not found, and the adapter keeps its current
        // items.
        val items = buildItems(accessPointId, eligible)
        if (items != null) {
            // The non-null assertion relies on initialize having set the adapter before the first
            // load.
            val adapter = listItemAdapter.get()!!
            adapter.setItems(items)
        }
    }

    /**
     * Creates the list items for the settings.
     *
     * @param accessPointId  The access point ID.
     * @param eligible If `true` then the access point is eligible.
     * @return The list of items to use for the adapter.
     */
    fun buildItems(accessPointId: String, eligible: Boolean): List<BaseListItem>? {
        val accessPoint = accessPointUtils.getAccessPointById(accessPointId)
        if (accessPoint != null) {
            // An eligible access point gets spacer, tip, name and call items. An ineligible one
            // gets name, switch and call items. Only the ineligible branch creates switchModel, so
            // enableSwitch does nothing otherwise.
            return if (eligible) {
                listOf(
                    createSpacerItem(),
                    createDeliveryTipItem(),
                    createNormalItem(accessPoint),
                    createCallLeoItem()
                )
            } else {
                listOf(
                    createNormalItem(accessPoint),
                    createSwitchItem(accessPoint),
                    createCallLeoItem()
                )
            }
        }
        return null
    }

    /**
     * Creates the spacer item for the list of items.
     *
     * @return The spacer item.
     */
    private fun createSpacerItem(): BaseListItem {
        return VariableSpacerItem(R.dimen.activity_vertical_margin)
    }

    /**
     * Creates the normal item for the list of items.
     *
     * @param accessPoint The access point.
     * @return The normal item.
     */
    private fun createNormalItem(accessPoint: AccessPoint): BaseListItem {
        return SettingsItemNormalViewModel.Builder()
            .setTitle(ResourceHelper.getString(R.string.barrier_settings_barrier_group_name))
            .setSummary(accessPoint.accessPointName)
            .setShowsArrow(false)
            .setHighlighted(true)
            .build()
    }

    /**
     * Creates the delivery tip item for the list of items.
     *
     * @return The delivery tip item.
     */
    private fun createDeliveryTipItem(): BaseListItem {
        // The nudge uses the accessPointId field set in initialize, not the buildItems parameter.
        val tip = DeliveryTips.RACP_SETTINGS_UPDATE
        val nudge: UserNudge =
            tip.createNudge(accessPointId, accountManager.trimmedCustomerId)
        return DeliveryTipNudgeItem(nudge, nudgeUtils, false)
    }

    /**
     * Creates the switch item for the list of items.
     *
     * @param accessPoint The access point.
     * @return The switch item.
     */
    private fun createSwitchItem(accessPoint: AccessPoint): BaseListItem {
        // The model is kept so enableSwitch can re-check it after a cancelled disable. A null
        // activationState shows as off.
        switchModel = SettingsItemSwitchViewModel.Builder()
            .setTitleRes(languageUtil.getTextStyleRes(accessPoint.accessPointId))
            .setChecked(accessPoint.activationState ?: false)
            .setVisible(true)
            .setCheckedChangeListener(this::onSwitchChanged)
            .build()
        return switchModel!!
    }

    /**
     * Creates the call Leo item for the list of items.
     *
     * @return The call Leo item.
     */
    private fun createCallLeoItem(): BaseListItem {
        // The summary is the formatted support number. It is empty when the configured number
        // cannot be formatted.
        return SettingsItemNormalViewModel.Builder()
            .setTitle(ResourceHelper.getString(R.string.barrier_settings_call_leo_title))
            .setSummary(phoneNumber)
            .setClickListener(this::onCallLeoClicked)
            .build()
    }

    /**
     * Handles clicking on the call Leo item.
     *
     * @param item The item that was clicked.
     */
    private fun onCallLeoClicked(item: BaseListItem) {
        messageSubject.onNext(Message.ClickedCallLeoSupport(phoneNumber))
    }

    /**
     * Sets the activation state for the access point.
     *
     * @param activate `true` if this access point should be activated.
     */
    private fun setActivation(activate: Boolean) {
        // Nothing happens if the access point is not found. Errors are only logged, and the switch
        // keeps whatever state the user left it in.
        LogUtils.debug(TAG, "Attempting to set activation to $activate")
        val accessPoint: AccessPoint? = accessPointUtils.getAccessPointById(accessPointId)
        if (accessPoint != null) {
            updateAccessActivationTask.updateActivation(accessPoint, activate)
                .doOnError { logUpdateError(activate, it) }
                .doOnComplete { logSaveSuccess() }
                .subscribe()
        }
    }

    /**
     * Handles the switch changing value.
     *
     * @param view      The switch that was changed.
     * @param isChecked `true` if this access point should be activated.
     */
    private fun onSwitchChanged(view: CompoundButton, isChecked: Boolean) {
        // Turning on applies at once. Turning off only asks for confirmation, and the update waits
        // for the dialog's Disable button.
        if (isChecked) {
            setActivation(true)
        } else {
            messageSubject.onNext(Message.ShowDisableDeliveryConfirmation)
        }
    }

    /**
     * Lifecycle pause event handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // This cancels an in-flight load. Its doFinally still posts HideLoading.
        eligibilityDisposable?.dispose()
        eligibilityDisposable = null
    }

    /**
     * Initializes the view model with state variables.
     *
     * @param accessPointId The access point Id.
     */
    fun initialize(accessPointId: String) {
        this.accessPointId = accessPointId
        // This must run before the first resume, because updateAdapter dereferences this adapter
        // with a non-null assertion.
        listItemAdapter.set(BaseListItemAdapter(ArrayList()))
    }

    /**
     * Lifecycle resume event handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Eligibility reloads on every resume, so the list is rebuilt when the user returns to the
        // screen.
        loadEligibility()
    }

    /**
     * Returns the message subject for this model.
     *
     * @return The message subject for this model.
     */
    val messages: Observable<Message>
        get() = messageSubject.hide()

    /**
     * Called when the disable activation confirmation dialog is cancelled.
     */
    fun enableSwitch() = switchModel?.checked?.set(true)

    /**
     * Disables the access for this access point.
     */
    fun disableAccess() {
        setActivation(false)
    }

    /**
     * Called when the eligibility load needs to be retried.
     */
    fun refresh() {
        // This is the retry path from the eligibility failure dialog.
        loadEligibility()
    }

    /**
     * Handles the start of the eligibility load.
     *
     * @param disposable The disposable for the eligibility load.
     */
    private fun onLoadingStart(disposable: Disposable) {
        // The disposable is not used. This only shows the spinner when the load subscribes.
        messageSubject.onNext(Message.ShowLoading)
    }

    /**
     * Handles hiding the loading indicator that was shown upon loading start.
     */
    private fun onLoadingEnd() {
        messageSubject.onNext(Message.HideLoading)
    }

    /**
     * Handles an error that occurred while loading the eligibility status.
     *
     * @param throwable The error that occurred.
     */
    private fun onEligibilityLoadError(throwable: Throwable) {
        LogUtils.error(TAG, "Failed to load eligibility", throwable)
        messageSubject.onNext(Message.ShowEligibilityLoadFailure)
    }

    companion object {
        private val TAG = LogUtils.getTag(this::class.java)

        private fun logSaveSuccess() {
            LogUtils.debug(TAG, "Successfully saved Accesspoint")
        }

        private fun logUpdateError(activate: Boolean, ignore: Throwable) {
            LogUtils.warn(TAG, "Error updating AccessPoint : $activate")
        }

        private fun extractEligibility(eligibility: EligibilityState): Boolean {
            // True selects the eligible layout in buildItems.
            return eligibility.isRacpDeliverySettingHiddenEnabled()
        }
    }
}
