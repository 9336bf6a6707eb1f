/*
 * Abstract binding for a send-invite summary row. It holds the row's three text views, its divider
 * and the list item that a concrete subclass reads when it binds values into those views. All four
 * views are handed in once through the constructor and are final.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteSummaryListItem;

public abstract class ItemSendInviteSummaryBinding extends ViewDataBinding {

  public final TextView actionText;

  public final View divider;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Holds the item passed to the subclass's setListItem. It is null until that call, and while it
   * is null every value read from it binds as null or false.
   */
  protected SendInviteSummaryListItem mListItem;

  protected ItemSendInviteSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, TextView titleText, TextView subtitleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.subtitleText = titleText;
    this.titleText = subtitleText;
    this.divider = divider;
  }
}
