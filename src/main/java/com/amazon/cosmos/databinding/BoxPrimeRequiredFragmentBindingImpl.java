/*
 * Binds a BoxPrimeRequiredViewModel onto a layout of text views, two buttons and an animation
 * image. setViewModel stores the model, sets its dirty bit and asks for a rebind. executeBindings
 * then reads the model's observable link text and resource-id values and pushes them into the
 * views. Each observable it reads is registered in one of five listener slots, so a later change
 * comes back through onFieldChange, sets that value's bit in mDirtyFlags and causes another pass.
 * Every read and write of the flags happens under the object's monitor.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class BoxPrimeRequiredFragmentBindingImpl extends BoxPrimeRequiredFragmentBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the animation view is located by id, into slot 6; mapBindings finds the other views
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached listener object reused on every pass: setValue swaps in the current model instead of
     * allocating a new listener each time.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnFrontClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree and fills an array of 7 views, index 0 being the root
     * ConstraintLayout and index 6 the animation image.
     */
    public BoxPrimeRequiredFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BoxPrimeRequiredFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the views do not
        // keep them.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.secondaryButton.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only bit 0x40, and every mask tested in executeBindings includes 0x40, so the first
        // pass updates every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update block
                // and any narrower pending bits would be redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has not yet been pushed into the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, telling the caller this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel ViewModel) {
        // The model object itself gets no listener slot; only its observable fields are
        // registered, inside executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new model reference. Every mask in executeBindings includes 0x20,
            // so setting a model, or null, refreshes all views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration: slot
        // 0 holds the link text field, and slots 1 to 4 hold the four resource-id ints.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onSecondIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onThirdIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onFourthIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onFifthIntChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLinkText, int fieldId) {
        // Observable fields announce a new value with BR._all, so only that id sets the bit.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondIntChanged(androidx.databinding.ObservableInt ViewModelTitleTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdIntChanged(androidx.databinding.ObservableInt ViewModelBodyTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthIntChanged(androidx.databinding.ObservableInt ViewModelSecondaryButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthIntChanged(androidx.databinding.ObservableInt ViewModelPrimaryButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks used when the model or a field is null: 0 for resource ids, and null for text,
        // listeners and the movement method.
        int viewModelSecondaryButtonResInt0 = 0;
        java.lang.CharSequence viewModelLinkTextGet1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLinkText = null;
        int viewModelTitleTextResInt0 = 0;
        com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel viewModel = this.viewModel;
        android.text.method.MovementMethod viewModelMovementMethodJavaLangObjectNull = null;
        int viewModelBodyTextResInt0 = 0;
        int viewModelPrimaryButtonResInt0 = 0;
        OnClickListenerImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelSecondaryButtonRes = null;
        androidx.databinding.ObservableInt viewModelBodyTextRes = null;
        OnClickListenerImpl1 viewModelOnFrontClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelPrimaryButtonRes = null;
        androidx.databinding.ObservableInt viewModelTitleTextRes = null;

        // 0x61 is link text 0x1, plus model 0x20, plus invalidate 0x40. After invalidateAll the
        // flags are 0x40, and 0x40 & 0x61 is nonzero, so this block runs.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.linkText
                    viewModelLinkText = viewModel.getLinkText();
                }
                // Registering on every pass moves slot 0's listener to the current field object.
                // Passing null unregisters it, so a replaced model stops driving this binding.
                updateRegistration(0, viewModelLinkText);


                if (viewModelLinkText != null) {
                    // read viewModel.linkText.get()
                    viewModelLinkTextGet1 = viewModelLinkText.get();
                }
        }
        // Same pattern for slot 1, selected by its own bit 0x2 or by a model or invalidate change.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleTextRes
                    viewModelTitleTextRes = viewModel.getTitleTextRes();
                }
                updateRegistration(1, viewModelTitleTextRes);


                if (viewModelTitleTextRes != null) {
                    // read viewModel.titleTextRes.get()
                    viewModelTitleTextResInt0 = viewModelTitleTextRes.get();
                }
        }
        // 0x60 covers only the model and invalidate bits. The listeners and the movement method
        // are plain reads from the model, not observables, so field changes never refresh them.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null model all three stay null, which clears the click listeners and the
                // movement method on the views.
                if (viewModel != null) {
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = (((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getMovementMethod()
                    viewModelMovementMethodJavaLangObjectNull = viewModel.getMovementMethod();
                    // read viewModel::onLinkClicked
                    viewModelOnFrontClickedAndroidViewViewOnClickListener = (((mViewModelOnFrontClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFrontClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFrontClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Slot 2, selected by bit 0x4 or by a model or invalidate change.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bodyTextRes
                    viewModelBodyTextRes = viewModel.getBodyTextRes();
                }
                updateRegistration(2, viewModelBodyTextRes);


                if (viewModelBodyTextRes != null) {
                    // read viewModel.bodyTextRes.get()
                    viewModelBodyTextResInt0 = viewModelBodyTextRes.get();
                }
        }
        // Slot 3, selected by bit 0x8 or by a model or invalidate change.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondaryButtonRes
                    viewModelSecondaryButtonRes = viewModel.getSecondaryButtonRes();
                }
                updateRegistration(3, viewModelSecondaryButtonRes);


                if (viewModelSecondaryButtonRes != null) {
                    // read viewModel.secondaryButtonRes.get()
                    viewModelSecondaryButtonResInt0 = viewModelSecondaryButtonRes.get();
                }
        }
        // Slot 4, selected by bit 0x10 or by a model or invalidate change.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryButtonRes
                    viewModelPrimaryButtonRes = viewModel.getPrimaryButtonRes();
                }
                updateRegistration(4, viewModelPrimaryButtonRes);


                if (viewModelPrimaryButtonRes != null) {
                    // read viewModel.primaryButtonRes.get()
                    viewModelPrimaryButtonResInt0 = viewModelPrimaryButtonRes.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Applied only when the model changed or everything was invalidated, matching the
            // block that read these values.
            this.primaryButton.setOnClickListener(viewModelOnFrontClickedAndroidViewViewOnClickListener);
            this.subtitleText.setMovementMethod(viewModelMovementMethodJavaLangObjectNull);
            this.secondaryButton.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.primaryButton.setText(viewModelSecondaryButtonResInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.titleText.setText(viewModelPrimaryButtonResInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The library adapter form of setText is used for the CharSequence; that adapter skips
            // the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLinkTextGet1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.bodyText.setText(viewModelTitleTextResInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.secondaryButton.setText(viewModelBodyTextResInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.linkText
        flag 1 (0x2L): viewModel.titleTextRes
        flag 2 (0x4L): viewModel.bodyTextRes
        flag 3 (0x8L): viewModel.secondaryButtonRes
        flag 4 (0x10L): viewModel.primaryButtonRes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that receives onBackClicked. setValue returns null for a null model, so
         * the view ends up with no listener instead of one whose onClick would dereference null.
         */
        private com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel value;
        /**
         * Same holder shape as above, forwarding clicks to onLinkClicked and returning null for a
         * null model.
         */
        public OnClickListenerImpl1 setValue(com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkClicked(arg0); 
        }
    }
}
