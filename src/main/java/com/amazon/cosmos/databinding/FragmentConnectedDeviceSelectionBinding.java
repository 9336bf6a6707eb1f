/*
 * Holds typed handles to six non-null views of a device-selection layout (a barrier, a title, a
 * close button, two buttons and a frame container) plus a ConnectedDeviceSelectionViewModel slot.
 * The constructor forwards the binding component, the root and the observable slot count to
 * ViewDataBinding, then stores each view.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel;

public abstract class FragmentConnectedDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;
  @NonNull
  public final FrameLayout frameLayout;
  /**
   * Protected so that a concrete binding subclass can set and read it; nothing in this class
   * assigns it.
   */
  protected ConnectedDeviceSelectionViewModel mViewModel;
  protected FragmentConnectedDeviceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView titleText, ImageButton closeButton,
      Button firstButton, Button secondButton, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.frameLayout = frameLayout;
  }
}
