/*
 * Maps three navigation actions to argument-free NavDirections. Each method returns a new
 * ActionOnlyNavDirections for a single action id.
 */
package com.amazon.cosmos.features.box.oobe.steps.location;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

public class HelpDeliveryDriversFragmentDirections {
  /**
   * Uses the navigateToPrevious action id.
   */
  public static NavDirections goToBoxLocationFragment() {
      return new ActionOnlyNavDirections(R.id.navigateToPrevious);
  }

  /**
   * Despite the method name, this returns the navigateToCustomLocation action id. Where it leads
   * is set by the navigation graph.
   */
  public static NavDirections goToSaveBoxAndCompleteFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToCustomLocation);
  }

  /**
   * Uses the navigateToDeliveryInstructions action id.
   */
  public static NavDirections goToDeliveryInstructionsFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToDeliveryInstructions);
  }
}
