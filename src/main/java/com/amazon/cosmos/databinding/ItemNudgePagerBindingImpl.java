/*
 * Binds a nudge pager row to a NudgePagerItem using two observer slots. Slot 0 watches the item
 * and slot 1 watches the ObservableBoolean from getHasMultiplePages. On any pass, executeBindings
 * re-reads that boolean and shows either the indicator or the divider view. It binds the item's
 * adapter to the pager and indicator only on item changes, and it sets the page margin only on a
 * full rebind. Slot 1 is re-registered on each pass, so a new item's boolean replaces the old one
 * as the observed value.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemNudgePagerBindingImpl extends ItemNudgePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. All four slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemNudgePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNudgePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the item and slot 1 for the
        // hasMultiplePages boolean.
        super(bindingComponent, root, 2
            , (com.amazon.cosmos.ui.common.views.widgets.DynamicHeightViewPager) bindings[1]
            , (com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.pager.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind bit. It is the only bit that applies the page margin.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem) object, fieldId);
            case 1 :
                // A change to the observed boolean sets 0x2. That reruns the visibility branch but
                // not the adapter binding.
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.amazon.cosmos.ui.common.views.adapters.AutoHeightItemPagerAdapter PagerViewAdapter = null;
        com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem item = mItem;
        boolean statusDividerGetEnabled = false;
        androidx.databinding.ObservableBoolean itemGetHasMultiplePages = null;
        boolean itemGetHasMultiplePagesGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x5L) != 0)) {
                    if (item != null) {
                        // read item.getAdapter()
                        PagerViewAdapter = item.getAdapter();
                    }
            }
                if (item != null) {
                    // read item.getHasMultiplePages()
                    itemGetHasMultiplePages = item.getHasMultiplePages();
                }
            // Runs on every pass through this block. It moves slot 1 to the current item's
            // boolean, or clears it when the item or its boolean is null.
            updateRegistration(1, itemGetHasMultiplePages);


            // A null observable leaves false, which hides the indicator and shows the divider
            // view.
            if (itemGetHasMultiplePages != null) {
                // read item.getHasMultiplePages().get()
                itemGetHasMultiplePagesGet = itemGetHasMultiplePages.get();
            }


            // read !item.getHasMultiplePages().get()
            statusDividerGetEnabled = !itemGetHasMultiplePagesGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.mboundView2, statusDividerGetEnabled);
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.indicator, itemGetHasMultiplePagesGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The margin comes from the R.dimen.hr_margin dimension and does not depend on the
            // item, so it is set only on a full rebind.
            com.amazon.cosmos.databinding.ViewPagerBindingAdapterKt.setPageMarginFromFloat(this.pager, this.pager.getResources().getDimension(R.dimen.hr_margin));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is the item bit or the full rebind bit. A flip of hasMultiplePages alone (0x2)
            // leaves the adapter in place. A null item passes a null adapter.
            com.amazon.cosmos.databinding.ViewPagerBindingAdapterKt.bindAdapterAndIndicator(this.pager, PagerViewAdapter, this.indicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.hasMultiplePages
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
