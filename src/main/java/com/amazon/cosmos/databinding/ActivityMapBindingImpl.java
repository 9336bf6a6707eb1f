/*
 * Binds a MapActivityViewModel to the map screen. It sets a title, a status line and an error
 * message shown in two text views. A loading flag switches the header and footer containers, a
 * retry click is forwarded, and a nested loading model goes to the included loading layout. Each
 * observable has a local id n and dirty bit 1 << n; the view model is id 7 (bit 128) and a full
 * invalidation is bit 256. Callbacks and setViewModel only set bits, and executeBindings clears
 * them under the lock, applies what they select, then flushes the include.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel;
import com.amazon.cosmos.ui.main.viewModels.MapActivityViewModel;

public class ActivityMapBindingImpl extends ActivityMapBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 title, 2 detail, 4 loadingViewModel field, 8 errorMessage, 16 loading
     * binding, 32 inner loading model, 64 loading, 128 view model, 256 full invalidate.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout at slot 0, held only to clear its tag.
     */
    private final RelativeLayout mboundView0;
    /**
     * Text view at slot 6 that shows the same errorMessage text as headerText.
     */
    private final TextView mboundView6;
    /**
     * Cached retry click listener, pointed at each new view model.
     */
    private OnClickListenerImpl mViewModelOnActionClickedAndroidViewViewOnClickListener;
    public ActivityMapBindingImpl(DataBindingComponent component, View root) {
        // Ten slots: 8 is the include, 9 is image_container, and the rest are tagged views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMapBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Eight local fields match ids 0 to 7 in onFieldChange. Slots: 2 headerText, 1
        // headerContainer, 3 titleText, 9 mapContainer, 8 loadingBinding, 4 retryButton, 7
        // statusText, 5 footerContainer.
        super(component, root, 8, (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3],
                (FrameLayout) bindings[9], (ViewLoadingVehicleLocationBinding) bindings[8], (TextView) bindings[4],
                (TextView) bindings[7], (LinearLayout) bindings[5]);
        headerText.setTag(null);
        headerContainer.setTag(null);
        titleText.setTag(null);
        // Makes the include's rebind requests go through this binding.
        setContainedBinding(loadingBinding);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        retryButton.setTag(null);
        statusText.setTag(null);
        footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local id 4, bit 16. No mask in executeBindings tests this bit, so it only leaves a pending
     * pass that flushes the include.
     */
    private boolean onLoadingBindingChanged(ViewLoadingVehicleLocationBinding loadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 0 holds viewModel.title, shown in titleText; sets bit 1.
     */
    private boolean onSubtitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 1 holds viewModel.detail, shown in statusText; sets bit 2.
     */
    private boolean onStatusChanged(ObservableField<String> status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 5 is the VehicleLoadingViewModel held by loadingViewModel. Changes inside it set
     * bit 32, so it is handed to the include again.
     */
    private boolean onLoadingStateChanged(VehicleLoadingViewModel loadingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 32;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 7, the view model itself. Bit 128 is in every mask, so every value is re-read.
     */
    private boolean onViewModelChanged(MapActivityViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 128;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 3 holds viewModel.errorMessage; sets bit 8.
     */
    private boolean onHeaderTextChanged(ObservableField<String> headerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 6 holds viewModel.loading; sets bit 64.
     */
    private boolean onVisibilityChanged(ObservableBoolean visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 64;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 2 is the loadingViewModel field. Replacing its value sets bit 4.
     */
    private boolean onLoadingModelChanged(ObservableField<VehicleLoadingViewModel> loadingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset in one locked step, so a notification during the pass sets a fresh
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MapActivityViewModel viewModel = this.mViewModel;
        String headerValue = null;
        VehicleLoadingViewModel loadingModel = null;
        OnClickListenerImpl actionClickListener = null;
        // Defaults when the view model or a field is null: no text, no listener, visible false and
        // hidden true.
        boolean visible = false;
        boolean hidden = false;
        String titleValue = null;
        String statusValue = null;

        // 495 is every bit except 16. Each inner mask is 384 (view model plus invalidate) plus one
        // field bit: 385 title, 386 detail, 392 errorMessage, 448 loading. 420 adds both 4 and 32.
        // Example: the loading flag flips and gives 64; 64 & 448 is 64, and every other mask gives
        // 0, so only the two containers change.
        if ((dirtyFlags & 495) != 0) {
            if ((dirtyFlags & 385) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    title = viewModel.title;
                }

                this.updateRegistration(0, title);
                if (title != null) {
                    titleValue = title.get();
                }
            }

            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> status = null;
                if (viewModel != null) {
                    status = viewModel.detail;
                }

                this.updateRegistration(1, status);
                if (status != null) {
                    statusValue = status.get();
                }
            }

            if ((dirtyFlags & 420) != 0) {
                ObservableField<VehicleLoadingViewModel> loadingModelField = null;

                if (viewModel != null) {
                    loadingModelField = viewModel.loadingViewModel;
                }

                this.updateRegistration(2, loadingModelField);
                if (loadingModelField != null) {
                    loadingModel = loadingModelField.get();
                }

                // Also observes the inner model, moving the observer whenever the field's value
                // changes. A null field or value drops the id 5 registration.
                this.updateRegistration(5, loadingModel);
            }

            if ((dirtyFlags & 392) != 0) {
                ObservableField<String> header = null;
                if (viewModel != null) {
                    header = viewModel.errorMessage;
                }
                this.updateRegistration(3, header);
                if (header != null) {
                    headerValue = header.get();
                }
            }

            if ((dirtyFlags & 448) != 0) {
                ObservableBoolean visibility = null;
                if (viewModel != null) {
                    visibility = viewModel.loading;
                }
                this.updateRegistration(6, visibility);
                if (visibility != null) {
                    visible = visibility.get();
                }
                // The footer gets the opposite flag to the header.
                hidden = !visible;
            }

            // Without a view model the listener stays null, and the retry button's listener is
            // cleared.
            if ((dirtyFlags & 384) != 0 && viewModel != null) {
                if (this.mViewModelOnActionClickedAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnActionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewModelOnActionClickedAndroidViewViewOnClickListener.bindViewModel(viewModel);
                } else {
                    this.mViewModelOnActionClickedAndroidViewViewOnClickListener.bindViewModel(viewModel);
                }
                actionClickListener = this.mViewModelOnActionClickedAndroidViewViewOnClickListener;
            }
        }

        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerValue);
            // Both text views receive the same errorMessage value.
            TextViewBindingAdapter.setText(this.mboundView6, headerValue);
        }

        if ((dirtyFlags & 448) != 0) {
            // Takes booleans, not View visibility constants.
            ViewBindingAdapter.setViewVisibility(this.headerContainer, visible);
            ViewBindingAdapter.setViewVisibility(this.footerContainer, hidden);
        }

        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }

        if ((dirtyFlags & 420) != 0) {
            // May pass null. The include's pending work is run by executeBindingsOn below.
            this.loadingBinding.setViewModel(loadingModel);
        }

        if ((dirtyFlags & 384) != 0) {
            this.retryButton.setOnClickListener(actionClickListener);
        }

        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }

        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending if this binding or the included loading binding has work left.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, because 256 is in every mask.
            this.mDirtyFlags = 256;
        }

        // The include is invalidated too, so its own views are re-bound.
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration. The cast must match the object
        // registered under that id.
        switch(localFieldId) {
            case 0: {
                return this.onSubtitleChanged(((ObservableField)object), fieldId);
            }
            case 1: {
                return this.onStatusChanged(((ObservableField)object), fieldId);
            }
            case 2: {
                return this.onLoadingModelChanged(((ObservableField)object), fieldId);
            }
            case 3: {
                return this.onHeaderTextChanged(((ObservableField)object), fieldId);
            }
            case 4: {
                return this.onLoadingBindingChanged(((ViewLoadingVehicleLocationBinding)object), fieldId);
            }
            case 5: {
                return this.onLoadingStateChanged(((VehicleLoadingViewModel)object), fieldId);
            }
            case 6: {
                return this.onVisibilityChanged(((ObservableBoolean)object), fieldId);
            }
            case 7: {
                return this.onViewModelChanged(((MapActivityViewModel)object), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(MapActivityViewModel viewModel) {
        // Moves the id 7 observer to the new model, so its notifications reach onViewModelChanged.
        updateRegistration(7, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 128;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel(((MapActivityViewModel)variable));
            return true;
        }

        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root at slot 0 holds the view_loading_vehicle_location include in slot 8.
        sIncludes.setIncludes(0, new String[] {"view_loading_vehicle_location"}, new int[] {8}, new int[] {R.layout.view_loading_vehicle_location});
        sViewsWithIds = new SparseIntArray();
        // image_container is looked up by id into slot 9, which becomes mapContainer.
        sViewsWithIds.put(R.id.image_container, 9);
    }
    /**
     * Forwards a retry button click, with the clicked view, to the bound view model's
     * onActionClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MapActivityViewModel mValue;
        public OnClickListenerImpl() {
            super();
        }

        @Override
        public void onClick(View view) {
            this.mValue.onActionClicked(view);
        }

        public OnClickListenerImpl bindViewModel(MapActivityViewModel value) {
            this.mValue = value;
            // Returns null for a null model; the model is stored either way.
            return value == null ? null : this;
        }
    }
}
