/*
 * Static factories that wrap the select-box screen's two outgoing action IDs as NavDirections with
 * no arguments, returning a new object on every call for a NavController to follow.
 */
package com.amazon.cosmos.features.box.oobe.steps.selectbox;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

public class SelectBoxFragmentDirections {
  public static NavDirections goToHelpDeliveryDriversFragment() {
    return new ActionOnlyNavDirections(R.id.action_select_box_to_first_nextStep);
  }

  public static NavDirections goToVendorUnlinkDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_select_box_to_second_nextStep);
  }
}
