/*
 * Binds a settings row to a SettingsItemNormalWithButtonViewModel: a title, an optional subtitle,
 * a tappable action text and a separate indicator view. Setting the view model, or a property
 * change reported by it, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits, reads only the getters whose bits are set and writes the matching
 * views. Bit 0x1 covers a new view model or an all-properties change, 0x2 the enabled property,
 * 0x4 the button visibility property and 0x8 a full invalidation.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalWithButtonViewModel;

public class ItemSettingsActionButtonTitleSubtitleBindingImpl extends ItemSettingsActionButtonTitleSubtitleBinding {

    /**
     * With both tables null, mapBindings finds every bound view by its binding tag and none by
     * plain id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final View mboundView4;

    public ItemSettingsActionButtonTitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns a five-slot array indexed by tag
        // number, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingsActionButtonTitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; setViewModel uses it to observe the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are only needed by mapBindings, so each mapped view's tag is reset;
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, so the first executeBindings pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside the per-property bits, yet it passes the 0x9, 0xb and 0xd checks
                // in executeBindings, so a full invalidation refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last pass.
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
            setViewModel((SettingsItemNormalWithButtonViewModel) variable);
        }
        else {
            // Any id other than BR.item returns false, so the caller can tell this layout did not
            // take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SettingsItemNormalWithButtonViewModel ViewModel) {
        // Registering under local slot 0 makes property callbacks from this object reach
        // onFieldChange with localFieldId 0; passing a new object replaces the earlier
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the variable change to listeners on this binding, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other slot id returns false and triggers no rebind.
                return onChangeViewModel((SettingsItemNormalWithButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsItemNormalWithButtonViewModel ViewModel, int fieldId) {
        // fieldId 0 marks a change of all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; unrelated property ids fall
            // through to false and leave the views unchanged.
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.buttonVisibility) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mViewModel is null: null title and
        // subtitle, no click listener and false flags.
        java.lang.String viewModelGetTitle = null;
        int viewModelGetButtonTextColorRes = 0;
        java.lang.String viewModelGetDescription = null;
        int viewModelGetButtonBackgroundRes = 0;
        android.view.View.OnClickListener viewModelGetButtonClickListener = null;
        SettingsItemNormalWithButtonViewModel viewModel = mViewModel;
        boolean viewModelIsHighlighted = false;
        int viewModelGetButtonTextRes = 0;
        boolean viewModelIsEnabled = false;
        int viewModelGetVisibility = 0;
        boolean viewModelGetDescriptionJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is the new-view-model bit or a full invalidation; only then are the title,
            // description and button getters read.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonClickListener()
                        viewModelGetButtonClickListener = viewModel.getButtonClickListener();
                        // read viewModel.isHighlighted()
                        viewModelIsHighlighted = viewModel.isHighlighted();
                        // read viewModel.getButtonTextRes()
                        viewModelGetButtonTextRes = viewModel.getButtonTextRes();
                        // read viewModel.getTitle()
                        viewModelGetTitle = viewModel.getTitle();
                        // read viewModel.getButtonBackgroundRes()
                        viewModelGetButtonBackgroundRes = viewModel.getButtonBackgroundRes();
                        // read viewModel.getButtonTextColorRes()
                        viewModelGetButtonTextColorRes = viewModel.getButtonTextColorRes();
                        // read viewModel.getDescription()
                        viewModelGetDescription = viewModel.getDescription();
                    }


                // read (viewModel.getDescription()) != (null)
                viewModelGetDescriptionJavaLangObjectNull = (viewModelGetDescription) != (null);
            }
            // 0xd adds the button visibility bit. For example, flags of 0x4 pass this check but
            // not the 0x9 one, so only getVisibility is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisibility()
                        viewModelGetVisibility = viewModel.getVisibility();
                    }
            }
            // 0xb adds the enabled bit, so an enabled change (0x2) re-reads isEnabled and nothing
            // else.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled()
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The subtitle's visibility flag is computed even when the view model is null; the
            // description is then null, so the flag passed is false.
            ViewBindingAdapter.setViewVisibility(this.mboundView4, viewModelIsHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelGetDescription);
            ViewBindingAdapter.setViewVisibility(this.subtitleText, viewModelGetDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetTitle);
            // The click listener, text resource, colour and background of the action text are
            // refreshed together with the other values read under 0x9.
            this.actionText.setOnClickListener(viewModelGetButtonClickListener);
            this.actionText.setText(viewModelGetButtonTextRes);
            TextViewBindingAdapter.setTextColorResource(this.actionText, viewModelGetButtonTextColorRes);
            TextViewBindingAdapter.setBackgroundResource(this.actionText, viewModelGetButtonBackgroundRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Action text visibility comes straight from getVisibility as a View visibility int.
            this.actionText.setVisibility(viewModelGetVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Title and subtitle both follow the view model's enabled state, refreshed on an
            // enabled change, a new view model or a full invalidation.
            this.subtitleText.setEnabled(viewModelIsEnabled);
            this.titleText.setEnabled(viewModelIsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
