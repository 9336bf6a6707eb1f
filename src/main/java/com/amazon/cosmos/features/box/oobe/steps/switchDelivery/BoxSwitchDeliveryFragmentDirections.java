/*
 * A single static factory that wraps the switch-delivery screen's one outgoing action ID as a
 * NavDirections with no arguments.
 */
package com.amazon.cosmos.features.box.oobe.steps.switchDelivery;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

public class BoxSwitchDeliveryFragmentDirections {
  public static NavDirections goToVendorLinkingFragment() {
    return new ActionOnlyNavDirections(R.id.action_box_switch_delivery_to_next_step);
  }
}
