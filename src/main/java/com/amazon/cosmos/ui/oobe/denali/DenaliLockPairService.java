/*
 * Pairs a lock through the denali library as an Android started service and reports the outcome on
 * the EventBus. start() puts the programming code into an intent, and onStartCommand begins
 * pairing unless one is already running. startPairing first fetches a credential from
 * vendorAccounts, then turns the library's callback-based pairLock into a Single. Success posts a
 * DenaliLockPairedEvent, and any error posts a DenaliLockPairErrorEvent. doFinally then stops the
 * service and clears pairInProgress. eventBus and vendorAccounts are injected in onCreate, which
 * Android runs before onStartCommand, so both are set before pairing can start.
 */
package com.amazon.cosmos.ui.oobe.denali;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.VendorAccounts;
import com.amazon.cosmos.utils.LogUtils;
import com.ralrora.denali.model.RalroraCredential;
import com.ralrora.denali.model.RalroraLock;
import com.ralrora.denali.service.DenaliDeviceService;
import com.ralrora.denali.service.DenaliDeviceServiceCallback;
import com.ralrora.denali.service.error.RalroraError;
import com.ralrora.denali.service.error.RalroraGenericError;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import org.greenrobot.eventbus.EventBus;

/**
 * Pairs a RalroraLock via the denali library. Posts a DenaliLockPairedEvent on success,
 * and a DenaliLockPairErrorEvent on failure.
 */
public class DenaliLockPairService extends Service {
    private static final String TAG = LogUtils.getTag(DenaliLockPairService.class);

    /**
     * Set by the members injector during onCreate. It is null before that.
     */
    EventBus eventBus;
    VendorAccounts vendorAccounts;

    /**
     * Set to true in doOnSubscribe, which runs synchronously inside subscribe, so it is already
     * true before startPairing returns. doFinally clears it. While it is true, further start
     * commands are logged and ignored rather than starting a parallel pairing.
     */
    private boolean pairInProgress;

    public static class DenaliLockPairedEvent {
        public final RalroraLock lock;
        public DenaliLockPairedEvent(RalroraLock lock) {
            this.lock = lock;
        }
    }

    public static class DenaliLockPairErrorEvent {
        /**
         * The RalroraError is converted in the constructor, so subscribers only ever receive the
         * DenaliLockPairError form.
         */
        public final DenaliLockPairError error;
        public DenaliLockPairErrorEvent(RalroraError error) {
            this.error = DenaliLockPairError.from(error);
        }
    }

    /**
     * Carries the RalroraError through the Rx error channel so onPairError can recover the
     * original error instead of only its message.
     */
    private static class RalroraPairingThrowable extends Throwable {
        final RalroraError error;
        RalroraPairingThrowable(RalroraError error) {
            // Passing the library's message to super makes getMessage, which onPairError logs,
            // show the library text.
            super(error.errorMessage());
            this.error = error;
        }
    }

    /**
     * Bridges the callback API to the Single. Success resolves the emitter with the lock, and
     * failure resolves it with the wrapped RalroraError.
     */
    private void pairWithCredential(RalroraCredential credential, String programmingCode, SingleEmitter<RalroraLock> emitter) throws Exception {
        // Declared to throw Exception so it can be the body of Single.create. The emitter is
        // resolved exactly once, by whichever callback the library invokes.
        DenaliDeviceService
                .with(credential)
                .pairLock(getApplicationContext(), programmingCode, new DenaliDeviceServiceCallback<Void>() {
                    @Override
                    public void onSuccess(RalroraLock ralroraLock, Void result) {
                        // The lock from the callback becomes the Single's value. The Void result
                        // carries nothing and is dropped.
                        emitter.onSuccess(ralroraLock);
                    }

                    @Override
                    public void onFailure(RalroraLock ralroraLock, RalroraError error) {
                        emitter.onError(new RalroraPairingThrowable(error));
                    }
                });
    }

    private void onPairingFinished() throws Exception {
        // Runs through doFinally after success, after error, or on disposal, so the service stops
        // and accepts new start commands in every case.
        stopSelf();
        pairInProgress = false;
    }

    private void onLockPaired(RalroraLock lock) throws Exception {
        LogUtils.log(TAG, "Denali lock paired!");
        eventBus.post(new DenaliLockPairedEvent(lock));
    }

    /**
     * Errors not raised by the pairing callback, such as a failed credential fetch, become a
     * RalroraGenericError. Subscribers therefore always get an error event built from a
     * RalroraError.
     */
    private void onPairError(Throwable throwable) throws Exception {
        RalroraError error;
        LogUtils.log(TAG, "Denali lock error " + throwable.getMessage());

        if (throwable instanceof RalroraPairingThrowable)
            error = ((RalroraPairingThrowable) throwable).error;
        else
            error = new RalroraGenericError();

        eventBus.post(new DenaliLockPairErrorEvent(error));
    }

    @SuppressLint("MissingPermission")
    private void startPairing(String programmingCode) {
        // The credential fetch comes first and pairing runs only if it succeeds. A failed fetch
        // skips pairing and goes straight to onPairError. No scheduler is set, so the callbacks
        // and event posts run on whatever threads the sources use. The Disposable is not kept, so
        // nothing in this class cancels a running pairing.
        vendorAccounts.getRalroraCredential()
                .flatMap(credential ->
                    Single.<RalroraLock>create(emitter -> pairWithCredential(credential, programmingCode, emitter)))
                .doOnSubscribe(disposable -> pairInProgress = true)
                .doFinally(this::onPairingFinished)
                .subscribe(this::onLockPaired, this::onPairError);
    }

    @Override public void onCreate() {
        super.onCreate();

        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // The key must match the one written in start().
        String programmingCode = intent.getStringExtra("programming_code");

        if (!pairInProgress) {
            LogUtils.log(TAG, "Denali lock pair initiate");

            startPairing(programmingCode);
        } else {
            LogUtils.log(TAG, "Denali lock pair in progress, start command ignored");
        }

        // If the process is killed, the system does not restart the service on its own. An
        // interrupted pairing only runs again after another explicit start.
        return START_NOT_STICKY;
    }

    @Override public IBinder onBind(Intent intent) {
        // Started-only service: binding is not supported.
        return null;
    }

    public static void start(Context context, String programmingCode) {
        // Both the intent and startService use the application context, so any Context can be
        // passed, including an Activity.
        Intent intent = new Intent(context.getApplicationContext(), DenaliLockPairService.class);

        intent.putExtra("programming_code", programmingCode);
        context.getApplicationContext().startService(intent);
    }
}
