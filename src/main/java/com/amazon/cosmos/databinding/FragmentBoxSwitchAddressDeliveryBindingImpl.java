/*
 * Connects a layout with two buttons, an address list and two text views to a
 * BoxSwitchDeliveryViewModel, using the androidx data binding dirty-flag scheme. Setting the view
 * model, or a change reported by one of its observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Three observable slots are used: slot 0 holds the header text
 * field, slot 1 the body text field and slot 2 the view model itself. Taps on the buttons go
 * through numbered OnClickListener wrappers into _internalCallbackOnClick, which forwards them to
 * the current view model if one is set.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem;

public class FragmentBoxSwitchAddressDeliveryBindingImpl extends FragmentBoxSwitchAddressDeliveryBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds this layout's views only through their binding
     * tags. There are no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBoxSwitchAddressDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-entry array; indices 0 to 5 are then cast to
        // the base class's view fields in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBoxSwitchAddressDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        // The 3 is the count of observable slots (0 to 2) used by updateRegistration and
        // dispatched by onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.addressList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the data binding library can look the binding up
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass; the field initialiser's all-ones value is replaced here by
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is set nowhere else, and every mask in executeBindings
            // (0xf, 0xc, 0xd, 0xe) contains it, so this single bit refreshes every view and
            // attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones initial value, counts as work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 208 is the binding id of the view model variable
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel viewModel) {
        // Moves the slot 2 listener from the previous view model to this one, so whole-object
        // change notifications from the new one reach onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so replacing the view model re-reads every
            // value, including a new null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 and 1 are registered in
        // executeBindings for the header and body fields, and 2 in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty. An ObservableField's set()
        // reports its change that way; any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel ViewModel, int fieldId) {
        // Only whole-object notifications from the view model count here; notifications for
        // individual property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstContentGet = null;
        com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondContentGet = null;
        java.lang.String viewModelFirstButton = null;
        java.lang.String viewModelRightButton = null;
        BaseListItemAdapter<FullAddressSelectListItem> viewModelAddressAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondContent = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Button labels and the adapter are plain getters, read only when the view model is
            // replaced (0x4) or everything is invalidated (0x8). Example: a header change sets
            // 0x1, and 0x1 & 0xc is 0, so the buttons and list are left alone.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstButton
                    viewModelFirstButton = viewModel.getPositiveButtonLabel();
                    // read viewModel.rightButton
                    viewModelRightButton = viewModel.getNegativeButtonLabel();
                    // read viewModel.addressAdapter
                    viewModelAddressAdapter = viewModel.getAddressAdapter();
                }
            }
            // Mask 0xd is a header change (0x1), a new view model (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstContent
                    viewModelFirstContent = viewModel.getHeaderText();
                }
                // Re-registers slot 0 on whatever field is current. It runs even with a null
                // field, which drops the listener on the old one.
                updateRegistration(0, viewModelFirstContent);

                // A null field leaves the title text null, which clears the view.
                if (viewModelFirstContent != null) {
                    // read viewModel.firstContent.get()
                    viewModelFirstContentGet = viewModelFirstContent.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondContent
                    viewModelSecondContent = viewModel.getBodyText();
                }
                // Same as slot 0, for the body field, so later set() calls on it mark 0x2.
                updateRegistration(1, viewModelSecondContent);

                if (viewModelSecondContent != null) {
                    // read viewModel.secondContent.get()
                    viewModelSecondContentGet = viewModelSecondContent.get();
                }
            }
        }
        // Listeners are attached only when 0x8 is pending, which only invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
        // With a null view model all three values stay null, which clears both labels and detaches
        // the list adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, viewModelFirstButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelRightButton);
            this.addressList.setAdapter(viewModelAddressAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFirstContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondContentGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        // The flag is the id passed to each OnClickListener: 2 is attached to firstButton and 1 to
        // secondButton.
        switch(flag) {
            case 2: {
                // localize variables for thread safety
                com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap is ignored while no view model is set.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeliverySwitched();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeliveryKept();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstContent
        flag 1 (0x2L): viewModel.secondContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
