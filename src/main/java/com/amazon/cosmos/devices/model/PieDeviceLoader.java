package com.amazon.cosmos.devices.model;

import android.content.Context;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.utils.ObjectLoader;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loader that provides a list of PIE devices from local storage.
 */
public class PieDeviceLoader extends ObjectLoader<List<PieDevice>> {
    /**
     * Taken from the app component when the loader is built; loadInBackground dereferences it.
     */
    CameraDeviceStorage cameraDeviceStorage;

    public PieDeviceLoader(Context context) {
        super(context);
        cameraDeviceStorage = CosmosApplication.getInstance().getAppComponent().cameraDeviceStorage();
    }

    @Override
    protected boolean shouldUseEventBus() {
        return true;
    }

    /**
     * Retrieves a list of current PIE devices from storage.
     */
    @Override
    public List<PieDevice> loadInBackground() {
        return cameraDeviceStorage.getPieDevices();
    }

    /**
     * Any camera device change, not just a PIE one, marks the content changed so the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraDevicesChanged(CameraDeviceStorage.CameraDevicesChanged event) {
        onContentChanged();
    }

}
