package com.amazon.cosmos.ui.guestaccess.data;

import android.text.TextUtils;

import com.amazon.accesscommontypes.SharedResourceBaseItem;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds unsaved pin codes by access point id until they are applied, reverted or cleared.
 */
public class EditKeypadCodeDelegate extends BaseProfileDelegate {
  private final Map<String, String> pendingCodes = new HashMap<>();

  public EditKeypadCodeDelegate(ProfileChangeModel model) {
    super(model);
  }

  /**
   * Returns whether or not a given pin code differs from the one in the profile.
   *
   * @param accessPointId the id of the access point
   * @return whether the pin code has changed
   */
  public boolean isCodeChanged(String accessPointId) {
    String pendingCode = pendingCodes.get(accessPointId);
    // With no pending entry this reports no change, even if the model's code differs.
    if (pendingCode == null) {
      return false;
    }
    String currentCode = getModel().getPinCode(accessPointId);

    // changed if there is no current code or it differs
    return currentCode == null || !currentCode.equals(pendingCode);
  }

  /**
   * Returns whether or not a given pending pin code is valid.
   *
   * @param minLength the minimum allowed length of a valid code
   * @param maxLength the maximum allowed length of a valid code
   * @return whether a code is valid
   */
  public boolean isValidCode(final String accessPointId, final int minLength, final int maxLength) {
    String code = getPendingCode(accessPointId);
    // With min 4 and max 8, "1234" passes, "123" is too short and "12a4" fails the digit check.
    return !TextUtils.isEmpty(code)
            && code.length() >= minLength
            && code.length() <= maxLength
            && StringUtils.isNumeric(code);
  }

  /**
   * Applies the pending code to the profile.
   */
  public void applyCode(String accessPointId) {
    SharedResource resource = getModel().resourceMap.get(accessPointId);
    // The pending entry is consumed here, so a second apply without a new pending code writes
    // null. The access point must already be in resourceMap.
    String pendingCode = pendingCodes.remove(accessPointId);
    resource.getAuthCodes().put("PIN_CODE", pendingCode);
  }

  /**
   * Reverts the pin code to its original state.
   */
  public void revertCode(String accessPointId) {
    // clear any pending changes
    pendingCodes.remove(accessPointId);

    UserProfile baseProfile = getModel().baseProfile;
    if (baseProfile == null) return;

    SharedResourceBaseItem resource = getModel().getResourceById(accessPointId);
    if (resource == null) return;

    // A resource without an auth code map gets a new one so the base pin can be written back.
    Map<String, String> pinCodes = resource.getAuthCodes();
    if (pinCodes == null) {
      pinCodes = new HashMap<>();
    }
    pinCodes.put("PIN_CODE", baseProfile.getPinCode(accessPointId));
    resource.setAuthCodes(pinCodes);
  }

  /**
   * Sets or updates the pending value for a particular pin code.
   *
   * @param value the updated pin code
   */
  public void setPendingCode(String accessPointId, String value) {
    // Null clears the entry, so isCodeChanged and isValidCode then see no pending code.
    if (value == null) {
      pendingCodes.remove(accessPointId);
    } else {
      pendingCodes.put(accessPointId, value);
    }
  }

  /**
   * Returns whether a given pin code is required.
   *
   * @return whether a pin code is required
   */
  public boolean isCodeRequired(String accessPointId) {
    // always true if read-only
    return isReadOnly() || TextUtilsComppai.isEmpty(getModel().baseProfile.getPinCode(accessPointId));
  }

  /**
   * Returns the pending pin code, regardless if it is valid.
   *
   * @return the pending pin code
   */
  public String getPendingCode(String accessPointId) {
    return pendingCodes.get(accessPointId);
  }

  /**
   * Returns whether a code has not yet been assigned.
   *
   * @return whether a code has been assigned.
   */
  public boolean isUnassigned(String accessPointId) {
    return !getModel().isPinValid(accessPointId);
  }

  /**
   * Returns whether the code can be removed. Codes
   * cannot be removed if the profile is read-only
   * or the access point is not in the profile.
   *
   * @return whether the pin code is removable
   */
  public boolean canRemoveCode(String accessPointId) {
    return !isReadOnly() && getModel().baseProfile.hasResource(accessPointId);
  }
}
