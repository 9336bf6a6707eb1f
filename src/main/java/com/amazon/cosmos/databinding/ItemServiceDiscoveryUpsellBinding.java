/*
 * Abstract binding for a service discovery upsell row. It exposes the title text view and keeps
 * the list item that a concrete subclass binds into it.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryUpsellListItem;

public abstract class ItemServiceDiscoveryUpsellBinding extends ViewDataBinding {

  public final TextView title;

  protected ServiceDiscoveryUpsellListItem mListItem;

  protected ItemServiceDiscoveryUpsellBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
