/*
 * Binds one map-delivery list row to a PolarisMapDeliveryItem. setItem and the item's property
 * notifications set bits in mDirtyFlags, and executeBindings later reads those bits and refreshes
 * only the views they cover. The row embeds a loading-location layout: that binding gets the
 * item's loadingViewModel value, is invalidated along with this one, and is flushed at the end of
 * each pass. Three observed slots keep the row current: the item itself, its loadingViewModel
 * ObservableField, and the value held in that field. Icon taps reach item.onClick(), and map taps
 * reach item.showOverflowMenu().
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

/**
 * Implements the callback listener so that the icon's tap, wrapped in mCallback36 with id 1,
 * arrives in _internalCallbackOnClick.
 */
public class ItemPolarisMapDeliveryBindingImpl extends ItemPolarisMapDeliveryBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; slot 0 is the root, which includes the
        // loading-vehicle-location layout as slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_vehicle_location"},
            new int[] {6},
            new int[] {R.layout.view_loading_vehicle_location});
        // No extra views are mapped by id, so every slot comes from a tagged view or the include.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * This is the included loading layout's binding; its invalidation, pending state, view model
     * and lifecycle owner are all driven from this class.
     */
    private final com.amazon.cosmos.databinding.ViewLoadingVehicleLocationBinding mboundView6;
    // variables
    private OnClickListenerImpl mItemIconOnClickAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    public ItemPolarisMapDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the seven-slot array, which the private constructor then casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPolarisMapDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 is the item, 1 its loadingViewModel field, and
        // 2 that field's current value. The views follow as detail (5), subtitle (3), title (1),
        // map (4) and icon (2).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.amazon.cosmos.ui.common.views.widgets.MapImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Each tag is cleared once mapping is done, removing the binding marker the layout used to
        // locate that view.
        this.detail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.amazon.cosmos.databinding.ViewLoadingVehicleLocationBinding) bindings[6];
        // Registers the include as a child of this binding so the two are rebound together.
        setContainedBinding(this.mboundView6);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.map.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit; every mask tested in executeBindings contains it,
                // so all views are rebound. The include is invalidated as well because it keeps
                // its own flags.
                mDirtyFlags = 0x200L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts as pending here, since this binding flushes
        // the include at the end of executeBindings.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists; any other id returns false so the caller knows nothing
        // was applied.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem Item) {
        // Moves the observer in slot 0 to the new item (or drops it for null) before storing it,
        // so later notifications come only from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item mask in executeBindings, so a new item refreshes every
            // item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; a slot id outside 0 to 2 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem) object, fieldId);
            case 1 :
                return onChangeItemLoadingViewModel((ObservableField<com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel>) object, fieldId);
            case 2 :
                return onChangeItemLoadingViewModelGet((com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem Item, int fieldId) {
        // Each notified property maps to one bit: _all 0x1, deliveryEstimate 0x8, showOverflow
        // 0x10, deliveryLocation 0x20, mapRefreshData 0x40, backupOptionText 0x80 and
        // backupLinkVisible 0x100. Any other id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryEstimate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showOverflow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mapRefreshData) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.backupOptionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.backupLinkVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingViewModel(ObservableField<com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel> ItemLoadingViewModel, int fieldId) {
        // Only a whole-field notification counts; bit 0x2 makes the next pass re-read the field's
        // current value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingViewModelGet(com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel ItemLoadingViewModelGet, int fieldId) {
        // Bit 0x4 marks the loading view model itself as changed, so the include is handed it
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeliveryWindow = null;
        android.text.SpannableString itemFormattedAddress = null;
        java.lang.String itemAddressText = null;
        com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem item = mItem;
        boolean itemHasAddress = false;
        ObservableField<com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel> itemLoadingViewModel = null;
        boolean itemUpcoming = false;
        android.view.View.OnClickListener itemIconOnClickAndroidViewViewOnClickListener = null;
        com.amazon.cosmos.ui.common.datamodels.MapRefreshData itemMapRefreshData = null;
        com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel itemLoadingViewModelGet = null;

        // 0x3ff covers all ten bits. Each inner test pairs the bits of the properties it reads
        // with 0x1 (new item) and 0x200 (full refresh).
        if ((dirtyFlags & 0x3ffL) != 0) {


            // For example, a backupOptionText notification sets 0x80. 0x281 & 0x80 is nonzero, so
            // formattedAddress is re-read and the detail text rewritten; 0x209 & 0x80 is zero, so
            // the title is left alone.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (item != null) {
                        // read item.formattedAddress
                        itemFormattedAddress = item.getFormattedAddress();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (item != null) {
                        // read item.hasAddress()
                        itemHasAddress = item.hasAddress();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (item != null) {
                        // read item.deliveryWindow
                        itemDeliveryWindow = item.getDeliveryWindow();
                    }
            }
            if ((dirtyFlags & 0x207L) != 0) {

                    if (item != null) {
                        // read item.loadingViewModel
                        itemLoadingViewModel = item.loadingViewModel;
                    }
                    // Re-points slot 1 at the current ObservableField, so a replaced or null field
                    // stops being observed; the value read from it is then registered in slot 2
                    // the same way.
                    updateRegistration(1, itemLoadingViewModel);


                    if (itemLoadingViewModel != null) {
                        // read item.loadingViewModel.get()
                        itemLoadingViewModelGet = itemLoadingViewModel.get();
                    }
                    updateRegistration(2, itemLoadingViewModelGet);


            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (item != null) {
                        // read item.upcoming
                        itemUpcoming = item.isUpcoming();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (item != null) {
                        // read item.mapRefreshData
                        itemMapRefreshData = item.getMapRefreshData();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (item != null) {
                        // read item.addressText
                        itemAddressText = item.getAddressText();
                    }
            }
            // The listener depends only on the item, so only a new item or a full refresh rebuilds
            // it. A null item leaves the local null, and the map loses its listener.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (item != null) {
                        // read (item::showOverflowMenu)
                        if (mItemIconOnClickAndroidViewViewOnClickListener == null) { mItemIconOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                        itemIconOnClickAndroidViewViewOnClickListener = mItemIconOnClickAndroidViewViewOnClickListener.setValue(item);
                    }
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, itemFormattedAddress);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.detail, itemHasAddress);
        }
        // Link movement on the detail text and the icon's callback do not depend on the item, so
        // they are set only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setLinkMovement(this.detail, true);
            this.icon.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemAddressText);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDeliveryWindow);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.amazon.cosmos.ui.common.views.widgets.MapImageView.refreshView(this.map, itemMapRefreshData);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.map.setOnClickListener(itemIconOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            // Hands the loading view model, which may be null, to the include.
            this.mboundView6.setViewModel(itemLoadingViewModelGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.icon, itemUpcoming);
        }
        // Flushes the include's pending bindings now, so it shows the same state as this row by
        // the end of the pass.
        executeBindingsOn(mboundView6);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at tap time, so a tap after setItem(null) does nothing; sourceId is not
        // checked because 1 is the only callback id.
        com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem item = mItem;

        if (item != null) {
            item.onClick();
        }
    }
    /**
     * A tap adapter bound to one item. setValue returns null for a null item, so the view gets no
     * listener at all rather than one holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOverflowMenu();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this row.
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
