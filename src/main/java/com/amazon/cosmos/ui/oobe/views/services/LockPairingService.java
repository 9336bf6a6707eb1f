/*
 * Runs lock pairing in a started service and hands the actual pairing steps to the injected
 * worker. startLockPairing packs the bridge, lock model, tracking and access-point ids into an
 * intent. onStartCommand loads the supported lock model from the repository on the provider's
 * schedulers and passes it to the worker. The first start submits that worker call to a background
 * thread. A later start, while loadTask is set and pairing is still in progress, calls the worker
 * directly, and the worker then only re-posts its current state. The service registers on the
 * event bus in onCreate and stops itself when a STATE_FINISHED state event arrives, whether the
 * worker or a failed model lookup posted it.
 */
package com.amazon.cosmos.ui.oobe.views.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.ui.oobe.events.LockPairingStateUpdateEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ThreadUtils;

import java.util.concurrent.Future;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A service that runs the lock pairing process in the background. After
 * the service is started, the worker finds the required bridge and calls the pairing
 * APIs of ADMS in order to start a lock device finding process. It then waits for the lock
 * to be found/paired and then finishes.
 * <p>
 * All state of the pairing process is issued in the form of
 * {@link LockPairingStateUpdateEvent} events; the service stops itself once the
 * pairing has finished.
 */

public class LockPairingService extends Service {

    private static final String logTag = LogUtils.getTag(LockPairingService.class);

    @Inject EventBus eventBus;
    @Inject LockPairingServiceWorker worker;
    @Inject SchedulerProvider schedulerProvider;
    @Inject
    SupportedDeviceRepository deviceRepository;

    /**
     * Handle to the background pairing job, set only after a first start has loaded the lock
     * model. Together with worker.isPairingInProgress it selects the resume branch in
     * onStartCommand.
     */
    private Future<?> loadTask;

    /**
     * The bridge id is added only when it is non-empty. When it is absent, getBridgeId returns
     * null and the worker discovers the single bridge itself. The metricsSource value goes under
     * EXTRA_TRACKING_ID, which onStartCommand later reads as the pairing session id.
     */
    public static void startLockPairing(Context context, String bridgeId, String lockModelId, String metricsSource, String appId) {
        Intent intent = new Intent(context.getApplicationContext(), LockPairingService.class);
        if (!TextUtils.isEmpty(bridgeId)) {
            intent.putExtra(LockPairingServiceWorker.EXTRA_BRIDGE_DEVICE_ID, bridgeId);
        }
        intent.putExtra(LockPairingServiceWorker.EXTRA_LOCK_MODEL_ID, lockModelId);
        intent.putExtra(LockPairingServiceWorker.EXTRA_TRACKING_ID, metricsSource);
        intent.putExtra(LockPairingServiceWorker.EXTRA_APP_ID, appId);
        context.getApplicationContext().startService(intent);
    }

    /**
     * Binding is not supported, so clients can only start the service with an intent.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.debug(logTag, "onCreate");
        CosmosApplication.getInstance().getAppComponent()
                .inject(this);
        // Registration is needed for onLockPairingStatusEvent to see the worker's state posts.
        // onDestroy undoes it.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Only STATE_FINISHED stops the service. The worker's error states are always followed by
     * STATE_FINISHED, because its setStateAndFinish posts the error and then FINISHED. ASYNC
     * delivery means stopSelf is called from a bus background thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLockPairingStatusEvent(LockPairingStateUpdateEvent updateEvent) {
        if (updateEvent.getState() == LockPairingServiceWorker.STATE_FINISHED) {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        LogUtils.debug(logTag, "startId: " + startId);
        final String pairingLockId = intent.getStringExtra(LockPairingServiceWorker.EXTRA_TRACKING_ID);
        // Both branches do the same model lookup. They differ in how the worker is invoked and in
        // how a lookup failure is handled.
        if (loadTask != null && worker.isPairingInProgress()) {
            deviceRepository.getSupportedDevice(getLockModelId(intent))
                    .compose(schedulerProvider.<SupportedDeviceLock>observableSchedulers())
                    .subscribe(deviceLock -> resumePairing(intent, pairingLockId, deviceLock),
                            LockPairingService::onResumeLoadError);
        } else {
            deviceRepository.getSupportedDevice(getLockModelId(intent))
                    .compose(schedulerProvider.<SupportedDeviceLock>observableSchedulers())
                    .subscribe(deviceLock -> runPairingInBackground(intent, pairingLockId, deviceLock),
                            this::onLoadError);
        }

        // If the process is killed, the system does not recreate the service until startService is
        // called again.
        return START_NOT_STICKY;
    }

    /**
     * A failed lookup on the resume path only logs. The pairing already in progress keeps posting
     * its own states and finishing events.
     */
    private static void onResumeLoadError(Throwable throwable) throws Exception {
        LogUtils.warn(logTag, "Unable to load lock information");
    }

    /**
     * Submitting to the ThreadUtils executor keeps the worker's synchronous client calls off the
     * thread that delivered the lookup result. The Future is stored only to mark that a first
     * start has happened.
     */
    private void runPairingInBackground(Intent intent, String lockId, SupportedDeviceLock deviceLock) throws Exception {
        loadTask = ThreadUtils.getInstance().submit(() -> startPairing(deviceLock, intent, lockId));
    }

    private String getLockModelId(Intent intent) {
        return getIntentString(intent, LockPairingServiceWorker.EXTRA_LOCK_MODEL_ID);
    }

    private void resumePairing(Intent intent, String lockId, SupportedDeviceLock device) throws Exception {
        worker.requestPairing(device, getBridgeId(intent), lockId, getAccessPointId(intent));
    }

    private void startPairing(SupportedDeviceLock device, Intent intent, String lockId) {
        worker.requestPairing(device, getBridgeId(intent), lockId, getAccessPointId(intent));
    }

    /**
     * Posting FINISHED on the shared bus reaches this service's own subscriber, which calls
     * stopSelf. Without this post, a failed first lookup would leave the service running with no
     * pairing.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        LogUtils.warn(logTag, "Unable to load lock information");
        eventBus.post(new LockPairingStateUpdateEvent(LockPairingServiceWorker.STATE_FINISHED));
    }

    private String getBridgeId(Intent intent) {
        return getIntentString(intent, LockPairingServiceWorker.EXTRA_BRIDGE_DEVICE_ID);
    }

    private String getAccessPointId(Intent intent) {
        return getIntentString(intent, LockPairingServiceWorker.EXTRA_APP_ID);
    }

    /**
     * Returns null for a null intent or a missing key instead of throwing. Callers pass that null
     * straight on to the worker.
     */
    private String getIntentString(Intent intent, String key) {
        String value = null;
        if(intent != null && intent.hasExtra(key)){
            value = intent.getStringExtra(key);
        }
        return value;
    }
}
