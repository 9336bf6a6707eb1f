/*
 * Abstract binding for a service discovery row. It holds an icon, a title and a subtitle view,
 * plus the list item that a concrete subclass binds into them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListItem;

public abstract class ItemServiceDiscoveryBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Holds the item set through the subclass. It is null until then, and in that case the icon and
   * both texts bind as null.
   */
  protected ServiceDiscoveryListItem mListItem;

  protected ItemServiceDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
