/*
 * Declares the avatar and title views and the item field used by the header-row binding; the
 * subclass constructor supplies the views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.AvatarView;
import com.amazon.cosmos.ui.guestaccess.viewModels.EditUserHeaderListItem;

public abstract class ItemEditUserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView title;

  /**
   * Assigned by the subclass's setItem; while it is null, the views are bound with null values.
   */
  protected EditUserHeaderListItem item;

  /**
   * _localFieldCount tells the base class how many observables this binding may register; the
   * subclass passes 1.
   */
  protected ItemEditUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
  }
}
