/*
 * Keeps the connected-device selection screen's views in step with a
 * ConnectedDeviceSelectionViewModel and sends taps and pull-to-refresh back to it. Setting the
 * view model, or a change in any of its twelve registered observables, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock.
 * It then re-reads only the observables whose bits are set, re-registers on them and pushes their
 * values into the views. The included unlink-account row has its own binding, which this one
 * invalidates, feeds and executes along with itself. Button and refresh events arrive through
 * numbered callback objects, and these call the view model only when one is set.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel;

/**
 * Implements both callback Listener interfaces so the four callback objects built in the
 * constructor can call back into this instance, each carrying its own numeric id.
 */
public class FragmentConnectedDeviceSelectionBindingImpl extends FragmentConnectedDeviceSelectionBinding implements com.amazon.cosmos.generated.callback.OnRefreshListener.Listener, com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all. Slot 5, the FrameLayout later exposed as frameLayout, holds
        // an include of item_unlink_vendor_account, and that include's binding lands in slot 9.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"item_unlink_vendor_account"},
            new int[] {9},
            new int[] {com.amazon.cosmos.R.layout.item_unlink_vendor_account});
        sViewsWithIds = new SparseIntArray();
        // Maps the unlink_content id to slot 10, which the constructor passes to the superclass as
        // the Barrier.
        sViewsWithIds.put(com.amazon.cosmos.R.id.unlink_content, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included unlink row rather than a plain view, so invalidation, pending
     * checks, lifecycle owner and execution are forwarded to it by hand in the methods below.
     */
    @NonNull
    private final com.amazon.cosmos.databinding.ItemUnlinkVendorAccountBinding mboundView9;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.VerticalListView deviceList;
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.OverlayView overlayView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Refresh listener with id 4; it reaches _internalCallbackOnRefresh, which does not use the
     * id, rather than the click-id switch.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback4;

    public FragmentConnectedDeviceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 11-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks the views out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, matching onFieldChange cases 0 to 11 and
        // the registration ids used in executeBindings. The superclass gets slots 10, 4, 3, 1, 2
        // and 5 in its parameter order.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.amazon.cosmos.databinding.ItemUnlinkVendorAccountBinding) bindings[9];
        // Registers the included binding as a child of this one before any rebind can run.
        setContainedBinding(this.mboundView9);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.refreshLayout.setTag(null);
        this.deviceList = (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[7];
        this.deviceList.setTag(null);
        this.overlayView = (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[8];
        this.overlayView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // Click ids: 1 is attached to firstButton, 2 to secondButton and 3 to closeButton in
        // executeBindings. _internalCallbackOnClick maps them to requestNativeSetup, onContinue
        // and onHelpClicked in that order.
        mCallback3 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.amazon.cosmos.generated.callback.OnRefreshListener(this, 4);
        // Marks everything dirty so the first executeBindings reads every property and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is flag 13. Every per-property mask in executeBindings (0x3001 through
                // 0x3800) includes it, so this one bit re-reads all twelve observables, and the
                // test for 0x2000 alone also re-attaches the click and refresh listeners.
                // Assigning rather than OR-ing replaces any pending bits.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own dirty state, which these flags do not cover, so it is
        // invalidated separately.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when no own flag is set; the included binding may still have work of its
        // own.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves state
        // untouched. A non-null value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ConnectedDeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConnectedDeviceSelectionViewModel ViewModel) {
        // The view model object itself is not registered for changes; only replacing it through
        // this setter sets flag 12 (0x1000). Like 0x2000, that bit is in every property mask, so
        // all twelve observables are re-read and re-registered against the new model, but the
        // listeners are not re-attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included row binds under the same lifecycle owner as this binding.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case must
        // stay in step with that id and its cast type. Returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFooter((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHelpVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasDevices((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowUnlink((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelHasDescription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUnlinkItem((androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem>) object, fieldId);
            case 10 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFooter(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelFooter, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0 dirty; a change reported under a
        // specific field id returns false and triggers nothing. The handlers below follow the same
        // pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOverlay(androidx.databinding.ObservableBoolean ViewModelShowOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 feeds only the overlay's shouldHide setting.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpVisible(androidx.databinding.ObservableBoolean ViewModelHelpVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 feeds closeButton visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDevices(androidx.databinding.ObservableBoolean ViewModelHasDevices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 feeds titleText visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 4 feeds firstButton's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem>> ViewModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 5 swaps the deviceList adapter.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 6 feeds the overlay subtitle.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnlink(androidx.databinding.ObservableBoolean ViewModelShowUnlink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 7 feeds frameLayout visibility, which holds the unlink row.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDescription(androidx.databinding.ObservableBoolean ViewModelHasDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 8 feeds firstButton visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlinkItem(androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem> ViewModelUnlinkItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 9 feeds the item of the included unlink row.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 10 feeds the refreshLayout spinner state.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 11 feeds secondButton's text resource.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, so with no view model, or with a null observable,
        // the views are bound to these defaults.
        android.text.SpannableString viewModelFooterGet = null;
        boolean notViewModelShowOverlayGet = false;
        boolean viewModelHelpVisibleGet = false;
        ConnectedDeviceSelectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelFooter = null;
        androidx.databinding.ObservableBoolean viewModelShowOverlay = null;
        boolean viewModelShowOverlayGet = false;
        java.lang.String javaLangStringViewModelDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelHelpVisible = null;
        com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem> viewModelAdapterGet = null;
        androidx.databinding.ObservableBoolean viewModelHasDevices = null;
        int viewModelTitleResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        boolean viewModelHasDevicesGet = false;
        boolean viewModelShowUnlinkGet = false;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem>> viewModelAdapter = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelShowUnlink = null;
        androidx.databinding.ObservableBoolean viewModelHasDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem> viewModelUnlinkItem = null;
        com.amazon.cosmos.ui.common.views.listitems.UnlinkVendorAccountListItem viewModelUnlinkItemGet = null;
        boolean viewModelHasDescriptionGet = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        androidx.databinding.ObservableInt viewModelTitleResId = null;
        boolean viewModelRefreshingGet = false;

        // 0x3fff covers flags 0 to 13. Each inner mask is its own property bit plus 0x3000, where
        // 0x1000 means the model was replaced and 0x2000 means full invalidation. Example: if only
        // 0x400 is set after onChangeViewModelRefreshing, only the 0x3400 block runs here and only
        // setRefreshing runs below.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooter = viewModel.getFooter();
                    }
                    // Called even when viewModelFooter is null, so an earlier observable under id
                    // 0 is unregistered when the model or its field goes away; the id must match
                    // case 0 of onFieldChange.
                    updateRegistration(0, viewModelFooter);


                    if (viewModelFooter != null) {
                        // read viewModel.footer.get()
                        viewModelFooterGet = viewModelFooter.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    // The showOverlay property is read through getLoading().
                    if (viewModel != null) {
                        // read viewModel.showOverlay
                        viewModelShowOverlay = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelShowOverlay);


                    // When the observable is null the get is skipped and the value stays false, so
                    // its negation becomes true.
                    if (viewModelShowOverlay != null) {
                        // read viewModel.showOverlay.get()
                        viewModelShowOverlayGet = viewModelShowOverlay.get();
                    }


                    // read !(viewModel.showOverlay.get())
                    notViewModelShowOverlayGet = !(viewModelShowOverlayGet);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpVisible
                        viewModelHelpVisible = viewModel.getHelpVisible();
                    }
                    updateRegistration(2, viewModelHelpVisible);


                    if (viewModelHelpVisible != null) {
                        // read viewModel.helpVisible.get()
                        viewModelHelpVisibleGet = viewModelHelpVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDevices
                        viewModelHasDevices = viewModel.getHasDevices();
                    }
                    updateRegistration(3, viewModelHasDevices);


                    if (viewModelHasDevices != null) {
                        // read viewModel.hasDevices.get()
                        viewModelHasDevicesGet = viewModelHasDevices.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        javaLangStringViewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateRegistration(5, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showUnlink
                        viewModelShowUnlink = viewModel.getShowUnlink();
                    }
                    updateRegistration(7, viewModelShowUnlink);


                    if (viewModelShowUnlink != null) {
                        // read viewModel.showUnlink.get()
                        viewModelShowUnlinkGet = viewModelShowUnlink.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDescription
                        viewModelHasDescription = viewModel.getHasDescription();
                    }
                    updateRegistration(8, viewModelHasDescription);


                    if (viewModelHasDescription != null) {
                        // read viewModel.hasDescription.get()
                        viewModelHasDescriptionGet = viewModelHasDescription.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlinkItem
                        viewModelUnlinkItem = viewModel.getUnlinkItem();
                    }
                    updateRegistration(9, viewModelUnlinkItem);


                    if (viewModelUnlinkItem != null) {
                        // read viewModel.unlinkItem.get()
                        viewModelUnlinkItemGet = viewModelUnlinkItem.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(10, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.getTitleResId();
                    }
                    updateRegistration(11, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.get()
                        viewModelTitleResIdGet = viewModelTitleResId.get();
                    }
            }
        }
        // The footer text is shown in titleText, whose visibility follows hasDevices instead.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFooterGet);
        }
        // Runs only on flag 13, that is from invalidateAll. Replacing the view model keeps the
        // same listeners, which is enough because the callbacks read mViewModel at event time.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.amazon.cosmos.databinding.TextViewBindingAdapter.setLinkMovement(this.titleText, true);
            this.closeButton.setOnClickListener(mCallback3);
            this.refreshLayout.setOnRefreshListener(mCallback4);
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.titleText, viewModelHasDevicesGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.closeButton, viewModelHelpVisibleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Pushes the current item, possibly null, into the included row before it is executed
            // at the end.
            this.mboundView9.setItem(viewModelUnlinkItemGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.deviceList.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Example: if getLoading() holds true, notViewModelShowOverlayGet is false, so the
            // overlay is told not to hide.
            this.overlayView.setShouldHide(notViewModelShowOverlayGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The overlay subtitle comes from title, while secondButton's label comes from
            // titleResId.
            com.amazon.cosmos.databinding.OverlayViewBindingAdapter.setSubtitle(this.overlayView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, javaLangStringViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.firstButton, viewModelHasDescriptionGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Uses the int overload of setText, so the value is taken as a string resource id.
            this.secondButton.setText(viewModelTitleResIdGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.frameLayout, viewModelShowUnlinkGet);
        }
        // Runs the included row's pending bindings after its item has been set in this pass.
        executeBindingsOn(mboundView9);
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ConnectedDeviceSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call; with no model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestNativeSetup();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        ConnectedDeviceSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The spinner is not stopped here; it follows the refreshing observable through flag
            // 10.
            viewModel.onRefresh();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ConnectedDeviceSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContinue();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ConnectedDeviceSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHelpClicked();
        }
    }
    // callback mapping
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with in the constructor; an id not
        // listed falls through and is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.footer
        flag 1 (0x2L): viewModel.showOverlay
        flag 2 (0x4L): viewModel.helpVisible
        flag 3 (0x8L): viewModel.hasDevices
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.adapter
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.showUnlink
        flag 8 (0x100L): viewModel.hasDescription
        flag 9 (0x200L): viewModel.unlinkItem
        flag 10 (0x400L): viewModel.refreshing
        flag 11 (0x800L): viewModel.titleResId
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
