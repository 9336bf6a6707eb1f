/*
 * Abstract holder for a vehicle welcome layout. It exposes two text views, two buttons and an
 * image as final fields set once by the constructor. setViewModel is left abstract, so a subclass
 * decides how an OOBEVehicleWelcomeViewModel reaches these views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOobeWelcomeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView vehiclesEmptyMessage;
  @NonNull
  public final android.widget.Button vehiclesEmptyAction;
  @NonNull
  public final android.widget.TextView vehiclesEmptyHelpText;
  @NonNull
  public final android.widget.ImageView vehiclesEmptyImage;
  @NonNull
  public final android.widget.Button vehiclesEmptyHelpAction;
  // variables
  protected com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel mViewModel;

  /**
   * Stores the located views as given; localFieldCount sizes the observer slots registered by
   * ViewDataBinding.
   */
  protected FragmentOobeWelcomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.TextView vehiclesEmptyMessage
    , android.widget.Button vehiclesEmptyAction
    , android.widget.TextView vehiclesEmptyHelpText
    , android.widget.ImageView vehiclesEmptyImage
    , android.widget.Button vehiclesEmptyHelpAction
  ) {
    super(bindingComponent, root, localFieldCount);
      this.vehiclesEmptyMessage = vehiclesEmptyMessage;
      this.vehiclesEmptyAction = vehiclesEmptyAction;
      this.vehiclesEmptyHelpText = vehiclesEmptyHelpText;
      this.vehiclesEmptyImage = vehiclesEmptyImage;
      this.vehiclesEmptyHelpAction = vehiclesEmptyHelpAction;
  }

  /**
   * A subclass stores the model in mViewModel and decides which views refresh from it.
   */
  public abstract void setViewModel(@Nullable com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel viewModel);
}
