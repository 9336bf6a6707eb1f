/*
 * Binds the video-unavailable delivery preference screen to a VideoUnavailableDeliveryViewModel.
 * Three ObservableBoolean properties drive the confirm button's visibility, a text view's
 * visibility and the overlay's hidden state, and the view model also supplies the option list
 * adapter and two click handlers. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * updates just the views whose bits are set. During binding each ObservableBoolean is registered
 * in its own local-field slot, so a later change comes back through onFieldChange and marks only
 * its own bit.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

public class FragmentVideoUnavailableDeliveryPreferenceBindingImpl extends FragmentVideoUnavailableDeliveryPreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frame_container has no binding expression, so mapBindings finds it by id and puts it in
        // slot 6 of the mapped array; the constructor passes that slot as the LinearLayout.
        sViewsWithIds.put(R.id.frame_container, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private OnClickListenerImpl mViewModelConfirmClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelHelpClickedAndroidViewViewOnClickListener;

    public FragmentVideoUnavailableDeliveryPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 7 covers slots 0 to 5 for the bound views plus slot 6 for
        // frame_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoUnavailableDeliveryPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three onFieldChange cases for
        // Updating, ListLoaded and SelectionLoaded.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[6]
            , (ImageButton) bindings[2]
            , (Button) bindings[3]
            , (OverlayView) bindings[5]
            , (VerticalListView) bindings[4]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmButton.setTag(null);
        this.overlay.setTag(null);
        this.optionList.setTag(null);
        setRootTag(root);
        // This sets flag 0x10, which every mask in executeBindings includes, so the first pass
        // binds every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x10 alone is enough: masks 0x18, 0x19,
                // 0x1a and 0x1c all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((VideoUnavailableDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoUnavailableDeliveryViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new model. Flag 0x8 is in every mask, so a new view model rebinds the listeners, the
        // adapter and all three visibilities, and re-registers all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdatingAndroidDatabindingObservableFieldObservableBoolean((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelListLoadedAndroidDatabindingObservableFieldObservableBoolean((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectionLoadedAndroidDatabindingObservableFieldObservableBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListLoadedAndroidDatabindingObservableFieldObservableBoolean(ObservableBoolean ViewModelListLoaded, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableBoolean.set sends, mark the
        // flag; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x1a checks, so a ListLoaded change rebinds just
                    // the confirm button's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatingAndroidDatabindingObservableFieldObservableBoolean(ObservableBoolean ViewModelUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x19 checks, so an Updating change rebinds just the
                    // overlay.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionLoadedAndroidDatabindingObservableFieldObservableBoolean(ObservableBoolean ViewModelSelectionLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x1c checks, so a SelectionLoaded change rebinds
                    // just mboundView1's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives mid-binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so with a null view model the views receive null
        // listeners, a null adapter and false visibility values.
        RadioButtonRecyclerAdapter viewModelAdapter = null;
        boolean videoUnavailableDeliveryOverlayAndroidBooleanTrueViewModelUpdating = false;
        VideoUnavailableDeliveryViewModel viewModel = mViewModel;
        ObservableBoolean ViewModelListLoaded = null;
        View.OnClickListener viewModelConfirmClickAndroidViewViewOnClickListener = null;
        ObservableBoolean ViewModelUpdating = null;
        ObservableBoolean ViewModelSelectionLoaded = null;
        boolean viewModelListLoadedGet = false;
        View.OnClickListener viewModelHelpClickedAndroidViewViewOnClickListener = null;
        boolean viewModelUpdatingGet = false;
        boolean viewModelSelectionLoadedGet = false;

        // Mask 0x18 (view model set or full invalidation) gates the adapter and click listeners;
        // observable changes alone never rebuild them.
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.Adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::onConfirmClicked
                    View.OnClickListener viewModelConfirmClickAndroidViewViewOnClickListenerTemp = (((mViewModelConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // setValue would return null for a null model, but this branch runs only with
                    // a non-null one, so the cached wrapper itself is used.
                    viewModelConfirmClickAndroidViewViewOnClickListener = viewModelConfirmClickAndroidViewViewOnClickListenerTemp;
                    // read viewModel::onHelpClicked
                    viewModelHelpClickedAndroidViewViewOnClickListener = (((mViewModelHelpClickedAndroidViewViewOnClickListener == null) ? (mViewModelHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelHelpClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }

        }

        // Example: when only Updating changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero while
        // 0x1a, 0x1c and 0x18 all give zero, so only this block and the overlay update run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Updating
                    ViewModelUpdating = viewModel.getUpdating();
                }

                // Registers the current Updating observable in slot 0 so its changes return as
                // onFieldChange case 0; this runs even with a null view model, passing null.
                updateRegistration(0, ViewModelUpdating);

                if (ViewModelUpdating != null) {
                    // read viewModel.Updating.get()
                    viewModelUpdatingGet = ViewModelUpdating.get();
                }

                // read !viewModel.Updating.get()
                videoUnavailableDeliveryOverlayAndroidBooleanTrueViewModelUpdating = !(viewModelUpdatingGet);
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ListLoaded
                    ViewModelListLoaded = viewModel.getListLoaded();
                }

                // Slot 1 tracks ListLoaded, so its changes return as onFieldChange case 1.
                updateRegistration(1, ViewModelListLoaded);

                if (ViewModelListLoaded != null) {
                    // read viewModel.ListLoaded.get()
                    viewModelListLoadedGet = ViewModelListLoaded.get();
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.SelectionLoaded
                    ViewModelSelectionLoaded = viewModel.getSelectionLoaded();
                }

                // Slot 2 tracks SelectionLoaded, so its changes return as onFieldChange case 2.
                updateRegistration(2, ViewModelSelectionLoaded);

                if (ViewModelSelectionLoaded != null) {
                    // read viewModel.SelectionLoaded.get()
                    viewModelSelectionLoadedGet = ViewModelSelectionLoaded.get();
                }
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // The confirm button's visibility follows ListLoaded; a null view model or a null
            // observable passes false.
            ViewBindingAdapter.setViewVisibility(this.confirmButton, viewModelListLoadedGet);
        }
        if ((dirtyFlags & 0x19) != 0) {

            this.overlay.setShouldHide(videoUnavailableDeliveryOverlayAndroidBooleanTrueViewModelUpdating);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            // mboundView1 is the TextView in slot 1; its visibility follows SelectionLoaded.
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelSelectionLoadedGet);
        }
        if ((dirtyFlags & 0x18) != 0) {

            // The back button is wired to the view model's onHelpClicked handler through
            // OnClickListenerImpl1.
            this.backButton.setOnClickListener(viewModelHelpClickedAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelConfirmClickAndroidViewViewOnClickListener);
            this.optionList.setAdapter(viewModelAdapter);
        }
    }
    /**
     * Wraps the view model so that a click calls onConfirmClicked; because setValue returns null
     * for a null model, a caller can clear the listener instead.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private VideoUnavailableDeliveryViewModel value;
        public OnClickListenerImpl setValue(VideoUnavailableDeliveryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is only ever assigned through setValue, and the clicked view is passed on to
            // the handler.
            this.value.onConfirmClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VideoUnavailableDeliveryViewModel value;
        public OnClickListenerImpl1 setValue(VideoUnavailableDeliveryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHelpClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Updating
        flag 1 (0x2L): viewModel.ListLoaded
        flag 2 (0x4L): viewModel.SelectionLoaded
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
