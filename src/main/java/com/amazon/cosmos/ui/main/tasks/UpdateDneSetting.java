/*
 * Sends a do-not-enter time range for one access point to the server, then stores the returned
 * setting and reports a metrics event. The constructor fixes the access point and the range and
 * pulls its collaborators from the application's dependency graph. updateSetting then makes the
 * network call on an IO thread and handles success or failure on the main thread. An instance
 * keeps no other state, so calling updateSetting again resends the same range.
 */
package com.amazon.cosmos.ui.main.tasks;

import android.widget.Toast;

import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.DneSetting;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.DoNotEnterEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpdateDneSetting {
    public UpdateDneSetting(String accessPointId, long startTime, long endTime) {
        this.accessPointId = accessPointId;
        this.startTime = startTime;
        this.endTime = endTime;
        // Injection runs last, inside the constructor, so the @Inject fields stay null until this
        // call returns.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    private final String accessPointId;
    @Inject AdmsClient admsClient;
    @Inject DneSettingStorage dneSettingStorage;
    @Inject EventBus eventBus;
    @Inject MetricsHelper metricsHelper;
    @Inject AccessPointUtils accessPointUtils;

    private final long startTime;
    private final long endTime;

    public static UpdateDneSetting withoutTimeRange(String accessPointId) {
        // Both bounds are zero; how that pair is read is left to AdmsUtils.createDneSetting.
        return new UpdateDneSetting(accessPointId, 0L, 0L);
    }

    public static UpdateDneSetting forToday(String accessPointId) {
        // The range runs from now to the last second of the current day, in the device's default
        // time zone.
        return new UpdateDneSetting(accessPointId, System.currentTimeMillis(), endOfDayMillis());
    }

    private static long endOfDayMillis() {
        Calendar calendar = Calendar.getInstance(); // gets a calendar using the default time zone and locale.
        // Only hour, minute and second are set, so the date stays today: a call at 14:05 today
        // gives 23:59:59 today.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        return calendar.getTimeInMillis();
    }

    @SuppressWarnings("CheckResult")
    public void updateSetting() {
        // Building and sending both happen inside the callable, so an exception from either step
        // goes to onError and nothing is stored.
        Single.fromCallable(new Callable<DNESetting>() {
            @Override
            public DNESetting call() throws Exception {
                DNESetting dneSetting = AdmsUtils.createDneSetting(startTime, endTime);
                admsClient.setDne(accessPointId, dneSetting);
                return dneSetting;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DNESetting>() {
            // The Disposable is not kept, so the request cannot be cancelled from here.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(DNESetting dneSetting) {
                // Persist the new setting
                DneSetting dneSettingNew = new DneSetting(accessPointId, dneSetting);
                // Local storage is written only after the server call has returned without error.
                dneSettingStorage.put(dneSettingNew);

                AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
                DoNotEnterEvent doNotEnterEvent = new DoNotEnterEvent.DoNotEnterEventBuilder()
                        .setAccessPoint(accessPoint)
                        .setPrimaryOwner(accessPointUtils.hasPermission(accessPoint, "ALL"))
                        .setDneSetting(dneSettingNew)
                        .build();

                // Send metrics under "DNESetting"
                metricsHelper.sendKinesisEvent(doNotEnterEvent, "DNESetting");
            }

            @Override
            public void onError(Throwable e) {
                // observeOn puts this on the main thread, so showing a Toast here is allowed; the
                // application context is used because no view is held.
                Toast.makeText(CosmosApplication.getInstance(), R.string.error_could_not_update_do_not_enter_setting, Toast.LENGTH_LONG).show();
                LogUtils.error("Error could not update dne setting", e);
            }
        });
    }
}
