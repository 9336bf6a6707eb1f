/*
 * Publishes the stored PieDevice for one identifier. It re-reads the device from
 * CameraDeviceStorage when the identifier changes, when the LiveData becomes active, and on each
 * CameraDevicesChanged event. It stays registered on the EventBus only between onActive and
 * onInactive, so storage changes are not read while no one observes.
 */
package com.amazon.cosmos.devices.model;

import androidx.lifecycle.MutableLiveData;

import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PieDeviceLiveData extends MutableLiveData<PieDevice> {
    private final CameraDeviceStorage deviceStorage;
    private final EventBus eventBus;

    private PieDeviceIdentifier deviceIdentifier;

    public PieDeviceLiveData(EventBus eventBus, CameraDeviceStorage deviceStorage) {
        this.eventBus = eventBus;
        this.deviceStorage = deviceStorage;
    }

    private void postCurrentDevice(){
        // Skips the read when there is no active observer or no identifier yet; onActive repeats
        // it, so a value is posted once observing starts. postValue may be called from any thread.
        if(!hasActiveObservers() || deviceIdentifier == null){
            return;
        }

        // Looks the device up by the identifier's "dsn:type" form and posts whatever storage
        // returns, including null.
        postValue(deviceStorage.getPieDeviceById(deviceIdentifier.toString()));
    }

    public void setDeviceIdentifier(PieDeviceIdentifier deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
        postCurrentDevice();
    }

    @Override
    public void onActive() {
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        postCurrentDevice();
    }

    @Override
    public void onInactive() {
        if(eventBus.isRegistered(this)){
            eventBus.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPieDevicesUpdated(CameraDeviceStorage.CameraDevicesChanged event){
        postCurrentDevice();
    }
}
