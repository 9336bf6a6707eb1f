/*
 * Builds the navigation action that returns to the select-address screen. It carries a door device
 * type, an access type and an optional current address id. The static factory hands the three
 * strings to a private constructor, which checks them and stores them in a map. The navigation
 * library then reads the action id and a Bundle built from that map. Equality, hashing and the
 * text form all come from the same map plus the action id.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

import java.util.HashMap;

public class AddAddressFragmentDirections {

  /**
   * Only way to create the action, since the constructor is private; a null in either of the first
   * two arguments makes the constructor throw.
   */
  @NonNull
  public static GoBackToOOBEBorealisSelectAddressFragment goBackToOOBEBorealisSelectAddressFragment(
      @NonNull String doorDeviceType, @NonNull String useAccessType,
      @Nullable String currentAddressId) {
    return new GoBackToOOBEBorealisSelectAddressFragment(doorDeviceType, useAccessType,
        currentAddressId);
  }

  @SuppressWarnings("unused")
  public static class GoBackToOOBEBorealisSelectAddressFragment implements NavDirections {
    /**
     * Raw map keyed by the argument names, which also serve as the Bundle keys. The constructor
     * sets all three keys, and the values are the Strings as passed.
     */
    private final HashMap arguments = new HashMap();

    private GoBackToOOBEBorealisSelectAddressFragment(@NonNull String doorDeviceType,
        @NonNull String useAccessType, @Nullable String currentAddressId) {
      // Checks run in order, so a null door device type fails before the access type is looked at;
      // the exception stops a null from reaching the Bundle for either required key.
      if (doorDeviceType == null) {
        throw new IllegalArgumentException("Argument \"DOOR_DEVICE_TYPE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("DOOR_DEVICE_TYPE", doorDeviceType);
      if (useAccessType == null) {
        throw new IllegalArgumentException("Argument \"USE_ACCESS_TYPE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("USE_ACCESS_TYPE", useAccessType);
      // Stored without a check, so the key is present even when the value is null, and
      // getArguments then writes an explicit null under it.
      this.arguments.put("CURRENT_ADDRESS_ID", currentAddressId);
    }

    @Override
    public int getActionId() {
      return R.id.action_GoBackToOOBEBorealisSelectAddressFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built from the map on every call, so callers never share one. Each key is
      // copied only if the map holds it, which after construction is all three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("DOOR_DEVICE_TYPE")) {
        String doorDeviceType = (String) arguments.get("DOOR_DEVICE_TYPE");
        __result.putString("DOOR_DEVICE_TYPE", doorDeviceType);
      }
      if (arguments.containsKey("USE_ACCESS_TYPE")) {
        String useAccessType = (String) arguments.get("USE_ACCESS_TYPE");
        __result.putString("USE_ACCESS_TYPE", useAccessType);
      }
      if (arguments.containsKey("CURRENT_ADDRESS_ID")) {
        String currentAddressId = (String) arguments.get("CURRENT_ADDRESS_ID");
        __result.putString("CURRENT_ADDRESS_ID", currentAddressId);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GoBackToOOBEBorealisSelectAddressFragment that = (GoBackToOOBEBorealisSelectAddressFragment) object;
      // For each argument in turn, key presence is compared first and then the value, with null
      // equal only to null. Two actions holding the same strings are equal; the action id check is
      // a last guard.
      if (arguments.containsKey("DOOR_DEVICE_TYPE") != that.arguments.containsKey("DOOR_DEVICE_TYPE")) {
        return false;
      }
      if (getDoorDeviceType() != null ? !getDoorDeviceType().equals(that.getDoorDeviceType()) : that.getDoorDeviceType() != null) {
        return false;
      }
      if (arguments.containsKey("USE_ACCESS_TYPE") != that.arguments.containsKey("USE_ACCESS_TYPE")) {
        return false;
      }
      if (getUseAccessType() != null ? !getUseAccessType().equals(that.getUseAccessType()) : that.getUseAccessType() != null) {
        return false;
      }
      if (arguments.containsKey("CURRENT_ADDRESS_ID") != that.arguments.containsKey("CURRENT_ADDRESS_ID")) {
        return false;
      }
      if (getCurrentAddressId() != null ? !getCurrentAddressId().equals(that.getCurrentAddressId()) : that.getCurrentAddressId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A 31-multiplier fold over the same fields that equals uses, with 0 for a null value, so
      // equal actions hash alike. Example: with all three strings null the first three steps give
      // 29791, and the last step gives 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getDoorDeviceType() != null ? getDoorDeviceType().hashCode() : 0);
      result = 31 * result + (getUseAccessType() != null ? getUseAccessType().hashCode() : 0);
      result = 31 * result + (getCurrentAddressId() != null ? getCurrentAddressId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text only; the labels drop the underscores of the real keys, so they do not match
      // the Bundle keys.
      return "GoBackToOOBEBorealisSelectAddressFragment(actionId=" + getActionId() + "){"
          + "DOORDEVICETYPE=" + getDoorDeviceType()
          + ", USEACCESSTYPE=" + getUseAccessType()
          + ", CURRENTADDRESSID=" + getCurrentAddressId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDoorDeviceType() {
      // Returns null both when null was stored and when the key is absent; the map is private and
      // only the constructor fills it, always with Strings, so the cast holds.
      return (String) arguments.get("DOOR_DEVICE_TYPE");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUseAccessType() {
      return (String) arguments.get("USE_ACCESS_TYPE");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCurrentAddressId() {
      return (String) arguments.get("CURRENT_ADDRESS_ID");
    }
  }
}
