/*
 * Abstract binding for the device-setup selection screen. It exposes the screen's views as public
 * final fields: four included option-widget bindings, a toolbar and a title text view. It also
 * holds a protected view-model slot for a subclass to fill and read while binding. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding and stores each
 * view reference exactly as passed.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel;

public abstract class ActivitySelectDeviceSetupBinding extends ViewDataBinding {
  public final WidgetSetupDashboardOptionBinding firstOption;

  public final WidgetSetupDashboardOptionBinding secondOption;

  public final WidgetSetupDashboardOptionBinding thirdOption;

  public final WidgetSetupDashboardOptionBinding fourthOption;

  public final Toolbar toolbar;

  public final TextView titleView;

  protected SelectDeviceSetupViewModel mViewModel;

  protected ActivitySelectDeviceSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetSetupDashboardOptionBinding firstOption,
      WidgetSetupDashboardOptionBinding secondOption, WidgetSetupDashboardOptionBinding thirdOption,
      WidgetSetupDashboardOptionBinding fourthOption, Toolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
