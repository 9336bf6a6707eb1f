/*
 * Abstract base binding that exposes the avatar, progress bar, name and subtitle views of a user
 * row and holds the bound UserListItem. Unlike the other bases here, the item field is named
 * mItem, so subclasses read mItem rather than item.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.listitems.UserListItem;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;

public abstract class ItemUserBinding extends ViewDataBinding {
  public final AvatarView avatarView;

  public final ProgressBar progressBar;

  public final TextView nameView;

  public final TextView subtitleView;

  protected UserListItem mItem;

  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ProgressBar progressBar, TextView nameView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.progressBar = progressBar;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }
}
