/*
 * Models a lock or bridge device as Gson reads it from JSON and as Android passes it between
 * components through the Parcelable code that PaperParcel generates. Every field may be null, so
 * each getter wraps its field in an RxOptional, and each fluent setter assigns its field and
 * returns this for chaining. Equality and hashing look only at the MAC address inside attributes.
 * The nested DeviceType enum maps device type id strings to constants and treats the two DENALI
 * variants as members of the DENALI family.
 */
package com.ralrora.home.sdk.api.lock.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.ralrora.home.sdk.rx.RxOptional;
import com.ralrora.home.sdk.utility.Lists;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import paperparcel.PaperParcel;

@SuppressWarnings({"unused", "WeakerAccess"})
@PaperParcel
public class SenseDevice implements Parcelable {

  public static final String SENSE_DEVICE_TYPE_ID = "be479";
  public static final String DENALI_DEVICE_TYPE_ID = "be489";
  public static final String DENALI_WIFI_DEVICE_TYPE_ID = "be489wifi";
  public static final String DENALI_BLE_DEVICE_TYPE_ID = "be489ble";
  public static final String BRIDGE_DEVICE_TYPE_ID = "br400";
  public static final String UNKNOWN_DEVICE_TYPE_ID = "";

  public static final String SENSE_DEVICE_DEFAULT_NAME = "SENSE";
  public static final String DENALI_DEVICE_DEFAULT_NAME = "DENALI";

  // Makes a deep copy by writing the device to a Parcel and reading it back through CREATOR. The
  // data position must be reset to 0 before reading, or the read would start at the end of the
  // written data. Null input yields a new empty device.
  @NonNull
  public static SenseDevice copyFrom(@Nullable SenseDevice selection) {
    SenseDevice destination;

    if (selection != null) {
      Parcel parcel = Parcel.obtain();
      selection.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      destination = CREATOR.createFromParcel(parcel);
      parcel.recycle();
    } else {
      destination = new SenseDevice();
    }

    return destination;
  }

  // Right-aligns an 8-byte serial in a zeroed 16-byte buffer and Base64-encodes it. For example,
  // serial bytes 0..7 land in buffer slots 8..15, and the result is a 24-character string with no
  // line break. A serial shorter than 8 bytes leaves the buffer all zeros, and bytes past the
  // eighth are ignored.
  @NonNull
  public static String serialToString(@Nullable byte[] serial) {
    if (serial == null) {
      return "";
    }

    final int ARRAY_SIZE = 16;
    byte[] serialBuffer = new byte[ARRAY_SIZE];
    Arrays.fill(serialBuffer, (byte) 0x00);

    final int OFFSET = ARRAY_SIZE - 8;
    if (serial.length >= OFFSET) {
      for (int i = OFFSET; i < ARRAY_SIZE; i++) {
        serialBuffer[i] = serial[i - OFFSET];
      }
    }
    return Base64.encodeToString(serialBuffer, Base64.NO_WRAP);
  }

  @NonNull
  public RxOptional<SenseDeviceAttributes> attributes() {
    return RxOptional.maybe(this.attributes);
  }

  /**
   * Returns a SenseDevice with remote attributes reduced to only the ones populated from the
   * Physical API.
   *
   * @param lock lock instance.
   * @return reduced SenseDevice instance, or null if the lock has no attributes.
   */
  @Nullable
  public SenseDevice clearRemoteAttributes(@NonNull SenseDevice lock) {
    if (lock.attributes == null) {
      return null;
    }

    // Rebuilds attributes with only model name, serial number, MAC address, SAT and CAT, turning
    // each missing value into an empty string. The argument is changed in place and returned, not
    // this instance.
    SenseDeviceAttributes attr = new SenseDeviceAttributes()
        .modelName(lock.attributes().get().modelName().or("").get())
        .serialNumber(lock.attributes().get().serialNumber().or("").get())
        .macAddress(lock.attributes().get().macAddress().or("").get())
        .SAT(lock.attributes().get().SAT().or("").get())
        .CAT(lock.attributes().get().CAT().or("").get());

    lock.attributes = attr;
    return lock;
  }

  @NonNull
  public RxOptional<String> connectivityUpdated() {
    return RxOptional.maybe(this.connectivityUpdated);
  }

  @NonNull
  public RxOptional<String> created() {
    return RxOptional.maybe(this.created);
  }

  @NonNull
  public RxOptional<String> deviceId() {
    return RxOptional.maybe(this.deviceId);
  }

  @NonNull
  public RxOptional<DeviceType> deviceTypeId() {
    return RxOptional.maybe(this.deviceTypeId);
  }

  // A device with no type id reports UNKNOWN instead of an empty optional.
  @NonNull
  public DeviceType deviceType() {
    return this.deviceTypeId().or(DeviceType.UNKNOWN).get();
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SenseDevice)) {
      return false;
    }

    if (other == this) {
      return true;
    }

    // Compares MAC addresses only, so two devices with no attributes or no MAC are equal, because
    // both compare as an empty string.
    return this.attributes().or(new SenseDeviceAttributes()).get().macAddress()
        .or("").get()
        .equals(((SenseDevice) other).attributes().or(new SenseDeviceAttributes())
            .get().macAddress().or("").get());
  }

  public boolean hasRelatedDevices() {
    // A null related-devices list counts as empty.
    return !this.relatedDevices().or(Lists.emptyMutableList()).get().isEmpty();
  }

  @Override
  public int hashCode() {
    // Hashes the same MAC value that equals compares, so equal devices share a hash code.
    return Objects.hash(this.attributes().or(new SenseDeviceAttributes()).get().macAddress()
        .or("").get());
  }

  @NonNull
  public RxOptional<Boolean> isWave1Lock() {
    return RxOptional.maybe(this.isWave1Lock);
  }

  // Role matching ignores case, and a null role is read as guest, so it never counts as admin.
  public boolean isAdmin() {
    return this.role().or("guest").get().equalsIgnoreCase("admin");
  }

  // True for any role other than owner or admin, including null or unrecognised roles.
  public boolean isGuest() {
    return !this.isOwner() && !this.isAdmin();
  }

  // A device cannot be linked if the user is a guest or if it already has related devices.
  public boolean isInelligibleToLink() {
    return this.isGuest() || this.hasRelatedDevices();
  }

  public boolean isOwner() {
    return this.role().or("guest").get().equalsIgnoreCase("owner");
  }


  @NonNull
  public RxOptional<String> lastUpdated() {
    return RxOptional.maybe(this.lastUpdated);
  }

  @NonNull
  public RxOptional<String> name() {
    return RxOptional.maybe(this.name);
  }

  @NonNull
  public LockUser getOwner() {
    // Walks the users list and returns the first user flagged as owner. If there are no users or
    // no owner, it returns a new empty LockUser rather than null.
    return this.users().or(Lists.emptyList())
        .flatten(lockUsers -> lockUsers).filter(lockUser -> lockUser.isOwner())
        .blockingFirst(new LockUser());
  }

  @NonNull
  public LockUser ownerLockUser() {
    // Same lookup as getOwner, with the same empty-LockUser fallback.
    return this.users().or(Lists.emptyList()).flatten(lockUsers -> lockUsers)
        .filter(lockUser -> lockUser.isOwner()).blockingFirst(new LockUser());

  }

  @NonNull
  public RxOptional<String> physicalId() {
    return RxOptional.maybe(this.physicalId);
  }

  @NonNull
  public RxOptional<List<SenseDevice>> relatedDevices() {
    return RxOptional.maybe(this.relatedDevices);
  }

  @NonNull
  public RxOptional<String> role() {
    return RxOptional.maybe(this.role);
  }

  @NonNull
  public RxOptional<List<LockUser>> users() {
    return RxOptional.maybe(this.users);
  }

  // Setters accept null, which clears the field so the matching getter returns an empty optional.
  @NonNull
  public SenseDevice attributes(SenseDeviceAttributes value) {
    this.attributes = value;
    return this;
  }

  @NonNull
  public SenseDevice connectivityUpdated(String value) {
    this.connectivityUpdated = value;
    return this;
  }

  @NonNull
  public SenseDevice created(String value) {
    this.created = value;
    return this;
  }

  @NonNull
  public SenseDevice deviceId(String value) {
    this.deviceId = value;
    return this;
  }

  @NonNull
  public SenseDevice deviceTypeId(DeviceType value) {
    this.deviceTypeId = value;
    return this;
  }

  @NonNull
  public SenseDevice isWave1Lock(Boolean value) {
    this.isWave1Lock = value;
    return this;
  }

  @NonNull
  public SenseDevice lastUpdated(String value) {
    this.lastUpdated = value;
    return this;
  }

  @NonNull
  public SenseDevice name(String value) {
    this.name = value;
    return this;
  }

  @NonNull
  public SenseDevice physicalId(String value) {
    this.physicalId = value;
    return this;
  }

  @NonNull
  public SenseDevice relatedDevices(List<SenseDevice> value) {
    this.relatedDevices = value;
    return this;
  }

  @NonNull
  public SenseDevice role(String value) {
    this.role = value;
    return this;
  }

  @NonNull
  public SenseDevice users(List<LockUser> value) {
    this.users = value;
    return this;
  }

  @NonNull
  public SenseDevice copy() {
    return copyFrom(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order on the parcel is set by the generated PaperParcelSenseDevice, which CREATOR also
    // reads, so both sides stay in step.
    PaperParcelSenseDevice.writeToParcel(this, dest, flags);
  }

  public SenseDevice() {
  }

  public static final Creator<SenseDevice> CREATOR = PaperParcelSenseDevice.CREATOR;

  // Each constant's serialized name equals its id, so Gson reads and writes the raw type id
  // string. BRIDGE also accepts "be400" when reading.
  public enum DeviceType {

    @SerializedName(value = UNKNOWN_DEVICE_TYPE_ID)
    UNKNOWN(UNKNOWN_DEVICE_TYPE_ID),

    @SerializedName(value = SENSE_DEVICE_TYPE_ID)
    SENSE(SENSE_DEVICE_TYPE_ID),

    @SerializedName(value = DENALI_DEVICE_TYPE_ID)
    DENALI(DENALI_DEVICE_TYPE_ID),

    @SerializedName(value = DENALI_BLE_DEVICE_TYPE_ID)
    DENALI_BLE(DENALI_BLE_DEVICE_TYPE_ID),

    @SerializedName(value = DENALI_WIFI_DEVICE_TYPE_ID)
    DENALI_WIFI(DENALI_WIFI_DEVICE_TYPE_ID),

    @SerializedName(value = BRIDGE_DEVICE_TYPE_ID, alternate = {"be400"})
    BRIDGE(BRIDGE_DEVICE_TYPE_ID);

    /**
     * Keyed by lower-cased id and filled in the static block, which runs after all constants
     * exist. The Gson-only alternate "be400" is not a key here.
     */
    private static HashMap<String, DeviceType> map = new HashMap<>();

    static {
      for (DeviceType dt : DeviceType.values()) {
        map.put(dt.deviceTypeId().toLowerCase(), dt);
      }
    }

    private String deviceTypeId;

    /**
     * Indexes that fall outside the six constants, such as -1 or 6, give UNKNOWN instead of
     * throwing.
     */
    public static DeviceType fromOrdinal(int ordinal) {
      if (ordinal >= 0 && ordinal < values().length) {
        return DeviceType.values()[ordinal];
      } else {
        return DeviceType.UNKNOWN;
      }
    }

    @NonNull
    public static DeviceType fromValue(@Nullable String deviceTypeId) {
      if (deviceTypeId == null) {
        return DeviceType.UNKNOWN;
      }

      DeviceType type = map.get(deviceTypeId.toLowerCase());
      return type == null ? DeviceType.UNKNOWN : type;
    }

    DeviceType(String deviceTypeId) {
      this.deviceTypeId = deviceTypeId;
    }

    public String deviceTypeId() {
      return this.deviceTypeId;
    }

    @NonNull
    public DeviceType genericTypeOf() {
      return !this.is(DENALI) ? this : DENALI;
    }

    /**
     * Checking against DENALI tests family membership, while any other argument needs an exact
     * match. So DENALI_BLE.is(DENALI) is true, but DENALI.is(DENALI_BLE) is false.
     */
    public boolean is(DeviceType typeToCheck) {
      if (typeToCheck == DeviceType.DENALI) {
        return this == DeviceType.DENALI_WIFI
            || this == DeviceType.DENALI_BLE
            || this == DeviceType.DENALI;
      }

      return this == typeToCheck;
    }

    /**
     * Returns if current instance is equal to one of the given device types.
     *
     * @return true if current instance is equal to one of the given device types.
     */
    public boolean is(DeviceType... typesToCheck) {
      // Returns true on the first match, and false when no types are given.
      for (DeviceType type : typesToCheck) {
        if (this.is(type)) {
          return true;
        }
      }

      return false;
    }

    /**
     * Serializes a device type as its device type id.
     */
    public static JsonSerializer<DeviceType> jsonSerializer() {
      // Writes the constant's id string, for example "be489ble" for DENALI_BLE, rather than the
      // enum name.
      return (src, typeOfSrc, context) -> new JsonPrimitive(src.deviceTypeId());
    }
  }

  @SerializedName(value = "attributes")
  protected SenseDeviceAttributes attributes;
  @SerializedName(value = "connectivityUpdated")
  protected String connectivityUpdated;
  @SerializedName(value = "created")
  protected String created;
  @SerializedName(value = "deviceId")
  protected String deviceId;
  // The JSON key uses a lower-case "t", unlike the field name.
  @SerializedName(value = "devicetypeId")
  protected DeviceType deviceTypeId;

  // Has no SerializedName, so Gson's default naming uses the field name itself as the key.
  protected Boolean isWave1Lock;

  @SerializedName(value = "lastUpdated")
  protected String lastUpdated;
  @SerializedName(value = "name")
  protected String name;
  @SerializedName(value = "physicalId")
  protected String physicalId;
  @SerializedName(value = "relatedDevices")
  protected List<SenseDevice> relatedDevices;
  @SerializedName(value = "role")
  protected String role;
  @SerializedName(value = "users")
  protected List<LockUser> users;

}
