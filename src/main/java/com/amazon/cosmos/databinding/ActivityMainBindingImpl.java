/*
 * Binds a MainViewModel to the main screen's drawer layout and to the included hamburger menu
 * binding. Each observable the view model exposes gets a local id (0 to 3, with the view model
 * itself as 4). A change notification from any of them sets one bit in mDirtyFlags, and bit 32
 * marks everything stale. setViewModel, invalidateAll and field callbacks only set bits and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the values the bits select, pushes them into views and listeners, and flushes the menu
 * binding in the same pass.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.MainViewPager;
import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItem;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItemSelectedListener;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;
import com.amazon.cosmos.ui.main.viewModels.MainViewModel;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached menu icon click listener. It is created once and pointed at each new view model in
     * executeBindings, not recreated.
     */
    private OnClickListenerImpl mViewModelOnEligibleAddressClickedAndroidViewViewOnClickListener;
    /**
     * Cached listener passed to the hamburger menu binding, reused in the same way as the click
     * listener above.
     */
    private HamburgerItemSelectedListenerImpl mViewModelOnItemClickedComAmazonCosmosUiCommonViewsWidgetsHamburgerHamburgerItemSelectedListener;
    /**
     * Bits 1, 2, 4 and 8 are the observable fields with local ids 0 to 3, 16 is the view model and
     * 32 is a full invalidation. It starts as all ones, but the constructor's invalidateAll
     * replaces that with 32.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding for the hamburger_menu include at slot 4. Lifecycle owner, invalidation and pending
     * work are forwarded to it.
     */
    private final HamburgerMenuBinding mHamburgerMenuBinding;

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        // Fills slots 0 to 9 from the layout, using the include and id tables built in the static
        // block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count of 5 covers the ids 0 to 4 used with updateRegistration. The slot
        // casts must agree with the static tables: slot 4 is the include, and slots 5 to 9 come
        // from view ids.
        super(component, root, 5, (FrameLayout) bindings[6], (DrawerLayout) bindings[0], (FrameLayout) bindings[3],
                (ImageView) bindings[1], (MainActivitySwipeRefreshLayout) bindings[5], (Toolbar) bindings[7],
                (TextView) bindings[8], (MainViewPager) bindings[9], (ViewPagerIndicator) bindings[2]);
        // Clears the tags these views carried so mapBindings could find them.
        drawerLayout.setTag(null);
        fragmentContainer.setTag(null);
        menuIcon.setTag(null);
        mHamburgerMenuBinding = (HamburgerMenuBinding) bindings[4];
        // Makes the include's rebind requests go through this binding.
        setContainedBinding(mHamburgerMenuBinding);
        pagerIndicator.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every value even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Local id 0 (contentVisibility). Only BR._all, which ObservableInt sends on set, marks bit 1;
     * any other field id returns false and is ignored.
     */
    private boolean onContentVisibilityChanged(ObservableInt contentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            // Uses the same monitor as the read-and-clear in executeBindings, so a bit set here is
            // never lost between that read and clear.
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 1 (eligibleAddressVisibility), marking bit 2.
     */
    private boolean onEligibleAddressVisibilityChanged(ObservableInt eligibleAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 2 (menuVisibility), marking bit 4.
     */
    private boolean onMenuVisibilityChanged(ObservableInt menuVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 3 (menuData), marking bit 8.
     */
    private boolean onMenuLoadChanged(ObservableField<HamburgerMenu.MenuData> menuLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }

        return false;
    }

    /**
     * Local id 4, the view model object itself. Bit 16 is in every mask, so every value is
     * re-read.
     */
    private boolean onViewModelChanged(MainViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            return true;
        }

        return false;
    }

    public void setViewModel(MainViewModel viewModel) {
        // Moves the id 4 observer from the previous view model to this one, so its notifications
        // reach onViewModelChanged.
        updateRegistration(4, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 16;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A notification that arrives during the
            // rest of the pass sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MainViewModel viewModel = this.mViewModel;
        HamburgerItemSelectedListenerImpl itemSelectedListener = null;
        HamburgerMenu.MenuData menuData = null;
        // When the view model or a field is null, the defaults stay: 0 (equal to View.VISIBLE),
        // and null for the listeners and menu data.
        int contentVisibility = 0;
        int eligibleAddressVisibility = 0;
        OnClickListenerImpl eligibleAddressClickListener = null;
        int menuVisibility = 0;

        // 63 covers all six bits. Each inner mask is 48 (view model or invalidate) plus one field
        // bit: 49, 50, 52 and 56. Example: a menuVisibility change gives 4. 4 & 52 is nonzero
        // while 4 & 49, 50, 48 and 56 are all zero, so only fragmentContainer is touched.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableInt contentVisibilityField = viewModel != null ? viewModel.contentVisibility : null;
                // Re-registering on each pass moves the observer to the current view model's
                // field, or drops it when there is none.
                this.updateRegistration(0, contentVisibilityField);
                contentVisibility = contentVisibilityField != null ? contentVisibilityField.get() : 0;
            }

            if ((dirtyFlags & 50) != 0) {
                ObservableInt eligibleAddressVisibilityField = viewModel != null ? viewModel.eligibleAddressVisibility : null;
                this.updateRegistration(1, eligibleAddressVisibilityField);
                eligibleAddressVisibility = eligibleAddressVisibilityField != null ? eligibleAddressVisibilityField.get() : 0;
            }

            if ((dirtyFlags & 52) != 0) {
                ObservableInt menuVisibilityField = viewModel != null ? viewModel.menuVisibility : null;
                this.updateRegistration(2, menuVisibilityField);
                menuVisibility = menuVisibilityField != null ? menuVisibilityField.get() : 0;
            }

            // With a null view model both listeners stay null, and the blocks below then clear
            // them from menuIcon and the menu binding.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                if (this.mViewModelOnEligibleAddressClickedAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnEligibleAddressClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewModelOnEligibleAddressClickedAndroidViewViewOnClickListener.bindViewModel(viewModel);
                }
                else {
                    this.mViewModelOnEligibleAddressClickedAndroidViewViewOnClickListener.bindViewModel(viewModel);
                }

                eligibleAddressClickListener = this.mViewModelOnEligibleAddressClickedAndroidViewViewOnClickListener;
                if (this.mViewModelOnItemClickedComAmazonCosmosUiCommonViewsWidgetsHamburgerHamburgerItemSelectedListener == null) {
                    this.mViewModelOnItemClickedComAmazonCosmosUiCommonViewsWidgetsHamburgerHamburgerItemSelectedListener = new HamburgerItemSelectedListenerImpl();
                    this.mViewModelOnItemClickedComAmazonCosmosUiCommonViewsWidgetsHamburgerHamburgerItemSelectedListener.bindViewModel(viewModel);
                }
                else {
                    this.mViewModelOnItemClickedComAmazonCosmosUiCommonViewsWidgetsHamburgerHamburgerItemSelectedListener.bindViewModel(viewModel);
                }

                itemSelectedListener = this.mViewModelOnItemClickedComAmazonCosmosUiCommonViewsWidgetsHamburgerHamburgerItemSelectedListener;
            }

            if ((dirtyFlags & 56) != 0) {
                ObservableField<HamburgerMenu.MenuData> menuLoad = viewModel != null ? viewModel.menuData : null;
                this.updateRegistration(3, menuLoad);
                menuData = menuLoad != null ? menuLoad.get() : null;
            }
        }

        // Where each value lands: menuVisibility on fragmentContainer, eligibleAddressVisibility
        // on menuIcon, and contentVisibility (below) on pagerIndicator.
        if ((dirtyFlags & 52) != 0) {
            this.fragmentContainer.setVisibility(menuVisibility);
        }

        if ((dirtyFlags & 50) != 0) {
            this.menuIcon.setVisibility(eligibleAddressVisibility);
        }

        if ((48 & dirtyFlags) != 0) {
            this.menuIcon.setOnClickListener(eligibleAddressClickListener);
            this.mHamburgerMenuBinding.setItemSelectedListener(itemSelectedListener);
        }

        if ((dirtyFlags & 56) != 0) {
            this.mHamburgerMenuBinding.setMenuData(menuData);
        }

        if ((dirtyFlags & 49) != 0) {
            this.pagerIndicator.setVisibility(contentVisibility);
        }

        // Runs the menu binding's pending work now, so the data and listener set above apply in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.mHamburgerMenuBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.mHamburgerMenuBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 32 is part of every mask, so any earlier bits would be
            // redundant.
            this.mDirtyFlags = 32;
        }

        // The include is invalidated too, so its own views are re-bound.
        this.mHamburgerMenuBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration. The cast must match what was
        // registered under that id, and unknown ids return false.
        switch(localFieldId) {
            case 0: {
                return this.onContentVisibilityChanged(((ObservableInt)object), fieldId);
            }
            case 1: {
                return this.onEligibleAddressVisibilityChanged(((ObservableInt)object), fieldId);
            }
            case 2: {
                return this.onMenuVisibilityChanged(((ObservableInt)object), fieldId);
            }
            case 3: {
                return this.onMenuLoadChanged(((ObservableField)object), fieldId);
            }
            case 4: {
                return this.onViewModelChanged(((MainViewModel)object), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mHamburgerMenuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel(((MainViewModel)variable));
            return true;
        }

        return false;
    }

    static {
        // Ten slots, matching mapBindings. The root at slot 0 contains the hamburger_menu include,
        // which fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"hamburger_menu"}, new int[] {4}, new int[] {R.layout.hamburger_menu});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id rather than binding tag, each at the fixed slot the constructor
        // casts.
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.container_main, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    /**
     * Forwards a menu item selection to the bound view model's onItemClicked.
     */
    public static class HamburgerItemSelectedListenerImpl implements HamburgerItemSelectedListener {
        private MainViewModel mValue;
        public HamburgerItemSelectedListenerImpl() {
            super();
        }

        @Override
        public void onHamburgerItemSelected(HamburgerItem item) {
            // Requires bindViewModel to have stored a model first.
            this.mValue.onItemClicked(item);
        }

        public HamburgerItemSelectedListenerImpl bindViewModel(MainViewModel value) {
            this.mValue = value;
            // Returns null for a null model, so the result can stand for "no listener"; the model
            // is stored either way.
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a menu icon click, with the clicked view, to the view model's
     * onEligibleAddressClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainViewModel mValue;
        public OnClickListenerImpl() {
            super();
        }

        @Override
        public void onClick(View view) {
            this.mValue.onEligibleAddressClicked(view);
        }

        public OnClickListenerImpl bindViewModel(MainViewModel value) {
            this.mValue = value;
            return value == null ? null : this;
        }
    }
}
