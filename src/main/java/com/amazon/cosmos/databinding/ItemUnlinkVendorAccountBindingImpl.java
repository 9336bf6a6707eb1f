/*
 * Binds an UnlinkVendorAccountListItem's click listener, enabled state and text to a row's two
 * text views. The item is not observed, so the views change only when setItem or invalidateAll
 * sets a dirty bit and executeBindings then runs. Both bits fall under the single 0x3 mask, so
 * every pass updates all bound properties at once.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem;

public class ItemUnlinkVendorAccountBindingImpl extends ItemUnlinkVendorAccountBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;
  public ItemUnlinkVendorAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 root layout, 1 unlinkButton, 2 accountNameView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemUnlinkVendorAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has no cases and property changes inside the item never
    // reach this binding.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.accountNameView.setTag(null);
    this.unlinkButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((UnlinkVendorAccountListItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(UnlinkVendorAccountListItem Item) {
    // There is no updateRegistration, so later changes inside the item show only after setItem or
    // invalidateAll is called again.
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener listener = null;
    boolean enabled = false;
    String accountName = null;
    boolean hasAccountName = false;

    UnlinkVendorAccountListItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, listener and accountName stay null and enabled stays false, so both
        // views are disabled and setViewVisibility receives false for unlinkButton.
        if(item != null) {
          listener = item.getClickListener();
          enabled = item.isEnabled();
          accountName = item.getText();
        }
        hasAccountName = (accountName) != (null);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The listener goes on accountNameView, while the text and visibility go on unlinkButton.
      this.accountNameView.setEnabled(enabled);
      this.accountNameView.setOnClickListener(listener);
      this.unlinkButton.setEnabled(enabled);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlinkButton, accountName);
      com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.unlinkButton, hasAccountName);
    }
  }
}
