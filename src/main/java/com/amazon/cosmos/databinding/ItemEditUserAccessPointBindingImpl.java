/*
 * Binds one EditUserAccessPointListItem to a row of ten mapped views, pushing its observable
 * values into texts, visibilities, listeners and a toggle. setItem and the onFieldChange handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes just the views whose inputs changed. Each observable read from
 * the item is registered in a local slot n, and a change in it sets bit 1<<n: 0 busy, 1 the item
 * itself, 2 accessCodeSubtitle, 3 address, 4 accessCodeTitle, 5 accessCodeVisibility, 6 selected,
 * 7 accessPointName, 8 disabled. Bit 0x200 stands for a full refresh.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemEditUserAccessPointBindingImpl extends ItemEditUserAccessPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This single entry files the view under key R.id.divider_separator in slot 9, the plain View passed
        // last to the base constructor.
        sViewsWithIds.put(R.id.divider_separator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl onClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a ten-slot array from root, and the private constructor then casts each
     * index to the view type it expects.
     */
    public ItemEditUserAccessPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEditUserAccessPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching cases 0 to 8 of onFieldChange;
        // array indices are not in parameter order, so each index must stay paired with its view's
        // type.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings has used it to place the view.
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.accessTimeText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.contentGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accessToggle.setTag(null);
        setRootTag(root);
        // Called last, this replaces the all-ones initial value of mDirtyFlags with 0x200 and
        // queues the first bind. Every view is therefore set once even before setItem: with item
        // null the texts become null, the toggle is unchecked and the visibility int is 0, which
        // is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-update mask in executeBindings includes 0x200, so this one bit redoes
                // every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the handlers use to write the flags, so any bit set by a
            // handler is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem Item) {
        // Slot 1 is re-pointed from the previous item to the new one, so only the current item's
        // notifications reach onItemChanged.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 is part of every per-view mask, so replacing the item refreshes all views
            // without needing the full-refresh bit.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners on this binding hear of the new item before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by slot number: each case handles whatever executeBindings registered in
        // that slot, so case 0 receives the busy observable and case 6 the selected one. A true
        // return tells the base class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onItemChanged((com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onClickableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 8 report no change.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the item dirty; a notification for a single
     * property of the item returns false and triggers nothing here.
     */
    private boolean onItemChanged(com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds accessCodeSubtitle, so bit 0x4 reaches mask 0x206 and re-sets only nameText's
     * text.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds accessCodeTitle; bit 0x10 reaches mask 0x212 and refreshes accessTimeText only.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds accessPointName; bit 0x80 reaches mask 0x282 and refreshes detailText only.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds address; bit 0x8 reaches mask 0x20a and refreshes statusText only.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds disabled; bit 0x100 reaches mask 0x302 and recomputes whether accessToggle is
     * clickable.
     */
    private boolean onClickableChanged(androidx.databinding.ObservableBoolean Clickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds busy; bit 0x1 reaches masks 0x243 and 0x203, so contentGroup's and
     * accessToggle's visibility are recomputed.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds selected; bit 0x40 reaches masks 0x243 and 0x242, redoing contentGroup
     * visibility and the toggle's checked state.
     */
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds accessCodeVisibility; bit 0x20 reaches mask 0x222 and re-sets the visibility of
     * four views.
     */
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a bit set by a handler while this
        // method runs is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass is bound from the same
        // object.
        com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem item = this.item;
        // These defaults (null, false, 0) are what the views receive when the item or one of its
        // observables is null.
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemBusyGet = false;
        java.lang.String itemAccessCodeSubtitleGet = null;
        java.lang.String itemAddressGet = null;
        java.lang.String itemAccessCodeTitleGet = null;
        OnClickListenerImpl itemOnAccessCodeClickedViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener itemCheckedChangeListener = null;
        int itemAccessCodeVisibilityGet = 0;
        boolean itemSelectedGet = false;
        java.lang.String itemAccessPointNameGet = null;
        boolean itemDisabledGet = false;
        boolean itemBusyGetOrItemSelectedGet = false;

        // 0x3ff covers bits 0 to 9, every stored flag; the derived bits 0x400 and 0x800 exist only
        // in the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x243 is full refresh, item, selected or busy: everything contentGroup's visibility
            // depends on.
            if ((dirtyFlags & 0x243L) != 0) {
                    androidx.databinding.ObservableBoolean itemBusy = null;

                    if (item != null) {
                        // read item.busy
                        itemBusy = item.getBusy();
                    }
                    // Slot 0 is re-pointed at the current item's busy observable, so a change in
                    // it sets bit 0x1.
                    updateRegistration(0, itemBusy);


                    if (itemBusy != null) {
                        // read item.busy.get()
                        itemBusyGet = itemBusy.get();
                    }
                // The busy value is recorded in the local flags as 0x400 when false and 0x800 when
                // true.
                if((dirtyFlags & 0x243L) != 0) {
                    if(itemBusyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Each block below reads one observable only when its own bit, the item bit 0x2 or the
            // full-refresh bit 0x200 is set; for example, 0x206 is 0x200 | 0x4 | 0x2.
            if ((dirtyFlags & 0x206L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemAccessCodeSubtitle = null;

                    if (item != null) {
                        // read item.accessCodeSubtitle
                        itemAccessCodeSubtitle = item.getAccessCodeSubtitle();
                    }
                    updateRegistration(2, itemAccessCodeSubtitle);


                    if (itemAccessCodeSubtitle != null) {
                        // read item.accessCodeSubtitle.get()
                        itemAccessCodeSubtitleGet = itemAccessCodeSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemAddress = null;

                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                }
                updateRegistration(3, itemAddress);


                if (itemAddress != null) {
                    // read item.address.get()
                    itemAddressGet = itemAddress.get();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemAccessCodeTitle = null;

                if (item != null) {
                    // read item.accessCodeTitle
                    itemAccessCodeTitle = item.getAccessCodeTitle();
                }
                updateRegistration(4, itemAccessCodeTitle);

                if (itemAccessCodeTitle != null) {
                    // read item.accessCodeTitle.get()
                    itemAccessCodeTitleGet = itemAccessCodeTitle.get();
                }
            }
            // Both listeners depend only on the item reference, so they are re-read on item change
            // or full refresh. The one OnClickListenerImpl is created on first use and re-pointed
            // at each new item. With item null both stay null and the views lose their listeners.
            if ((dirtyFlags & 0x202L) != 0 && item != null) {
                // read item::onAccessCodeClicked
                itemOnAccessCodeClickedViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setValue(item));
                // read item.checkedChangeListener
                itemCheckedChangeListener = item.getCheckedChangeListener();
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    androidx.databinding.ObservableInt itemAccessCodeVisibility = null;

                    if (item != null) {
                        // read item.accessCodeVisibility
                        itemAccessCodeVisibility = item.getAccessCodeVisibility();
                    }
                    updateRegistration(5, itemAccessCodeVisibility);


                    if (itemAccessCodeVisibility != null) {
                        // read item.accessCodeVisibility.get()
                        itemAccessCodeVisibilityGet = itemAccessCodeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                updateRegistration(6, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemAccessPointName = null;

                    if (item != null) {
                        // read item.accessPointName
                        itemAccessPointName = item.getAccessPointName();
                    }
                    updateRegistration(7, itemAccessPointName);


                    if (itemAccessPointName != null) {
                        // read item.accessPointName.get()
                        itemAccessPointNameGet = itemAccessPointName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableBoolean itemDisabled = null;

                if (item != null) {
                    // read item.disabled
                    itemDisabled = item.getDisabled();
                }
                updateRegistration(8, itemDisabled);


                if (itemDisabled != null) {
                    // read item.disabled.get()
                    itemDisabledGet = itemDisabled.get();
                }
            }
        }
        // selected is only needed here when busy is false
        if ((dirtyFlags & 0x400L) != 0) {

                // Worked case: only busy changed, to false, so the flags are 0x1 plus the derived
                // 0x400. The 0x242 block skipped selected, and this block reads it; if it is true,
                // contentGroup still gets true below. When 0x242 also matched, selected is simply
                // read a second time.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }


                updateRegistration(6, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
        }

        // When busy is true, selected may still hold its default false, but the result is true
        // anyway.
        if((dirtyFlags & 0x243L) != 0) {

                // read item.busy.get() ? true : item.selected.get()
                itemBusyGetOrItemSelectedGet = itemBusyGet ? true : itemSelectedGet;
        }
        // The raw int from accessCodeVisibility goes straight to setVisibility, so it must be
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x222L) != 0) {

            this.actionButton.setVisibility(itemAccessCodeVisibilityGet);
            this.divider.setVisibility(itemAccessCodeVisibilityGet);
            this.nameText.setVisibility(itemAccessCodeVisibilityGet);
            this.accessTimeText.setVisibility(itemAccessCodeVisibilityGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.divider.setOnClickListener(itemOnAccessCodeClickedViewOnClickListener);
            // This listener is installed before setChecked runs further down in the same pass, so
            // a checked-state change made there reaches the current item's listener.
            this.accessToggle.setOnCheckedChangeListener(itemCheckedChangeListener);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so re-setting unchanged strings costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemAccessCodeSubtitleGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessTimeText, itemAccessCodeTitleGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemAddressGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemAccessPointNameGet);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            // contentGroup follows busy OR selected, while accessToggle's own visibility below
            // follows busy alone.
            ViewBindingAdapter.setViewVisibility(this.contentGroup, itemBusyGetOrItemSelectedGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the button when its state
            // differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accessToggle, itemSelectedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A missing disabled observable leaves itemDisabledGet false, so the toggle stays
            // clickable.
            this.accessToggle.setClickable(!itemDisabledGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Mask 0x203 is busy, item or full refresh.
            ViewBindingAdapter.setViewVisibility(this.accessToggle, itemBusyGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem value;
        /**
         * Returns null for a null item so that no listener is installed; executeBindings only
         * calls it with a non-null item.
         */
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.guestaccess.viewModels.EditUserAccessPointListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever item was set last on this shared instance.
            value.onAccessCodeClicked(arg0);
        }
    }
}
