/*
 * Connects the change-address confirmation layout to a
 * ChangeAddressConfirmationFragment.ViewModel. The constructor maps the layout's views into
 * fields, marks the binding dirty and requests a rebind. executeBindings later copies two list
 * adapters and a visibility flag from the view model onto the views. Pending work is kept as bits
 * in mDirtyFlags: setViewModel and invalidateAll set them, and executeBindings reads and clears
 * them under the object lock. Both buttons send clicks by callback id to _internalCallbackOnClick,
 * which forwards them to the current view model. No view-model property is observed, so the views
 * refresh only when a view model is set or all bindings are invalidated.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentChangeAddressConfirmationBindingImpl extends FragmentChangeAddressConfirmationBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id: headerSubTitle lands in slot 6 and
     * headerSubTitle1 in slot 7 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerSubTitle, 6);
        sViewsWithIds.put(R.id.headerSubTitle1, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.VerticalListView mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentChangeAddressConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an 8-slot array; slots 0 to 5 hold the views this class
        // binds and slots 6 and 7 hold the views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAddressConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable, so onFieldChange
        // never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.confirmButton.setTag(null);
        this.addressList.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback30 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // These ids are what _internalCallbackOnClick switches on: 1 (confirmButton) reaches
        // onConfirmClicked and 2 (mboundView5) reaches onCancelClicked.
        this.mCallback31 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        // This comes last so that every view field and listener is assigned before the first
        // rebind is scheduled.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs bit 0x2, dropping any pending 0x1; that is harmless because 0x2
     * alone passes the 0x3 mask, so a forced rebind both reattaches the listeners and re-reads
     * every view-model value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.viewModel is accepted, and any other id returns false without changing anything; a
     * non-null object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then gives both lists a null adapter and passes false for
     * the title visibility.
     */
    public void setViewModel(@Nullable com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a bit that another thread
            // sets after this point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem> viewModelNewAddressBaseListItem = null;
        com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment.ViewModel viewModel = mViewModel;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem> viewModelCurrentAddressBaseListItem = null;
        boolean viewModelHasCurrentAddressGet = false;

        // Either a new view model (0x1) or a full invalidation (0x2) re-reads all three values;
        // with no view model they stay null and false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newAddressBaseListItem
                    viewModelNewAddressBaseListItem = viewModel.getNewAddressBaseListItem();
                    // read viewModel.currentAddressBaseListItem
                    viewModelCurrentAddressBaseListItem = viewModel.getCurrentAddressBaseListItem();
                    // read viewModel.hasCurrentAddress
                    viewModelHasCurrentAddressGet = viewModel.getHasCurrentAddress();
                }
        }
        // Listeners are attached only on full invalidation; after setViewModel the flags are 0x1,
        // and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // addressList receives the current-address adapter, mboundView3 the new-address
            // adapter, and titleText's visibility follows hasCurrentAddress.
            this.addressList.setAdapter(viewModelCurrentAddressBaseListItem);
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.titleText, viewModelHasCurrentAddressGet);
            this.mboundView3.setAdapter(viewModelNewAddressBaseListItem);
        }
    }
    /**
     * mViewModel is read at click time, so a click goes to whichever view model is current and is
     * dropped while none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment.ViewModel viewModel = null;



        // Any id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {

                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 2: {

                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
