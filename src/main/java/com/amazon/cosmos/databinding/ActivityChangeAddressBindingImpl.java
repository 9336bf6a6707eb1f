/*
 * Binds the change-address layout, which declares no variables, so the binding only hands back
 * typed views and keeps the standard rebind cycle. Views are found by id, the only dirty bit is
 * the full-rebind flag, and executeBindings just clears that flag.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public class ActivityChangeAddressBindingImpl extends ActivityChangeAddressBinding  {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP;
  static {
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP = new SparseIntArray();
    // Five ids map to slots 1 to 5, and the root takes slot 0, which gives the 6 passed to
    // mapBindings. Adding an id here needs that count raised to match.
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.change_address_toolbar, 1);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.delivery_address_text, 2);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.change_address_divider, 3);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.change_address_content, 4);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.overlay_view, 5);
  }
  // views
  private final RelativeLayout mboundView0;

  public ActivityChangeAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP));
  }
  private ActivityChangeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the constructor's parameter order: 4 is the content frame, 3 the
    // divider, 1 the toolbar, 2 the address text and 5 the overlay.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (View) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        , (OverlayView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces whatever flags are pending with the single full-rebind bit.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id, even though nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no view reads bound data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): full rebind
    flag mapping end*/
}
