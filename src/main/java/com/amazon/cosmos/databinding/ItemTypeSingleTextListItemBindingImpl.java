/*
 * Binds a SingleTextListItem to a row's title text and divider visibility. setItem subscribes to
 * the item, sets bit 0x1 and requests a rebind; a whole-item notification sets the same bit, while
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock. When either
 * bit is set, it reads the text and the divider flag together and updates both views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.SingleTextListItem;

public class ItemTypeSingleTextListItemBindingImpl extends ItemTypeSingleTextListItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only separatorView2 is looked up by id; it goes to slot 3, which the constructor passes on as
   * separatorView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.separatorView2, 3);
  }
  private final ConstraintLayout rootLayout;
  private final View dividerView;

  private long mDirtyFlags = -1L;

  public ItemTypeSingleTextListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 root layout, 1 title, 2 divider, 3 separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTypeSingleTextListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dividerView = (View) bindings[2];
    this.dividerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((SingleTextListItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(SingleTextListItem Item) {
    // Registers the item in observed slot 0 so its notifications reach onItemChanged.
    updateRegistration(0, Item);
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemChanged((SingleTextListItem) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all triggers a rebind; a notification for a single property returns false and leaves
   * the views unchanged.
   */
  private boolean onItemChanged(SingleTextListItem Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dividerHidden = false;
    CharSequence titleText = null;

    SingleTextListItem item = this.item;
    boolean showDivider = false;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, titleText stays null and dividerHidden stays false, so the title is
        // cleared and the divider is shown.
        if(item != null) {
          titleText = item.getText();
          dividerHidden = item.isDividerHidden();
        }

        // Inverted because the visibility adapter takes a show flag, not a hide flag.
        showDivider = !dividerHidden;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.dividerView, showDivider);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
    }
  }
}
