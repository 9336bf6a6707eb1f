/*
 * Binds the device-discovery screen to an OOBEScanDevicesViewModel. While camerasAdapter holds no
 * adapter, the overlay view is shown and the content layout hidden; once an adapter is set they
 * swap and the adapter goes into deviceList. The overlay field's current OverlayEvent is passed to
 * OverlayViewBindingAdapter.dispatchEvent. Three things are observed: camerasAdapter (slot 0),
 * overlay (slot 1) and the view model itself (slot 2). The view model's adapter and overlayEvent
 * notifications map onto the same dirty bits as the fields: 0x1 adapter, 0x2 overlay, 0x4 view
 * model and 0x8 full invalidation.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel;

public class FragmentOobeDeviceDiscoveryBindingImpl extends FragmentOobeDeviceDiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // titleText and progressBar are found by id at slots 5 and 6; slots 1 to 4 come from
        // binding tags.
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.OverlayView overlayView;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentOobeDeviceDiscoveryBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOobeDeviceDiscoveryBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // A local field count of 3 reserves registration slots 0 to 2, used by executeBindings and
        // setViewModel.
        super(bindingComponent, root, 3,
            (android.widget.TextView) bindings[5],
            (android.widget.ProgressBar) bindings[6],
            (android.widget.RelativeLayout) bindings[2],
            (android.widget.TextView) bindings[3],
            (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[4]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[1];
        this.overlayView.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyText.setTag(null);
        this.deviceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OOBEScanDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OOBEScanDevicesViewModel ViewModel) {
        // Unlike its fields, the view model itself is registered here, at slot 2, so its own
        // property notifications reach onViewModelChanged; passing null removes the registration.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots: 0 for camerasAdapter, 1 for overlay,
        // 2 for the view model.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter>) object, fieldId);
            case 1 :
                return onEventChanged((androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent>) object, fieldId);
            case 2 :
                return onViewModelChanged((OOBEScanDevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter> AdapterChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEventChanged(androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent> EventChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(OOBEScanDevicesViewModel ViewModel, int fieldId) {
        // A view model notification refreshes only what it names: BR._all marks the whole view
        // model (0x4), BR.adapter only the adapter part (0x1) and BR.overlayEvent only the overlay
        // part (0x2). Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.overlayEvent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter> adapterAdapter = null;
        OOBEScanDevicesViewModel viewModel = this.viewModel;
        com.amazon.cosmos.events.OverlayEvent eventEvent = null;
        com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter adapterAdapterGet = null;
        java.lang.CharSequence emptyTextAndroidStringOobeCameraDiscoveryCamerasEmpty = null;
        int adapterGetNullViewVISIBLEViewGONE = 0;
        int adapterGetNullViewGONEViewVISIBLE = 0;

        // Mask 0xf matches any bit; the inner masks choose which values to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd rereads the adapter on an adapter change, a new view model or a full
            // invalidation, but not on an overlay change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.camerasAdapter
                adapterAdapter = ((viewModel != null) ? viewModel.camerasAdapter : null);
                // Moves slot 0 to the current camerasAdapter field, or clears it when there is
                // none, so only the bound view model's field triggers rebinds.
                updateRegistration(0, adapterAdapter);
                    // read viewModel.camerasAdapter.get()
                adapterAdapterGet = ((adapterAdapter != null) ? adapterAdapter.get() : null);


                    // the list is shown once an adapter is set
                adapterGetNullViewVISIBLEViewGONE = ((adapterAdapterGet) != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // the overlay is shown while there is no adapter
                adapterGetNullViewGONEViewVISIBLE = ((adapterAdapterGet) == (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                if((dirtyFlags & 0xdL) != 0) {
                        if(adapterAdapterGet != null) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0xdL) != 0) {
                        if(adapterAdapterGet == null) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
            }
            // Mask 0xe rereads the overlay event. For example, an overlay.set call alone gives
            // 0x2, which passes 0xe but fails 0xd, so the list and the visibilities are untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.overlay
                ObservableField<OverlayEvent> viewModelOverlay = ((viewModel != null) ? viewModel.overlay : null);
                updateRegistration(1, viewModelOverlay);
                    // read viewModel.overlay.get()
                eventEvent = ((viewModelOverlay != null) ? viewModelOverlay.get() : null);
            }
        }
        // Visibility example: with camerasAdapter holding null, overlayView gets VISIBLE and
        // contentLayout GONE. After an adapter is set, the field notifies, the flags become 0x1,
        // this branch reruns and the two visibilities swap.
        if ((dirtyFlags & 0xdL) != 0) {

            this.overlayView.setVisibility(adapterGetNullViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(adapterGetNullViewVISIBLEViewGONE);
            this.deviceList.setAdapter(adapterAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Also called with null when there is no view model, no overlay field, or no event in
            // it.
            com.amazon.cosmos.databinding.OverlayViewBindingAdapter.dispatchEvent(this.overlayView, eventEvent);
        }
        // Bit 0x8 comes only from invalidateAll, so the empty-state text is formatted and set once
        // per full invalidation, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                emptyTextAndroidStringOobeCameraDiscoveryCamerasEmpty = com.amazon.cosmos.utils.ResourceHelper.getFormattedString(R.string.fragment_oobe_device_discovery_empty_text_android_string_oob, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextAndroidStringOobeCameraDiscoveryCamerasEmpty);
        }
    }
}
