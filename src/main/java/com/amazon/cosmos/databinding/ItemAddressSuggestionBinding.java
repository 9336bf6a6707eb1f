package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_address_suggestion layout. The layout binds no variable, so only its root is held.
 */
public abstract class ItemAddressSuggestionBinding extends ViewDataBinding {

  protected ItemAddressSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
