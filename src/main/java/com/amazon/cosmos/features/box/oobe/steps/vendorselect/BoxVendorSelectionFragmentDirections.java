/*
 * Typed navigation directions for the vendor-selection screen's single action, carrying two
 * required strings and one optional string. The static factory builds a
 * GoToOOBEBorealisSelectAddressFragment, whose constructor checks the required values and stores
 * all three in a map keyed by their Bundle names. getArguments copies those entries into a new
 * Bundle for the destination. equals, hashCode and toString read the values back through the typed
 * getters, so all four views of the object agree.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorselect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

import java.util.HashMap;

public class BoxVendorSelectionFragmentDirections {
  /**
   * Parameters follow the constructor's order: device type, access type, then the nullable address
   * ID. A null in either of the first two throws IllegalArgumentException.
   */
  public static GoToOOBEBorealisSelectAddressFragment goToOOBEBorealisSelectAddressFragment(
      @NonNull String DOORDEVICETYPE, @NonNull String USEACCESSTYPE,
      @Nullable String CURRENTADDRESSID) {
    return new GoToOOBEBorealisSelectAddressFragment(DOORDEVICETYPE, USEACCESSTYPE, CURRENTADDRESSID);
  }

  public static class GoToOOBEBorealisSelectAddressFragment implements NavDirections {
    /**
     * A raw HashMap keyed by the Bundle key strings. The private constructor is its only writer
     * and puts all three keys, so each key is present on any instance.
     */
    private final HashMap arguments = new HashMap();

    private GoToOOBEBorealisSelectAddressFragment(@NonNull String DOORDEVICETYPE,
        @NonNull String USEACCESSTYPE, @Nullable String CURRENTADDRESSID) {
      // Each required value is checked just before it is stored, so the first null argument stops
      // construction and no instance is returned.
      if (DOORDEVICETYPE == null) {
        throw new IllegalArgumentException("Argument \"DOOR_DEVICE_TYPE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("DOOR_DEVICE_TYPE", DOORDEVICETYPE);
      if (USEACCESSTYPE == null) {
        throw new IllegalArgumentException("Argument \"USE_ACCESS_TYPE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("USE_ACCESS_TYPE", USEACCESSTYPE);
      // The address ID is stored even when null. The key therefore exists, and getArguments writes
      // a null string for it instead of leaving it out.
      this.arguments.put("CURRENT_ADDRESS_ID", CURRENTADDRESSID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String doorDeviceType() {
      // The unchecked cast holds because the constructor only ever stores a String under this key.
      return (String) arguments.get("DOOR_DEVICE_TYPE");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String useAccessType() {
      return (String) arguments.get("USE_ACCESS_TYPE");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String currentAddressId() {
      return (String) arguments.get("CURRENT_ADDRESS_ID");
    }

    @Override
    public int getActionId() {
      return R.id.go_to_OOBE_BorealisSelectAddressFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call. For example, the arguments ("A", "B", null) yield
      // three entries, with CURRENT_ADDRESS_ID mapped to null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("DOOR_DEVICE_TYPE")) {
        __result.putString("DOOR_DEVICE_TYPE", (String) arguments.get("DOOR_DEVICE_TYPE"));
      }
      if (arguments.containsKey("USE_ACCESS_TYPE")) {
        __result.putString("USE_ACCESS_TYPE", (String) arguments.get("USE_ACCESS_TYPE"));
      }
      if (arguments.containsKey("CURRENT_ADDRESS_ID")) {
        __result.putString("CURRENT_ADDRESS_ID", (String) arguments.get("CURRENT_ADDRESS_ID"));
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact class is compared, so an instance of any subclass is never equal to one of this
      // class.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      GoToOOBEBorealisSelectAddressFragment that = (GoToOOBEBorealisSelectAddressFragment) object;
      // For each key, both objects must first agree on whether it is present and then on its
      // value, with two nulls counting as equal.
      if (arguments.containsKey("DOOR_DEVICE_TYPE") != that.arguments.containsKey("DOOR_DEVICE_TYPE")) {
        return false;
      }
      if (doorDeviceType() != null ? !doorDeviceType().equals(that.doorDeviceType()) : that.doorDeviceType() != null) {
        return false;
      }
      if (arguments.containsKey("USE_ACCESS_TYPE") != that.arguments.containsKey("USE_ACCESS_TYPE")) {
        return false;
      }
      if (useAccessType() != null ? !useAccessType().equals(that.useAccessType()) : that.useAccessType() != null) {
        return false;
      }
      if (arguments.containsKey("CURRENT_ADDRESS_ID") != that.arguments.containsKey("CURRENT_ADDRESS_ID")) {
        return false;
      }
      if (currentAddressId() != null ? !currentAddressId().equals(that.currentAddressId()) : that.currentAddressId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A 31-multiplier hash over the three values (null adds 0) and the action ID, the same
      // inputs equals compares, so equal objects hash alike. Int overflow simply wraps.
      int result = 1;
      result = 31 * result + (doorDeviceType() != null ? doorDeviceType().hashCode() : 0);
      result = 31 * result + (useAccessType() != null ? useAccessType().hashCode() : 0);
      result = 31 * result + (currentAddressId() != null ? currentAddressId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels use the parameter names without underscores rather than the Bundle keys. A missing
      // address prints as null.
      return "GoToOOBEBorealisSelectAddressFragment(actionId=" + getActionId() + "){"
          + "DOORDEVICETYPE=" + doorDeviceType()
          + ", USEACCESSTYPE=" + useAccessType()
          + ", CURRENTADDRESSID=" + currentAddressId()
          + "}";
    }
  }
}
