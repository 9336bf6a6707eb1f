/*
 * Binds a VendorLinkViewModel to the account-link status screen. It sets texts, visibility, a
 * loading overlay and two click listeners from the model's observable fields. setViewModel
 * registers the model itself, and each bind pass registers whichever field objects that model
 * currently holds, each in a fixed slot. A change to any of them sets its own dirty bit through
 * onFieldChange. executeBindings then reads again and applies only the outputs that depend on the
 * bits that are set. Dirty bits are read and written only while holding this binding's lock, and
 * listener objects are cached and reused across passes.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.VendorLinkViewModel;

public class FragmentAccountLinkStatusBindingImpl extends FragmentAccountLinkStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root layout at slot 0. It has no expressions, but its lookup tag is cleared during
     * construction.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The overlay at slot 7. Its visibility follows the inverse of the model's loading flag.
     */
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.OverlayView mboundView7;
    /**
     * The unnamed button at slot 5. It shows the secondary text and calls onLinkClicked when
     * tapped.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // bits 0-8: observed view model fields, bit 9: view model, bit 10: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Cached listener for onDetailsClicked, which is installed on authorizedDoneButton.
     */
    @Nullable
    private FragmentAccountLinkStatusBindingImpl.OnClickListenerImpl mViewModelOnDetailsClickedAndroidViewViewOnClickListener;
    /**
     * Cached listener for onLinkClicked, which is installed on the slot-5 button.
     */
    @Nullable
    private FragmentAccountLinkStatusBindingImpl.OnClickListenerImpl1 mViewModelOnLinkClickedAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The success container takes slot 8. It has no expressions, so it is only exposed as a
        // field.
        sViewsWithIds.put(R.id.arafSuccessContainer, 8);
    }

    public FragmentAccountLinkStatusBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tagged views at 1 to 7 and the id-mapped container at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAccountLinkStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order. The details text is at 2, the subtitle at 3, the
        // retry text at 4 and the done button at 6.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Button) bindings[6]
        );
        this.arafAuthorizingText.setTag(null);
        this.arafDetailsText.setTag(null);
        this.arafFailureTryAgainText.setTag(null);
        this.arafSubtitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.authorizedDoneButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 10. Every block in executeBindings includes 0x400 in its mask, so this
            // rebinds every output.
            mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VendorLinkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VendorLinkViewModel viewModel) {
        // Slot 9 watches the model as a whole. A notifyChange on it arrives as onViewModelChanged
        // and sets 0x200, which every block's mask includes.
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs the bit in so that field bits already pending are kept.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 primaryText, 1
        // instructionsVisible, 2 instructionsText, 3 loading, 4 cameraNoteVisible, 5 cameraNote, 6
        // headerTitle, 7 secondaryText, 8 subtitle and 9 the model. The handler names do not
        // follow those field names.
        switch (localFieldId) {
            case 0:
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onDetailChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onOverlayChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onActionTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onRetryTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onStatusChanged((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onViewModelChanged((VendorLinkViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports BR._all, which sets bit 0x1. That bit then brings only
            // the arafDetailsText update into the next pass.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableBoolean visibility, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 controls the visibility of both the retry text and the subtitle text.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDetailChanged(ObservableField<java.lang.String> detail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOverlayChanged(ObservableBoolean overlay, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 comes from the loading flag in slot 3 and leads to the overlay update.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x10 comes from cameraNoteVisible in slot 4 and drives authorizedDoneButton's
            // visibility.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onActionTextChanged(ObservableField<java.lang.String> actionText, int fieldId) {
        switch (fieldId) {
            // Bit 0x20 comes from cameraNote in slot 5 and sets authorizedDoneButton's text.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRetryTextChanged(ObservableField<java.lang.String> retryText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<java.lang.String> status, int fieldId) {
        switch (fieldId) {
            // Bit 0x100 comes from the model's subtitle field in slot 8 and sets arafSubtitleText.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(VendorLinkViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // A change to the whole model sets the same bit as a new model does, so every field is
            // registered again and read again.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy of the bits and clears them while holding the lock. Changes that arrive
            // during this pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VendorLinkViewModel viewModel = this.viewModel;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelPrimaryTextGet = null;
        java.lang.String viewModelInstructionsTextGet = null;
        boolean viewModelNotLoading = false;
        java.lang.String viewModelCameraNoteGet = null;
        OnClickListenerImpl viewModelOnDetailsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnLinkClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelHeaderTitleGet = null;
        java.lang.String viewModelSecondaryTextGet = null;
        boolean viewModelCameraNoteVisibleGet = false;
        boolean viewModelInstructionsVisibleGet = false;

        // 0x7ff covers bits 0 to 10. If it is zero there is nothing to compute.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each field block tests its own bit plus 0x600, meaning a new model or a full
            // invalidation. For example, after primaryText.set only 0x1 is set: 0x1 & 0x601 is
            // non-zero, so this block runs, while 0x1 & 0x640 is zero, so the header is left
            // alone.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<java.lang.String> viewModelPrimaryText = null;
                if (viewModel != null) {
                    viewModelPrimaryText = viewModel.primaryText;
                }
                // Registering again, even with null, moves the slot's listener to whatever field
                // object the current model holds. A field object swapped out on the model, or a
                // replaced model, therefore stops triggering updates.
                updateRegistration(0, viewModelPrimaryText);

                if (viewModelPrimaryText != null) {
                    viewModelPrimaryTextGet = viewModelPrimaryText.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean viewModelInstructionsVisible = null;
                if (viewModel != null) {
                    viewModelInstructionsVisible = viewModel.instructionsVisible;
                }
                updateRegistration(1, viewModelInstructionsVisible);

                if (viewModelInstructionsVisible != null) {
                    viewModelInstructionsVisibleGet = viewModelInstructionsVisible.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<java.lang.String> viewModelInstructionsText = null;
                if (viewModel != null) {
                    viewModelInstructionsText = viewModel.instructionsText;
                }
                updateRegistration(2, viewModelInstructionsText);

                if (viewModelInstructionsText != null) {
                    viewModelInstructionsTextGet = viewModelInstructionsText.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(3, viewModelLoading);

                // A null model or a null loading field counts as not loading. notLoading becomes
                // true, so the overlay is told to hide.
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                viewModelNotLoading = !viewModelLoadingGet;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelCameraNoteVisible = null;
                if (viewModel != null) {
                    viewModelCameraNoteVisible = viewModel.cameraNoteVisible;
                }
                updateRegistration(4, viewModelCameraNoteVisible);

                if (viewModelCameraNoteVisible != null) {
                    viewModelCameraNoteVisibleGet = viewModelCameraNoteVisible.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<java.lang.String> viewModelCameraNote = null;
                if (viewModel != null) {
                    viewModelCameraNote = viewModel.cameraNote;
                }
                updateRegistration(5, viewModelCameraNote);

                if (viewModelCameraNote != null) {
                    viewModelCameraNoteGet = viewModelCameraNote.get();
                }
            }
            // Method references depend only on the model, so they are rebuilt only on bits 9 or
            // 10. With a null model both listeners stay null, and the clicks are cleared below.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel::onDetailsClicked
                OnClickListenerImpl detailsListener = mViewModelOnDetailsClickedAndroidViewViewOnClickListener;
                if (detailsListener == null) {
                    detailsListener = new OnClickListenerImpl();
                    mViewModelOnDetailsClickedAndroidViewViewOnClickListener = detailsListener;
                }
                viewModelOnDetailsClickedAndroidViewViewOnClickListener = detailsListener.setValue(viewModel);
                // read viewModel::onLinkClicked
                OnClickListenerImpl1 linkListener = mViewModelOnLinkClickedAndroidViewViewOnClickListener;
                if (linkListener == null) {
                    linkListener = new OnClickListenerImpl1();
                    mViewModelOnLinkClickedAndroidViewViewOnClickListener = linkListener;
                }
                viewModelOnLinkClickedAndroidViewViewOnClickListener = linkListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<java.lang.String> viewModelHeaderTitle = null;
                if (viewModel != null) {
                    viewModelHeaderTitle = viewModel.headerTitle;
                }
                updateRegistration(6, viewModelHeaderTitle);

                if (viewModelHeaderTitle != null) {
                    viewModelHeaderTitleGet = viewModelHeaderTitle.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.String> viewModelSecondaryText = null;
                if (viewModel != null) {
                    viewModelSecondaryText = viewModel.secondaryText;
                }
                updateRegistration(7, viewModelSecondaryText);

                if (viewModelSecondaryText != null) {
                    viewModelSecondaryTextGet = viewModelSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<java.lang.String> viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.subtitle;
                }
                updateRegistration(8, viewModelStatus);

                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
        }
        // The update order below does not matter because each output is written by only one
        // setter. arafSubtitleText is the exception: it gets both visibility and text, from
        // different bits.
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arafAuthorizingText, viewModelHeaderTitleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arafDetailsText, viewModelPrimaryTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arafFailureTryAgainText, viewModelInstructionsTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // One flag controls two views: the retry text and the subtitle text are shown or
            // hidden together.
            ViewBindingAdapter.setViewVisibility(this.arafFailureTryAgainText, viewModelInstructionsVisibleGet);
            ViewBindingAdapter.setViewVisibility(this.arafSubtitleText, viewModelInstructionsVisibleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arafSubtitleText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSecondaryTextGet);
        }
        // Under the same 0x600 condition as the computation, so null listeners are applied on
        // purpose to remove click handling.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView5.setOnClickListener(viewModelOnLinkClickedAndroidViewViewOnClickListener);
            this.authorizedDoneButton.setOnClickListener(viewModelOnDetailsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Passes the inverse of loading. For example, loading=true gives setShouldHide(false),
            // so the overlay shows while loading.
            this.mboundView7.setShouldHide(viewModelNotLoading);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The done button's label comes from cameraNote, and its visibility from
            // cameraNoteVisible just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorizedDoneButton, viewModelCameraNoteGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.authorizedDoneButton, viewModelCameraNoteVisibleGet);
        }
    }

    /**
     * Adapts viewModel::onDetailsClicked into a click listener. One cached instance is pointed at
     * the current model on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private VendorLinkViewModel viewModel;

        public OnClickListenerImpl setValue(VendorLinkViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model so the caller can clear the button's listener
            // directly.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onDetailsClicked(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private VendorLinkViewModel viewModel;

        /**
         * Same contract as OnClickListenerImpl.setValue, but for onLinkClicked.
         */
        public OnClickListenerImpl1 setValue(VendorLinkViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onLinkClicked(arg0);
        }
    }
}
