/*
 * Binds a lock auto-relock view model to a list and a help button inside a frame. The view model
 * is the only observed object and sits in slot 0. Its adapter property change and any wholesale
 * change set separate bits, and executeBindings uses those bits to decide whether to reset the
 * list's adapter, the button's click listener, or both. The click listener is one reused object
 * that forwards taps to the view model's onHelpClicked.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.viewModels.LockAutoRelockViewModel;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

public class FragmentAutoRelockBindingImpl extends FragmentAutoRelockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a view model, then retargeted through setValue on later
     * passes.
     */
    @Nullable
    private OnClickListenerImpl mClick;
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentAutoRelockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. Index 3, the container, is located through its id entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAutoRelockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (VerticalListView) bindings[1]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.autoRelockList.setTag(null);
        this.actionButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LockAutoRelockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockAutoRelockViewModel ViewModel) {
        // Slot 0 observes the new view model, and replacing it drops the observer on the previous
        // one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((LockAutoRelockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(LockAutoRelockViewModel LockAutoRelock, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // An adapter change sets only bit 0x2, so only the list's adapter is re-read and
            // reset.
            case BR.adapter: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        LockAutoRelockViewModel currentViewModel = viewModel;
        RadioButtonRecyclerAdapter currentViewModelAdapter = null;
        OnClickListenerImpl currentViewModelOnHelpClicked = null;
        if ((dirtyFlags & 7) != 0) {

            if (currentViewModel != null) {
                // read currentViewModel.adapter
                currentViewModelAdapter = currentViewModel.getAdapter();
            }
            // Mask 5 is the view model bit plus invalidate-all. For example, flags 0x2 give 2 & 5
            // = 0, so no listener is rebuilt, while 2 & 7 = 2 still resets the adapter.
            if ((dirtyFlags & 5) != 0
                    ) {
                if (currentViewModel != null) {
                    // read currentViewModel::onHelpClicked
                    if (this.mClick == null) {
                        this.mClick = new OnClickListenerImpl();
                    }
                    currentViewModelOnHelpClicked = this.mClick.setValue(currentViewModel);
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {

            this.autoRelockList.setAdapter(currentViewModelAdapter);
        }
        if ((dirtyFlags & 5) != 0) {

            // With no view model the listener stays null, which clears any listener set by an
            // earlier pass.
            this.actionButton.setOnClickListener(currentViewModelOnHelpClicked);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LockAutoRelockViewModel value;
        public OnClickListenerImpl setValue(LockAutoRelockViewModel value) {
            this.value = value;
            // Returning null for a null view model keeps a listener from being installed that
            // would call onHelpClicked on nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHelpClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    static {
        // Maps the horizontal_container id to binding index 3, the LinearLayout passed as
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_container, 3);
    }
}
