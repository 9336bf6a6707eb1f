/*
 * Binds a SendInviteSummaryListItem to the row views, using a bit mask of dirty flags to decide
 * which views need refreshing. setListItem stores the item, and the observable fields read from it
 * are registered in local slots 0 to 4. A change in any slot goes through onFieldChange, which
 * sets that slot's bit and returns true. executeBindings then takes and clears the mask under the
 * lock, re-reads only the getters whose masks overlap it, re-registers the observables it reads,
 * and pushes the results into the views. The invalidate-all bit 0x20 is part of every mask, so the
 * first pass after construction refreshes every view.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemSendInviteSummaryBindingImpl extends com.amazon.cosmos.databinding.ItemSendInviteSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array; here the divider goes to index 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSendInviteSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are collected: the root at index 0, the three text views at 1 to 3, and the
        // divider at 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSendInviteSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices passed here decide which view each base-class field receives, so they
        // must follow the order of the base constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that the layout used to find these views, so the views no longer carry
        // binding markers once they have been mapped.
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so views show the item's values (or nulls) without
        // waiting for a setListItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the invalidate-all bit instead of OR-ing it in;
                // because 0x20 is part of every mask in executeBindings, every view is still
                // rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; for any other id the method returns false so the caller knows
        // this layout does not use that variable.
        if (BR.item == variableId) {
            setListItem((com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteSummaryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItem(com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteSummaryListItem ListItem) {
        // Slot 1 watches the item itself. Passing a new item also moves the listener off the
        // previous one, so changes on the old item no longer dirty this row.
        updateRegistration(1, ListItem);
        this.mListItem = ListItem;
        synchronized(this) {
            // Bit 0x2 appears in every refresh mask, so replacing the item re-reads all four of
            // its observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Slot 0 is
        // accessCode, 1 is the item, 2 is hasAccessCode, 3 is address and 4 is accessPointName.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onListItemChanged((com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteSummaryListItem) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onActionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSubtitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> TitleText, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // slot dirty; other field ids are ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListItemChanged(com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteSummaryListItem ListItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionTextChanged(androidx.databinding.ObservableField<java.lang.String> ActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleTextChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> titleTextListItemAccessCode = null;
        com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteSummaryListItem listItem = mListItem;
        java.lang.String actionTextItemGetAccessPointNameGet = null;
        androidx.databinding.ObservableBoolean visibilityListItemHasAccessCode = null;
        int visibilityListItemHasAccessCodeViewVISIBLEViewGONE = 0;
        java.lang.CharSequence titleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> actionTextItemGetAccessPointName = null;
        androidx.databinding.ObservableField<java.lang.String> subtitleTextListItemAddress = null;
        boolean visibilityListItemHasAccessCodeGet = false;
        java.lang.String subtitleTextGet = null;

        // 0x3f covers bits 0 to 5. If none of them is set there is nothing to read, and only views
        // whose masks match any remaining bits are touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is accessCode, the item and invalidate-all. For example, if accessCode alone
            // changes, the mask is 0x1: this block and the block at 263 run, while the masks 0x26,
            // 0x2a and 0x32 give zero, so the other views keep their text.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (listItem != null) {
                        // read listItem.accessCode
                        titleTextListItemAccessCode = listItem.getAccessCode();
                    }
                    // Re-registers slot 0 on every pass that reads it, so the listener follows
                    // whichever field object the current item returns; with a null item the slot
                    // is cleared.
                    updateRegistration(0, titleTextListItemAccessCode);


                if (titleTextListItemAccessCode != null) {
                    // read listItem.accessCode.get()
                    titleTextGet = titleTextListItemAccessCode.get();
                }
            }
            // 0x26 is the item, hasAccessCode and invalidate-all. A null item or a null field
            // leaves the flag false, which maps to GONE.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (listItem != null) {
                        // read listItem.hasAccessCode
                        visibilityListItemHasAccessCode = listItem.getHasAccessCode();
                    }
                    updateRegistration(2, visibilityListItemHasAccessCode);


                if (visibilityListItemHasAccessCode != null) {
                    // read listItem.hasAccessCode.get()
                    visibilityListItemHasAccessCodeGet = visibilityListItemHasAccessCode.get();
                }
                // Bits 0x40 and 0x80 are set only on the local copy of the mask, and no later
                // check in this method tests them.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (visibilityListItemHasAccessCodeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read listItem.hasAccessCode.get() ? View.VISIBLE : View.GONE
                    visibilityListItemHasAccessCodeViewVISIBLEViewGONE = ((visibilityListItemHasAccessCodeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a is the item, address and invalidate-all.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (listItem != null) {
                        // read listItem.address
                        subtitleTextListItemAddress = listItem.getAddress();
                    }
                    updateRegistration(3, subtitleTextListItemAddress);


                if (subtitleTextListItemAddress != null) {
                    // read listItem.address.get()
                    subtitleTextGet = subtitleTextListItemAddress.get();
                }
            }
            // 0x32 is the item, accessPointName and invalidate-all.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (listItem != null) {
                        // read listItem.accessPointName
                        actionTextItemGetAccessPointName = listItem.getAccessPointName();
                    }
                    updateRegistration(4, actionTextItemGetAccessPointName);


                if (actionTextItemGetAccessPointName != null) {
                    // read listItem.accessPointName.get()
                    actionTextItemGetAccessPointNameGet = actionTextItemGetAccessPointName.get();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The access code text is written into the actionText view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, titleTextGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.actionText.setVisibility(visibilityListItemHasAccessCodeViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation, such as the one the constructor triggers, because link
        // movement does not depend on any item value.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setLinkMovement(this.actionText, true);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The access point name is written into the titleText view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, actionTextItemGetAccessPointNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem.accessCode
        flag 1 (0x2L): listItem
        flag 2 (0x4L): listItem.hasAccessCode
        flag 3 (0x8L): listItem.address
        flag 4 (0x10L): listItem.accessPointName
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): listItem.hasAccessCode.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): listItem.hasAccessCode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
