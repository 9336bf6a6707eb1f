/*
 * Keeps the delivery-details views in step with a DeliveryDetailsViewModel by watching six
 * observables: the view model itself and five observable fields on it. Each observable has a local
 * field id from 0 to 5 that matches a dirty bit from 0x1 to 0x20, and 0x40 is the full-rebind bit.
 * When an observable fires, onFieldChange sets its bit. executeBindings then re-reads and
 * re-registers only the fields whose own bit, the view-model bit or the full-rebind bit is set,
 * and pushes the values to the list adapter, the scroll and frame visibility, the overlay event
 * and the status text.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionListAdapter;

public class ActivityDeliveryDetailsMainBindingImpl extends ActivityDeliveryDetailsMainBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP;
  static {
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP = new SparseIntArray();
    // Only the toolbar is looked up by id, into slot 6. Slots 0 to 5 come from layout tags, so the
    // array size is 7.
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.toolbar, 6);
  }
  // views
  private final RelativeLayout mboundView0;

  public ActivityDeliveryDetailsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP));
  }
  private ActivityDeliveryDetailsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 here is the number of local observable slots that updateRegistration uses, ids 0
    // through 5.
    super(bindingComponent, root, 6
        , (VerticalListView) bindings[4]
        , (ScrollView) bindings[2]
        , (OverlayView) bindings[5]
        , (Toolbar) bindings[6]
        , (TextView) bindings[1]
        , (FrameLayout) bindings[3]
        );
    this.listView.setTag(null);
    this.scrollView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.overlayView.setTag(null);
    this.statusText.setTag(null);
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, but every section mask below (0x61, 0x62, 0x64, 0x68 and 0x70)
        // includes it, so a full rebind re-reads all five fields.
        mDirtyFlags = 0x40L;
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
    if (BR.viewModel == variableId) {
      setViewModel((DeliveryDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DeliveryDetailsViewModel ViewModel) {
    // Registers the new view model as local field 5, so its change notifications reach
    // onViewModelChanged.
    updateRegistration(5, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every section mask, so a new view model causes all five fields to be read
      // from it and registered again.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given to updateRegistration. Case 0 is the adapter field, 1
    // the date text, 2 the overlay event, 3 the video-clip flag, 4 the field registered in slot 4,
    // and 5 the view model.
    switch (localFieldId) {
      case 0 :
        return onAdapterChanged((ObservableField<EventActionListAdapter>) object, fieldId);
      case 1 :
        return onDateTextChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onOverlayEventChanged((ObservableField<OverlayEvent>) object, fieldId);
      case 3 :
        return onVideoClipSelectedChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onLoadingStateChanged((ObservableBoolean) object, fieldId);
      case 5 :
        return onViewModelChanged((DeliveryDetailsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onAdapterChanged(ObservableField<EventActionListAdapter> ViewModelAdapter, int fieldId) {
    switch (fieldId) {
      // Only the all-properties notification marks the bit. Any other field id returns false and
      // triggers no rebind.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onDateTextChanged(ObservableField<String> ViewModelDateText, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onOverlayEventChanged(ObservableField<OverlayEvent> ViewModelOverlayEvent, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onVideoClipSelectedChanged(ObservableBoolean ViewModelVideoClipSelected, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLoadingStateChanged(ObservableBoolean ViewModelLoadingState, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onViewModelChanged(DeliveryDetailsViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change on the view model counts. A notification for a single named
      // property returns false and is ignored.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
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
      // The mask is copied and cleared together under the lock, so bits set while this pass runs
      // survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelDateTextGet = null;
    EventActionListAdapter viewModelAdapterGet = null;
    ObservableField<EventActionListAdapter> viewModelAdapter = null;
    ObservableField<String> viewModelDateText = null;
    OverlayEvent viewModelOverlayEventGet = null;
    ObservableField<OverlayEvent> viewModelOverlayEvent = null;
    DeliveryDetailsViewModel viewModel = mViewModel;
    boolean viewModelVideoClipSelectedGet = false;
    ObservableBoolean viewModelVideoClipSelected = null;
    boolean viewModelLoadingStateGet = false;
    boolean notViewModelLoadingStateGet = false;
    ObservableBoolean viewModelLoadingState = null;

    // 0x7f is every bit, so this block runs on any pending change. Each inner section then checks
    // its own bit plus 0x20 and 0x40.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Example: if only the adapter field fired, dirtyFlags is 0x1, so 0x1 & 0x61 is nonzero
        // and this section runs, while the 0x62, 0x64, 0x68 and 0x70 tests are all zero and the
        // other views are left untouched.
        if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            // Re-registering on each pass points local field 0 at the current view model's adapter
            // field, so later changes are heard from that field.
            updateRegistration(0, viewModelAdapter);


            if (viewModelAdapter != null) {
                // read viewModel.adapter.get()
                viewModelAdapterGet = viewModelAdapter.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.dateText;
                    }
            updateRegistration(1, viewModelDateText);


            if (viewModelDateText != null) {
                // read viewModel.dateText.get()
                viewModelDateTextGet = viewModelDateText.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.overlayEvent
                        viewModelOverlayEvent = viewModel.overlayEvent;
                    }
            updateRegistration(2, viewModelOverlayEvent);


            if (viewModelOverlayEvent != null) {
                // read viewModel.overlayEvent.get()
                viewModelOverlayEventGet = viewModelOverlayEvent.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoClipSelected
                        viewModelVideoClipSelected = viewModel.videoClipSelected;
                    }
            updateRegistration(3, viewModelVideoClipSelected);


            if (viewModelVideoClipSelected != null) {
                // read viewModel.videoClipSelected.get()
                viewModelVideoClipSelectedGet = viewModelVideoClipSelected.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                    // Local field 4 watches the view model's contentVisible field.
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.contentVisible;
                    }
            updateRegistration(4, viewModelLoadingState);


            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.get()
                viewModelLoadingStateGet = viewModelLoadingState.get();
            }

            // Inverted before use. If contentVisible is true, the scroll view gets false. A null
            // field leaves the read value false, so the scroll view gets true.
            notViewModelLoadingStateGet = !viewModelLoadingStateGet;
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // A null adapter is passed on unchanged when the view model or its field is null.
        this.listView.setAdapter(viewModelAdapterGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        ViewBindingAdapter.setViewVisibility(this.scrollView, notViewModelLoadingStateGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // The overlay event is dispatched again on every pass where bit 0x4, 0x20 or 0x40 is set,
        // even if the event object is the same one as before.
        OverlayViewBindingAdapter.dispatchEvent(this.overlayView, viewModelOverlayEventGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelDateTextGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // The content frame follows videoClipSelected directly, with no inversion, unlike the
        // scroll view.
        ViewBindingAdapter.setViewVisibility(this.contentFrame, viewModelVideoClipSelectedGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.adapter
      flag 1 (0x2L): viewModel.dateText
      flag 2 (0x4L): viewModel.overlayEvent
      flag 3 (0x8L): viewModel.videoClipSelected
      flag 4 (0x10L): viewModel.loadingState
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): full rebind
    flag mapping end*/
}
