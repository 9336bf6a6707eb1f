/*
 * Exposes the loading container of the field loading message layout and declares the abstract
 * setter the subclass implements to take the message view model, mark it dirty and request a
 * rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessage;

public abstract class ViewFieldLoadingMessageBinding extends ViewDataBinding {
  protected ViewFieldLoadingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout loadingContainer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
  }
  public final android.widget.FrameLayout loadingContainer;
  protected FieldLoadingMessage mViewModel;
  public abstract void setViewModel(FieldLoadingMessage viewModel);
}
