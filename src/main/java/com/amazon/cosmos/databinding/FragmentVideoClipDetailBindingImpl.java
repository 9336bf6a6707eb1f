/*
 * Binds the video clip detail layout to a VideoClipViewModel. The event list gets the adapter held
 * in the model's eventActionAdapter field, and the overlay gets the current value of its
 * overlayEvent field. Three observable slots are used: 0 for the adapter field, 1 for the model, 2
 * for the overlay-event field. Setters and change callbacks OR bits into mDirtyFlags.
 * executeBindings takes and clears them, re-registers the two inner observables against the
 * current model, and updates only the views whose masks match.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionListAdapter;
import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;

/**
 * Slots 1 and 2 come from binding tags; slot 3 comes from the id map below.
 */
public class FragmentVideoClipDetailBindingImpl extends FragmentVideoClipDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding tag, so its id is mapped to slot 3.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    private final RelativeLayout mboundView0;

    public FragmentVideoClipDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: 0 root, 1 event list, 2 overlay, 3 container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoClipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (OverlayView) bindings[2]
            , (VerticalListView) bindings[1]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container is left alone here since it has no binding tag to clear.
        this.overlay.setTag(null);
        this.eventList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both update masks (0xb and 0xe), so this alone rebinds both views.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot is only registered with one type: slot 0 with the adapter field and
                // slot 2 with the overlay-event field, both in executeBindings.
                return onChangeViewModelEventActionAdapter((ObservableField<EventActionListAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModel((VideoClipViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelOverlayEvent((ObservableField<OverlayEvent>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so setting the adapter field marks 0x1, which
     * only mask 0xb contains.
     */
    private boolean onChangeViewModelEventActionAdapter(ObservableField<EventActionListAdapter> ViewModelEventActionAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-model notifications count. Notifications for single properties of the model
     * return false and redraw nothing.
     */
    private boolean onChangeViewModel(VideoClipViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayEvent(ObservableField<OverlayEvent> ViewModelOverlayEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(VideoClipViewModel ViewModel) {
        // Slot 1 observes the model itself; its inner fields are registered later, in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.mviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model both inner observables stay null, their observers are dropped by
        // updateRegistration, and null is passed to the overlay and the list.
        VideoClipViewModel viewModel = mviewModel;
        ObservableField<EventActionListAdapter> eventActionAdapter = null;
        EventActionListAdapter viewModelEventActionAdapterGet = null;
        ObservableField<OverlayEvent> overlayEvent = null;
        OverlayEvent viewModelOverlayEventGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xb = 0x8 | 0x2 | 0x1: full refresh, new model, or a new adapter. Example:
                // eventActionAdapter.set(a) leaves 0x1, so only this block and setAdapter run, and
                // the overlay is untouched.
                if ((dirtyFlags & 0xbL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.eventActionAdapter
                        eventActionAdapter = viewModel.eventActionAdapter;
                    }
                    // Registering on every pass moves the observer to the current model's field,
                    // so after a model swap the old model's field no longer triggers rebinds.
                    updateRegistration(0, eventActionAdapter);


                    if (eventActionAdapter != null) {
                        // read viewModel.eventActionAdapter.get()
                        viewModelEventActionAdapterGet = eventActionAdapter.get();
                    }
                }
                // Mask 0xe = 0x8 | 0x4 | 0x2: full refresh, new model, or a new overlay event.
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.overlayEvent
                        overlayEvent = viewModel.overlayEvent;
                    }
                    updateRegistration(2, overlayEvent);


                    if (overlayEvent != null) {
                        // read viewModel.overlayEvent.get()
                        viewModelOverlayEventGet = overlayEvent.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The event is dispatched whenever this mask matches, including on a full refresh, so
            // the same event value can reach the overlay more than once.
            OverlayViewBindingAdapter.dispatchEvent(this.overlay, viewModelOverlayEventGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.eventList.setAdapter(viewModelEventActionAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eventActionAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.overlayEvent
        flag 3 (0x8L): null
     */
}
