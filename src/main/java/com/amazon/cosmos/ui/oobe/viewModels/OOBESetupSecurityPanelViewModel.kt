/*
 * Prepares the security-panel setup step and reports the user's choice over the event bus. `start`
 * records the flow type and access point, then loads vendor info from the repository into
 * `vendorInfo`. If loading fails, `FAILED_TO_INIT` is emitted on `messages`. `checkAccountLinked`
 * and `onContinueWithoutDelivery` both read `vendorInfo`, so they need a successful `start` first;
 * otherwise the lateinit access throws. Each async call posts show- and hide-spinner events around
 * its work and is added to `disposables`, which `dispose` cancels together.
 */
package com.amazon.cosmos.ui.oobe.viewModels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.StaticVendorInfoRepository
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.events.AddSecurityPanelSelectionEvent
import com.amazon.cosmos.events.HideOOBESpinnerEvent
import com.amazon.cosmos.events.ShowOOBESpinnerEvent
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.settings.DebugPreferences
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * Provides state and control methods for setting up the security panel step.
 */
class OOBESetupSecurityPanelViewModel(private val eventBus: EventBus,
                                       private val admsClient: AdmsClient,
                                       private val vendorInfoRepository: StaticVendorInfoRepository,
                                       private val schedulerProvider: SchedulerProvider,
                                       debugPreferences: DebugPreferences) : BaseObservable() {

    companion object {
        private val logTag = LogUtils.getTag(OOBESetupSecurityPanelViewModel::class.java)

        /**
         * Runs via `doOnError` inside `fetchVendorInfo`, ahead of `onVendorInfoError`, so one
         * failure produces two log entries.
         */
        private fun onFetchVendorInfoError(e: Throwable) {
            LogUtils.error(logTag, "Failed to fetch vendor info", e)
        }

        /**
         * Screens learn of the failure only through `messages`. Because the subject does not
         * replay, they must subscribe before calling `start`.
         */
        private fun onVendorInfoError(viewModel: OOBESetupSecurityPanelViewModel, error: Throwable) {
            LogUtils.error(logTag, "Error encountered while fetching Ring vendor info: ", error)
            viewModel.messagesSubject.onNext(Message.FAILED_TO_INIT)
        }

        /**
         * A failed check is reported as not linked, using the same selection event. The flow
         * therefore continues rather than stopping. This path also reads `vendorInfo`.
         */
        private fun onAccountLinkError(viewModel: OOBESetupSecurityPanelViewModel, error: Throwable) {
            LogUtils.error(logTag, "Error encountered while fetching account link: ", error)
            viewModel.eventBus.post(AddSecurityPanelSelectionEvent(false, viewModel.vendorInfo, false))
        }

        private fun showSetupSpinner(model: OOBESetupSecurityPanelViewModel, disposable: Disposable?) {
            model.eventBus.post(ShowOOBESpinnerEvent())
        }

        private fun hideSetupSpinner(model: OOBESetupSecurityPanelViewModel) {
            model.eventBus.post(HideOOBESpinnerEvent())
        }

        /**
         * This is the only place `vendorInfo` is assigned. Until it runs, reading `vendorInfo`
         * throws `UninitializedPropertyAccessException`.
         */
        private fun onVendorInfoLoaded(model: OOBESetupSecurityPanelViewModel, vendorInfo: VendorInfo) {
            model.vendorInfo = vendorInfo
        }

        private fun showAccountLinkSpinner(model: OOBESetupSecurityPanelViewModel, disposable: Disposable?) {
            model.eventBus.post(ShowOOBESpinnerEvent())
        }

        private fun hideAccountLinkSpinner(model: OOBESetupSecurityPanelViewModel) {
            model.eventBus.post(HideOOBESpinnerEvent())
        }

        /**
         * The first argument is false on this path and true in `onContinueWithoutDelivery`.
         */
        private fun onAccountLinkChecked(model: OOBESetupSecurityPanelViewModel, isAccountLinked: Boolean) {
            model.eventBus.post(AddSecurityPanelSelectionEvent(false,
                    model.vendorInfo, isAccountLinked))
        }
    }

    enum class Message {
        FAILED_TO_INIT
    }

    /**
     * Delivers each message only to subscribers present at the time it is emitted.
     */
    private val messagesSubject = PublishSubject.create<Message>()
    private val disposables = CompositeDisposable()
    val newSetupFlow = ObservableBoolean(false)

    lateinit var vendorInfo: VendorInfo
    lateinit var accessPointId: String
    lateinit var setupFlowType: String
    /**
     * Chosen once at construction from the debug preference. Changing the preference later does
     * not affect an existing instance.
     */
    private val vendorName = if (debugPreferences.isDarkMatterEnabled) "DARKMATTER" else "RING"

    /**
     * `hide()` exposes the subject only as an `Observable`, so callers cannot push messages into
     * it.
     */
    val messages: Observable<Message>
        get() = messagesSubject.hide()

    /**
     * Starts loading the vendor info for the home security step.
     */
    fun start(setupFlowType: String, accessPointId: String) {
        this.setupFlowType = setupFlowType
        this.accessPointId = accessPointId
        // "security_panel_reconnect" sets this false. Any other value, including an empty string,
        // sets it true.
        newSetupFlow.set(setupFlowType != "security_panel_reconnect")
        // `doFinally` hides the spinner on success, on error and on disposal, so the show and hide
        // events stay paired.
        disposables.add(fetchVendorInfo()
                .doOnSubscribe { showSetupSpinner(this, it) }
                .doFinally { hideSetupSpinner(this) }
                .compose(schedulerProvider.observableSchedulers())
                .subscribe({ response -> onVendorInfoLoaded(this, (response)) },
                        { error -> onVendorInfoError(this, error) }))
    }

    /**
     * Once `disposables` is disposed, RxJava disposes anything added to it later immediately.
     * After this call, `start` and `checkAccountLinked` no longer deliver results.
     */
    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Checks whether the user's account is linked with the vendor and posts the
     * security panel selection with the result.
     */
    fun checkAccountLinked() {
        // The spinner is handled the same way as in `start`. Both the success and error paths post
        // a selection event that includes `vendorInfo`.
        disposables.add(observeAccountLinked()
                .doOnSubscribe { showAccountLinkSpinner(this, it) }
                .doFinally { hideAccountLinkSpinner(this) }
                .compose(schedulerProvider.observableSchedulers())
                .subscribe({ response -> onAccountLinkChecked(this, response) },
                        { error -> onAccountLinkError(this, error) }))
    }

    /**
     * Posts the events for continuing setup without the security panel.
     */
    fun onContinueWithoutDelivery() {
        // Posts two metric events and then the selection event. This reads `vendorInfo`, so vendor
        // info must already have loaded.
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder().setEvent("SETUP_SECURITY_PANEL_CONTINUE_WITHOUT_DELIVERY"))
        eventBus.post(DeviceSetupEvent.DeviceSetupEventBuilder().setEvent("SETUP_DELIVERY_ENABLED_WITHOUT_SECURITY_PANEL"))
        eventBus.post(AddSecurityPanelSelectionEvent(true, vendorInfo, false))
    }

    private fun fetchVendorInfo(): Observable<VendorInfo> {
        // The vendor name is fixed at construction and the category is always "SECURITY_PANEL".
        return vendorInfoRepository.getVendorInfo(vendorName, "SECURITY_PANEL")
                .doOnError { error -> onFetchVendorInfoError(error) }
    }

    private fun observeAccountLinked(): Observable<Boolean> {
        // The `Single` is converted to an `Observable` so that the same `observableSchedulers`
        // transformer used in `start` can apply to it.
        return admsClient.isAccountLinkedSingle(vendorName)
                .toObservable()
    }
}
