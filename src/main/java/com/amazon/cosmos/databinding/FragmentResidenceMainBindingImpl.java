/*
 * Binds the residence main layout's banner to a ResidenceActivityViewModel. Observable fields on
 * the model and the model itself each own an observer slot and a dirty bit. Change callbacks only
 * set bits, and executeBindings later re-reads the matching fields and calls the banner's setters.
 * The recycler view and overlay are only located, never bound, so they keep whatever state the
 * code that holds the binding gives them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;

public class FragmentResidenceMainBindingImpl extends FragmentResidenceMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler view and overlay are found by their resource ids and land at bindings[2]
        // and bindings[3]; the root and the banner are found by binding tags at indexes 0 and 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.overlay_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentResidenceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResidenceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 to 3 for the model's title, visibility, dismissible and
        // description fields, and 4 for the model itself.
        super(bindingComponent, root, 5
            , (com.amazon.cosmos.ui.common.views.widgets.banner.BannerView) bindings[1]
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[3]
            , (com.amazon.cosmos.ui.common.views.widgets.MainRecyclerView) bindings[2]
            );
        // Only the tag-located views get their tags cleared; the recycler view and overlay were
        // found by id and are left untouched.
        this.banner.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so a full
     * invalidation makes all four banner setters run.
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

    /**
     * Returns false, changing nothing, for any variable id other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ResidenceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is registered in slot 4, so a whole-model notification sets 0x10, which is in
     * every per-field mask, just as swapping in a new model does.
     */
    public void setViewModel(@Nullable ResidenceActivityViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps each observer slot to its handler; slot numbers must match the updateRegistration calls
     * in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStorageId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDismissible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBannerText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModel((ResidenceActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the title bit; any other property id returns false.
     */
    private boolean onChangeViewModelStorageId(androidx.databinding.ObservableField<java.lang.String> ViewModelStorageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewVisibility(androidx.databinding.ObservableInt ViewModelViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDismissible(androidx.databinding.ObservableBoolean ViewModelDismissible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBannerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ResidenceActivityViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change to the dismissible field arrives on slot 2 and sets 0x4; only mask 0x34
     * matches, so the pass re-reads that field and calls only setDismissible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change during the pass is kept for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStorageIdGet = null;
        boolean viewModelDismissibleGet = false;
        int viewModelViewVisibilityGet = 0;
        ResidenceActivityViewModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelBannerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStorageId = null;
        androidx.databinding.ObservableInt viewModelViewVisibility = null;
        androidx.databinding.ObservableBoolean viewModelDismissible = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBannerText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The title field is read into the local named for the storage id and then handed to
            // setStorageId.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storageId
                    viewModelStorageId = viewModel.title;
                }
                // Re-registering with the current field (null when there is no model) moves slot 0
                // off any field from a previous model.
                updateRegistration(0, viewModelStorageId);

                if (viewModelStorageId != null) {
                    // read viewModel.storageId.get()
                    viewModelStorageIdGet = viewModelStorageId.get();
                }
            }
            // The model's visibility field feeds setViewVisibility, not the banner's own View
            // visibility.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewVisibility
                    viewModelViewVisibility = viewModel.visibility;
                }
                updateRegistration(1, viewModelViewVisibility);

                if (viewModelViewVisibility != null) {
                    // read viewModel.viewVisibility.get()
                    viewModelViewVisibilityGet = viewModelViewVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dismissible
                    viewModelDismissible = viewModel.dismissible;
                }
                updateRegistration(2, viewModelDismissible);

                if (viewModelDismissible != null) {
                    // read viewModel.dismissible.get()
                    viewModelDismissibleGet = viewModelDismissible.get();
                }
            }
            // The description field is read and given to the banner as its text.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerText
                    viewModelBannerText = viewModel.description;
                }
                updateRegistration(3, viewModelBannerText);

                if (viewModelBannerText != null) {
                    // read viewModel.bannerText.get()
                    viewModelBannerTextGet = viewModelBannerText.get();
                }
            }
        }
        // When the model is null, the banner receives the defaults: null for the two text values,
        // false for dismissible and 0 for visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.banner.setStorageId(viewModelStorageIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.banner.setBannerText(viewModelBannerTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.banner.setDismissible(viewModelDismissibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.banner.setViewVisibility(viewModelViewVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storageId
        flag 1 (0x2L): viewModel.viewVisibility
        flag 2 (0x4L): viewModel.dismissible
        flag 3 (0x8L): viewModel.bannerText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
