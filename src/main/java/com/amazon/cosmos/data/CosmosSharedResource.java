/*
 * Adapts the SharedResource model so it can travel in Android Parcels, and converts between the
 * two types. The static from/to methods copy fourteen properties one by one, and map null to null.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * Parcel data carries no field names. The schedule list travels as a JSON string through the
 * application's Gson instance, so CosmosApplication must be set up before parcelling.
 */
package com.amazon.cosmos.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.accesscommontypes.Schedule;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.CosmosApplication;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CosmosSharedResource extends SharedResource implements Parcelable {
    /**
     * Converts the elements in order. A null element becomes a null entry, and an empty input
     * gives an empty list. The list itself must not be null.
     */
    public static List<CosmosSharedResource> fromSharedResourceList(final List<SharedResource> sharedResourceList) {
        final List<CosmosSharedResource> newSharedResourceList = new ArrayList<>();
        for (final SharedResource sharedResource : sharedResourceList) {
            newSharedResourceList.add(CosmosSharedResource.fromSharedResource(sharedResource));
        }

        return newSharedResourceList;
    }

    public static List<SharedResource> toSharedResourceList(final List<CosmosSharedResource> sharedResourceList) {
        final List<SharedResource> newSharedResourceList = new ArrayList<>();
        for (final CosmosSharedResource sharedResource : sharedResourceList) {
            newSharedResourceList.add(CosmosSharedResource.toSharedResource(sharedResource));
        }

        return newSharedResourceList;
    }

    /**
     * Returns null for null input, so the list converters pass null entries through.
     */
    public static CosmosSharedResource fromSharedResource(final SharedResource sharedResource) {
        if (sharedResource == null) {
            return null;
        }
        final CosmosSharedResource cosmosSharedResource = new CosmosSharedResource();

        cosmosSharedResource.setAccessPointId(sharedResource.getAccessPointId());
        cosmosSharedResource.setAuthCodes(sharedResource.getAuthCodes());
        cosmosSharedResource.setCreateTimeStamp(sharedResource.getCreateTimeStamp());
        cosmosSharedResource.setLockPadCapability(sharedResource.getLockPadCapability());
        cosmosSharedResource.setPermissions(sharedResource.getPermissions());
        cosmosSharedResource.setPermissionList(sharedResource.getPermissionList());
        cosmosSharedResource.setPinCodeStatus(sharedResource.getPinCodeStatus());
        cosmosSharedResource.setResourceId(sharedResource.getResourceId());
        cosmosSharedResource.setResourceType(sharedResource.getResourceType());
        cosmosSharedResource.setRoleId(sharedResource.getRoleId());
        cosmosSharedResource.setRoleName(sharedResource.getRoleName());
        cosmosSharedResource.setScheduleList(sharedResource.getScheduleList());
        cosmosSharedResource.setStatus(sharedResource.getStatus());
        cosmosSharedResource.setTimeZone(sharedResource.getTimeZone());

        return cosmosSharedResource;
    }

    /**
     * Inverse of fromSharedResource over the same fourteen properties. It yields a plain
     * SharedResource for code that expects the base type.
     */
    public static SharedResource toSharedResource(final CosmosSharedResource cosmosSharedResource) {
        if (cosmosSharedResource == null) {
            return null;
        }
        final SharedResource sharedResource = new SharedResource();

        sharedResource.setAccessPointId(cosmosSharedResource.getAccessPointId());
        sharedResource.setAuthCodes(cosmosSharedResource.getAuthCodes());
        sharedResource.setCreateTimeStamp(cosmosSharedResource.getCreateTimeStamp());
        sharedResource.setLockPadCapability(cosmosSharedResource.getLockPadCapability());
        sharedResource.setPermissions(cosmosSharedResource.getPermissions());
        sharedResource.setPermissionList(cosmosSharedResource.getPermissionList());
        sharedResource.setPinCodeStatus(cosmosSharedResource.getPinCodeStatus());
        sharedResource.setResourceId(cosmosSharedResource.getResourceId());
        sharedResource.setResourceType(cosmosSharedResource.getResourceType());
        sharedResource.setRoleId(cosmosSharedResource.getRoleId());
        sharedResource.setRoleName(cosmosSharedResource.getRoleName());
        sharedResource.setScheduleList(cosmosSharedResource.getScheduleList());
        sharedResource.setStatus(cosmosSharedResource.getStatus());
        sharedResource.setTimeZone(cosmosSharedResource.getTimeZone());

        return sharedResource;
    }

    public CosmosSharedResource() {
        super();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(getAccessPointId());
        // writeMap and writeList tag each value with its type, so the Parcel constructor can
        // rebuild the entries using a class loader.
        dest.writeMap(getAuthCodes());
        // The timestamp travels as a primitive long, matched by readLong in the Parcel
        // constructor.
        dest.writeLong(getCreateTimeStamp());
        dest.writeString(getLockPadCapability());
        dest.writeList(getPermissions());
        dest.writeList(getPermissionList());
        dest.writeString(getPinCodeStatus());
        dest.writeString(getResourceId());
        dest.writeString(getResourceType());
        dest.writeString(getRoleId());
        dest.writeString(getRoleName());
        // Schedules are not parcelable, so they travel as the app's JSON.
        dest.writeString(CosmosApplication.getInstance().getComponent().gson().toJson(getScheduleList()));
        dest.writeString(getStatus());
        dest.writeString(getTimeZone());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in one
     * method but not the other shifts every later read onto the wrong value.
     */
    protected CosmosSharedResource(final Parcel in) {
        super();
        setAccessPointId(in.readString());
        // Fresh containers are created here because Parcel.readMap and readList fill a given
        // container instead of returning a new one.
        final Map<String, String> authCodeMap = new HashMap<>();
        in.readMap(authCodeMap, String.class.getClassLoader());
        setAuthCodes(authCodeMap);
        setCreateTimeStamp(in.readLong());
        setLockPadCapability(in.readString());
        final List<String> permList = new ArrayList<>();
        in.readList(permList, String.class.getClassLoader());
        setPermissions(permList);
        final List<Object> permissionList = new ArrayList<>();
        // Elements come back as whatever types writeList tagged them with, which is why the
        // element type is Object.
        in.readList(permissionList, Object.class.getClassLoader());
        setPermissionList(permissionList);
        setPinCodeStatus(in.readString());
        setResourceId(in.readString());
        setResourceType(in.readString());
        setRoleId(in.readString());
        setRoleName(in.readString());
        // The TypeToken carries the generic List<Schedule> type, which a class literal cannot
        // express, so Gson builds Schedule elements.
        setScheduleList(CosmosApplication.getInstance().getComponent().gson()
                .fromJson(in.readString(), new TypeToken<List<Schedule>>() { }.getType()));
        setStatus(in.readString());
        setTimeZone(in.readString());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays when unparcelling. It must
     * be public, static and named exactly CREATOR.
     */
    public static final Creator<CosmosSharedResource> CREATOR =
            new Creator<CosmosSharedResource>() {
        @Override
        public CosmosSharedResource createFromParcel(final Parcel in) {
            return new CosmosSharedResource(in);
        }

        @Override
        public CosmosSharedResource[] newArray(final int size) {
            return new CosmosSharedResource[size];
        }
    };
}
