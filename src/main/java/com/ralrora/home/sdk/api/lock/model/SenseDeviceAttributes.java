/*
 * Holds one lock device's reported attributes as nullable, mutable fields that Gson fills from
 * JSON keys and that Android can pass between components as a Parcelable. Each field has a getter
 * that wraps it in RxOptional and a same-named setter that returns this, so updates can be
 * chained. copy and copyFrom build an independent instance by writing this object into a Parcel
 * and reading it back, so they depend on writeToParcel and CREATOR using the same layout. The
 * nested enums turn the integer codes in JSON into constants and supply Gson serializers that
 * write those integers back. isAlarmArmed combines the alarm selection with the lock state.
 */
package com.ralrora.home.sdk.api.lock.model;

import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.ralrora.home.sdk.api.generic.gsonannotations.Exclude;
import com.ralrora.home.sdk.rx.RxOptional;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public class SenseDeviceAttributes implements Parcelable {

    // Paired with writeToParcel below; both delegate to PaperParcelSenseDeviceAttributes, so any
    // field added here must be handled there too or parcel copies will lose it.
    public static final Parcelable.Creator<SenseDeviceAttributes> CREATOR = PaperParcelSenseDeviceAttributes.CREATOR;

    @SerializedName("serialNumber") protected String serialNumber;
    @SerializedName("macAddress") protected String macAddress;
    @SerializedName("modelName") protected String modelName;
    @SerializedName("manufacturerName") protected String manufacturerName;

    @SerializedName("profileVersion") protected String profileVersion;
    @SerializedName("mainFirmwareVersion") protected String mainFirmwareVersion;
    @SerializedName("bleFirmwareVersion") protected String bleFirmwareVersion;
    @SerializedName("wifiFirmwareVersion") protected String wifiFirmwareVersion;

    // Has no SerializedName, so Gson matches it by the field name itself; time and updated below
    // work the same way.
    protected Boolean reachable;
    @SerializedName("batteryLevel") protected Integer batteryLevel;
    @SerializedName("lockState") protected LockState lockState;
    @SerializedName("batteryLowState") protected BatteryState batteryState;

    // The JSON key "alarmState" fills this field, while "alarmSelection" fills mAlarmState. The
    // alarmState() getter and setter use the alarmSelection value; only nullOutAlarmState() reads
    // or writes the "alarmState" key.
    @SerializedName("alarmState") protected AlarmState mNullOutAlarmState;
    @SerializedName("alarmSelection") protected AlarmState mAlarmState;

    @SerializedName("beeperEnabled") protected Integer beeperEnabled;
    @SerializedName("lockAndLeaveEnabled") protected Integer lockLeaveEnabled;
    @SerializedName("autoLockTime") protected Integer autoLockTime;
    @SerializedName("alarmSensitivity") protected Integer alarmSensitivity;
    @SerializedName("adminOnlyEnabled") protected Integer adminOnlyEnabled;

    protected Long time;
    protected Long updated;

    @SerializedName("location") protected String location;
    // Kept as a Double so fractional JSON numbers parse. The timezone() getter truncates toward
    // zero with intValue, e.g. 5.5 gives 5 and -3.5 gives -3, and the setter widens an Integer
    // back to a double.
    @SerializedName("timezone") protected Double timezone;
    @SerializedName("lastTalkedTime") protected String lastTalkedTime;

    @SerializedName("CAT") protected String cat;
    @SerializedName("SAT") protected String sat;

    @SerializedName("hardwareVersion") protected String hardwareVersion;
    @SerializedName("keypadFirmwareVersion") protected String keypadFirmwareVersion;
    @SerializedName("accessCodeLength") protected Integer accessCodeLength;

    @SerializedName("mode") protected WifiMode wifiMode;
    @Exclude protected String wifiSsid;

    // Deep copy through a parcel round trip; a null source yields an empty instance
    public static SenseDeviceAttributes copyFrom(SenseDeviceAttributes attr) {
        if(attr != null) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            attr.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data, so it must be rewound to 0
            // before createFromParcel or the read would start past the written fields.
            parcel.setDataPosition(0);
            SenseDeviceAttributes attrCopy = SenseDeviceAttributes.CREATOR.createFromParcel(parcel);
            // The copy already holds its own values at this point, so the parcel can go back to
            // the pool before returning.
            parcel.recycle();
            return attrCopy;
        }
        else{
            return new SenseDeviceAttributes();
        }
    }

    // Each getter passes the raw field to RxOptional.maybe, so callers pick their own default with
    // or(...), as isAlarmArmed does.
    public RxOptional<String> CAT() {return RxOptional.maybe(cat);}
    public RxOptional<String> SAT() {return RxOptional.maybe(sat);}
    public RxOptional<Integer> accessCodeLength() {return RxOptional.maybe(accessCodeLength);}
    public RxOptional<Integer> adminOnlyEnabled() {return RxOptional.maybe(adminOnlyEnabled);}
    public RxOptional<Integer> alarmSensitivity() {return RxOptional.maybe(alarmSensitivity);}
    public RxOptional<AlarmState> alarmState() {return RxOptional.maybe(mAlarmState); }
    public RxOptional<Integer> autoLockTime() {return RxOptional.maybe(autoLockTime);}
    public RxOptional<Integer> batteryLevel() {return RxOptional.maybe(batteryLevel);}
    public RxOptional<BatteryState> batteryState() {return RxOptional.maybe(batteryState);}
    public RxOptional<Integer> beeperEnabled() {return RxOptional.maybe(beeperEnabled);}
    public RxOptional<String> bleFirmwareVersion() {return RxOptional.maybe(bleFirmwareVersion);}
    public RxOptional<String> hardwareVersion() {return RxOptional.maybe(hardwareVersion);}
    // With selection FORCED_ENTRY (code 3) the alarm counts as armed only while the lock reports
    // LOCKED; any other selection counts as armed only if it is LOCK_UNLOCK (code 1). Missing
    // values default to INVALID and UNKNOWN, so an absent selection gives false. Example:
    // selection 3 with lock state 0 gives false, with lock state 1 gives true; selection 1 gives
    // true whatever the lock state; selection 2 gives false.
    public boolean isAlarmArmed() {
        if (alarmState().or(AlarmState.INVALID).get() == AlarmState.FORCED_ENTRY) {
            return lockState().or(LockState.UNKNOWN).get() == LockState.LOCKED;
        } else {
            return alarmState().or(AlarmState.INVALID).get() == AlarmState.LOCK_UNLOCK;
        }
    }
    public RxOptional<String> keypadFirmwareVersion() {return RxOptional.maybe(keypadFirmwareVersion);}
    public RxOptional<String> lastTalkedTime() {return RxOptional.maybe(lastTalkedTime);}
    public RxOptional<String> location() {return RxOptional.maybe(location);}
    public RxOptional<Integer> lockLeaveEnabled() {return RxOptional.maybe(lockLeaveEnabled);}
    public RxOptional<LockState> lockState() {return RxOptional.maybe(lockState);}
    public RxOptional<String> macAddress() {return RxOptional.maybe(macAddress);}
    public RxOptional<String> mainFirmwareVersion() {return RxOptional.maybe(mainFirmwareVersion);}
    public RxOptional<String> manufacturerName() {return RxOptional.maybe(manufacturerName);}
    public RxOptional<String> modelName() {return RxOptional.maybe(modelName);}
    public RxOptional<AlarmState> nullOutAlarmState() {return RxOptional.maybe(mNullOutAlarmState); }
    public RxOptional<String> profileVersion() {return RxOptional.maybe(profileVersion);}
    public RxOptional<Boolean> reachable() {return RxOptional.maybe(reachable);}
    public RxOptional<String> serialNumber() {return RxOptional.maybe(serialNumber);}
    public RxOptional<Long> time() {return RxOptional.maybe(time);}
    public RxOptional<Integer> timezone() {return RxOptional.maybe(timezone == null ? null : timezone.intValue());}
    public RxOptional<Long> updated() {return RxOptional.maybe(updated);}
    public RxOptional<String> wifiFirmwareVersion() {return RxOptional.maybe(wifiFirmwareVersion);}
    public RxOptional<WifiMode> wifiMode() {return RxOptional.maybe(wifiMode);}
    public RxOptional<String> wifiSsid() {return RxOptional.maybe(wifiSsid);}

    // Setters store the argument as given, so passing null clears a field, and each returns this
    // for chaining.
    public SenseDeviceAttributes CAT(String cat) {this.cat = cat; return this;}
    public SenseDeviceAttributes SAT(String sat) {this.sat = sat; return this;}
    public SenseDeviceAttributes accessCodeLength(Integer accessCodeLength) {this.accessCodeLength = accessCodeLength; return this;}
    public SenseDeviceAttributes adminOnlyEnabled(Integer adminOnlyEnabled) {this.adminOnlyEnabled = adminOnlyEnabled; return this;}
    public SenseDeviceAttributes alarmSensitivity(Integer alarmSensitivity) {this.alarmSensitivity = alarmSensitivity; return this;}
    public SenseDeviceAttributes alarmState(AlarmState alarmState) {mAlarmState = alarmState; return this;}
    public SenseDeviceAttributes autoLockTime(Integer autoLockTime) {this.autoLockTime = autoLockTime; return this;}
    public SenseDeviceAttributes batteryLevel(Integer batteryLevel) {this.batteryLevel = batteryLevel; return this;}
    public SenseDeviceAttributes batteryState(BatteryState batteryState) {this.batteryState = batteryState; return this;}
    public SenseDeviceAttributes beeperEnabled(Integer beeperEnabled) {this.beeperEnabled = beeperEnabled; return this;}
    public SenseDeviceAttributes bleFirmwareVersion(String bleFirmwareVersion) {this.bleFirmwareVersion = bleFirmwareVersion; return this;}
    public SenseDeviceAttributes hardwareVersion(String hardwareVersion) {this.hardwareVersion = hardwareVersion; return this;}
    public SenseDeviceAttributes keypadFirmwareVersion(String keypadFirmwareVersion) {this.keypadFirmwareVersion = keypadFirmwareVersion; return this;}
    public SenseDeviceAttributes lastTalkedTime(String lastTalkedTime) {this.lastTalkedTime = lastTalkedTime; return this;}
    public SenseDeviceAttributes location(String location) {this.location = location; return this;}
    public SenseDeviceAttributes lockLeaveEnabled(Integer lockAndLeave) {this.lockLeaveEnabled = lockAndLeave; return this;}
    public SenseDeviceAttributes lockState(LockState lockState) {this.lockState = lockState; return this;}
    public SenseDeviceAttributes macAddress(String macAddress) {this.macAddress = macAddress; return this;}
    public SenseDeviceAttributes mainFirmwareVersion(String mainFirmwareVersion) {this.mainFirmwareVersion = mainFirmwareVersion; return this;}
    public SenseDeviceAttributes manufacturerName(String manufacturerName) {this.manufacturerName = manufacturerName; return this;}
    public SenseDeviceAttributes modelName(String modelName) {this.modelName = modelName; return this;}
    public SenseDeviceAttributes nullOutAlarmState(AlarmState alarmState) {mNullOutAlarmState = alarmState; return this;}
    public SenseDeviceAttributes profileVersion(String profileVersion) {this.profileVersion = profileVersion; return this;}
    public SenseDeviceAttributes reachable(Boolean active) {this.reachable = active; return this;}
    public SenseDeviceAttributes serialNumber(String serialNumber) {this.serialNumber = serialNumber; return this;}
    public SenseDeviceAttributes time(Long time) {this.time = time; return this;}
    // Requires a non-null argument because doubleValue is called on it, so unlike the other
    // setters it cannot be used to clear the field.
    public SenseDeviceAttributes timezone(Integer timezone) {this.timezone = timezone.doubleValue(); return this;}
    public SenseDeviceAttributes updated(Long updated) {this.updated = updated; return this;}
    public SenseDeviceAttributes wifiFirmwareVersion(String wifiFirmwareVersion) {this.wifiFirmwareVersion = wifiFirmwareVersion; return this;}
    public SenseDeviceAttributes wifiMode(WifiMode wifiMode) {this.wifiMode = wifiMode; return this;}
    public SenseDeviceAttributes wifiSsid(String wifiSsid) {this.wifiSsid = wifiSsid; return this;}

    // Same as copyFrom(this), so the result shares no mutable state with this object.
    public SenseDeviceAttributes copy() {
        return copyFrom(this);
    }

    @Override public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelSenseDeviceAttributes.writeToParcel(this, dest, flags);
    }

    public enum AlarmState {
        @SerializedName("0") DISABLED(0),
        @SerializedName("1") LOCK_UNLOCK(1),
        @SerializedName("2") TAMPER(2),
        @SerializedName("3") FORCED_ENTRY(3),
        @SerializedName("-1") INVALID(-1);

        private final int value;
        AlarmState(int value) { this.value = value;}
        public int value(){return value;}

        /**
         * Keyed by each constant's integer code; it is public and mutable, so entries put here
         * from outside would change what fromValue returns.
         */
        public static final SparseArray<AlarmState> map = new SparseArray<>();
        static {
            // Runs after the constants exist, so values() covers all five, including INVALID under
            // -1.
            for (AlarmState type : AlarmState.values()) {
                map.put(type.value(), type);
            }
        }

        /**
         * A code with no constant maps to INVALID, e.g. fromValue(7) gives INVALID, while
         * fromValue(3) gives FORCED_ENTRY.
         */
        public static AlarmState fromValue(int value) {
            return invalidIfNull(map.get(value));
        }

        public static AlarmState invalidIfNull(AlarmState alarmState) {
            return alarmState == null ? INVALID : alarmState;
        }

        public static JsonSerializer<AlarmState> jsonSerializer() {
            // Gson's built-in enum handling would write the SerializedName string such as "1";
            // registering this serializer writes the bare number 1 instead.
            return (alarmState, type, jsonSerializationContext) -> new JsonPrimitive(alarmState.value());
        }
    }

    public enum LockState {
        @SerializedName("0") UNLOCKED(0),
        @SerializedName("1") LOCKED(1),
        @SerializedName("2") JAMMED(2),
        @SerializedName("3") UNKNOWN(3),
        @SerializedName("-1") INVALID(-1);

        private final int value;
        LockState(int value) { this.value = value;}
        public int getRawValue(){return value;}

        /**
         * Filled once in the static block below; LockState.fromValue(9) finds nothing here and
         * returns INVALID.
         */
        private static SparseArray<LockState> map = new SparseArray<>();
        static {
            for (LockState type : LockState.values()) {
                map.put(type.getRawValue(), type);
            }
        }

        public static LockState fromValue(int value) { return invalidIfNull(map.get(value)); }

        public static LockState invalidIfNull(LockState state) {
            return state == null ? INVALID : state;
        }

        public static JsonSerializer<LockState> jsonSerializer() {
            // Writes the raw code as a JSON number, the same approach as AlarmState's serializer.
            return (lockState, type, jsonSerializationContext) -> new JsonPrimitive(lockState.getRawValue());
        }

        /**
         * Returns true when this constant equals any argument, e.g. LOCKED.is(JAMMED, LOCKED) is
         * true; with no arguments the loop never runs and the result is false.
         */
        public boolean is(LockState... options){
            for(LockState lo: options){
                if(this == lo){
                    return true;
                }
            }
            return false;
        }
    }

    // Unlike the other enums it has no INVALID constant; an unmatched code falls back to UNKNOWN,
    // which also owns code -1.
    public enum BatteryState {
        @SerializedName("-1") UNKNOWN(-1),
        @SerializedName("0") NORMAL(0),
        @SerializedName("1") LOW(1),
        @SerializedName("2") CRITICALLY_LOW(2);

        private final int value;
        BatteryState(int value) { this.value = value;}
        public int value(){return value;}

        /**
         * Private, unlike AlarmState's map, so only fromValue can read it.
         */
        private static SparseArray<BatteryState> map = new SparseArray<>();
        static {
            for (BatteryState type : BatteryState.values()) {
                map.put(type.value(), type);
            }
        }

        /**
         * Example: fromValue(2) gives CRITICALLY_LOW, fromValue(5) gives UNKNOWN.
         */
        public static BatteryState fromValue(int value) {
            return invalidIfNull(map.get(value));
        }

        /**
         * Private here, whereas AlarmState and LockState expose their invalidIfNull.
         */
        private static BatteryState invalidIfNull(BatteryState state) {
            return state == null ? UNKNOWN : state;
        }

        public static JsonSerializer<BatteryState> jsonSerializer() {
            return (batteryState, type, jsonSerializationContext) -> new JsonPrimitive(batteryState.value());
        }

        /**
         * Plain identity check against one constant, e.g. LOW.is(LOW) is true and LOW.is(NORMAL)
         * is false.
         */
        public boolean is(BatteryState to){
            return to == this;
        }
    }

    // Has no code map or fromValue, so JSON reaches these constants only through their
    // SerializedName strings, while jsonSerializer writes them back out as numbers.
    public enum WifiMode {
        @SerializedName("1") ECO_MODE(1),
        @SerializedName("2") CONTINUOUS_MODE(2),
        @SerializedName("-1") INVALID(-1);

        private final int value;
        WifiMode(int value) {this.value = value;}
        public int value(){return value;}

        public static JsonSerializer<WifiMode> jsonSerializer() {
            return (mode, type, jsonSerializationContext) -> new JsonPrimitive(mode.value());
        }
    }
}
