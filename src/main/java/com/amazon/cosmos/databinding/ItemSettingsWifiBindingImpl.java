/*
 * Binds a Wi-Fi settings row to a WifiSettingsListItem. The signal-strength view shows the count
 * and sends clicks to the item's onSecondaryClick, two text views show the title and subtitle, and
 * one more view is shown when the item is checkable. The item is registered under local id 0, and
 * onChangeItem turns its BR._all, BR.enabled and BR.titleTextColorResource notifications into bits
 * 0x1, 0x2 and 0x4. executeBindings uses those bits to update only the affected views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.WifiSettingsListItem;
import com.amazon.cosmos.ui.common.views.widgets.CollapsableTextView;
import com.amazon.cosmos.ui.common.views.widgets.WifiSignalStrengthView;

public class ItemSettingsWifiBindingImpl extends ItemSettingsWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container has no binding expression, so it is found by its id and placed at index 5,
        // after the five tagged views.
        sViewsWithIds.put(R.id.container, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CollapsableTextView mboundView3;
    @NonNull
    private final View mboundView4;
    /**
     * Created once and reused across passes; only the item it holds is replaced.
     */
    private OnClickListenerImpl mItemSettingsWifiViewsListenerOnClickEvent;

    public ItemSettingsWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSettingsWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the signal-strength view and bindings[5] is the container found by id.
        super(bindingComponent, root, 1
                , (WifiSignalStrengthView) bindings[1]
                , (RelativeLayout) bindings[5]
        );
        this.signalStrength.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CollapsableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in all three masks 0x9, 0xb and 0xd, so the first pass updates every
            // bound view.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((WifiSettingsListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WifiSettingsListItem Item) {
        // Registers the item under local id 0 so its property notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((WifiSettingsListItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(WifiSettingsListItem Item, int fieldId) {
        // BR._all marks the whole item (0x1), BR.enabled marks only the enabled state (0x2), and
        // BR.titleTextColorResource sets 0x4, which re-reads getIconRes; any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.enabled) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.titleTextColorResource) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCount = 0;
        int itemIconRes = 0;
        String itemTitle = null;
        boolean itemCheckable = false;
        boolean itemCountSet = false;
        String itemSubtitle = null;
        boolean itemEnabled = false;
        OnClickListenerImpl itemSettingsWifiViewsListenerOnClickEvent = null;
        WifiSettingsListItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, an enabled notification sets 0x2: 0x2 & 0x9 and 0x2 & 0xd are 0 while
            // 0x2 & 0xb is 2, so only getEnabled is read and only the enabled state of the two
            // text views changes.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                itemCheckable = item.getCheckable();
                itemCount = item.getCount();
                itemCountSet = item.getCountSet();
                itemTitle = item.getTitle();
                if (mItemSettingsWifiViewsListenerOnClickEvent == null) {
                    mItemSettingsWifiViewsListenerOnClickEvent = new OnClickListenerImpl();
                }
                // setValue returns null for a null item, but this block runs only for a non-null
                // item, so the view always receives the listener here.
                itemSettingsWifiViewsListenerOnClickEvent = mItemSettingsWifiViewsListenerOnClickEvent.setValue(item);
                itemSubtitle = item.getSubtitle();
            }
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                itemIconRes = item.getIconRes();
            }
            if ((dirtyFlags & 0xbL) != 0 && item != null) {
                itemEnabled = item.getEnabled();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // When item is null, this clears the click listener and writes the defaults: strength
            // 0, visibility false and null texts.
            this.signalStrength.setOnClickListener(itemSettingsWifiViewsListenerOnClickEvent);
            this.signalStrength.setStrength(itemCount);
            ViewBindingAdapter.setViewVisibility(this.signalStrength, itemCountSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubtitle);
            ViewBindingAdapter.setViewVisibility(this.mboundView4, itemCheckable);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setEnabled(itemEnabled);
            this.mboundView3.setEnabled(itemEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value from getIconRes is applied as the title's text colour resource.
            TextViewBindingAdapter.setTextColorResource(this.mboundView2, itemIconRes);
        }
    }

    /**
     * Holds the item whose onSecondaryClick is called; setValue returns null for a null item, so
     * the view is left with no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WifiSettingsListItem value;

        public OnClickListenerImpl setValue(WifiSettingsListItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the item set most recently.
            this.value.onSecondaryClick(arg0);
        }
    }
    /**
     * The invalidateAll call in the constructor replaces this all-ones start with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.enabled
        flag 2 (0x4L): item.iconRes
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
