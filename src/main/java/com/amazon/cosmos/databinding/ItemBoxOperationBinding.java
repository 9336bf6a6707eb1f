/*
 * Declares the box-operation row binding, which exposes its one FrameLayout container view and
 * holds the current BoxOperationListItem in a protected field for the implementing binding to set
 * and read.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.feed.widget.BoxOperationListItem;

public abstract class ItemBoxOperationBinding extends ViewDataBinding {

  protected BoxOperationListItem mItem;
  @NonNull
  public final FrameLayout container;

  protected ItemBoxOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is supplied by the implementing binding's constructor and then stays fixed for
    // the life of this binding.
    this.container = container;
  }
}
