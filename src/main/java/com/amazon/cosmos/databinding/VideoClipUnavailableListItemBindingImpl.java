/*
 * Implements the unavailable-clip row binding by tracking dirty bits only. The constructor maps
 * the root and title views and schedules a first pass, setVariable routes the videoClip variable
 * to setItem, and executeBindings just clears the flags without writing to either view.
 * hasPendingBindings reports true while any bit is set.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.VideoClipUnavailableItem;

public class VideoClipUnavailableListItemBindingImpl extends VideoClipUnavailableListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new android.util.SparseIntArray();
    // The title view gets slot 1 of the bindings array and the root fills slot 0, which is why
    // mapBindings is asked for two slots.
    sViewsWithIds.put(R.id.title_text, 1);
  }

  /**
   * Starts at -1 so every bit is set, making hasPendingBindings true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public VideoClipUnavailableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoClipUnavailableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, which onFieldChange treats as the item.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so an earlier item bit (0x1) is replaced by bit 1 (value 2).
        mDirtyFlags = 2;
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
      if (BR.videoClip == variableId) {
        setItem((VideoClipUnavailableItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the item: it sets no dirty bit and requests no rebind.
   */
  public void setItem(VideoClipUnavailableItem Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemChanged((VideoClipUnavailableItem) object, fieldId);
    }
    return false;
  }
  private boolean onItemChanged(VideoClipUnavailableItem item, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) marks bit 0; a change to any single property returns
      // false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from the item; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
       flag 0 (0x1L): item
       flag 1 (0x2L): null
    flag mapping end*/
}
