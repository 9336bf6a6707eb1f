/*
 * Binds a residence activity view model to a banner, keeping the banner's storage id, text,
 * dismissible flag and visibility in step with four observable fields of the view model. The view
 * model and each field have their own observer slot and dirty bit, and onFieldChange only sets the
 * matching bit. executeBindings reads and re-registers just the fields whose own bit, the view
 * model bit or the invalidate-all bit is set, then calls the matching banner setters. The recycler
 * view and overlay are mapped but not bound.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.MainRecyclerView;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;

public class FragmentBoxActivityBindingImpl extends FragmentBoxActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits laid out as in the flag mapping at the end of the class; -1 only lasts until the
     * constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentBoxActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root frame and 1 the banner; 2 and 3 are the recycler view and overlay,
        // located by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBoxActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 storage id field, 1 visibility, 2 dismissible, 3 banner text, 4
        // the view model.
        super(bindingComponent, root, 5
                , (BannerView) bindings[1]
                , (OverlayView) bindings[3]
                , (MainRecyclerView) bindings[2]
        );
        this.banner.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x20 is in every mask used by executeBindings, so the
                // first pass sets all four banner values.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ResidenceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResidenceActivityViewModel ViewModel) {
        // Slot 4 observes the view model, so a BR._all notification from it sets bit 0x10 through
        // onViewModelChange and refreshes all four banner values.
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
        switch (localFieldId) {
            case 0 :
                return onStorageIdChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onVisibilityChange((ObservableInt) object, fieldId);
            case 2 :
                return onDismissibleChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onBannerTextChange((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onViewModelChange((ResidenceActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onStorageIdChange(ObservableField<String> StorageIdField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChange(ObservableInt VisibilityField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDismissibleChange(ObservableBoolean DismissibleField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBannerTextChange(ObservableField<CharSequence> BannerTextField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChange(ResidenceActivityViewModel ResidenceActivity, int fieldId) {
        // Property-specific notifications from the view model are ignored; only BR._all marks it
        // dirty.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the bits out under the lock lets a change raised during this pass mark a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        ResidenceActivityViewModel currentViewModel = viewModel;
        String currentViewModelStorageId = null;
        int currentViewModelVisibility = 0;
        boolean currentViewModelDismissible = false;
        CharSequence currentViewModelBannerText = null;
        // 0x3f matches any bit. Each inner mask is 0x30 (the view model and invalidate-all bits)
        // plus one field bit, such as 0x31 for the storage id.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read currentViewModel.storageId
                    ObservableField<String> currentViewModelStorageId1 = null;
                if (currentViewModel != null) {
                    // The storage id handed to the banner is read from the view model's title
                    // field.
                    currentViewModelStorageId1 = currentViewModel.title;

                }
                // Slot 0 is re-registered on the field just read, so later changes to it reach
                // onStorageIdChange; a null field leaves the slot unobserved.
                updateRegistration(0, currentViewModelStorageId1);


                if (currentViewModelStorageId1 != null) {
                    // read currentViewModel.storageId.get()
                    currentViewModelStorageId = currentViewModelStorageId1.get();
                }
            }
            // For example, a visibility change alone sets 0x2. Since 0x2 & 0x32 = 2, only this
            // block and setViewVisibility run, while 0x2 & 0x31, 0x2 & 0x34 and 0x2 & 0x38 are all
            // 0.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read currentViewModel.visibility
                    ObservableInt currentViewModelVisibility1 = null;
                if (currentViewModel != null) {
                    currentViewModelVisibility1 = currentViewModel.visibility;

                }
                updateRegistration(1, currentViewModelVisibility1);


                if (currentViewModelVisibility1 != null) {
                    // read currentViewModel.visibility.get()
                    currentViewModelVisibility = currentViewModelVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read currentViewModel.dismissible
                    ObservableBoolean currentViewModelDismissible1 = null;
                if (currentViewModel != null) {
                    currentViewModelDismissible1 = currentViewModel.dismissible;

                }
                updateRegistration(2, currentViewModelDismissible1);


                if (currentViewModelDismissible1 != null) {
                    // read currentViewModel.dismissible.get()
                    currentViewModelDismissible = currentViewModelDismissible1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read currentViewModel.description
                    ObservableField<CharSequence> currentViewModelDescription = null;
                if (currentViewModel != null) {
                    // The banner text comes from the view model's description field, which is
                    // registered in slot 3.
                    currentViewModelDescription = currentViewModel.description;

                }
                updateRegistration(3, currentViewModelDescription);


                if (currentViewModelDescription != null) {
                    // read currentViewModel.description.get()
                    currentViewModelBannerText = currentViewModelDescription.get();
                }
            }
        }
        // Without a view model the defaults reach the banner: null storage id and text,
        // dismissible false, and visibility 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.banner.setStorageId(currentViewModelStorageId);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.banner.setBannerText(currentViewModelBannerText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.banner.setDismissible(currentViewModelDismissible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.banner.setViewVisibility(currentViewModelVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.storageId
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.dismissible
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    static {
        // Gives the recycler_view and overlay_view ids their binding indexes 2 and 3, matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.overlay_view, 3);
    }
}
