/*
 * Binds this layout to its view model. Three observable strings drive the title text, the icon
 * image and the icon's content description, an observable flag chooses which buttons receive a
 * true visibility value, and four click listeners come from plain view-model fields. Five
 * observable slots are registered, each feeding one dirty bit from 0x1 to 0x10, with 0x20 reserved
 * for a full refresh from invalidateAll. executeBindings snapshots and clears the bits, re-reads
 * only the values whose mask matches and then applies them to views. Every mask includes the
 * view-model bit 0x10, so replacing the view model or fully notifying from it refreshes
 * everything.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel;

public class FragmentOobeInstallLockIntroBindingImpl extends FragmentOobeInstallLockIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress container is found by id; the views at indices 0 to 6 are located by
        // binding tag.
        sViewsWithIds.put(R.id.progress_container, 7);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.Button mboundView4;

    public FragmentOobeInstallLockIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOobeInstallLockIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observable slots: 0 instructionText, 1 showSkip, 2 detailText, 3
        // titleText and 4 the view model itself. Index 7 is the progress container, which this
        // class only passes on.
        super(bindingComponent, root, 5
, (android.widget.Button) bindings[2]
, (android.widget.FrameLayout) bindings[7]
, (android.widget.ImageView) bindings[6]
, (android.widget.Button) bindings[3]
, (android.widget.Button) bindings[5]
, (android.widget.TextView) bindings[1]
);
        this.primaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        // mboundView4 is a fourth button with no public field. It shares skipClick with
        // secondaryButton but gets the negated showSkip value for visibility.
        this.mboundView4.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask includes, so the first pass re-reads and
                // applies all values.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OOBEInstallLockIntroViewModel ViewModel) {
        // Slot 4 watches the view model itself, so its whole-object notifications set 0x10 through
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must stay in step with the slot numbers passed to updateRegistration,
        // because each case casts to that slot's type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSkip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionText(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructionText, int fieldId) {
        // Only a whole-value notification marks a field dirty; each handler below applies the same
        // rule to its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSkip(androidx.databinding.ObservableBoolean ViewModelShowSkip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OOBEInstallLockIntroViewModel ViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel viewModel = this.viewModel;
        // viewModel.instructionText
        androidx.databinding.ObservableField<java.lang.String> viewModelInstructionText = null;
        // viewModel.instructionText.get()
        java.lang.String viewModelInstructionTextGet = null;
        // viewModel.showSkip
        androidx.databinding.ObservableBoolean viewModelShowSkip = null;
        // viewModel.showSkip.get()
        boolean viewModelShowSkipGet = false;
        // viewModel.detailText
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailText = null;
        // viewModel.chooseDifferentClick
        android.view.View.OnClickListener viewModelChooseDifferentClick = null;
        // viewModel.detailText.get()
        java.lang.String viewModelDetailTextGet = null;
        // viewModel.setupInstructionsClick
        android.view.View.OnClickListener viewModelSetupInstructionsClick = null;
        // viewModel.titleText
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        // viewModel.skipClick
        android.view.View.OnClickListener viewModelSkipClick = null;
        // viewModel.titleText.get()
        java.lang.String viewModelTitleTextGet = null;
        // !viewModel.showSkip.get()
        boolean viewModelShowSkipGetViewModelShowSkipGetBoolean1Boolean0 = false;

        // 0x3f is every bit; each inner block then tests its own value's bit together with 0x30,
        // which is view model or full refresh.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.instructionText;
                }
                // Re-points slot 0 at the current observable, or drops it when null, so a later
                // instructionText change sets bit 0x1.
                updateRegistration(0, viewModelInstructionText);

                if (viewModelInstructionText != null) {
                    // read viewModel.instructionText.get()
                    viewModelInstructionTextGet = viewModelInstructionText.get();
                }
            }
            // 0x32 is showSkip's bit plus view model and full refresh. Example: showSkip true
            // yields true for primaryButton and secondaryButton and false for mboundView4; a null
            // view model or field leaves the value false, giving the reverse.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSkip
                    viewModelShowSkip = viewModel.showSkip;
                }
                updateRegistration(1, viewModelShowSkip);

                if (viewModelShowSkip != null) {
                    // read viewModel.showSkip.get()
                    viewModelShowSkipGet = viewModelShowSkip.get();
                }

                // read !viewModel.showSkip.get()
                viewModelShowSkipGetViewModelShowSkipGetBoolean1Boolean0 = !viewModelShowSkipGet;
            }
            // The click listeners are plain fields, not observables, so they are re-read only when
            // the view model changes or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skipClick
                    viewModelSkipClick = viewModel.skipClick;
                    // read viewModel.setupInstructionsClick
                    viewModelSetupInstructionsClick = viewModel.setupInstructionsClick;
                    // read viewModel.chooseDifferentClick
                    viewModelChooseDifferentClick = viewModel.chooseDifferentClick;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailText
                    viewModelDetailText = viewModel.detailText;
                }
                updateRegistration(2, viewModelDetailText);

                if (viewModelDetailText != null) {
                    // read viewModel.detailText.get()
                    viewModelDetailTextGet = viewModelDetailText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(3, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // setContentDescription runs only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {

                // The detail text is used only as the icon's content description; a null from a
                // missing view model or field is passed through unchanged.
                this.iconImage.setContentDescription(viewModelDetailTextGet);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The icon image is loaded from the instruction text value.
            ImageViewBindingAdapter.loadImageWithPlaceholder(this.iconImage, viewModelInstructionTextGet);
        }
        // Example: a titleText change sets only 0x8, which matches 0x38 and 0x3f but none of 0x31,
        // 0x32, 0x34 or 0x30, so only this setText runs.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.primaryButton, viewModelShowSkipGet);
            ViewBindingAdapter.setViewVisibility(this.mboundView4, viewModelShowSkipGetViewModelShowSkipGetBoolean1Boolean0);
            ViewBindingAdapter.setViewVisibility(this.secondaryButton, viewModelShowSkipGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // primaryButton goes to chooseDifferentClick, while secondaryButton and mboundView4
            // share skipClick; showSkip decides which of those two gets a true visibility value.
            this.primaryButton.setOnClickListener(viewModelChooseDifferentClick);
            this.mboundView4.setOnClickListener(viewModelSkipClick);
            this.secondaryButton.setOnClickListener(viewModelSkipClick);
            this.tertiaryButton.setOnClickListener(viewModelSetupInstructionsClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instructionText
        flag 1 (0x2L): viewModel.showSkip
        flag 2 (0x4L): viewModel.detailText
        flag 3 (0x8L): viewModel.titleText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
