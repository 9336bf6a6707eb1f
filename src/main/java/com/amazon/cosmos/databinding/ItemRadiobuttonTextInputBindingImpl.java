/*
 * Binds a RadioButtonTextInputListItem to a row with a radio button, an editable text field, a
 * label and a divider, with text flowing both ways. Changes to the item record bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, reads from the item only
 * the values whose bits are set, and pushes them into the views. Typing goes the other way: a text
 * watcher installed once calls an inverse listener that writes the new text back into the item.
 * Editor-action and key events on the field are forwarded to the item by small listener objects
 * that the binding reuses.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextInputListItem;
import com.amazon.cosmos.ui.common.views.widgets.ImeEditText;

public class ItemRadiobuttonTextInputBindingImpl extends ItemRadiobuttonTextInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final View mboundView4;
    // listeners
    private OnEditorActionListenerImpl mItemOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.text
            //         is item.setText((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // item
            RadioButtonTextInputListItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setText((java.lang.CharSequence) callbackArg_0);
            }
        }
    };
    private OnKeyListenerImpl mItemOnKeyAndroidViewViewOnKeyListener;
    /**
     * The bits are: 0x1 item replaced or all properties, 0x2 selected, 0x4 editTextBackgroundTint,
     * 0x8 hint, 0x10 text, 0x20 errorMessage, 0x40 dividerVisibility, and 0x80 full invalidation.
     * The start value -1 holds every bit until the constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemRadiobuttonTextInputBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five views are mapped. The private constructor passes positions 2, 3 and 1 to the
        // superclass as the text field, label and radio button, and keeps 0 and 4 itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked"})
    private ItemRadiobuttonTextInputBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
        // There is one observed local field, slot 0, used for the item.
        super(bindingComponent, root, 1
                , (ImeEditText) bindings[2]
                , (TextView) bindings[3]
                , (RadioButton) bindings[1]
                );
        this.editText.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask checked in executeBindings includes 0x80, so a
                // full invalidation still refreshes every view.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the binding id of the item variable
        if (BR.item == variableId) {
            setItem((RadioButtonTextInputListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable RadioButtonTextInputListItem Item) {
        // Moves the property-change observer to the new item, so later notifications from it reach
        // onItemChanged.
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
                return onItemChanged((RadioButtonTextInputListItem) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit of the changed item property.
    private boolean onItemChanged(RadioButtonTextInputListItem Item, int fieldId) {
        // Each recognised property sets its own bit; any other property returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editTextBackgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dividerVisibility) {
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
            // The flags are snapshotted and cleared under the lock, so bits set by changes that
            // arrive during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadioButtonTextInputListItem item = mItem;
        int itemTextColor = 0;
        java.lang.CharSequence itemHint = null;
        boolean itemSelected = false;
        int itemDividerVisibility = 0;
        OnEditorActionListenerImpl itemOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        OnKeyListenerImpl itemOnKeyAndroidViewViewOnKeyListener = null;
        java.lang.String itemText2 = null;
        java.lang.CharSequence itemText = null;

        // Each read below is guarded by its property bit combined with 0x1 and 0x80, so replacing
        // the item or invalidating re-reads everything. With a null item the locals keep their
        // defaults of 0, false or null.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a change to editTextBackgroundTint sets 0x4, and 0x4 & 0x85 is nonzero. The
            // item's text colour is therefore read here and applied as the field's background tint
            // further down.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (item != null) {
                        // read item.getTextColor()
                        itemTextColor = item.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (item != null) {
                        // read item.getHint()
                        itemHint = item.getHint();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (item != null) {
                        // read item.isSelected()
                        itemSelected = item.isSelected();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.getDividerVisibility()
                        itemDividerVisibility = item.getDividerVisibility();
                    }
            }
            // The listener objects depend on the item alone, so only item replacement or
            // invalidation (0x81) rewraps them. A null item leaves both locals null, which removes
            // both listeners from the field.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (item != null) {
                        // read item.onEditorAction(android.widget.TextView, int, android.view.KeyEvent)
                        if (mItemOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) {
                            mItemOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
                        }
                        itemOnEditorActionAndroidWidgetTextViewOnEditorActionListener = mItemOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(item);
                        // read item.onKey(android.view.View, int, android.view.KeyEvent)
                        if (mItemOnKeyAndroidViewViewOnKeyListener == null) {
                            mItemOnKeyAndroidViewViewOnKeyListener = new OnKeyListenerImpl();
                        }
                        itemOnKeyAndroidViewViewOnKeyListener = mItemOnKeyAndroidViewViewOnKeyListener.setValue(item);
                    }
            }
            // An errorMessage change (0x20) matches 0xa1 and re-reads getText2, which is shown in
            // the label.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (item != null) {
                        // read item.text2
                        itemText2 = item.getText2();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (item != null) {
                        // read item.getText()
                        itemText = item.getText();
                    }
            }
        }
        // View.setBackgroundTintList exists only from API 21, so on older platforms the tint is
        // not applied.
        if ((dirtyFlags & 0x85L) != 0 && getBuildSdkInt() >= 21) {
            this.editText.setBackgroundTintList(Converters.convertColorToColorStateList(itemTextColor));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.editText.setHint(itemHint);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.editText.setOnEditorActionListener(itemOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
            this.editText.setOnKeyListener(itemOnKeyAndroidViewViewOnKeyListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher does not depend on the item, so it is installed only on full
            // invalidation. From then on it reports every text change to
            // editTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemText2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The item's divider value is passed directly to setVisibility, so it must be a View
            // visibility constant.
            this.mboundView4.setVisibility(itemDividerVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelected);
        }
    }

    /**
     * Forwards editor actions to the item's onEditorAction and returns its result as the handled
     * flag.
     */
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener{
        private RadioButtonTextInputListItem value;
        public OnEditorActionListenerImpl setValue(RadioButtonTextInputListItem value) {
            this.value = value;
            // Returning null for a null item gives the field no listener, instead of one that
            // would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            return this.value.onEditorAction(arg0, arg1, arg2); 
        }
    }
    /**
     * Forwards key events to the item's onKey, whose return value tells the field whether the
     * event was consumed.
     */
    public static class OnKeyListenerImpl implements View.OnKeyListener{
        private RadioButtonTextInputListItem value;
        public OnKeyListenerImpl setValue(RadioButtonTextInputListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onKey(View arg0, int arg1, KeyEvent arg2) {
            return this.value.onKey(arg0, arg1, arg2); 
        }
    }
}
