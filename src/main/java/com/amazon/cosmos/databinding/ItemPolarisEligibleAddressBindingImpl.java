/*
 * Binds a PolarisEligibleAddressItem to one address row and drives an included in-car-delivery
 * layout as a nested binding. Two local field slots are watched: slot 0 holds the nested binding
 * and slot 1 the item. setItem and property changes on either set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads only the item values the bits cover and
 * writes them to the matching views. The nested binding receives the item's in-car-delivery item,
 * shares this binding's invalidation, pending state and lifecycle owner, and is flushed at the end
 * of every executeBindings.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemPolarisEligibleAddressBindingImpl extends ItemPolarisEligibleAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private OnClickListenerImpl mItemOnAddressClickedAndroidViewViewOnClickListener;
    // 0x1: included binding, 0x2: item replaced, 0x4-0x40: item property changes, 0x80: rebind everything
    private long mDirtyFlags = -1L;

    static {
        // The root (index 0) includes the in-car-delivery layout, whose binding lands at index 8
        // of the 10-slot array. The divider is found by its id and placed at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"in_car_delivery_preferred"},
            new int[] {8},
            new int[] {R.layout.in_car_delivery_preferred});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
    }

    public ItemPolarisEligibleAddressBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots: 0 root, 1 icon, 2 container, 3 subtitle, 4 title, 5
        // city/state/zip text, 6 detail, 7 the view whose visibility follows
        // isInCarDeliveryAllowed, 8 nested binding, 9 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPolarisEligibleAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.amazon.cosmos.databinding.InCarDeliveryPreferredBinding) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.container.setTag(null);
        this.title.setTag(null);
        // Makes this binding the container of the included one; it gets no tag reset because it is
        // a binding, not a view.
        setContainedBinding(this.inCarDeliveryPreferred);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.detail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone matches every write mask, so every view is rewritten. The nested binding
            // keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x80L;
        }
        inCarDeliveryPreferred.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because its views belong to this row.
        if (inCarDeliveryPreferred.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as the row.
        inCarDeliveryPreferred.setLifecycleOwner(lifecycleOwner);
    }

    public void setItem(com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem Item) {
        // Slot 1 holds the item; slot 0 is used for the nested binding, as onFieldChange shows.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is part of every read mask, so replacing the item re-reads all of its values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((com.amazon.cosmos.databinding.InCarDeliveryPreferredBinding) object, fieldId);
            case 1 :
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem) object, fieldId);
        }
        return false;
    }
    private boolean onBindingChanged(com.amazon.cosmos.databinding.InCarDeliveryPreferredBinding Binding, int fieldId) {
        // Only a whole-binding change is tracked. It sets 0x1, which no read or write mask covers,
        // so only the trailing executeBindingsOn call does any work for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem Item, int fieldId) {
        // Each named property sets one bit, and a whole-item change sets 0x2 like a replacement.
        // For example, a phoneNumber change sets 0x20, which falls only inside 0xa2, so only the
        // detail text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.houseStreet) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.cityStateZip) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLabelVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String itemAddress = null;
        android.view.View.OnClickListener itemOnAddressClickedAndroidViewViewOnClickListenerNull = null;
        com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem item = mItem;
        java.lang.String itemCityStateZip = null;
        java.lang.String itemRecipientName = null;
        boolean itemIsInCarDeliveryAllowed = false;
        java.lang.String itemFormattedPhone = null;
        com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem itemInCarDeliveryItem = null;

        // 0xfe is every bit except the nested binding's 0x1, so a change only in the included
        // layout skips all item reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // The container and the icon share one listener that calls the item's
            // onAddressClicked. The nested item is read under the same mask, so it is re-sent only
            // on item replacement or a full rebind, never on a single property change.
            if (((dirtyFlags & 0x82L) != 0)) {

                    if (item != null) {
                        // read item::onAddressClicked
                        itemOnAddressClickedAndroidViewViewOnClickListenerNull = (((mItemOnAddressClickedAndroidViewViewOnClickListener == null) ? (mItemOnAddressClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnAddressClickedAndroidViewViewOnClickListener).setValue(item));
                        // read item.getInCarDeliveryItem()
                        itemInCarDeliveryItem = item.getInCarDeliveryItem();
                    }
            }
            // A defaultLabelVisible change (0x40) re-reads isInCarDeliveryAllowed, which drives
            // the visibility of view 7.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (item != null) {
                        // read item.isInCarDeliveryAllowed()
                        itemIsInCarDeliveryAllowed = item.isInCarDeliveryAllowed();
                    }
            }
            if (((dirtyFlags & 0xa2L) != 0)) {

                    if (item != null) {
                        // read item.getFormattedPhone()
                        itemFormattedPhone = item.getFormattedPhone();
                    }
            }
            // A houseStreet change (0x8) re-reads getAddressLine1 for the title. A fullName change
            // (0x4, mask 0x86) re-reads the recipient name for the subtitle.
            if (((dirtyFlags & 0x8aL) != 0)) {

                    if (item != null) {
                        // read item.getAddressLine1()
                        itemAddress = item.getAddressLine1();
                    }
            }
            if (((dirtyFlags & 0x86L) != 0)) {

                    if (item != null) {
                        // read item.getRecipientName()
                        itemRecipientName = item.getRecipientName();
                    }
            }
            if (((dirtyFlags & 0x92L) != 0)) {

                    if (item != null) {
                        // read item.getCityStateZip()
                        itemCityStateZip = item.getCityStateZip();
                    }
            }
        }
        // The write masks repeat the read masks, so each view is set only when its value was just
        // re-read. A null item leaves the locals at null or false, which clears the text and the
        // listeners and passes false to the visibility adapter.
        if ((dirtyFlags & 0x82L) != 0) {

            this.container.setOnClickListener(itemOnAddressClickedAndroidViewViewOnClickListenerNull);
            this.inCarDeliveryPreferred.setItem(itemInCarDeliveryItem);
            this.icon.setOnClickListener(itemOnAddressClickedAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemAddress);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemRecipientName);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCityStateZip);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.mboundView7, itemIsInCarDeliveryAllowed);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, itemFormattedPhone);
        }
        // Runs every time, so the nested binding flushes its own pending changes together with
        // this one, even when this row's only flag was 0x1.
        executeBindingsOn(inCarDeliveryPreferred);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem value) {
            this.value = value;
            // A null item yields a null listener, so setOnClickListener clears the handler instead
            // of attaching one with no item to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddressClicked(arg0); 
        }
    }
}
