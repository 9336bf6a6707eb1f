/*
 * Reads and writes the locked flag of an access point as a user setting through AcisClient, always
 * addressing entity type AccessPoint, the access point's id and the key locked.enabled.
 */
package com.amazon.cosmos.data;

import com.amazon.acis.usersettings.coral.GetUserSettingResponse;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.networking.acis.AcisClient;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class UserSettingRepository {
    private final AcisClient acisClient;

    public UserSettingRepository(
            final AcisClient acisClient) {
        this.acisClient = acisClient;
    }

    public Completable setLocked(final AccessPoint accessPoint, boolean isLocked) {
        // The boolean is sent as the string true or false under the same key that getLockedSetting
        // reads back.
        return acisClient.setUserSetting("AccessPoint",
                accessPoint.getAccessPointId(),
                "locked.enabled",
                String.valueOf(isLocked));
    }

    public Observable<GetUserSettingResponse> getLockedSetting(final AccessPoint accessPoint) {
        return acisClient.getUserSetting("AccessPoint",
                accessPoint.getAccessPointId(),
                "locked.enabled");
    }
}
