/*
 * Holds the add schedule row's views but writes nothing to them. The item is only stored, and each
 * binding pass just clears the dirty bits. The schedule text view is found by its id and exposed
 * through the base class field.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.AddScheduleListItem;

public class ItemAddScheduleBindingImpl extends ItemAddScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {

    // text_detail is mapped to slot 1 of the two slots mapBindings fills; slot 0 is the root
    // layout.
    sViewsWithIds = new SparseIntArray();
    // the schedule text view
    sViewsWithIds.put(R.id.text_detail, 1);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // runtime
  private long mDirtyFlags = -1L;

  public ItemAddScheduleBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            2,
            sIncludes,
            sViewsWithIds
        )
    );
  }

  private ItemAddScheduleBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings
  ) {
    // The 0 passed up means no fields are observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      mDirtyFlags = 2;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object argument, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {

    boolean variableSet = true;

    if (BR.item == variableId) {
      setItem((AddScheduleListItem) value);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setItem(@Nullable AddScheduleListItem item) {
    // Only stores the item: no dirty bit is set and no rebind is requested, so this call does not
    // touch the views.
    this.mItem = item;
  }

  @Override
  protected void executeBindings() {

    synchronized (this) {
      // Clearing the bits is the whole pass, so hasPendingBindings reports false afterwards and
      // invalidateAll only leads back here.
      mDirtyFlags = 0L;
    }
  }
}
