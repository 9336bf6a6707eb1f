/*
 * Binds a SubheaderWithToggledTextButtonListItem to a constraint layout holding two text views.
 * setItem and change notifications set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits and updates only the affected views. Bit 0x1 means a new item or an
 * all-fields change, 0x2 means the item's enabledState observable changed, and 0x4 means a full
 * invalidate. titleView shows the state title, takes its enabled flag from the observable, and
 * calls toggle on the item when clicked; buttonView shows the title.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;

public class ItemSubheaderWithTextButtonBindingImpl extends ItemSubheaderWithTextButtonBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One click listener, created in the constructor with source id 1, that sends every titleView
     * click to _internalCallbackOnClick; it is attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemSubheaderWithTextButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and collects 3 tagged views into the bindings array; with
        // sIncludes and sViewsWithIds both null, there are no included layouts and no views found
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemSubheaderWithTextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 2 reserves two observer slots: slot 0 watches the item and slot 1
        // watches the item's enabledState observable.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view has its layout tag cleared once the binding holds it.
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonView.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    /**
     * Sets only 0x4, which falls inside both the 0x7 and 0x5 masks, so the next pass rereads every
     * value and is also the only case that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed; the lock matches the one used by every
        // writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.item, which tells the caller this layout does not
        // use that variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem Item) {
        // Slot 0 moves its change listener from the previous item to this one, so later
        // notifications from the old item no longer mark this binding dirty; a null item leaves
        // nothing registered.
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
        // localFieldId names the slot whose observable fired: 0 for the item, 1 for its
        // enabledState.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem) object, fieldId);
            case 1 :
                return onToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem Item, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToggleChanged(androidx.databinding.ObservableBoolean ToggleChanged, int fieldId) {
        // The enabledState observable only ever reports BR._all here, which sets 0x2 so that just
        // the enabled flag is refreshed.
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStateTitle = null;
        com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem item = mItem;
        androidx.databinding.ObservableBoolean ToggleEnabledState = null;
        java.lang.String itemTitle = null;
        boolean ToggleEnabledStateGet = false;

        // Example: flipping enabledState sets only 0x2. The 0x7 check passes, the 0x5 check fails,
        // so the titles are not reread and only setEnabled runs below.
        if ((dirtyFlags & 0x7L) != 0) {

                    if ((dirtyFlags & 0x5L) != 0) {
                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.stateTitle
                            itemStateTitle = item.getStateTitle();
                        }
                    }
                    // enabledState is reread and re-registered in slot 1 on any dirty bit, so the
                    // slot tracks whichever observable the current item holds; with a null item
                    // the registration is dropped and the flag stays false.
                    ToggleEnabledState = null;
                    if (item != null) {
                        // read item.enabledState
                        ToggleEnabledState = item.getEnabledState();
                    }
                    updateRegistration(1, ToggleEnabledState);


                    if (ToggleEnabledState != null) {
                        // read item.enabledState.get()
                        ToggleEnabledStateGet = ToggleEnabledState.get();
                    }
        }
        // The click listener is attached only on a full invalidate; it is the same object every
        // time, so it needs no re-attachment on later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(mCallback1);
        }
        // With a null item both texts are set to null, which clears the two views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemStateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleView.setEnabled(ToggleEnabledStateGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.amazon.cosmos.ui.settings.viewModels.SubheaderWithToggledTextButtonListItem item = mItem;
        boolean itemJavaLangObjectNull = false;



        // A click while no item is bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.toggle();
        }
    }
}
