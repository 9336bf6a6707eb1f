/*
 * Static factories that turn the vendor-linking screen's two outgoing action IDs into
 * NavDirections without arguments, creating a new instance on each call.
 */
package com.amazon.cosmos.features.box.oobe.steps.vendorlink;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

public class BoxVendorLinkingFragmentDirections {
  public static NavDirections goToBoxSelectDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_box_vendor_linking_to_first_nextStep);
  }

  public static NavDirections goToVendorLinkWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_box_vendor_linking_to_second_nextStep);
  }
}
