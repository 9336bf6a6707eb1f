/*
 * Declares the view references and view-model field for the accept-invite confirmation layout
 * binding. A concrete subclass locates the views and passes them to the constructor, and code
 * using the binding reads them through these public final fields.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel;

public abstract class FragmentOobeMultiOwnerAcceptInviteConfirmBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final TextView messageText;

  public final OverlayView overlay;

  public final VerticalListView listView;

  public final TextView subtitleText;

  /**
   * Assigned by the subclass's setViewModel and read during its binding pass.
   */
  protected OOBEMultiOwnerAcceptAccessConfirmationViewModel mViewModel;

  protected FragmentOobeMultiOwnerAcceptInviteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button positiveButton, Button negativeButton, TextView messageText,
      OverlayView overlay, VerticalListView listView, TextView subtitleText) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
    this.overlay = overlay;
    this.listView = listView;
    this.subtitleText = subtitleText;
  }
}
