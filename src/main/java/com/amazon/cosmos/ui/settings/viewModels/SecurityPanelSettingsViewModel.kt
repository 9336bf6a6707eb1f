/*
 * Loads the security panel of one access point together with its device settings, then tells the
 * screen through a SECURITY_PANEL_LOADED message. The chain runs from getSecurityPanels, through
 * fetchPanelSettings, which stores the first panel and asks afsClient for that device's settings,
 * to onSettingsLoaded, which keeps the settings map. getNetworkConnectivityText reads that stored
 * map afterwards. The same message is sent whether loading succeeded, failed or completed empty,
 * so observers should read securityPanel and the text getters instead of assuming data arrived.
 */
package com.amazon.cosmos.ui.settings.viewModels

import com.amazon.accesscommontypes.DeviceSetting
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.SecurityPanel
import com.amazon.cosmos.events.HideSpinnerEvent
import com.amazon.cosmos.events.ShowSpinnerEvent
import com.amazon.cosmos.networking.afs.AfsClient
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class SecurityPanelSettingsViewModel(
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider,
    private val accessPointUtils: AccessPointUtils,
    private val afsClient: AfsClient
) : DeviceSettingsViewModel() {

    /**
     * The only message type; it marks the end of a load attempt, not success.
     */
    enum class Message {
        SECURITY_PANEL_LOADED
    }

    // ----------------------------------------------------
    // Public properties
    // ----------------------------------------------------

    var securityPanel: SecurityPanel? = null
        private set

    private val messageSubject = PublishSubject.create<Message>()

    // ----------------------------------------------------
    // Private properties
    // ----------------------------------------------------

    private val disposables = CompositeDisposable()
    private var accessPointId: String? = null
    /**
     * Stays null until a load succeeds, and while it is null every lookup in the getters yields
     * null.
     */
    private var deviceSettings: Map<String, DeviceSetting>? = null

    // ----------------------------------------------------
    // Initialization
    // ----------------------------------------------------

    fun loadSettings(accessPointId: String) {
        this.accessPointId = accessPointId

        // No doFinally is used, because notifyLoaded() hides the spinner on success, on error
        // and on completion without panels (an access point missing from storage).
        disposables.add(accessPointUtils.getSecurityPanels(accessPointId)
                .flatMap { panels -> fetchPanelSettings(accessPointId, panels) }
                .doOnSubscribe(this::showSpinner)
                .doOnDispose { eventBus.post(HideSpinnerEvent()) }
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onSettingsLoaded, this::onSettingsError, this::notifyLoaded))
    }

    /**
     * The guard avoids disposing again after the screen has already cleaned up.
     */
    fun disposeSubscriptions() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun observeMessages(): Observable<Message> {
        return messageSubject.hide()
    }

    // ----------------------------------------------------
    // Private functions
    // ----------------------------------------------------

    private fun fetchPanelSettings(accessPointId: String, panels: List<SecurityPanel>): ObservableSource<Map<String, DeviceSetting>> {
        // Only the first panel is used, and it is stored as a side effect inside flatMap so it is
        // already set when the settings arrive.
        securityPanel = panels[0]
        return securityPanel?.let {
            return afsClient.getDeviceSettingsObservable(it.deviceId)
        } ?: Observable.error(Throwable("Security panels not found for Accesspoint: $accessPointId"))
    }

    /**
     * Each emitted settings map replaces the previous one before observers are notified.
     */
    private fun onSettingsLoaded(deviceSettings: Map<String, DeviceSetting>?) {
        this.deviceSettings = deviceSettings
        notifyLoaded()
    }

    private fun onSettingsError(error: Throwable?) {
        LogUtils.logError(TAG, "Error encountered while fetching security panel: ", error)
        notifyLoaded()
    }

    /**
     * This is called from the success, error and completion paths, so one load can deliver the
     * message more than once, for example once for the settings and again when the stream
     * completes.
     */
    private fun notifyLoaded() {
        eventBus.post(HideSpinnerEvent())
        messageSubject.onNext(Message.SECURITY_PANEL_LOADED)
    }

    /**
     * "CONNECTED" maps to the localized connected text and "DISCONNECTED" to the disconnected
     * text; any other value, such as "UNKNOWN", is returned as is. A missing setting becomes "" in
     * the when and falls to else, which returns the null setting.
     */
    fun getNetworkConnectivityText(): String? {
        val setting = deviceSettings?.get("networkConnectivity")?.settingValue
        return when (setting?: "") {
            "CONNECTED" -> ResourceHelper.getString(R.string.network_status_connected)
            "DISCONNECTED" -> ResourceHelper.getString(R.string.network_status_disconnected)
            else -> setting
        }
    }

    /**
     * The Disposable parameter only matches the doOnSubscribe consumer signature.
     */
    private fun showSpinner(ignored: Disposable) {
        eventBus.post(ShowSpinnerEvent())
    }

    companion object {
        private val TAG = LogUtils.getTag(javaClass)
    }
}
