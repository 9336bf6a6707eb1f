/*
 * Binds the building-code layout, which has no variables or expressions, so the binding only
 * locates views and runs an empty rebind cycle. Every child view is found by id through the static
 * map. The dirty mask has a single full-rebind bit, and executeBindings only clears it.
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

public class ActivityBuildingCodeBindingImpl extends ActivityBuildingCodeBinding  {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP;
  static {
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP = new SparseIntArray();
    // The four child views go into slots 1 to 4 and the root into slot 0, which matches the 5
    // slots passed to mapBindings.
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.content_frame, 1);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.toolbar, 2);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.toolbar_label, 3);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.overlay_view, 4);
  }
  // views
  private final RelativeLayout mboundView0;

  public ActivityBuildingCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP));
  }
  private ActivityBuildingCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is registered.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (OverlayView) bindings[4]
        , (Toolbar) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so hasPendingBindings reports true from construction until the
        // first executeBindings clears it.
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
    boolean variableSet = true;
      // Accepts every variable id and reports it as set, while storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to any view; clearing the flags is what ends the pending state.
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
