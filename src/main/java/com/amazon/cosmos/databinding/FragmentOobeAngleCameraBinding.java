/*
 * Holds the four views of the camera-angle screen and the view model that a concrete binding
 * writes into them. Subclasses supply the views and the number of observable slots.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOobeAngleCameraBinding extends ViewDataBinding {

  // views
  public final android.widget.ImageView imageView;
  public final android.widget.TextView titleText;
  public final android.widget.Button actionButton;
  public final android.widget.TextView descriptionText;
  // variables
  protected com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel mViewModel;

  /**
   * The views are located by the subclass and passed in, then kept as final public fields for
   * callers to reach.
   */
  protected FragmentOobeAngleCameraBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView imageView
    , android.widget.TextView titleText
    , android.widget.Button actionButton
    , android.widget.TextView descriptionText
    ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }
}
