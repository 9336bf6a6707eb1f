/*
 * Abstract holder for a vehicle type selection layout. It exposes three spinners, a button and
 * three text views as final fields, assigned once by the constructor from views a subclass has
 * already located. mViewModel holds the VehicleTypeViewModel that the subclass binds to those
 * views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Clients read views through these fields. The subclass decides which layout view lands in each
 * field and sets mViewModel.
 */
public abstract class FragmentOobeVehicleTypeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Spinner vehiclesRegistrationYear;
  @NonNull
  public final android.widget.Spinner vehiclesRegistrationMake;
  @NonNull
  public final android.widget.Button addVehicleButton;
  @NonNull
  public final android.widget.TextView vehiclesRegistrationTitle;
  @NonNull
  public final android.widget.TextView vehiclesRegistrationHelpText;
  @NonNull
  public final android.widget.TextView vehiclesRegistrationGoBack;
  @NonNull
  public final android.widget.Spinner vehiclesRegistrationModel;
  // variables
  protected com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel mViewModel;

  /**
   * Only stores the references it is given. localFieldCount goes to ViewDataBinding and sets how
   * many observer slots the subclass may register, which is 15 in
   * FragmentOobeVehicleTypeBindingImpl.
   */
  protected FragmentOobeVehicleTypeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.Spinner vehiclesRegistrationYear
    , android.widget.Spinner vehiclesRegistrationMake
    , android.widget.Button addVehicleButton
    , android.widget.TextView vehiclesRegistrationTitle
    , android.widget.TextView vehiclesRegistrationHelpText
    , android.widget.TextView vehiclesRegistrationGoBack
    , android.widget.Spinner vehiclesRegistrationModel
  ) {
    super(bindingComponent, root, localFieldCount);
      this.vehiclesRegistrationYear = vehiclesRegistrationYear;
      this.vehiclesRegistrationMake = vehiclesRegistrationMake;
      this.addVehicleButton = addVehicleButton;
      this.vehiclesRegistrationTitle = vehiclesRegistrationTitle;
      this.vehiclesRegistrationHelpText = vehiclesRegistrationHelpText;
      this.vehiclesRegistrationGoBack = vehiclesRegistrationGoBack;
      this.vehiclesRegistrationModel = vehiclesRegistrationModel;
  }
}
