/*
 * Loads the details of a lock, found by its BLE-advertised ID, for the lock pairing screen, and
 * holds the title, spinner, Next button and pairing state that the layout binds to.
 * fetchDeviceLock fills the three device fields when the lookup succeeds. On failure it blanks
 * them and sends ERROR_GET_SUPPORTED_LOCK to the stream from getMessages. The fetch subscription
 * is kept in a CompositeDisposable, so clearDisposables cancels a fetch that is still running.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.LogUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OOBELockPairViewModel extends BaseObservable {
    private static final String logTag = LogUtils.getTag(OOBELockPairViewModel.class);

    /**
     * Starts on the out-of-box pairing title; resetState returns to this title, and showTitle
     * replaces it.
     */
    public ObservableInt titleResId = new ObservableInt(R.string.mera_pairing_out_of_box);
    public ObservableBoolean spinnerVisible = new ObservableBoolean(false);
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceSerial = new ObservableField<>();
    public ObservableField<String> deviceModel = new ObservableField<>();
    private final SupportedDeviceRepository deviceRepository;
    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    /**
     * Not observable by itself; setPaired raises a change notification when it is written.
     */
    private boolean paired;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A PublishRelay keeps no values, so a message sent before the view subscribes is lost.
     */
    private final PublishRelay<Message> messages = PublishRelay.create();

    public enum Message {
        ERROR_GET_SUPPORTED_LOCK
    }

    public OOBELockPairViewModel(SupportedDeviceRepository deviceRepository,
            SchedulerProvider schedulers, EventBus eventBus) {
        this.deviceRepository = deviceRepository;
        this.schedulerProvider = schedulers;
        // The field starts false, so a new instance shows the spinner until resetState hides it.
        this.eventBus = eventBus;
        // Show the spinner by default
        spinnerVisible.set(true);
    }

    /**
     * Resets the title, the spinner and the next button.
     */
    public void resetState() {
        titleResId.set(R.string.mera_pairing_out_of_box);
        // hide the spinner
        spinnerVisible.set(false);
        nextEnabled.set(false);
    }

    public void showTitle(@StringRes int titleResId) {
        // Every title change turns the spinner on; only resetState turns it off again.
        this.titleResId.set(titleResId);
        // show the spinner
        this.spinnerVisible.set(true);
    }

    public void setPaired(boolean pairedStatus) {
        paired = pairedStatus;
        // Tells the binding to re-read showListeningText, which can depend on the paired flag.
        notifyPropertyChanged(BR.showListeningText);
    }

    public boolean getPaired() {
        return paired;
    }

    public void fetchDeviceLock(@NonNull String bleAdvertisedDeviceId) {
        // The onSubscribe callback stores the Disposable, so clearDisposables can stop this
        // lookup. A repeated call starts another lookup, and whichever result arrives last fills
        // the fields.
        deviceRepository.getSupportedDevice(bleAdvertisedDeviceId)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::populateDeviceInfo, this::onDeviceLockError,
                        OOBELockPairViewModel::onFetchComplete, this::addDisposable);
    }

    /**
     * deviceSerial is filled from the pairing image URL entry, not from a plain serial field.
     */
    private void populateDeviceInfo(@NonNull SupportedDeviceLock lock) {
        deviceSerial.set(lock.urls.lockPairingImageUrl);
        deviceName.set(lock.deviceData.friendlyName);
        deviceModel.set(lock.deviceData.model);
    }

    private void onDeviceLockError(@NonNull Throwable throwable) {
        LogUtils.log(logTag, "Unable to retrieve device information");
        // The error is sent before the fields are blanked, so the view receives the message while
        // the old device info is still shown.
        messages.accept(Message.ERROR_GET_SUPPORTED_LOCK);
        // clear out any previous device info
        deviceSerial.set("");
        deviceName.set("");
        deviceModel.set("");
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    private static void onFetchComplete() { }

    public Observable<Message> getMessages() {
        // hide() returns a plain Observable, so callers cannot push messages into the relay.
        return messages.hide();
    }

    public void onHelpClicked(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_PAIRING));
    }

    public void enableNext() {
        nextEnabled.set(true);
    }

    public void clearDisposables() {
        // clear() disposes the stored subscriptions but leaves the container usable, so
        // fetchDeviceLock can be called again afterwards.
        disposables.clear();
    }
}
