package com.amazon.cosmos.ui.oobe.tasks;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.events.LockResetEvent;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.RxUtils;
import com.amazon.cosmos.utils.UIUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

/**
 * Checks the status of a lock device and shows the offline and customer service dialogs.
 */
public class LockOfflineHandler {
    /**
     * ADMS service client.
     */
    private final AdmsClient admsClient;

    /**
     * Scheduler provider for managing threads.
     */
    private final SchedulerProvider schedulerProvider;

    /**
     * Removes a device from the service.
     */
    private final RemoveDeviceTask removeDeviceTask;

    /**
     * Produces pre-styled offline dialog variants.
     */
    private final OfflineDialogFactory dialogFactory;

    /**
     * Dispatches outbound app events.
     */
    private final EventBus eventBus;

    /**
     * UI helper methods.
     */
    private final UIUtils uiUtils;

    /**
     * Holds the current outstanding status check.
     */
    private Disposable statusDisposable;

    /**
     * Instance variable to access offline dialog, so that it can
     * be dismissed.
     */
    private AlertDialog offlineDialog;

    /**
     * Instance variable to access help dialog, so that it can
     * be dismissed.
     */
    private AlertDialog helpDialog;

    /**
     * Emits whether a status check found the lock connected.
     */
    private PublishRelay<Boolean> resultRelay;

    /**
     * Construct the handler.
     */
    public LockOfflineHandler(final AdmsClient admsClient,
                              final SchedulerProvider schedulerProvider,
                              final RemoveDeviceTask removeDeviceTask,
                              final OfflineDialogFactory dialogFactory,
                              final EventBus eventBus,
                              final UIUtils uiUtils) {
        this.admsClient = admsClient;
        this.schedulerProvider = schedulerProvider;
        this.removeDeviceTask = removeDeviceTask;
        this.dialogFactory = dialogFactory;
        this.eventBus = eventBus;
        this.uiUtils = uiUtils;
        // The relay is created once per handler. A PublishRelay only delivers to current
        // subscribers, so observeResult must be subscribed before a check finishes.
        this.resultRelay = PublishRelay.create();
    }

    /**
     * Post a reset event on success, otherwise show the offline dialog.
     *
     * @param context Context to present dialogs if needed.
     * @param device Lock device being handled.
     * @param verified True if the device removal completed successfully.
     */
    private void onResetResult(final Context context,
                               final LockDevice device,
                               final Boolean verified)
            throws Exception {
        // True posts LockResetEvent and shows no dialog. False with a null context shows nothing.
        if (verified) {
            eventBus.post(new LockResetEvent());
        } else if (context != null) {
            showOfflineDialog(context, device);
        }
    }

    /**
     * Fetch the current lock connectivity status.
     */
    private String fetchDeviceStatus(final LockDevice device)
            throws Exception {
        // With a null device no request is made, and an empty response is read instead.
        final GetDeviceStatusResponse response = device == null
                ? new GetDeviceStatusResponse()
                : admsClient.getDeviceStatus(device.getDeviceId(), "SHALLOW");
        return AdmsUtils.getLockConnectivityStatus(response, "DISCONNECTED");
    }

    /**
     * Apply the fetched connectivity status.
     */
    private void handleStatus(final Context context,
                              final LockDevice device,
                              final String status)
            throws Exception {
        // Only DISCONNECTED and UNPAIRED count as offline. Any other value, including null, emits
        // true and shows no dialog.
        if ("DISCONNECTED".equals(status) || "UNPAIRED".equals(status)) {
            resultRelay.accept(false);
            showCustomerServiceDialog(context, device);
        } else {
            resultRelay.accept(true);
        }
    }

    /**
     * Handle ADMS status failures by selecting the appropriate dialog.
     */
    private void handleStatusError(final Context context,
                                   final LockDevice device,
                                   final Throwable error)
            throws Exception {
        // False is emitted before any dialog, for every error. A missing entity leads to the
        // customer service dialog. Any other error leads to the retryable offline dialog.
        resultRelay.accept(false);
        if (error instanceof EntityDoesNotExistException) {
            showCustomerServiceDialog(context, device);
        } else {
            showOfflineDialog(context, device);
        }
    }

    /**
     * Show the offline dialog, which checks the status again when confirmed.
     */
    private void showOfflineDialog(final Context context, final LockDevice device) {
        // Try again reruns checkStatus with the same device and context. Each call replaces the
        // field, so dismissAll reaches only the latest offline dialog.
        offlineDialog = dialogFactory.createOfflineDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                checkStatus(device, context);
            }
        });
        offlineDialog.show();
    }

    /**
     * Remove the lock device and decide whether to show the offline dialog.
     *
     * @param device  Lock device slated for removal.
     * @param context Context for presenting dialogs.
     */
    protected void verifyDevice(final LockDevice device,
                                final Context context) {
        // fromCallable defers removeDevice until subscription, so it runs on the schedulers from
        // singleSchedulers. Exceptions it throws reach handleVerifyError. Its Disposable is not
        // kept, so dismissAll does not cancel it.
        Single.fromCallable(() -> removeDeviceSingle(device))
                .flatMap((Function<Single<Boolean>, SingleSource<Boolean>>) booleanSingle ->
                        booleanSingle)
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(verified -> onResetResult(context, device, verified),
                        error -> handleVerifyError(context, device, error));
    }

    /**
     * Present the customer service dialog unless it is already showing.
     */
    public void showCustomerServiceDialog(final Context context,
                                          final LockDevice device) {
        // Both handleStatus and handleStatusError can land here, and this guard keeps a single
        // customer service dialog on screen.
        if (helpDialog != null && helpDialog.isShowing()) {
            return;
        }

        final String serviceText = ResourceHelper.getString(R.string.customer_service);
        final String message = ResourceHelper.getFormattedString(
                R.string.lock_remove_customer_service, serviceText);
        // Only the customer_service text inside the message becomes a link that posts
        // GotoHelpEvent.
        final SpannableString formattedMessage = uiUtils.linkify(message, serviceText,
                new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        eventBus.post(new GotoHelpEvent(HelpKey.CANTILEVER_CUSTOMER_SERVICE));
                    }
                });

        // Done calls verifyDevice, which removes the device. A null device counts as verified.
        helpDialog = dialogFactory.createCustomerServiceDialog(context, formattedMessage,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        verifyDevice(device, context);
                    }
                });
        helpDialog.show();

        // The message view is looked up after show(). Without LinkMovementMethod the span would
        // not respond to taps.
        TextView textView = helpDialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Entry point to start offline handling by fetching status for the device.
     */
    public void checkStatus(final LockDevice device, final Context context) {
        // Only the latest check is held here for dismissAll to dispose. Results reach observers
        // through the relay as well as through the dialogs.
        statusDisposable = Observable.fromCallable(() -> fetchDeviceStatus(device))
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(status -> handleStatus(context, device, status),
                        error -> handleStatusError(context, device, error));
    }

    /**
     * Cancel pending work and dismiss attached dialogs.
     */
    public void dismissAll() {
        // Disposing first stops a pending check from opening a dialog after the others are dismissed.
        // Nulling the fields lets the customer service guard show a new dialog later.
        RxUtils.dispose(statusDisposable);
        if (helpDialog != null) {
            helpDialog.dismiss();
            helpDialog = null;
        }
        if (offlineDialog != null) {
            offlineDialog.dismiss();
            offlineDialog = null;
        }
    }

    private Single<Boolean> removeDeviceSingle(final LockDevice device) throws Exception {
        // A null device is treated as removed, so onResetResult posts LockResetEvent.
        return device != null ? removeDeviceTask.removeDevice(device) : Single.just(true);
    }

    private void handleVerifyError(final Context context,
                                   final LockDevice device,
                                   final Throwable error)
            throws Exception {
        // Without a context the error leads to no dialog.
        if (context != null) {
            showOfflineDialog(context, device);
        }
    }

    /**
     * Observe the results of the status checks.
     */
    public Observable<Boolean> observeResult() {
        // Callers get a read-only Observable and cannot push values into the relay.
        return resultRelay.hide();
    }

    /**
     * Factory that produces the dialogs shown by the handler.
     */
    public static class OfflineDialogFactory {
        /**
         * Package-private, so instances come from the Dagger factory or from code in this package.
         */
        OfflineDialogFactory() {
            // no-op
        }

        /**
         * Both dialogs are not cancelable, so the positive button or dismissAll is the only way to
         * close them.
         */
        AlertDialog createOfflineDialog(Context context,
                                        DialogInterface.OnClickListener onTryAgain) {
            return new AlertDialog.Builder(context)
                    .setMessage(R.string.lock_remove_offline)
                    .setPositiveButton(R.string.try_again, onTryAgain)
                    .setCancelable(false)
                    .create();
        }

        AlertDialog createCustomerServiceDialog(Context context,
                                                SpannableString message,
                                                DialogInterface.OnClickListener onVerify) {
            return new AlertDialog.Builder(context)
                    .setTitle(R.string.customer_service_lock_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.done, onVerify)
                    .setCancelable(false)
                    .create();
        }
    }

}
