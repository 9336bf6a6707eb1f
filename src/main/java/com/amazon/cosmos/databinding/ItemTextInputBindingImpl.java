/*
 * Binds a TextInputListItem to a TextInputLayout root and the TextInputEditText inside it. Each
 * property notification from the item maps to its own dirty bit; 0x1 marks a new item or an
 * all-fields change and 0x800 a full invalidate. executeBindings takes the bits, reads from the
 * item only the values whose mask matches, then applies each one. Bottom margin, error text and
 * error-enabled go to the layout; the focus listener, text watcher, input type, enabled, hint,
 * limits, IME options, text and cursor go to the edit text. mBoundTextWatcher carries the attached
 * watcher between passes.
 */
package com.amazon.cosmos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemTextInputBindingImpl extends ItemTextInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root TextInputLayout, bindings[0]; it receives the bottom margin, error text and
     * error-enabled flag.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    // the text watcher currently attached to the edit text
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemTextInputBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two views are collected: the layout at index 0 and the edit text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 1: only the item is observed, and its individual property changes
        // arrive through that one slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputView.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so one full invalidate rereads
                // and reapplies every value.
                mDirtyFlags = 0x800L;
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
            setItem((com.amazon.cosmos.ui.common.views.listitems.TextInputListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.amazon.cosmos.ui.common.views.listitems.TextInputListItem Item) {
        // Slot 0 moves the change listener to the new item, so notifications from the previously
        // bound item stop marking this binding dirty.
        updateRegistration(0, Item);
        this.textInputItem = Item;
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
                return onItemChanged((com.amazon.cosmos.ui.common.views.listitems.TextInputListItem) object, fieldId);
        }
        return false;
    }
    // maps each changed property id of the item to its own dirty bit
    private boolean onItemChanged(com.amazon.cosmos.ui.common.views.listitems.TextInputListItem Item, int fieldId) {
        // BR._all sets 0x1, which every mask also contains, so it refreshes everything just as a
        // new item does. Property ids not listed below return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.marginBottomEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.inputError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hintString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.maxLines) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.imeOptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.textInput) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.selection) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a notification fired while views
            // are updated, for example by a text watcher, schedules a further pass instead of
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher itemTextWatcher = null;
        int itemImeOptions = 0;
        float itemBottomMargin = 0;
        int itemMaxLength = 0;
        java.lang.String itemHint = null;
        int itemInputType = 0;
        int itemTextLength = 0;
        boolean itemEnabled = false;
        boolean itemHasError = false;
        android.view.View.OnFocusChangeListener itemFocusListener = null;
        java.lang.String itemText = null;
        int itemMaxLines = 0;
        java.lang.String itemError = null;
        com.amazon.cosmos.ui.common.views.listitems.TextInputListItem item = textInputItem;

        // The outer mask 0xfff covers all twelve notification bits. Each inner check pairs 0x801
        // (new item or full invalidate) with one property bit.
        if ((dirtyFlags & 0xfffL) != 0) {
                    // Example: a BR.hintString notification sets 0x20. Only 0x821 contains it, so
                    // getHint is the only value read and setHint the only setter run below.
                    if ((dirtyFlags & 0x821L) != 0 && item != null) {
                        // read item.hint
                        itemHint = item.getHint();
                    }
                    // IME options follow bit 0x100 (BR.imeOptions).
                    if ((dirtyFlags & 0x901L) != 0 && item != null) {
                        itemImeOptions = item.getImeOptions();
                    }
                    if ((dirtyFlags & 0x805L) != 0 && item != null) {
                        // read item.error
                        itemError = item.getError();
                    }
                    if ((dirtyFlags & 0x811L) != 0 && item != null) {
                        // read item.enabled
                        itemEnabled = item.isEnabled();
                    }
                    // Unlike the other reads, this block runs even with a null item. The flag then
                    // stays false and the larger margin dimension is used.
                    if ((dirtyFlags & 0x803L) != 0) {
                        boolean itemUseAlternateBottomMargin = false;
                        if (item != null) {
                            itemUseAlternateBottomMargin = item.useAlternateBottomMargin();
                        }
                        // records which bottom margin branch was taken
                        dirtyFlags |= itemUseAlternateBottomMargin ? 0x2000L : 0x1000L;
                        if (itemUseAlternateBottomMargin) {
                            // When true, the margin is text_input_bottom_margin; when false,
                            // text_input_bottom_margin_large. getDimension returns the value in
                            // pixels as a float.
                            itemBottomMargin = this.mboundView0.getResources().getDimension(R.dimen.text_input_bottom_margin);
                        } else {
                            itemBottomMargin = this.mboundView0.getResources().getDimension(R.dimen.text_input_bottom_margin_large);
                        }
                    }
                    if ((dirtyFlags & 0x809L) != 0 && item != null) {
                        // read item.hasError
                        itemHasError = item.hasError();
                    }
                    // Input type, text watcher and focus listener have no notification bit of
                    // their own, so they change only with a new item or a full invalidate.
                    if ((dirtyFlags & 0x801L) != 0 && item != null) {
                        // read item.inputType
                        itemInputType = item.getInputType();
                        itemTextWatcher = item.textWatcher;
                        itemFocusListener = item.focusListener;
                    }
                    if ((dirtyFlags & 0x841L) != 0 && item != null) {
                        // read item.maxLength
                        itemMaxLength = item.getMaxLength();
                    }
                    // Text length is read under the BR.selection bit (0x400) and later becomes the
                    // cursor position.
                    if ((dirtyFlags & 0xc01L) != 0 && item != null) {
                        // read item.textLength
                        itemTextLength = item.getTextLength();
                    }
                    if ((dirtyFlags & 0x881L) != 0 && item != null) {
                        // read item.maxLines
                        itemMaxLines = item.getMaxLines();
                    }
                    // The text value follows bit 0x200 (BR.textInput).
                    if ((dirtyFlags & 0xa01L) != 0 && item != null) {
                        // read item.text
                        itemText = item.getText();
                    }
        }
        // The apply phase repeats each mask, so a setter runs only when its value was just read.
        // With a null item the values stay null, 0 or false, which, for example, clears the error
        // text and the hint.
        if ((dirtyFlags & 0x803L) != 0) {

            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setBottomMargin(this.mboundView0, itemBottomMargin);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.mboundView0.setError(itemError);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.mboundView0.setErrorEnabled(itemHasError);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Passing a null listener when the item has none clears any listener left from the
            // previous item.
            this.textInputView.setOnFocusChangeListener(itemFocusListener);
            // The previous watcher is removed before the new one is added; otherwise, after an
            // item swap, edits would reach the old item's watcher as well. If the new item has no
            // watcher, the old one is still removed and none is attached.
            if (mBoundTextWatcher != null) {
                this.textInputView.removeTextChangedListener(mBoundTextWatcher);
            }
            if (itemTextWatcher != null) {
                this.textInputView.addTextChangedListener(itemTextWatcher);
            }
            // Records the watcher now attached so that the next pass removes exactly this one.
            mBoundTextWatcher = itemTextWatcher;
            if (getBuildSdkInt() >= 3) {

                this.textInputView.setInputType(itemInputType);
            }
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.textInputView.setEnabled(itemEnabled);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.textInputView.setHint(itemHint);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // Max length is applied through the item class's static helper, which receives the
            // edit text and the limit.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setMaxLength(this.textInputView, itemMaxLength);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // With a null item this sets max lines to 0.
            this.textInputView.setMaxLines(itemMaxLines);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            if (getBuildSdkInt() >= 3) {

                this.textInputView.setImeOptions(itemImeOptions);
            }
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // Text is written before the cursor step below, so when a full pass or a new item sets
            // both, the cursor is placed after the text has been updated.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.textInputView, itemText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The cursor helper receives the text length read from the item under the selection
            // bit.
            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setCursorPosition(this.textInputView, itemTextLength);
        }
    }
}
