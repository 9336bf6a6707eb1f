/*
 * Binds a setup dashboard to a SetupDashboardViewModel and drives two child bindings of an
 * included option widget. The home option goes to the first child and the accept-invite option to
 * the second. The loading flag, inverted, decides whether the overlay hides, and the loading
 * progress sets the overlay's subtitle resource. Dirty bits are 0x1 progress (slot 0), 0x2 loading
 * flag (slot 1), 0x4 new view model and 0x8 full invalidation. Invalidation, pending-work checks,
 * the lifecycle owner and each binding pass are all passed down to both children.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;

public class FragmentSetupDashboardBindingImpl extends FragmentSetupDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are eight view slots. The view at index 1, the footer layout, holds two includes
        // of the same option layout, whose bindings are placed at indexes 3 and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1,
            new String[] {"widget_setup_dashboard_option", "widget_setup_dashboard_option"},
            new int[] {3, 4},
            new int[] {com.amazon.cosmos.R.layout.widget_setup_dashboard_option, com.amazon.cosmos.R.layout.widget_setup_dashboard_option});
        // Header, title and subtitle are found by view ID and placed at indexes 5 to 7.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.amazon.cosmos.R.id.header_layout, 5);
        viewIdMap.put(com.amazon.cosmos.R.id.title_text, 6);
        viewIdMap.put(com.amazon.cosmos.R.id.subtitle_text, 7);
    }

    private long dirtyFlags = -1;
    private final android.widget.ScrollView scrollView;
    /**
     * Child bindings for the two included option widgets; the parent sets their view models and
     * runs their bindings.
     */
    private final com.amazon.cosmos.databinding.WidgetSetupDashboardOptionBinding firstOptionBinding;
    private final com.amazon.cosmos.databinding.WidgetSetupDashboardOptionBinding secondOptionBinding;
    private final com.amazon.cosmos.ui.common.views.widgets.OverlayView overlayView;
    public FragmentSetupDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragmentSetupDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the loading progress and the loading flag.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstOptionBinding = (com.amazon.cosmos.databinding.WidgetSetupDashboardOptionBinding) bindings[3];
        // Links the child to this binding as its container.
        setContainedBinding(this.firstOptionBinding);
        this.secondOptionBinding = (com.amazon.cosmos.databinding.WidgetSetupDashboardOptionBinding) bindings[4];
        setContainedBinding(this.secondOptionBinding);
        this.overlayView = (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2];
        this.overlayView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask below; the children are invalidated too, so their views
                // are rebound on the next pass.
                dirtyFlags = 0x8L;
        }
        firstOptionBinding.invalidateAll();
        secondOptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes this binding report pending work too.
        if (firstOptionBinding.hasPendingBindings()) {
            return true;
        }
        if (secondOptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        firstOptionBinding.setLifecycleOwner(lifecycleOwner);
        secondOptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading-progress int and slot 1 the loading boolean; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onShouldHideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShouldHideChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingProgress = null;
        com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupOptionViewModel viewModelHomeOption = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingNot = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupOptionViewModel viewModelAcceptInviteOption = null;
        int viewModelLoadingProgressGet = 0;

        // 0xf is every bit; nothing is read while the result is zero.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the progress bit, a new model and full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelLoadingProgress = ((viewModel) != (null)) ? viewModel.getLoadingProgress() : null;

                updateRegistration(0, viewModelLoadingProgress);


                if (viewModelLoadingProgress != null) {
                    viewModelLoadingProgressGet = viewModelLoadingProgress.get();
                }
            }
            // 0xc is only a new model or full invalidation: the two options are plain values, not
            // observables, so nothing else can make them stale.
            if ((dirtyFlags & 0xcL) != 0) {
                viewModelAcceptInviteOption = ((viewModel) != (null)) ? viewModel.getAcceptInviteOption() : null;
                viewModelHomeOption = ((viewModel) != (null)) ? viewModel.getHomeOption() : null;
            }
            // 0xe covers the loading bit, a new model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                viewModelIsLoading = ((viewModel) != (null)) ? viewModel.isLoading() : null;

                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // Inverted because the overlay takes a hide flag. Example: isLoading true gives
                // setShouldHide(false), which shows the overlay; a null model or field leaves
                // false, so the overlay is hidden.
                viewModelIsLoadingNot = !viewModelIsLoadingGet;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Setting the child view models here, before executeBindingsOn below, lets the
            // children bind the new models in this same pass.
            this.firstOptionBinding.setViewModel(viewModelHomeOption);
            this.secondOptionBinding.setViewModel(viewModelAcceptInviteOption);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.overlayView.setShouldHide(viewModelIsLoadingNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field passes 0 as the resource.
            OverlayViewBindingAdapter.setSubtitleResource(this.overlayView, viewModelLoadingProgressGet);
        }
        // Runs each child's pending bindings at the end of every pass, even when this binding's
        // own flags were clear.
        executeBindingsOn(firstOptionBinding);
        executeBindingsOn(secondOptionBinding);
    }
}
