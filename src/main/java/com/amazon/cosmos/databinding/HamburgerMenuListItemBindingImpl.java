/*
 * Binds one hamburger menu row to a HamburgerMenuItemViewModel. It copies the model's title,
 * subtitle, enabled state, selection, icon and text color onto the row's views. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads just the view-model getters whose bits
 * are set, and pushes those values to the views. The view model is registered as local field 0, so
 * its property notifications arrive through onFieldChange.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.main.viewModels.HamburgerMenuItemViewModel;

public class HamburgerMenuListItemBindingImpl extends HamburgerMenuListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the row_container id to slot 5 of the bindings array, so that view is found by id
     * rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the view model was replaced or all its properties changed, 0x2
     * enabled, 0x4 titleTextColorResource, 0x8 full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View mboundView4;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_container, 5);
    }

    public HamburgerMenuListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, with tagged views at 0
        // to 4 and row_container at 5 via sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true only for the three field ids it tracks, which makes the framework schedule a
     * rebind; any other property change on the view model is ignored.
     */
    private boolean onChangeItemViewModel(HamburgerMenuItemViewModel itemViewModel, int fieldId) {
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
            return true;
        }
        return false;
    }

    public void setViewModel(HamburgerMenuItemViewModel ViewModel) {
        // Registers the new view model as observed local field 0, moving the listener off any
        // previous one, before storing it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item, the same id setVariable accepts, so anything observing this binding
        // sees the change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits flagged while the views are being
            // updated go into the next batch instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconRes = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelGetSubtitleText33 = null;
        boolean viewModelEnabled6 = false;
        int viewModelGetSubtitleVisibility31 = 0;
        int viewModelForegroundColorRes10 = 0;
        boolean viewModelChecked9 = false;
        com.amazon.cosmos.ui.main.viewModels.HamburgerMenuItemViewModel viewModel = this.viewModel;

        // 0xf covers every dirty bit, and each inner mask adds one property's own bit to 0x1 and
        // 0x8. Example: if only enabled changed, dirtyFlags is 0x2. That passes 0xb but not 0x9 or
        // 0xd, so only isEnabled is read and only the enabled state is reapplied.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0x9L) != 0)) {

                    // With a null view model the defaults above stay in place (null texts, 0 for
                    // the ints, false for the booleans) and are what get written to the views.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.checked
                        viewModelChecked9 = viewModel.isSelected();
                        // read viewModel.iconRes
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIconRes = viewModel.getSortOrder();
                        // read viewModel.getSubtitleVisibility()
                        viewModelGetSubtitleVisibility31 = viewModel.getSubtitleVisibility();
                        // read viewModel.getSubtitleText()
                        viewModelGetSubtitleText33 = viewModel.getSubtitle();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.foregroundColorRes
                        viewModelForegroundColorRes10 = viewModel.getColor();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled6 = viewModel.isEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Title and subtitle share the one enabled flag.
            this.mboundView2.setEnabled(viewModelEnabled6);
            this.mboundView3.setEnabled(viewModelEnabled6);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetSubtitleText33);
            this.mboundView3.setVisibility(viewModelGetSubtitleVisibility31);
            // The selection flag drives the indicator view's visibility through the app's
            // ViewBindingAdapter.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.mboundView4, viewModelChecked9);
            // ImageSrcBindingAdapter ignores values of 0 or less, so with a null view model the
            // icon keeps its previous image.
            com.amazon.cosmos.databinding.ImageSrcBindingAdapter.setImageSrc(this.icon, androidxDatabindingViewDataBindingSafeUnboxViewModelIconRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for 0x1, 0x4 or 0x8, so a titleTextColorResource notification recolors only the
            // title without touching text or visibility.
            com.amazon.cosmos.databinding.TextViewBindingAdapter.setTextColorResource(this.mboundView2, viewModelForegroundColorRes10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings,
            // which makes any other bits redundant.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private HamburgerMenuListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the row container and icon come from slots
        // 5 and 1 and are held by the base class.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (ImageView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.icon.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Forces the first executeBindings to apply every view value.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemViewModel((HamburgerMenuItemViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.item is accepted; a value that is not a HamburgerMenuItemViewModel throws
        // ClassCastException.
        if (BR.item == variableId) {
            setViewModel((HamburgerMenuItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
