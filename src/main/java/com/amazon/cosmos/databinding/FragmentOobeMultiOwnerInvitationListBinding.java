/*
 * Holds the invitation list layout's list, overlay and message views, plus the view-model field; a
 * concrete subclass supplies the views and the wiring from view model to views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel;

public abstract class FragmentOobeMultiOwnerInvitationListBinding extends ViewDataBinding {
  public final VerticalListView listView;

  public final OverlayView overlay;

  public final TextView messageText;

  /**
   * Assigned by the subclass's setViewModel; the binding pass reads it.
   */
  protected OOBEMultiOwnerInvitationListViewModel mViewModel;

  protected FragmentOobeMultiOwnerInvitationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalListView listView, OverlayView overlay, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.overlay = overlay;
    this.messageText = messageText;
  }
}
