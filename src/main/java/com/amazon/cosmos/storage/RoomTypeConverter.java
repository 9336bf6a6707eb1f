/*
 * Supplies the static conversions Room uses for column types it can't store directly. ValueType
 * maps to and from its integer code, and Date to and from epoch milliseconds. The remaining types,
 * including device capabilities and settings, event type sets, string lists and maps, media
 * metadata and package item details, go to and from JSON text through one Gson instance taken
 * lazily from the application component.
 */
package com.amazon.cosmos.storage;

import androidx.room.TypeConverter;

import com.amazon.accesscommontypes.DeviceCapabilities;
import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.data.model.AppStorageEntry;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.PackageItemDetail;
import com.amazon.cosmos.videoclips.model.MediaUriMetaData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class RoomTypeConverter {
    /**
     * Filled on first use by getGson rather than at class load, so the application component must
     * exist before any JSON conversion runs.
     */
    private static Gson gson;

    private static Gson getGson() {
        if (gson == null) {
            gson = CosmosApplication.getInstance().getComponent().gson();
        }
        return gson;
    }

    /**
     * Convert the stored integer value to ValueType.
     * @param type integer stored in db.
     * @return ValueType type.
     */
    @TypeConverter
    public static AppStorageEntry.ValueType toValueType(int type) {
        AppStorageEntry.ValueType valueType;

        // The code is compared against each enum constant in turn: STRING, LONG, INTEGER, FLOAT,
        // then BOOLEAN; the first match wins.
        if (AppStorageEntry.ValueType.STRING.getType() == type) {
            valueType = AppStorageEntry.ValueType.STRING;
        } else if (AppStorageEntry.ValueType.LONG.getType() == type) {
            valueType = AppStorageEntry.ValueType.LONG;
        } else if (AppStorageEntry.ValueType.INTEGER.getType() == type) {
            valueType = AppStorageEntry.ValueType.INTEGER;
        } else if (AppStorageEntry.ValueType.FLOAT.getType() == type) {
            valueType = AppStorageEntry.ValueType.FLOAT;
        } else if (AppStorageEntry.ValueType.BOOLEAN.getType() == type) {
            valueType = AppStorageEntry.ValueType.BOOLEAN;
        } else {
            // A stored code that matches no constant makes reading that row fail with this
            // exception, instead of returning a null type.
            throw new IllegalArgumentException("Unhandled ValueType to convert in AppStorage. Type: " + type);
        }

        return valueType;
    }

    /**
     * Convert the ValueType to the integer value stored in db.
     * @param type ValueType of AppStorage.
     * @return int stored in db.
     */
    @TypeConverter
    public static int fromValueType(AppStorageEntry.ValueType type) {
        return type.getType();
    }

    @TypeConverter
    public static Date toDate(Long value) {
        // Null stays null in both directions; otherwise the value is milliseconds since the epoch,
        // so fromDate(new Date(1000)) gives 1000 and toDate(1000L) gives back an equal Date.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }


    @TypeConverter
    public static String fromDeviceCapabilities(DeviceCapabilities deviceCapabilities) {
        // A null object serializes to the text null rather than a SQL null, and converts back to
        // null on read.
        return getGson().toJson(deviceCapabilities);
    }

    @TypeConverter
    public static DeviceCapabilities toDeviceCapabilities(String deviceCapabilities) {
        // The TypeToken gives Gson the full target type; a null string deserializes to null.
        Type type = new TypeToken<DeviceCapabilities>() {}.getType();
        return getGson().fromJson(deviceCapabilities, type);
    }

    @TypeConverter
    public static String fromDeviceSettings(Map<String, DeviceSetting> deviceSettings) {
        return getGson().toJson(deviceSettings);
    }

    @TypeConverter
    public static Map<String, DeviceSetting> toDeviceSettings(String deviceSettings) {
        Type type = new TypeToken<Map<String, DeviceSetting>>() {}.getType();
        // The anonymous TypeToken subclass keeps the generic arguments that erasure would drop, so
        // map values come back as DeviceSetting objects instead of Gson's default nested maps.
        return getGson().fromJson(deviceSettings, type);
    }

    @TypeConverter
    public static String fromEventTypes(EnumSet<ActivityEvent.EventType> eventTypes) {
        return getGson().toJson(eventTypes);
    }

    @TypeConverter
    public static EnumSet<ActivityEvent.EventType> toEventTypes(String eventTypes) {
        Type type = new TypeToken<EnumSet<ActivityEvent.EventType>>() {}.getType();
        return getGson().fromJson(eventTypes, type);
    }

    @TypeConverter
    public static String fromStringList(List<String> strings) {
        // For example, a list of "a" and "b" becomes the text ["a","b"], and toStringList turns
        // that text back into a two-element list.
        return getGson().toJson(strings);
    }

    @TypeConverter
    public static List<String> toStringList(String stringList) {
        // The token names ArrayList, so the list returned is an ArrayList.
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return getGson().fromJson(stringList, type);
    }

    @TypeConverter
    public static String fromStringMap(Map<String, String> stringMap) {
        return getGson().toJson(stringMap);
    }

    @TypeConverter
    public static Map<String, String> toStringMap(String stringMap) {
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        return getGson().fromJson(stringMap, type);
    }

    @TypeConverter
    public static String fromMediaUriMetaData(MediaUriMetaData metaData) {
        return getGson().toJson(metaData);
    }

    @TypeConverter
    public static MediaUriMetaData toMediaUriMetaData(String metaData) {
        Type type = new TypeToken<MediaUriMetaData>() {}.getType();
        return getGson().fromJson(metaData, type);
    }

    @TypeConverter
    public static String fromPackageItemDetails(List<PackageItemDetail> packageDetails) {
        return getGson().toJson(packageDetails);
    }

    @TypeConverter
    public static List<PackageItemDetail> toPackageItemDetails(String packageDetails) {
        Type type = new TypeToken<List<PackageItemDetail>>() {}.getType();
        // The element type comes from the token, so each element is built as a PackageItemDetail.
        return getGson().fromJson(packageDetails, type);
    }


}
