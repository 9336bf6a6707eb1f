/*
 * Binds one SetupConnectedDeviceViewModel to a fixed layout of seven views. It observes seven
 * fields of the view model, sets one bit in mDirtyFlags when any of them notifies, and on the next
 * executeBindings pass pushes only the affected values into the views. setViewModel sets the
 * view-model bit 0x80 and invalidateAll sets the full-rebind bit 0x100, and every update mask
 * includes both, so either one makes all groups re-read. Clicks on the three buttons go through
 * reusable listener holders to onHelpClicked, onNativeSetupClicked and onNextClicked, and a
 * swipe-to-refresh calls refreshDevices.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel;

/**
 * Implementing the generated OnRefreshListener.Listener lets the refresh callback built in the
 * constructor reach _internalCallbackOnRefresh on this binding.
 */
public class FragmentConnectedDeviceBindingImpl extends FragmentConnectedDeviceBinding implements com.amazon.cosmos.generated.callback.OnRefreshListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all seven views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * List view that receives the adapter held in viewModel.adapter.
     */
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.VerticalListView mboundView5;
    /**
     * Overlay whose hide state and subtitle come from viewModel.loading and viewModel.subtitle.
     */
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.OverlayView mboundView6;
    /**
     * Built once in the constructor with source id 1; it is the only refresh callback, so
     * _internalCallbackOnRefresh never looks at the id.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnHelpClickedAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first pass that has a non-null view model and is then
     * reused; later passes only swap its target view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnNextClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnNativeSetupClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns the seven bound views in an array, which the private
     * constructor unpacks by index.
     */
    public FragmentConnectedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index map: 0 root RelativeLayout, 1 secondaryButton, 2 primaryButton, 3 backButton, 4
        // refreshLayout, 5 list view, 6 overlay. The 7 given to super is the number of observable
        // slots (0 to 6), not the view count, although both are seven.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clearing each tag removes the binding markers mapBindings used to find the view;
        // setRootTag then records this binding on the root view.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[6];
        this.mboundView6.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.amazon.cosmos.generated.callback.OnRefreshListener(this, 1);
        // Runs only after every view field and mCallback1 are assigned, because the first bind it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value instead of ORing into it. Bit 0x100 alone
                // is enough, because every mask in executeBindings includes it. Bits: 0x1 hide,
                // 0x2 primary, 0x4 help, 0x8 adapter, 0x10 subtitle, 0x20 count, 0x40
                // refreshing, 0x80 view model, 0x100 full rebind.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any change waits. executeBindings zeroes the flags at the start of
        // its pass, so this becomes false as soon as a pass begins.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable this layout accepts. Any other id changes nothing and
        // returns false. A non-null object of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SetupConnectedDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetupConnectedDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every update mask, so a new view model, null included, makes
            // every group re-read its field, move its observer to the new object's field, and
            // reset the click listeners.
            mDirtyFlags |= 0x80L;
        }
        // ViewDataBinding is a BaseObservable, so code watching this binding also learns that its
        // viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and this order must match it: 0
        // hide, 1 primary, 2 help, 3 adapter, 4 subtitle, 5 count, 6 refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPrimary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // This binding registers only slots 0 to 6, so any other id reports no change.
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the id that notifyChange on an
     * ObservableBoolean, ObservableField or ObservableInt sends, and sets its own bit. Returning
     * true makes ViewDataBinding schedule a rebind, and any other id is ignored.
     */
    private boolean onChangeViewModelHide(androidx.databinding.ObservableBoolean ViewModelHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.statusText; bit 0x2 updates primaryButton's text and nothing else.
     */
    private boolean onChangeViewModelPrimary(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.helpVisible; bit 0x4 only re-runs backButton's visibility.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem>> ViewModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.titleResId; bit 0x20 re-sets secondaryButton's text from that int.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.fetching; bit 0x40 only updates the refresh spinner.
     */
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a field that changes during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the view updates below apply when the view
        // model or one of its fields is null.
        boolean viewModelHideGet = false;
        java.lang.String viewModelPrimaryGet = null;
        androidx.databinding.ObservableBoolean viewModelHide = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimary = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem>> viewModelAdapter = null;
        boolean viewModelIsFromOOBEGet = false;
        java.lang.String viewModelSubtitleGet = null;
        com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel viewModel = mViewModel;
        int viewModelCountGet = 0;
        boolean viewModelRefreshingGet = false;
        com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.ui.oobe.accountLink.viewModel.DeviceInfoListItem> viewModelAdapterGet = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        boolean viewModelHideNot = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        OnClickListenerImpl viewModelOnHelpClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnNativeSetupClickedAndroidViewViewOnClickListener = null;

        // 0x1ff is the union of all nine bits, and each inner mask is one field bit plus 0x80 and
        // 0x100. Example: with only 0x2 dirty after statusText changes, 0x182 matches but 0x181,
        // 0x184 and the rest do not, so only primaryButton's text is re-read and set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // This group reads viewModel.loading into the viewModelHide locals. The
                    // overlay gets the negation below, so loading true gives setShouldHide(false)
                    // and loading false gives setShouldHide(true).
                    if (viewModel != null) {
                        // read viewModel.hide
                        viewModelHide = viewModel.loading;
                    }
                    // updateRegistration moves slot 0's observer to the current field, or drops it
                    // when the field is null, so an old view model's field no longer marks this
                    // binding.
                    updateRegistration(0, viewModelHide);


                    if (viewModelHide != null) {
                        // read viewModel.hide.get()
                        viewModelHideGet = viewModelHide.get();
                    }
                    // read !viewModel.hide.get()
                    viewModelHideNot = !viewModelHideGet;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // statusText becomes primaryButton's text; with no view model or an empty
                    // field the text is set to null.
                    if (viewModel != null) {
                        // read viewModel.primary
                        viewModelPrimary = viewModel.statusText;
                    }
                    updateRegistration(1, viewModelPrimary);


                    if (viewModelPrimary != null) {
                        // read viewModel.primary.get()
                        viewModelPrimaryGet = viewModelPrimary.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // helpVisible is read here and later drives backButton's visibility.
                    if (viewModel != null) {
                        // read viewModel.helpVisible
                        viewModelLoading = viewModel.helpVisible;
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.helpVisible.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // Listeners and isSpecialDevice are not observed, so this block runs only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null view model the block is skipped. All three listeners stay null
                    // and isSpecialDevice stays false, so the buttons lose their click handlers
                    // and primaryButton's visibility gets false.
                    if (viewModel != null) {
                        if (mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue points the holder at the current view model and returns the
                        // holder, since the view model is non-null here. The isSpecialDevice()
                        // call after it has no observer, so its result changes only on the next
                        // 0x80 or 0x100 pass.
                        viewModelOnHelpClickedAndroidViewViewOnClickListener = mViewModelOnHelpClickedAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.isFromOOBE
                        viewModelIsFromOOBEGet = viewModel.isSpecialDevice();
                        if (mViewModelOnNextClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnNextClickedAndroidViewViewOnClickListener = mViewModelOnNextClickedAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelOnNativeSetupClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnNativeSetupClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnNativeSetupClickedAndroidViewViewOnClickListener = mViewModelOnNativeSetupClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // A different adapter object stored in the same field notifies through slot 3
                    // and is handed to the list again.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    updateRegistration(3, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // titleResId is passed to Button.setText(int), which treats it as a resource
                    // id rather than as text.
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.titleResId;
                    }
                    updateRegistration(5, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.fetching;
                    }
                    updateRegistration(6, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }

        // mCallback1 never changes, so the refresh listener is attached only on full rebinds and
        // not when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.refreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.backButton, viewModelLoadingGet);
        }
        // Pairings: backButton calls onHelpClicked, primaryButton calls onNativeSetupClicked and
        // is shown according to isSpecialDevice, and secondaryButton calls onNextClicked.
        if ((dirtyFlags & 0x180L) != 0) {

            this.backButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
            this.primaryButton.setOnClickListener(viewModelOnNativeSetupClickedAndroidViewViewOnClickListener);
            ViewBindingAdapter.setViewVisibility(this.primaryButton, viewModelIsFromOOBEGet);
            this.secondaryButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null adapter is passed through as-is when there is no view model or the field
            // holds null.
            this.mboundView5.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setShouldHide(viewModelHideNot);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // setSubtitle receives null when there is no view model or the subtitle field is
            // empty.
            OverlayViewBindingAdapter.setSubtitle(this.mboundView6, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.secondaryButton.setText(viewModelCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The spinner follows fetching. This runs only when that field notifies, a new view
            // model is set, or a full rebind happens.
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // mViewModel is read at swipe time, so whichever view model is current gets
        // refreshDevices; with none set, the swipe does nothing.
        com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshDevices();
        }
    }
    /**
     * setValue returns null for a null view model, so a view is never handed a holder without a
     * target. In this binding setValue is only called with a non-null view model, so value is set
     * whenever onClick can run.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetupConnectedDeviceViewModel value;
        public OnClickListenerImpl setValue(SetupConnectedDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHelpClicked(view); 
        }
    }
    /**
     * Same reuse pattern, forwarding clicks to onNextClicked with the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SetupConnectedDeviceViewModel value;
        public OnClickListenerImpl1 setValue(SetupConnectedDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNextClicked(view); 
        }
    }
    /**
     * Same reuse pattern, forwarding clicks to onNativeSetupClicked with the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SetupConnectedDeviceViewModel value;
        public OnClickListenerImpl2 setValue(SetupConnectedDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNativeSetupClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
