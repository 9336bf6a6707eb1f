/*
 * Holds typed handles to four views of a connected-device screen (a back button, two buttons and a
 * swipe-to-refresh container) plus a SetupConnectedDeviceViewModel slot that
 * FragmentConnectedDeviceBindingImpl fills.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel;

public abstract class FragmentConnectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final Button primaryButton;
  @NonNull
  public final Button secondaryButton;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Stays null until setViewModel in the subclass assigns it.
   */
  protected SetupConnectedDeviceViewModel mViewModel;
  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register.
   */
  protected FragmentConnectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button primaryButton, Button secondaryButton,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.refreshLayout = refreshLayout;
  }
}
