/*
 * Binds an UpcomingServiceInterface item to a row: badge visibility, the event icon with its
 * description, and three texts. The item is not observed, so bit 0x1 from setItem and 0x2 from
 * invalidateAll are the only triggers. Either bit makes executeBindings read all six getters and
 * update all five bound views together.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.listitems.UpcomingServiceInterface;

public class ItemUpcomingServiceBindingImpl extends ItemUpcomingServiceBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // containerLayout is looked up by id into slot 6, and it is the one mapped view whose tag the
    // constructor leaves alone.
    sViewsWithIds.put(R.id.containerLayout, 6);
  }
  private final LinearLayout rootLayout;
  private final TextView detailView;

  private long dirtyFlags = -1L;
  public ItemUpcomingServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 root, 1 icon, 2 detail, 3 title, 4 subtitle, 5 badge, 6 container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemUpcomingServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has no cases to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.badgeView.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.detailView = (TextView) bindings[2];
    this.detailView.setTag(null);
    this.subtitleView.setTag(null);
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
        setItem((UpcomingServiceInterface) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(UpcomingServiceInterface Item) {
    // With no registration, changes inside the item appear only after another setItem or
    // invalidateAll.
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
    boolean showBadge = false;
    ActivityEvent thumbnail = null;
    CharSequence title = null;
    String imageContentDescription = null;
    CharSequence detail = null;
    CharSequence subtitle = null;

    UpcomingServiceInterface item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, every value stays null or false, so the badge gets false, the texts
        // are cleared and setEventImage receives two nulls.
        if(item != null) {
          thumbnail = item.getActivityEvent();
          title = item.getPrimaryText();
          showBadge = item.isDoNotEnter();
          detail = item.getLabel();
          imageContentDescription = item.getDescription();
          subtitle = item.getSecondaryText();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // isDoNotEnter alone decides the badge.
      com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.badgeView, showBadge);
      // The description from getDescription travels with the event so the adapter can set both on
      // the icon.
      com.amazon.cosmos.databinding.ImageViewBindingAdapter.setEventImage(this.iconView, thumbnail, imageContentDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }
}
