/*
 * Exposes the progress bar and status text of the vehicle location loading view and declares an
 * abstract setter for the loading view model, which concrete subclasses must implement; the
 * protected field holds whichever view model that setter stores.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel;

public abstract class ViewLoadingVehicleLocationBinding extends ViewDataBinding {
  protected ViewLoadingVehicleLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressBar, TextView statusText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusText = statusText;
  }
  public final ProgressBar progressBar;
  public final TextView statusText;
  protected VehicleLoadingViewModel mViewModel;
  public abstract void setViewModel(VehicleLoadingViewModel viewModel);
}
