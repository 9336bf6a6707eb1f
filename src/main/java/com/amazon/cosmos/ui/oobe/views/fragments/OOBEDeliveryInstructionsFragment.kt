/*
 * Collects delivery instructions during device setup and saves them when the user presses Next.
 * onCreate injects dependencies and, if an access point id was passed in the arguments, replaces
 * the injected view model with one bound to that id. The view model is then registered as a
 * lifecycle observer. save() runs the view model's save on the IO scheduler and handles the result
 * on the main thread. Progress, success and failure are reported as events on the shared EventBus.
 */
package com.amazon.cosmos.ui.oobe.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.HideOOBESpinnerEvent
import com.amazon.cosmos.events.OOBENextStepEvent
import com.amazon.cosmos.events.ShowOOBESpinnerEvent
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment
import com.amazon.cosmos.ui.oobe.events.BuildingCodeUpdatedEvent
import com.amazon.cosmos.ui.settings.viewModels.DeliveryInstructionsViewModel
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.OSUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class OOBEDeliveryInstructionsFragment : AbstractMetricsFragment() {

    /**
     * Holds the save subscription so onDestroy can cancel it; it lives past onDestroyView, so a
     * save in flight is not cut off by view teardown alone.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModel: DeliveryInstructionsViewModel

    @Inject
    lateinit var accessPointUtils: AccessPointUtils

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var kinesisHelper: KinesisHelper

    @Inject
    lateinit var admsClient: AdmsClient

    @Inject
    lateinit var osUtils: OSUtils

    lateinit var nextButton: Button

    /**
     * Injection must come before the argument check, because the replacement view model is built
     * from the injected helpers; without the argument the injected view model is used as is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CosmosApplication.getApplication().getAppComponent().inject(this)
        arguments?.let { bundle ->
            if (bundle.containsKey("KEY_ACCESS_POINT_ID")) {
                // A key that is present but maps to null throws instead of building a view model
                // with no id.
                val accessPointId = bundle.getString("KEY_ACCESS_POINT_ID")
                        ?: throw IllegalArgumentException("Required value was null.")
                viewModel = DeliveryInstructionsViewModel(accessPointUtils, accessPointId, admsClient, osUtils, eventBus, kinesisHelper, true)
            }
        }
        // Runs after any replacement, so whichever view model is finally used is the one that
        // observes the lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateWithViewModel(inflater, container, R.layout.oobe_fragment_delivery_instructions, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // nextButton is assigned here, so save() can only be triggered once the view exists.
        nextButton = view.findViewById(R.id.next_button)
        nextButton.setOnClickListener { save() }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun getScreenInfo(): ScreenInfo {
        // The same screen name tags this screen's metrics and the setup events posted from save().
        return ScreenInfo("BO_GATE_CODE")
    }

    fun save() {
        metricsHelper.logButtonClick("OobeNextButton")
        // doOnSubscribe shows the spinner when the save starts; doOnTerminate hides it on both
        // success and error, so it never stays visible after the call ends.
        disposables.add(viewModel.saveDeliveryInstructions()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .doOnSubscribe { eventBus.post(ShowOOBESpinnerEvent()) }
                .doOnTerminate { eventBus.post(HideOOBESpinnerEvent()) }
                .subscribe(
                        {
                            // On success this posts the building code update and a success setup
                            // event, with no step-advance event.
                            eventBus.post(BuildingCodeUpdatedEvent())
                            eventBus.post(
                                    DeviceSetupEvent.DeviceSetupEventBuilder()
                                            .setScreenName(getScreenInfo().getScreenName())
                                            .setEvent("ADD_GATE_CODE_SUCCESS")
                                            .build())
                        },
                        { error: Throwable ->
                            LogUtils.error(DeliveryInstructionsFragment.getTag(), "Error trying to save Delivery Instructions", error)
                            // Uses the fragment's current context for the toast.
                            Toast.makeText(context, R.string.error_message_try_again, Toast.LENGTH_SHORT).show()
                            eventBus.post(
                                    DeviceSetupEvent.DeviceSetupEventBuilder()
                                            .setScreenName(getScreenInfo().getScreenName())
                                            .setErrorCode("ADD_GATE_CODE_FAIL")
                                            .setErrorText(error.message)
                                            .build())
                            // On failure the flow still moves on: after the toast and the failure
                            // event, a next-step event is posted.
                            eventBus.post(OOBENextStepEvent<Any?>())
                        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // Cache of views looked up by id
    private var myCache: HashMap<Any?, Any?>? = null

    /**
     * The safe call makes this a no-op while the cache has not been created.
     */
    fun clearViewCache() {
        myCache?.clear()
    }

    companion object {
        private val TAG = LogUtils.getTag(OOBEDeliveryInstructionsFragment::class.java)
    }
}
