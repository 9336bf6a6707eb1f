/*
 * Binds a UserListItem's observable fields onto one user row: an avatar, name and subtitle texts,
 * a progress bar, a plain view at index 5, and an included hr layout. Each of the eight
 * observables has its own bit in mDirtyFlags, from 0x1 to 0x80, which its change callback sets
 * through onFieldChange. setItem sets 0x100 and invalidateAll sets 0x200, and every mask in
 * executeBindings includes both. Each request for a rebind ends in executeBindings, which takes
 * and clears the flags under the lock, re-registers listeners on the current item's observables,
 * reads their values and writes only the views whose masks match. The included hr binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.UserListItem;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;

public class ItemUserBindingImpl extends ItemUserBinding  {

    /**
     * Describes the single include: the binding at slot 6 of the bindings array, placed inside the
     * root at slot 0 and inflated from R.layout.hr.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no views are mapped by id apart from the bound ones.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final HrBinding mboundView6;
    private final View mboundView5;
    /**
     * Created on the first bind that has an item and reused after that; each rebind calls setValue
     * to point it at the current item.
     */
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Seven slots, indices 0 to 6, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"hr"}, new int[] {6}, new int[] {R.layout.hr});
        sViewsWithIds = null;
    }
    public ItemUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 7-slot array, which the private
        // constructor below casts by position; the hr include arrives at index 6 as its own
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, ids 0 to 7. It matches the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (AvatarView) bindings[1]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags that let mapBindings find each view are cleared once the view is held in a
        // field.
        this.avatarView.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (HrBinding) bindings[6];
        // Makes the hr binding a child of this one, so its own rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView6);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x200, so the first executeBindings reads
        // every field and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending field bits. Nothing is lost,
                // because every mask in executeBindings also matches 0x200.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included hr layout also counts, so the row reports no pending
        // bindings only once the include has none either.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((UserListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included hr binding uses the same lifecycle owner as the row.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Cases 0 to 7
        // each set one bit, 0x1 through 0x80, in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemAvatarVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemIcon((ObservableField<AvatarView.Icon>) object, fieldId);
            case 7 :
                return onChangeItemProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        // Only whole-value notifications, which ObservableField sends with BR._all, set the bit;
        // returning true tells the base class a rebind is needed. The seven handlers below follow
        // the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvatarVisibility(ObservableInt ItemAvatarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(ObservableBoolean ItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(ObservableField<AvatarView.Icon> ItemIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgress(ObservableBoolean ItemProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public void setItem(UserListItem Item) {
        // The item itself is not registered for changes here. Only its observable fields are,
        // inside executeBindings.
        this.mItem = Item;
        synchronized(this) {
            // 0x100 matches every mask below, so a new item re-reads all eight fields and rewrites
            // every view.
            mDirtyFlags |= 0x100L;
        }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserListItem item = mItem;
        java.lang.String itemNameGet = null;
        int itemAvatarVisibilityGet = 0;
        java.lang.String itemSubtitleGet = null;
        boolean itemVisibleGet = false;
        OnClickListenerImpl itemOnItemClickListener = null;
        boolean itemSelectedGet = false;
        java.lang.String itemTitleGet = null;
        AvatarView.Icon itemIconGet = null;
        boolean viewVisibilityBooleanPlaceHolder = false;

        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                        ObservableField<String> itemName = null;
                        if (item != null) {
                            itemName = item.name;
                        }
                        // Points registration 0 at the current item's name field and drops the
                        // listener on any earlier item's field. With a null item, null is passed
                        // and slot 0 is left unregistered.
                        updateRegistration(0, itemName);
                        if (itemName != null) {
                            itemNameGet = itemName.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        ObservableInt itemAvatarVisibility = null;
                        if (item != null) {
                            // The field named count supplies the int that is later passed to the
                            // avatar's setVisibility.
                            itemAvatarVisibility = item.count;
                        }
                        updateRegistration(1, itemAvatarVisibility);
                        if (itemAvatarVisibility != null) {
                            itemAvatarVisibilityGet = itemAvatarVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<String> itemSubtitle = null;
                        if (item != null) {
                            itemSubtitle = item.subtitle;
                        }
                        updateRegistration(2, itemSubtitle);
                        if (itemSubtitle != null) {
                            itemSubtitleGet = itemSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableBoolean itemVisible = null;
                        if (item != null) {
                            itemVisible = item.detailVisible;
                        }
                        updateRegistration(3, itemVisible);
                        if (itemVisible != null) {
                            itemVisibleGet = itemVisible.get();
                        }
                }
                // The click listener is rebuilt only when the item or invalidate bit is set. With
                // a null item it stays null, so the avatar is given no click listener.
                if ((dirtyFlags & 0x300L) != 0 && item != null) {
                    itemOnItemClickListener = (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item));
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableBoolean itemSelected = null;
                        if (item != null) {
                            itemSelected = item.selected;
                        }
                        updateRegistration(4, itemSelected);
                        if (itemSelected != null) {
                            itemSelectedGet = itemSelected.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<String> itemTitle = null;
                        if (item != null) {
                            itemTitle = item.detailText;
                        }
                        updateRegistration(5, itemTitle);
                        if (itemTitle != null) {
                            itemTitleGet = itemTitle.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<AvatarView.Icon> itemIcon = null;
                        if (item != null) {
                            itemIcon = item.icon;
                        }
                        updateRegistration(6, itemIcon);
                        if (itemIcon != null) {
                            itemIconGet = itemIcon.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableBoolean itemProgressHidden = null;
                        if (item != null) {
                            itemProgressHidden = item.enabled;
                        }
                        // The enabled field is read into itemProgressHidden. When the item or the
                        // field is null the value counts as false, so the progress bar and the
                        // view at index 5 are shown.
                        updateRegistration(7, itemProgressHidden);

                        // progress bar and divider are shown while the flag is not set
                        viewVisibilityBooleanPlaceHolder = !(itemProgressHidden != null ? itemProgressHidden.get() : false);
                }
        }
        // A view is written only when its own bit or an item bit (0x100/0x200) is set. For
        // example, a name change sets 0x1, and of the masks below only 0x301 matches it, so only
        // nameView is updated.
        if ((dirtyFlags & 0x302L) != 0) {
            // The raw int from count goes straight to setVisibility, so it has to be one of View's
            // visibility constants.
            this.avatarView.setVisibility(itemAvatarVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.avatarView.setIcon(itemIconGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.avatarView.setText(itemSubtitleGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.avatarView.setOnClickListener(itemOnItemClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The progress bar and the view at index 5 share one flag, so they show and hide
            // together.
            ViewBindingAdapter.setViewVisibility(this.progressBar, viewVisibilityBooleanPlaceHolder);
            ViewBindingAdapter.setViewVisibility(this.mboundView5, viewVisibilityBooleanPlaceHolder);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Selected state is set on the root layout, not on a child view.
            this.mboundView0.setSelected(itemSelectedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // nameView takes the item's name and subtitleView its detail text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Detail visibility comes from detailVisible and applies to subtitleView, the same
            // view that receives the detail text above.
            ViewBindingAdapter.setViewVisibility(this.subtitleView, itemVisibleGet);
        }
        // Runs the hr include's pending bindings on every pass, after this row's own views have
        // been written.
        executeBindingsOn(mboundView6);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The item that clicks are forwarded to; it is replaced on each rebind that has an item.
         */
        private UserListItem value;
        /**
         * Returns null for a null item, so the caller receives no listener at all rather than one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(UserListItem value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the item's onItemClick.
            this.value.onItemClick(arg0); }
    }
}
