/*
 * Wraps the single navigation action this fragment exposes as NavDirections, for use with a
 * NavController.
 */
package com.amazon.cosmos.features.box.oobe.steps.location;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

public class BoxLocationFragmentDirections {
  /**
   * Returns an action-only direction with no arguments, using the navigateToNextStep action id.
   */
  public static NavDirections goToCustomLocationFragment() {
    return new ActionOnlyNavDirections(R.id.navigateToNextStep);
  }
}
