/*
 * Binds a SettingsItemWithImageViewModel to an icon, a title, a subtitle and an extra indicator
 * view. Only two dirty bits exist: 0x1 for a newly set view model or an all-properties change, and
 * 0x2 for a full invalidation. Any other property change is ignored, so every refresh reads all
 * getters and rewrites all views at once. executeBindings runs after setViewModel or a
 * notification has requested a rebind.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemWithImageViewModel;

public class ItemSettingsImageTitleBindingImpl extends ItemSettingsImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final View mboundView4;

    public ItemSettingsImageTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // As the constructor casts show, the five tag-indexed slots are 0 container, 1 title, 2
        // subtitle, 3 icon and 4 the indicator view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingsImageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at slot 0 is also exposed as container, so it needs no separate private
        // field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to 0x2, which still meets the 0x3 mask, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound view model variable
        if (BR.item == variableId) {
            setViewModel((SettingsItemWithImageViewModel) variable);
        }
        else {
            // Ids other than BR.item are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SettingsItemWithImageViewModel ViewModel) {
        // Observing slot 0 routes the view model's callbacks into onFieldChange; replacing the
        // object moves the registration to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsItemWithImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsItemWithImageViewModel ViewModel, int fieldId) {
        // fieldId 0 marks a change of all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single named property returns false here and causes no rebind; only a
        // BR._all notification or a new view model refreshes the row.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the view writes for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetImageUrl = null;
        java.lang.String viewModelGetTitle = null;
        int viewModelGetImageRes = 0;
        java.lang.String viewModelGetSubtitle = null;
        SettingsItemWithImageViewModel viewModel = mViewModel;
        boolean viewModelIsVisible = false;
        boolean viewModelHasSubtitle = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local keeps its default, so both texts become null
                // and the image resource id passed on is 0.
                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelGetImageUrl = viewModel.getImageUrl();
                    // read viewModel.isVisible()
                    viewModelIsVisible = viewModel.isVisible();
                    // read viewModel.hasSubtitle()
                    viewModelHasSubtitle = viewModel.hasSubtitle();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.getImageRes()
                    viewModelGetImageRes = viewModel.getImageRes();
                    // read viewModel.getSubtitle()
                    viewModelGetSubtitle = viewModel.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource id is applied before the URL load, and both are applied on every
            // refresh whatever their values.
            ImageSrcBindingAdapter.setImageSrc(this.iconView, viewModelGetImageRes);
            ImageViewBindingAdapter.loadImageWithOptions(this.iconView, viewModelGetImageUrl, 0, 0, null);
            // The indicator view's visibility follows isVisible and the subtitle's follows
            // hasSubtitle, each passed to the adapter as a boolean.
            ViewBindingAdapter.setViewVisibility(this.mboundView4, viewModelIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelGetSubtitle);
            ViewBindingAdapter.setViewVisibility(this.subtitleView, viewModelHasSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
