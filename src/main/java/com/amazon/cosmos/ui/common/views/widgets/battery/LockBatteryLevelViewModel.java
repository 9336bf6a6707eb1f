/*
 * Bindable view state for one lock's battery widget. It compares the lock's battery level with a
 * threshold from ServiceConfigurations, where the level is looked up through AccessPointUtils by
 * the access point id. That comparison sizes an alert icon, and the widget title is built from the
 * device name. A click raises a highlight flag that a background timer clears after five seconds.
 * Each getter reads the device again on every call, so values follow whatever AccessPointUtils
 * returns at that moment; only the highlight flag is held here.
 */
package com.amazon.cosmos.ui.common.views.widgets.battery;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The LockBatteryLevelViewModel is responsible for battery level of lock device.
 */
public class LockBatteryLevelViewModel extends BaseObservable {

    private final String accessPointId;
    private final AccessPointUtils accessPointUtils;
    private final ServiceConfigurations serviceConfigurations;
    private static final String TAG = LogUtils.getTag(LockBatteryLevelViewModel.class);
    private boolean highlighted;

    public LockBatteryLevelViewModel(AccessPointUtils accessPointUtils, ServiceConfigurations serviceConfigurations, String accessPointId) {
        this.accessPointUtils = accessPointUtils;
        this.serviceConfigurations = serviceConfigurations;
        this.accessPointId = accessPointId;
    }

    /**
     * Parses the configured threshold. A null, empty or non-numeric value falls back to 2, so the
     * result is never null despite the Integer type. Example: "15" gives 15, while "abc" logs the
     * parse error and gives 2.
     */
    private Integer getBatteryAlertLevel() {
        final String batteryAlertLevelAttribute = serviceConfigurations.getLockBatteryAlertLevel();
        try {
            if (batteryAlertLevelAttribute != null && !TextUtils.isEmpty(batteryAlertLevelAttribute)) {
                return Integer.parseInt(batteryAlertLevelAttribute);
            }
        } catch (NumberFormatException e) {
            LogUtils.error(TAG, "Error encountered while parsing battery alert level attribute: ", e);
        }
        // Default battery alert level when the attribute is missing or invalid
        return 2;
    }

    public boolean isBatteryBelowAlertLevel() {
        final Integer batteryAlertLevel = getBatteryAlertLevel();
        LockDevice lockDevice = accessPointUtils.getLockDevice(accessPointId);
        Integer batteryLevel = lockDevice != null ? lockDevice.getBatteryLevel() : null;
        // True when the level is at or below the threshold, so a level equal to the threshold
        // counts as low. With threshold 2, level 2 gives true and level 3 gives false. A missing
        // lock or an unknown level gives false.
        return ((batteryAlertLevel != null && batteryLevel != null) && batteryLevel <= batteryAlertLevel);
    }

    public float getAlertIconSize() {
        // A size of zero hides the alert icon while it stays in the layout.
        return isBatteryBelowAlertLevel() ? ResourceHelper.getDimension(R.dimen.lock_battery_alert_size) : 0f;
    }

    public String getDeviceTitle() {
        Device device = accessPointUtils.getLockDevice(accessPointId);
        String deviceNickName = device != null ? device.getDeviceName() : null;
        // The name is used only when non-empty. The battery_hub string is appended directly, so
        // any separator has to be part of that resource; otherwise the R.string.eight_key string
        // is returned.
        if (deviceNickName != null && !TextUtils.isEmpty(deviceNickName)) {
            return new StringBuilder(deviceNickName)
                    .append(ResourceHelper.getString(R.string.battery_hub))
                    .toString();
        }
        return ResourceHelper.getString(R.string.eight_key);
    }

    /**
     * Runs on the main thread as the completion callback of the timer started in onClick; the
     * throws clause lets it serve as an RxJava Action.
     */
    private void resetHighlight() throws Exception {
        highlighted = false;
        notifyPropertyChanged(BR.lowBatteryToolTipVisibility);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void onClick(View v) {
        if (TextUtils.isEmpty(getDeviceTitle())) {
            return;
        }

        // The flag is set and bound views are notified before the timer starts, so the highlight
        // appears at once.
        highlighted = true;
        notifyPropertyChanged(BR.lowBatteryToolTipVisibility);

        // Observable.empty emits no items, so after the five-second delay only the completion
        // callback runs, clearing the highlight on the main thread. The subscription is not kept,
        // so repeated clicks each start their own timer and the first one to finish clears the
        // flag.
        Observable.empty()
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(input -> {
                }, ex -> {
                }, this::resetHighlight);
    }
}
