/*
 * Binds a SettingsItemNormalViewModel to a settings row containing an icon, a title, a subtitle, a
 * text column and a trailing indicator view. Dirty bit 0x1 marks a new view model or an
 * all-properties change, 0x2 the enabled property, 0x4 the title colour property and 0x8 a full
 * invalidation. executeBindings reads only the getters whose mask meets the snapshot of those bits
 * and writes only the matching views. An enabled change therefore touches just the two texts'
 * enabled state, and a colour change just the title colour.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;

public class ItemSettingsListItemBindingImpl extends ItemSettingsListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike the other bindings here, one view is located by id rather than by binding tag:
     * text_container goes into slot 6 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_container, 6);
    }

    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final View mboundView5;

    public ItemSettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the six tagged views 0 to 5 plus the id-mapped slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the view with id text_container, is the one handed to the base class as
        // rootLayout, while the actual root at slot 0 stays in mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags are cleared on the tagged views only; the id-mapped view in slot 6 is left as it
        // is.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit meets the 0x9, 0xb and 0xd masks, so the first pass and every full
                // pass write all views.
                mDirtyFlags = 0x8L;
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
            setViewModel((SettingsItemNormalViewModel) variable);
        }
        else {
            // Ids other than BR.item are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SettingsItemNormalViewModel ViewModel) {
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
                // Callbacks from the registered view model arrive on slot 0; other slots are
                // ignored.
                return onChangeViewModel((SettingsItemNormalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsItemNormalViewModel ViewModel, int fieldId) {
        // fieldId 0 marks a change of all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleTextColorResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            // Returning true requests a rebind. A change to any other property id returns false
            // and leaves the row untouched until an all-properties change or a new view model.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets notifications that arrive during the view
            // writes set new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelGetSummary = null;
        int viewModelGetSummaryVisibility = 0;
        float viewModelGetTextSize = 0f;
        java.lang.String viewModelGetTitle = null;
        int viewModelGetIconRes = 0;
        int viewModelGetMaxLines = 0;
        boolean viewModelIsVisible = false;
        boolean viewModelIsEnabled = false;
        SettingsItemNormalViewModel viewModel = mViewModel;
        int viewModelGetTextColorRes = 0;
        // These defaults are applied when mViewModel is null: null texts, zero resource ids and
        // false flags.
        boolean viewModelGetIconResJavaLangObjectZero = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible()
                        viewModelIsVisible = viewModel.isClickable();
                        // read viewModel.getMaxLines()
                        viewModelGetMaxLines = viewModel.getMaxLines();
                        // read viewModel.getTextSize()
                        viewModelGetTextSize = viewModel.getTextSize();
                        // read viewModel.getSummaryVisibility()
                        viewModelGetSummaryVisibility = viewModel.getSummaryVisibility();
                        // read viewModel.getTitle()
                        viewModelGetTitle = viewModel.getTitle();
                        // read viewModel.getIconRes()
                        viewModelGetIconRes = viewModel.getIconRes();
                        // read viewModel.getSummary()
                        viewModelGetSummary = viewModel.getSummary();
                    }


                // read (viewModel.getIconRes()) != (0)
                viewModelGetIconResJavaLangObjectZero = (viewModelGetIconRes) != (0);
            }
            // 0xd adds the title colour bit. For a colour change alone the flags are 0x4, which
            // passes this check but not the 0x9 or 0xb one.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextColorRes()
                        viewModelGetTextColorRes = viewModel.getTextColorRes();
                    }
            }
            // 0xb adds the enabled bit, so isEnabled is re-read on an enabled change, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled()
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // View.setAlpha exists from API level 11, so the call is skipped on older builds.
            if(ViewDataBinding.getBuildSdkInt()>=11) {
                this.mboundView2.setAlpha(viewModelGetTextSize);
            }

            ViewBindingAdapter.setViewVisibility(this.mboundView5, viewModelIsVisible);
            ImageSrcBindingAdapter.setImageSrc(this.iconView, viewModelGetIconRes);
            // Icon visibility comes from whether the resource id is non-zero; for example,
            // getIconRes returning 0 yields false, as does a null view model.
            ViewBindingAdapter.setViewVisibility(this.iconView, viewModelGetIconResJavaLangObjectZero);
            this.subtitleView.setMaxLines(viewModelGetMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelGetSummary);
            // Subtitle visibility is set after its text and max lines, from the view model's own
            // visibility int.
            this.subtitleView.setVisibility(viewModelGetSummaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Enabled state is applied before the title colour below; both run in the same pass
            // when the view model is replaced.
            this.subtitleView.setEnabled(viewModelIsEnabled);
            this.titleView.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the title takes the colour resource; the subtitle's colour is not bound here.
            TextViewBindingAdapter.setTextColorResource(this.titleView, viewModelGetTextColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
