/*
 * Binds the vehicle park layout to an OOBEVehicleParkFragment.ParkViewModel, whose only bound
 * outputs are two click handlers: next on nextButton and help on closeButton. The view model is
 * observed in a single slot. Setting it, or a whole-object change, marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings takes the bits under the lock and re-wires both
 * listeners if either bit is set. Listener objects are cached and re-pointed at each new view
 * model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;

public class FragmentOobeVehicleParkBindingImpl extends FragmentOobeVehicleParkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Six views are found by id only, at slots 3 to 8 of the nine-slot array; the root and the
        // two buttons come from binding tags at slots 0 to 2.
        sViewsWithIds.put(R.id.park_footer_text, 3);
        sViewsWithIds.put(R.id.setup_image, 4);
        sViewsWithIds.put(R.id.description_caption, 5);
        sViewsWithIds.put(R.id.caption_heading, 6);
        sViewsWithIds.put(R.id.caption_subheading, 7);
        sViewsWithIds.put(R.id.caption_message, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnNextClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnHelpClickAndroidViewViewOnClickListener;

    public FragmentOobeVehicleParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in all: three tagged views plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOobeVehicleParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 1 observable slot is used, for the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags on the tagged views once mapBindings has used them.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so this alone forces both listeners to be
                // re-wired.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((OOBEVehicleParkFragment.ParkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OOBEVehicleParkFragment.ParkViewModel ViewModel) {
        // The slot-0 observer moves to the new view model; a null model only removes the old
        // observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OOBEVehicleParkFragment.ParkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OOBEVehicleParkFragment.ParkViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the view model dirty; single-property ones are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together so updates arriving during this pass start a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.Button.OnClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;
        android.widget.ImageButton.OnClickListener viewModelOnHelpClickAndroidViewViewOnClickListener = null;
        OOBEVehicleParkFragment.ParkViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both listener variables stay null, and the
                // setOnClickListener calls below then clear both buttons' handlers.
                if (viewModel != null) {
                    // read viewModel::onNextClick
                    viewModelOnNextClickAndroidViewViewOnClickListener = ((mViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onHelpClick
                    viewModelOnHelpClickAndroidViewViewOnClickListener = ((mViewModelOnHelpClickAndroidViewViewOnClickListener == null) ? (mViewModelOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnHelpClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set through setValue with a non-null model before the listener is installed; onClick
         * dereferences it.
         */
        private OOBEVehicleParkFragment.ParkViewModel value;
        public OnClickListenerImpl setValue(OOBEVehicleParkFragment.ParkViewModel value) {
            this.value = value;
            // A null model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onHelpClick; it is installed on closeButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OOBEVehicleParkFragment.ParkViewModel value;
        public OnClickListenerImpl1 setValue(OOBEVehicleParkFragment.ParkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
