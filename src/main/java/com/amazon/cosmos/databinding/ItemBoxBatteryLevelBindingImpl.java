/*
 * Binds a BoxBatteryLevelViewModel to a row made of a root layout, an image and a text. It
 * observes four slots: the view model (slot 1, bit 0x2), its battery text field (slot 0, bit 0x1),
 * its low-battery flag (slot 2, bit 0x4) and its highlighted flag (slot 3, bit 0x8). Bit 0x10
 * forces a full rebind. Each executeBindings pass re-registers the three field slots with whatever
 * objects the view model currently returns, so observation follows the view model when it hands
 * back different field objects.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ItemBoxBatteryLevelBindingImpl extends ItemBoxBatteryLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOnClickViewAndroidViewViewOnClickListener;

    public ItemBoxBatteryLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id-only views, the array size of 3 covers the three tagged views at indexes 0
        // through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBoxBatteryLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, 0 through 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below (0x13, 0x16, 0x1a, 0x12), so a full rebind refreshes
                // every view.
                mDirtyFlags = 0x10L;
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
        // The id accepted here is BR.item, and it routes to setViewModel.
        if (BR.item == variableId) {
            setViewModel((com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel ViewModel) {
        // Uses slot 1 for the view model itself. Slots 0, 2 and 3 are registered later, inside
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every mask, so a new view model re-reads all three fields and re-registers
            // them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> label, int fieldId) {
        // Only BR._all triggers a rebind. That is the id an ObservableField or ObservableBoolean
        // reports on set, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel ViewModel, int fieldId) {
        // For the view model, too, only an all-properties notification marks it dirty. Changes to
        // a specific property of the view model are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        OnClickListenerImpl viewModelOnClickViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> LabelGet = null;
        com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean visibleGet = null;
        boolean visibleGetJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean enabledGet = false;
        java.lang.String labelInCoreThreeDotZeroUtilsUtilsGetLabelLabelJavaLangString = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 combines full rebind, view model and label. For example, setting the battery
            // text fires slot 0, giving bit 0x1: 0x1 & 0x13 is nonzero, so the text is re-read,
            // while 0x1 & 0x16 is 0, so visibility is untouched.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.batteryText
                        LabelGet = ViewModel.getBatteryText();
                    }
                    // The call runs even when the field is null, so a missing view model or field
                    // drops the old registration on slot 0.
                    updateRegistration(0, LabelGet);
                if (LabelGet != null) {
                    // read ViewModel.batteryText.get()
                    labelInCoreThreeDotZeroUtilsUtilsGetLabelLabelJavaLangString = LabelGet.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.lowBatteryAlert
                        visibleGet = ViewModel.getLowBatteryAlert();
                    }
                    updateRegistration(2, visibleGet);
                // If no low-battery field exists, the root visibility input stays false.
                if (visibleGet != null) {
                    // read ViewModel.lowBatteryAlert.get()
                    visibleGetJavaLangObjectNull = visibleGet.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.highlighted
                        viewModelEnabled = ViewModel.isHighlighted();
                    }
                    updateRegistration(3, viewModelEnabled);
                if (viewModelEnabled != null) {
                    // read ViewModel.highlighted.get()
                    enabledGet = viewModelEnabled.get();
                }
            }
            // The click wrapper depends only on which view model is bound, so it is refreshed on
            // 0x12 alone. With a null view model the listener stays null.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel::onClick
                        viewModelOnClickViewAndroidViewViewOnClickListener = (mViewModelOnClickViewAndroidViewViewOnClickListener == null) ? (mViewModelOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickViewAndroidViewViewOnClickListener;
                        viewModelOnClickViewAndroidViewViewOnClickListener.setValue(ViewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The whole row's visibility follows the low-battery flag.
            ViewBindingAdapter.setViewVisibility(this.mboundView0, visibleGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setContentDescription exists from API level 4. The same battery text serves as the
            // image's description and as the label.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(labelInCoreThreeDotZeroUtilsUtilsGetLabelLabelJavaLangString);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelInCoreThreeDotZeroUtilsUtilsGetLabelLabelJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The label's visibility follows the highlighted flag, which is observed through slot
            // 3.
            ViewBindingAdapter.setViewVisibility(this.mboundView2, enabledGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null listener here removes click handling from the image.
            this.mboundView1.setOnClickListener(viewModelOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel value;

        public OnClickListenerImpl setValue(com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this wrapper is attached, in the same 0x12 pass.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
