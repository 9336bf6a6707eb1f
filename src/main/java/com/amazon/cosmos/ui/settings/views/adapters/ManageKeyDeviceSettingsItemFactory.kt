/*
 * Builds the rows of a key device's settings screen: an optional live-monitoring switch and an
 * optional remove-device row. It also runs the flow that follows when that switch is toggled.
 * buildSettingsItems is the entry point. The switch's listener calls onSwitchToggled, which posts
 * an EventBus event, opens one of two dialogs, or goes on to applyActivationChange. The
 * confirmation dialog calls onSwitchToggled again with manualToggle set, while the in-home dialog
 * calls applyActivationChange directly. applyActivationChange runs the backend Completable, stores
 * its disposable in the caller's CompositeDisposable, and re-enables the switch on both success
 * and error.
 */
package com.amazon.cosmos.ui.settings.views.adapters

import android.widget.CompoundButton
import android.widget.Toast

import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.banners.AccessPointLanguageUtil
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.eligibility.EligibilityState
import com.amazon.cosmos.eligibility.EligibilityStateUtils
import com.amazon.cosmos.events.GoToEvent
import com.amazon.cosmos.events.GoToRemoveBoxEvent
import com.amazon.cosmos.events.GoToRemoveGarageEvent
import com.amazon.cosmos.events.GoToRemoveLockEvent
import com.amazon.cosmos.events.ManageDeviceType
import com.amazon.cosmos.events.settings.residence.EnableDeliverySettingEvent
import com.amazon.cosmos.events.settings.residence.EnableLiveViewSettingEvent
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.AccessPointSettingChangeEvent
import com.amazon.cosmos.networking.adms.AddressInfoUtils
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask
import com.amazon.cosmos.ui.settings.tasks.UpdateDeliveryPreferenceTask
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSwitchViewModel
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import com.amazon.cosmos.utils.UserCapabilityUtils

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * Holds no mutable state of its own. Every list item and listener it builds captures the arguments
 * passed to buildSettingsItems, so one instance can serve any number of access points.
 */
class ManageKeyDeviceSettingsItemFactory(
    private val eventBus: EventBus,
    private val accessPointUtils: AccessPointUtils,
    private val userCapabilityUtils: UserCapabilityUtils,
    private val languageUtil: AccessPointLanguageUtil,
    private val uiUtils: UIUtils,
    private val alertDialogBuilderFactory: AlertDialogBuilderFactory,
    private val schedulerProvider: SchedulerProvider,
    private val updateAccessActivationTask: UpdateAccessActivationTask,
    private val updateDeliveryPreferenceTask: UpdateDeliveryPreferenceTask,
    private val kinesisHelper: KinesisHelper
) {
    /**
     * The caller owns disposables and must dispose it, for example when its screen is torn down,
     * so that in-flight activation calls stop touching the switch.
     */
    fun buildSettingsItems(
        accessPoint: AccessPoint,
        deviceType: ManageDeviceType,
        eligibilityState: EligibilityState,
        addressInfo: AddressInfo?,
        disposables: CompositeDisposable
    ): List<BaseListItem> {
        val items = ArrayList<BaseListItem>()
        // Rows are added only when canViewDeviceInfo is false. Otherwise the result is an empty
        // list. When rows are added, the switch comes before the remove row, and either can be
        // missing.
        if (!accessPointUtils.canViewDeviceInfo(accessPoint)) {
            createAccessSwitchItem(eligibilityState, addressInfo, accessPoint, disposables)?.let { items.add(it) }
            createRemoveItem(accessPoint, deviceType)?.let { items.add(it) }
        }
        return items
    }

    /**
     * Returns null when isAccessPointEligible rejects the point, so no switch row is shown.
     */
    private fun createAccessSwitchItem(
        eligibilityState: EligibilityState,
        addressInfo: AddressInfo?,
        accessPoint: AccessPoint,
        subscriptions: CompositeDisposable
    ): BaseListItem? = if (userCapabilityUtils.isAccessPointEligible(
            accessPointUtils,
            accessPoint,
            addressInfo,
            eligibilityState
        )
    ) {
        // The !! throws if isAccessPointEligible ever returns true while addressInfo is null. The
        // switch's initial checked state comes from isResidenceEligible, not from the point's
        // activation flag.
        buildSwitchItem(
            accessPoint,
            addressInfo!!,
            eligibilityState,
            accessPointUtils.isResidenceEligible(accessPoint, eligibilityState),
            subscriptions
        )
    } else null

    private fun buildSwitchItem(
        accessPoint: AccessPoint,
        addressInfo: AddressInfo,
        eligibilityState: EligibilityState?,
        checked: Boolean,
        subscriptions: CompositeDisposable
    ): BaseListItem {
        // The disabled state is computed first because getSwitchSubtitle chooses its message
        // partly from it.
        val disabled = shouldDisableSwitch(accessPoint, addressInfo, eligibilityState)
        // The listener passes the checked value captured when the row was built, not the new
        // state, and passes manualToggle=false. So onSwitchToggled decides its branch from the
        // starting state of the switch.
        return SettingsItemSwitchViewModel.Builder()
            .setTitle(
                ResourceHelper.getFormattedString(
                    R.string.live_monitoring_label,
                    ResourceHelper.getString(languageUtil.getTextStyleRes(accessPoint.accessPointId))
                )
            )
            .setChecked(checked)
            .setDisabled(disabled)
            .setText(getSwitchSubtitle(accessPoint, addressInfo, eligibilityState, disabled))
            .setCheckedChangeListener { buttonView, _ ->
                onSwitchToggled(
                    accessPoint,
                    eligibilityState,
                    checked,
                    addressInfo,
                    buttonView,
                    false,
                    subscriptions
                )
            }
            .makeVisible()
            .build()
    }

    /**
     * Shared by the switch listener (manualToggle=false) and the confirmation dialog's positive
     * button (manualToggle=true, checked=false).
     */
    private fun onSwitchToggled(
        accessPoint: AccessPoint,
        eligibilityState: EligibilityState?,
        checked: Boolean,
        addressInfo: AddressInfo,
        buttonView: CompoundButton,
        manualToggle: Boolean,
        subscriptions: CompositeDisposable
    ) {
        // Changes made by code, such as the dialogs resetting isChecked, also reach the listener.
        // This guard ignores them unless the view is pressed or the call comes from the
        // confirmation dialog.
        if (buttonView.isPressed || manualToggle) {
            // Disabling the switch blocks a second toggle while a dialog or request is pending.
            // The dialog buttons and applyActivationChange turn it back on.
            buttonView.isEnabled = false
            // The !! throws if eligibilityState is null. The result decides whether the delivery
            // flow can go on.
            val isEnabled = EligibilityStateUtils.isEligible(
                eligibilityState!!,
                "RESIDENCE"
            )
            // When the residence is not eligible, the event carries isEnabled=false and the
            // primary-owner flag (the "ALL" permission). The method then returns without opening a
            // dialog.
            if (!isEnabled) {
                val isPrimaryOwner = accessPointUtils.hasPermission(
                    accessPoint,
                    "ALL"
                )
                eventBus.post(
                    EnableDeliverySettingEvent(
                        accessPoint.accessPointId,
                        isEnabled,
                        isPrimaryOwner
                    )
                )
                return
            }
            when {
                // Branch order matters. A switch that started checked always opens the in-home
                // delivery dialog, before the address and camera checks run.
                checked -> showInHomeDeliveryDialog(buttonView, accessPoint, subscriptions)
                // Taken only on the first pass. The confirmation dialog calls back with
                // manualToggle=true and checked=false, which skips both this branch and the one
                // above, so the second pass goes on to the camera check or the delivery toggle.
                !manualToggle && AddressInfoUtils.isEnabledForAccessPoint(
                    accessPoint,
                    addressInfo
                ) -> showEnableConfirmationDialog(
                    buttonView,
                    accessPoint, eligibilityState, addressInfo,
                    subscriptions
                )
                // isEnabled is always true at this point, because the false case returned earlier.
                hasRingCameraStreamOff(accessPoint) -> {
                    eventBus.post(
                        EnableLiveViewSettingEvent(
                            accessPoint.accessPointId,
                            isEnabled
                        )
                    )
                }
                else -> handleDeliveryToggle(buttonView, accessPoint, isEnabled, subscriptions)
            }
        }
    }

    /**
     * Decides whether the switch is greyed out. Example: when eligibilityState is not eligible, a
     * non-null address, no in-home support and no single garage door give true. Any of these
     * differences gives false: the address is null (then the result is true instead), in-home
     * access is supported, or there is a single garage door.
     */
    private fun shouldDisableSwitch(
        accessPoint: AccessPoint,
        addressInfo: AddressInfo?,
        eligibilityState: EligibilityState?
    ): Boolean {
        // An eligible state disables the switch unless the point uses in-garage delivery.
        return if (eligibilityState?.isEligible() == true) {
            !accessPoint.isInGarageDelivery
        } else {
            // && binds tighter than ||, so a null address disables the switch on its own, whatever
            // the device checks say.
            addressInfo == null || !accessPointUtils.supportsInHomeAccess(accessPoint) && !accessPointUtils.hasSingleGarageDoor(
                accessPoint
            )
        }
    }

    /**
     * Returns an empty string when no hint applies. Otherwise it returns one hint string coloured
     * with mediumEmphasis.
     */
    private fun getSwitchSubtitle(
        accessPoint: AccessPoint,
        addressInfo: AddressInfo?,
        eligibilityState: EligibilityState?,
        isDisabled: Boolean
    ): CharSequence {
        // A vehicle-enabled address overrides every other hint.
        if (addressInfo != null && AddressInfoUtils.hasEnabledFor(addressInfo, "VEHICLE")) {
            return ResourceHelper.getString(R.string.live_monitoring_with_vehicle)
        }

        val hasSingleCamera = accessPointUtils.hasSingleCamera(accessPoint)
        val hasLock = accessPointUtils.hasSingleLockById(accessPoint.accessPointId)
        val hasGarage = accessPointUtils.hasSingleGarageDoorById(accessPoint.accessPointId)
        // 0 is never used as a resource. Every branch that sets showLink also sets messageRes.
        var messageRes: Int = 0
        var showLink = false
        // Eligible case: hints appear only for a disabled switch. A single lock or a finished
        // in-home setup checkpoint comes before the no-lock-or-garage case.
        if (eligibilityState?.isEligible() == true) {
            if (isDisabled) {
                if (accessPointUtils.hasSingleLock(accessPoint) || isInHomeSetupCheckpoint(accessPoint)) {
                    showLink = true
                    messageRes = R.string.smart_eviction_required
                } else if (!accessPointUtils.hasSingleLockOrGarageById(accessPoint.accessPointId)) {
                    showLink = true
                    messageRes = R.string.smart_eviction_hide_toggle
                }
            }
        } else {
            // Ineligible case: a lock without a single camera asks for a camera. A camera with
            // neither lock nor garage asks for a lock. Every other mix shows no hint.
            if (!hasSingleCamera && hasLock) {
                showLink = true
                messageRes = R.string.camera_required
            } else if (hasSingleCamera && !hasLock && !hasGarage) {
                showLink = true
                messageRes = R.string.lock_required
                // Uses the SLS variant of the lock hint when garage-door access is enabled in the
                // eligibility state. The let keeps a null state from reaching
                // isGarageDoorAccessEnabled.
                if (eligibilityState?.let { EligibilityStateUtils.isGarageDoorAccessEnabled(it) } == true) {
                    messageRes = R.string.lock_required_sls
                }
            }
        }
        return if (showLink) {
            uiUtils.colorizeText(
                ResourceHelper.getString(messageRes),
                R.color.mediumEmphasis
            )
        } else ""
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons always runs and turns the switch
     * back on.
     */
    private fun showInHomeDeliveryDialog(
        buttonView: CompoundButton,
        accessPoint: AccessPoint,
        subscriptions: CompositeDisposable
    ) {
        // "Yes" applies the switch's current isChecked value with no follow-up task.
        alertDialogBuilderFactory.newStyledBuilder(buttonView.context)
            .setTitle(getDeliveryDialogTitleRes(accessPoint))
            .setMessage(getDeliveryDialogMessage(accessPoint))
            .setPositiveButton(R.string.yes) { _, _ ->
                applyActivationChange(
                    buttonView, accessPoint,
                    subscriptions, null
                )
            }
            .setNeutralButton(getDeliveryNeutralButtonRes(accessPoint)) { _, _ ->
                buttonView.isEnabled = true
                // The back or not-now button restores the switch from isPointFlagged, the stored
                // flag. This change is not pressed, so the guard in onSwitchToggled ignores it.
                buttonView.isChecked = accessPointUtils.isPointFlagged(accessPoint)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * A single garage door takes priority over a box. The generic title applies to every other
     * point.
     */
    private fun getDeliveryDialogTitleRes(accessPoint: AccessPoint): Int {
        return when {
            accessPointUtils.hasSingleGarageDoor(accessPoint) -> R.string.smart_delivery_toggle_on_dialog_title_garage
            accessPointUtils.hasBox(accessPoint) -> R.string.activate_cosmos_delivery_dialog_title_box
            else -> R.string.smart_delivery_toggle_on_dialog_title
        }
    }

    private fun getDeliveryNeutralButtonRes(accessPoint: AccessPoint): Int {
        return if (accessPointUtils.hasSingleGarageDoor(accessPoint)) R.string.not_now
        else R.string.back
    }

    /**
     * A garage door gets a bulleted list built from the lines of one string resource, with a
     * newline added to each line. Other points get a sentence formatted with the short location
     * label.
     */
    private fun getDeliveryDialogMessage(accessPoint: AccessPoint): CharSequence {
        return if (accessPointUtils.hasSingleGarageDoor(accessPoint)) {
            ResourceHelper.getString(R.string.manage_key_device_settings_text)
                .lines()
                .map { it + "\n" }
                .let {
                    uiUtils.createBulletList(
                        8,
                        32,
                        *it.toTypedArray()
                    )
                }
        } else {
            ResourceHelper.getFormattedString(
                R.string.smart_delivery_toggle_on_dialog_message,
                getShortLocationLabel(accessPoint)
            )
        }
    }

    /**
     * Uses the same order of checks (garage door, then box, then default) as getAccessPointLabel
     * and the residence case of getAddressLabel.
     */
    private fun getShortLocationLabel(accessPoint: AccessPoint): String {
        return when {
            accessPointUtils.hasSingleGarageDoor(accessPoint) -> ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_4)
            accessPointUtils.hasBox(accessPoint) -> ResourceHelper.getString(R.string.in_box)
            else -> ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_7)
        }
    }

    /**
     * Shown when the address is already enabled for this access point. It warns before the change,
     * and its positive button sends the request back through onSwitchToggled.
     */
    private fun showEnableConfirmationDialog(
        buttonView: CompoundButton,
        accessPoint: AccessPoint,
        eligibilityState: EligibilityState?,
        addressInfo: AddressInfo,
        subscriptions: CompositeDisposable
    ) {
        val accessPointLabel = getAccessPointLabel(accessPoint)
        // The address id is used as an alias to look up the access point currently enabled at that
        // address. The lookup can return null.
        val enabledResidence = accessPointUtils.findAccessPointByAlias(addressInfo.addressId)
        val enabledResidenceLabel = getAddressLabel(addressInfo)

        val titleRes: Int
        val titleArgs: Array<Any?>
        val messageArg1: Any
        val messageRes: Int
        val positiveText: String
        val negativeRes: Int

        // Same access type: a switch-style dialog that names both access points. The !! below
        // throws if enabledResidence is null in this branch.
        if (accessPointUtils.haveSameAccessType(accessPoint, enabledResidence)) {
            titleRes = R.string.smart_delivery_toggle_on_switch_confirm_dialog
            titleArgs = arrayOf(accessPointLabel)
            // messageArg1 is a full sentence. It is inserted as the second argument of the shared
            // message after the full address text.
            messageArg1 =
                ResourceHelper.getFormattedString(
                    R.string.smart_delivery_toggle_on_switch_confirm_dialog_message_decouple,
                    enabledResidenceLabel,
                    enabledResidence!!.accessPointName,
                    accessPointLabel,
                    accessPoint.accessPointName
                )
            messageRes = R.string.smart_delivery_toggle_on_switch_confirm_dialog_message
            positiveText = ResourceHelper.getString(R.string.switch_btn_txt)
            negativeRes = android.R.string.cancel
        } else {
            titleRes = R.string.smart_delivery_toggle_on_warn_dialog
            titleArgs = arrayOf(accessPointLabel)
            messageArg1 =
                ResourceHelper.getFormattedString(
                    R.string.smart_delivery_toggle_on_warn_dialog_message_decouple,
                    enabledResidenceLabel,
                    accessPointLabel,
                    accessPointLabel
                )
            // Both branches use the same message template and the system Cancel text. They differ
            // only in title, inner sentence and positive label.
            messageRes = R.string.smart_delivery_toggle_on_switch_confirm_dialog_message
            positiveText = ResourceHelper.getFormattedString(
                R.string.smart_delivery_toggle_on_warn_dialog_confirm,
                accessPointLabel
            )
            negativeRes = android.R.string.cancel
        }

        // Uses the plain builder rather than the styled one, and is also not cancelable. Cancel
        // resets the switch in the same way as the in-home dialog.
        alertDialogBuilderFactory.newBuilder(buttonView.context)
            .setTitle(ResourceHelper.getFormattedString(titleRes, *titleArgs))
            .setMessage(
                ResourceHelper.getFormattedString(
                    messageRes,
                    AddressInfoUtils.getFullAddressText(addressInfo),
                    messageArg1
                )
            )
            .setPositiveButton(positiveText) { _, _ ->
                onSwitchToggled(
                    accessPoint,
                    eligibilityState,
                    false,
                    addressInfo,
                    buttonView,
                    true,
                    subscriptions
                )
            }
            .setNeutralButton(ResourceHelper.getString(negativeRes)) { _, _ ->
                buttonView.isEnabled = true
                buttonView.isChecked = accessPointUtils.isPointFlagged(accessPoint)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun getAccessPointLabel(accessPoint: AccessPoint): String = when {
        accessPointUtils.hasSingleGarageDoor(accessPoint) -> ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_4)
        accessPointUtils.hasBox(accessPoint) -> ResourceHelper.getString(R.string.in_box)
        else -> ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_7)
    }

    /**
     * Returns a label for what the address is currently enabled for. If the residence point cannot
     * be found, or the address is enabled for neither residence nor vehicle, it falls back to
     * R.string.empty.
     */
    private fun getAddressLabel(addressInfo: AddressInfo): String {
        if (AddressInfoUtils.hasEnabledFor(addressInfo, "RESIDENCE")) {
            val accessPoint = accessPointUtils.findAccessPointByAlias(addressInfo.addressId)
            if (accessPoint != null) {
                return when {
                    accessPointUtils.hasSingleGarageDoor(accessPoint) -> ResourceHelper.getString(
                        R.string.oobe_borealis_enable_delivery_text_4
                    )
                    accessPointUtils.hasBox(accessPoint) -> ResourceHelper.getString(R.string.in_box)
                    else -> ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_7)
                }
            }
        } else if (AddressInfoUtils.hasEnabledFor(
                addressInfo,
                "VEHICLE"
            )
        ) {
            return ResourceHelper.getString(R.string.in_car)
        }

        return ResourceHelper.getString(R.string.empty)
    }

    /**
     * Returns null, so no remove row is shown, when the user cannot edit device settings. Clicking
     * the row fires the GoToEvent chosen for deviceType.
     */
    private fun createRemoveItem(accessPoint: AccessPoint, deviceType: ManageDeviceType): BaseListItem? {
        return if (userCapabilityUtils.canEditDeviceSettings(
                accessPointUtils,
                accessPoint
            )
        ) {
            SettingsItemTextViewModel.Builder()
                .setTextRes(getRemoveTitleRes(accessPoint, deviceType))
                .setVisible(true)
                .setClickable(true)
                .setGoToEvent(createRemoveEvent(deviceType))
                .build()
        } else null
    }

    /**
     * The when covers LOCK, GARAGE_DOOR_OPENER and DELIVERY_BOX with no else branch. A new
     * ManageDeviceType value will not compile until it is handled here and in createRemoveEvent.
     */
    private fun getRemoveTitleRes(accessPoint: AccessPoint, deviceType: ManageDeviceType): Int {
        return when (deviceType) {
            ManageDeviceType.LOCK -> {
                // requireNotNull throws IllegalArgumentException if the lock device cannot be
                // found. A cloud-protocol lock gets its own title.
                val lockDevice = requireNotNull(accessPointUtils.getLockDevice(accessPoint.accessPointId))
                if (lockDevice.isCloudProtocol) {
                    R.string.remove_your_cloud_lock
                } else {
                    R.string.remove_your_cosmos_lock
                }

            }
            ManageDeviceType.GARAGE_DOOR_OPENER -> {
                R.string.remove_your_cosmos_garage_opener
            }
            ManageDeviceType.DELIVERY_BOX -> {
                R.string.remove_your_cosmos_box
            }
        }

    }

    private fun createRemoveEvent(type: ManageDeviceType): GoToEvent =
        when (type) {
            ManageDeviceType.LOCK -> GoToRemoveLockEvent()
            ManageDeviceType.GARAGE_DOOR_OPENER -> GoToRemoveGarageEvent()
            ManageDeviceType.DELIVERY_BOX -> GoToRemoveBoxEvent()
        }

    /**
     * completionTask runs only after a successful update. Pass null when there is nothing to do
     * afterwards.
     */
    private fun applyActivationChange(
        buttonView: CompoundButton,
        accessPoint: AccessPoint,
        subscriptions: CompositeDisposable,
        completionTask: Runnable?
    ) {
        // The new state is read before the request starts. The success and error handlers use this
        // value, not whatever the switch shows later.
        val isChecked = buttonView.isChecked
        val disposable =
            createActivationCompletable(accessPoint, isChecked).compose(schedulerProvider.completableSchedulers())
                .subscribe(
                    {
                        // The metric records the new value and its inverse as the strings "true"
                        // and "false". Example: turning the switch on sends current "true" and
                        // last "false".
                        val accessPointSettingChangeEventBuilder: AccessPointSettingChangeEvent =
                            AccessPointSettingChangeEvent.Builder()
                                .setSettingName("ACCESS_POINT_ENABLED")
                                .setCurrentValue(java.lang.Boolean.toString(isChecked))
                                .setLastValue(java.lang.Boolean.toString(!isChecked))
                                .setAccessPoint(accessPoint)
                                .setPrimaryOwner(
                                    accessPointUtils.hasPermission(
                                        accessPoint,
                                        "ALL"
                                    )
                                )
                                .build()
                        kinesisHelper.publishEvent(accessPointSettingChangeEventBuilder)
                        buttonView.isEnabled = true
                        buttonView.isChecked = isChecked
                        completionTask?.run()
                    }
                ) { throwable ->
                    LogUtils.logError(
                        TAG,
                        "Unable to toggle in-home delivery setting ",
                        throwable
                    )
                    buttonView.isEnabled = true
                    // On failure the switch goes back to the stored flag and a short toast reports
                    // the save error. No metric is sent.
                    buttonView.isChecked = accessPointUtils.isPointFlagged(accessPoint)
                    Toast.makeText(
                        CosmosApplication.getInstance(),
                        R.string.delivery_mode_saving_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }

        // The disposable is added to the caller's container, so disposing it cancels the request
        // and its UI callbacks.
        subscriptions.add(disposable)
    }

    /**
     * For a point whose in-home delivery was declined, the preference is reset to false. mergeWith
     * subscribes to both calls together. The result completes when both complete and fails if
     * either fails.
     */
    private fun createActivationCompletable(
        accessPoint: AccessPoint,
        value: Boolean
    ): Completable {
        return if (accessPoint.isInHomeDeliveryDeclined) {
            // Reset the declined delivery preference together with the activation change
            updateDeliveryPreferenceTask.updateDeliveryPreference(
                accessPoint.accessPointId,
                false
            )
                .mergeWith(updateAccessActivationTask.updateActivation(accessPoint, value))
        } else {
            updateAccessActivationTask.updateActivation(accessPoint, value)
        }
    }

    /**
     * If the point has no image URL (null or empty) and is not a single garage door, an
     * EnableDeliverySettingEvent is posted after the update succeeds. Every other point just
     * applies the change.
     */
    private fun handleDeliveryToggle(
        buttonView: CompoundButton,
        accessPoint: AccessPoint,
        isEnabled: Boolean,
        subscriptions: CompositeDisposable
    ) {
        val accessPointId = accessPoint.accessPointId
        if (StringUtils.isEmpty(accessPoint.imageUrl) && !accessPointUtils.hasSingleGarageDoorById(
                accessPointId
            )
        ) {
            applyActivationChange(buttonView, accessPoint, subscriptions) {
                // The owner check runs inside the completion task, so it reflects the state after
                // the update rather than before it.
                val isPrimaryOwner = accessPointUtils.hasPermissionById(accessPointId, "ALL")
                eventBus.post(
                    EnableDeliverySettingEvent(
                        accessPointId,
                        isEnabled, isPrimaryOwner
                    )
                )
            }
        } else {
            applyActivationChange(buttonView, accessPoint, subscriptions, null)
        }
    }

    /**
     * True only when the point has neither a single lock nor a garage door and its last checkpoint
     * equals the in-home-setup-completed value. The == comparison gives false when lastCheckpoint
     * is null.
     */
    private fun isInHomeSetupCheckpoint(accessPoint: AccessPoint): Boolean {
        return !accessPointUtils.hasSingleLockOrGarageById(accessPoint.accessPointId)
                && SetupAttributeValues.CHECKPOINT_IN_HOME_SETUP_COMPLETED.toString() == accessPoint.lastCheckpoint
    }

    /**
     * True if any camera is from the RING vendor and its cameraStreamableMode setting is not "ON".
     * The !! throws for a RING camera that has no such setting. Other vendors never reach it,
     * because && stops first.
     */
    fun hasRingCameraStreamOff(accessPoint: AccessPoint): Boolean {
        return accessPointUtils.getCameraDevices(accessPoint)
            .any { device -> "RING" == device.vendorName && "ON" != device.settings["cameraStreamableMode"]!!.settingValue }
    }

    companion object {
        /**
         * Log tag for the error logged when an activation change fails.
         */
        private val TAG = LogUtils.getLogTag(ManageKeyDeviceSettingsItemFactory::class.java)
    }
}
