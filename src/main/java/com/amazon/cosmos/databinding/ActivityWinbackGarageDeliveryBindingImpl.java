/*
 * Binds a WinbackGarageDeliveryViewModel to a layout. The label shows the model's delivery bullet
 * text, the overlay is hidden while the model's loading flag is false, and a button click calls
 * enableDelivery. Setting the model or toggling loading sets bits in mDirtyFlags. executeBindings
 * then re-subscribes to the current loading ObservableBoolean and updates only the views those
 * bits affect. The click listener is built once and attached only on a full bind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel;

public class ActivityWinbackGarageDeliveryBindingImpl extends ActivityWinbackGarageDeliveryBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids without bindings, mapped to their binding index
    static {
        // The toolbar and the detail text have ids but no expressions; they take slots 4 and 5 of
        // a six-slot array, after the root (0), the label (1), the button (2) and the overlay (3).
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_detail, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public ActivityWinbackGarageDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWinbackGarageDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the model's loading flag.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.button.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayView.setTag(null);
        // mCallback1 is built next with source id 1 and routes clicks to _internalCallbackOnClick;
        // it has to exist before the bind that attaches it to the button.
        setRootTag(root);
        // listeners
        mCallback1 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-bind bit; only it attaches the click listener, and it lies inside
            // 0x6 and 0x7, so the label and overlay refresh too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WinbackGarageDeliveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WinbackGarageDeliveryViewModel ViewModel) {
        // The model itself is not observed; only replacing it (0x2) or a change to loading
        // triggers a rebind, so the bullet text is re-read only then.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the loading flag; ObservableBoolean.set reports BR._all, which marks
                // bit 0x1.
                return onShouldHideChanged((ObservableBoolean) object
                        , fieldId);
        }
        return false;
    }

    private boolean onShouldHideChanged(ObservableBoolean ShouldHide
            , int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        boolean shouldHide = false;
        java.lang.CharSequence deliveryBulletsText = null;
        com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean loading = null;

        // 0x7 covers loading, the model and a full bind; for example, a loading change alone gives
        // 0x1, so loading is re-read and the overlay updated, but the label is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            // The bullet text is read only for 0x6 (new model or full bind) and stays null when
            // there is no model.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel.getDeliveryBulletsText()
                deliveryBulletsText = viewModel.getDeliveryBulletsText();
            }
            // Loading is read on every pass through this block, so the slot-0 listener follows the
            // current model's flag; with no model the listener is dropped.
            if (viewModel != null) {
                // read viewModel.getLoading()
                loading = viewModel.getLoading();
            }
            updateRegistration(0, loading);


            // Until the step below inverts it, shouldHide holds the loading value; then loading
            // true gives false (overlay shown), while loading false or a null flag gives true.
            if (loading != null) {
                // read viewModel.getLoading().get()
                shouldHide = loading.get();
            }


            // read !viewModel.getLoading().get()
            shouldHide = !shouldHide;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full bind, since the same listener object serves for the
            // binding's whole life.
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, deliveryBulletsText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the overlay always reflects the loading value
            // read in this pass.
            this.overlayView.setShouldHide(shouldHide);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel viewModel = this.viewModel;



        // A click while no model is set does nothing; sourceId is not checked, as mCallback1 is
        // the only listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.enableDelivery();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
