/*
 * Binds a step-complete layout to a ResidenceStepCompleteFragment.ViewModel. Four ObservableInt
 * fields drive the primary button's visibility and the texts of the title, description and
 * secondary button, each with its own observer slot and dirty bit. Two cached click listener
 * objects forward taps on the buttons to the current model. executeBindings reads the dirty bits,
 * re-reads only the affected fields and pushes them into the views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;

public class FragmentResidenceStepCompleteBindingImpl extends FragmentResidenceStepCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created the first time a model is bound, then reused; each rebind only points it at the
     * current model.
     */
    @Nullable
    private OnClickListenerImpl primaryClickListener;
    @Nullable
    private OnClickListenerImpl1 secondaryClickListener;

    public FragmentResidenceStepCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected by binding tag: root at 0, then the title view, the description
        // view, the secondary button and the primary button at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResidenceStepCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, all for the model's ObservableInt fields; the model itself has no
        // slot here.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x20 is in every mask used in executeBindings, so invalidation rebinds the listeners
     * and all four field values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ResidenceStepCompleteFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which is in every mask, so a new model re-reads all fields and rebuilds both
     * listeners on the next pass.
     */
    public void setViewModel(@Nullable ResidenceStepCompleteFragment.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each slot carries an ObservableInt; the slot numbers match the updateRegistration calls in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryLabel((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets the visibility bit; any other property id returns false.
     */
    private boolean onChangeViewModelPrimaryVisibility(androidx.databinding.ObservableInt ViewModelPrimaryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryLabel(androidx.databinding.ObservableInt ViewModelPrimaryLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableInt ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change to the model's buttonTextResId arrives on slot 3 and sets 0x8; only mask
     * 0x38 matches, so only the secondary button's text is reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step so changes arriving mid-pass are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelCPrimaryClickAndroidViewViewOnClickListener = null;
        int viewModelDescriptionGet = 0;
        androidx.databinding.ObservableInt viewModelPrimaryLabel = null;
        ResidenceStepCompleteFragment.ViewModel viewModel = this.viewModel;
        int viewModelTitleGet = 0;
        androidx.databinding.ObservableInt viewModelTitle = null;
        int viewModelPrimaryLabelGet = 0;
        android.view.View.OnClickListener viewModelBSecondaryClickAndroidViewViewOnClickListener = null;
        int viewModelPrimaryVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPrimaryVisibility = null;
        androidx.databinding.ObservableInt viewModelDescription = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryVisibility
                    viewModelPrimaryVisibility = viewModel.visibility;
                }
                updateRegistration(0, viewModelPrimaryVisibility);

                if (viewModelPrimaryVisibility != null) {
                    // read viewModel.primaryVisibility.get()
                    viewModelPrimaryVisibilityGet = viewModelPrimaryVisibility.get();
                }
            }
            // Mask 0x30 means listeners are refreshed only when the model is replaced or
            // everything is invalidated, not when a single field changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model both locals stay null, so the buttons below get null
                    // listeners and stop responding to taps.
                    if (viewModel != null) {
                        // read viewModel::c.PrimaryClick
                        viewModelCPrimaryClickAndroidViewViewOnClickListener = (((primaryClickListener == null) ? (primaryClickListener = new OnClickListenerImpl()) : primaryClickListener).setValue(viewModel));
                        // read viewModel::b.SecondaryClick
                        viewModelBSecondaryClickAndroidViewViewOnClickListener = (((secondaryClickListener == null) ? (secondaryClickListener = new OnClickListenerImpl1()) : secondaryClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.titleResId;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryLabel
                    viewModelPrimaryLabel = viewModel.subtitleResId;
                }
                updateRegistration(2, viewModelPrimaryLabel);

                if (viewModelPrimaryLabel != null) {
                    // read viewModel.primaryLabel.get()
                    viewModelPrimaryLabelGet = viewModelPrimaryLabel.get();
                }
            }
            // The buttonTextResId field ends up as the secondary button's text.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.buttonTextResId;
                }
                updateRegistration(3, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        // The primary button forwards to onCompleteClick and the secondary button to onNextClick.
        if ((dirtyFlags & 0x30L) != 0) {

            this.primaryButton.setOnClickListener(viewModelCPrimaryClickAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelBSecondaryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.primaryButton.setVisibility(viewModelPrimaryVisibilityGet);
        }
        // The int overloads of setText are used, so these values are taken as string resource ids,
        // not as numbers to display.
        if ((dirtyFlags & 0x38L) != 0) {

            this.secondaryButton.setText(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleText.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.descriptionText.setText(viewModelPrimaryLabelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model the click is forwarded to; it is reassigned on each rebind.
         */
        private ResidenceStepCompleteFragment.ViewModel value;
        /**
         * Returning null for a null model lets the caller clear the button's listener instead of
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(ResidenceStepCompleteFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCompleteClick(arg0);
        }
    }
    /**
     * The same pattern as OnClickListenerImpl, but clicks go to onNextClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ResidenceStepCompleteFragment.ViewModel value;
        public OnClickListenerImpl1 setValue(ResidenceStepCompleteFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryVisibility
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.primaryLabel
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
