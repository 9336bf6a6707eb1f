/*
 * Fetches the DNE settings of every known access point and keeps only those that have both a start
 * and an end time. Each kept setting is tagged with its access point id. The combined list is
 * saved to DneSettingStorage in one call and emitted once.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.DneSetting;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;

import java.util.List;

public class DneSettingsLoader {
    private static final String logTag = LogUtils.makeLogTag(DneSettingsLoader.class);

    private final AdmsClient admsClient;
    private final DneSettingStorage dneSettingStorage;
    private final AccessPointUtils accessPointUtils;

    public DneSettingsLoader(AdmsClient admsClient, DneSettingStorage dneSettingStorage,
            AccessPointUtils accessPointUtils) {
        this.admsClient = admsClient;
        this.dneSettingStorage = dneSettingStorage;
        this.accessPointUtils = accessPointUtils;
    }

    public Observable<List<DneSetting>> loadDneSettings() {
        // flatMap merges the per-access-point streams, so the list follows arrival order rather
        // than access point order. An error from any fetch is logged by doOnError but still
        // propagates, which fails the whole list so nothing is stored. With no access point ids,
        // the list is empty and addAll receives an empty list.
        return Observable.fromIterable(accessPointUtils.getAccessPointIds())
                .flatMap(accessPointId -> admsClient.getDneRx(accessPointId)
                        .doOnError(throwable ->
                                LogUtils.logException(logTag, "Could not fetch dne ", throwable))
                        .filter(dneSetting -> dneSetting.getStartTimeMillis() != null &&
                                dneSetting.getEndTimeMillis() != null)
                        .map(dneSetting -> new DneSetting(accessPointId, dneSetting)))
                .toList()
                .map(dneSettings -> {
                    // Storage is written only after every access point has completed, so a
                    // subscriber receives the list after it has been added.
                    dneSettingStorage.addAll(dneSettings);
                    return dneSettings;
                })
                .toObservable();
    }
}
