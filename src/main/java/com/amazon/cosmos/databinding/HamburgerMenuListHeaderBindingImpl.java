/*
 * Binds a HamburgerMenuHeaderViewModel to the menu header. The avatar gets the icon and the name,
 * nameText gets the name, and a second text view gets the email, with its visibility tied to
 * whether the email is non-empty. The model is registered as observable slot 0, so a whole-object
 * change from it marks flag 0x1 just as setViewModel does, and the next executeBindings rereads
 * all three values.
 */
package com.amazon.cosmos.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;
import com.amazon.cosmos.ui.main.viewModels.HamburgerMenuHeaderViewModel;

public class HamburgerMenuListHeaderBindingImpl extends HamburgerMenuListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public HamburgerMenuListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root layout, the avatar, the name text and the email text at index
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HamburgerMenuListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the header view model.
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            , (TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id handled here is item, which is routed to setViewModel; any other id
        // returns false.
        if (BR.item == variableId) {
            setViewModel((HamburgerMenuHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HamburgerMenuHeaderViewModel ViewModel) {
        // Registering in slot 0 first means later changes from this model arrive as onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.mHeaderViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under the item id, matching the id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HamburgerMenuHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HamburgerMenuHeaderViewModel ViewModel, int fieldId) {
        // Only BR._all marks the header dirty; notifications for a single property return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmail = null;
        CharSequence viewModelName = null;
        boolean viewModelHasEmail = false;
        HamburgerMenuHeaderViewModel viewModel = mHeaderViewModel;
        AvatarView.Icon viewModelIcon = null;

        // Either 0x1 (model set or changed) or 0x2 (invalidation) rereads all three values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Name
                    viewModelName = viewModel.getName();
                    // read viewModel.Icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.Email
                    viewModelEmail = viewModel.getEmail();
                }

                // read !TextUtils.isEmpty(viewModel.Email)
                viewModelHasEmail = !TextUtils.isEmpty(viewModelEmail);
        }
        // With a null model the icon, name and email are all null, so the avatar and both texts
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setIcon(viewModelIcon);
            this.avatar.setText(viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            // The email text is written whether or not it is shown, so its content stays current.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
            // TextUtils.isEmpty treats null and empty alike, so a null model or a missing email
            // passes false to setViewVisibility.
            ViewBindingAdapter.setViewVisibility(this.mboundView3, viewModelHasEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
