/*
 * Concrete binding for the service-discovery layout that observes the list view model and three of
 * its observable fields. It applies them to the views: the adapter to the list, the visibility int
 * to the overlay container and the overlay event to the overlay. Each observed source sets its own
 * dirty bit: 0x1 adapter, 0x2 visibility, 0x4 overlay event and 0x8 view model, while 0x10 means a
 * full invalidate. executeBindings reads and re-registers only the sources whose mask intersects
 * the snapshot of those bits.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListViewModel;

public class ActivityServiceDiscoveryBindingImpl extends ActivityServiceDiscoveryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }
  // views
  private final RelativeLayout mRootLayout;

  public ActivityServiceDiscoveryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: the root RelativeLayout at 0, list 1, overlay container 2, overlay 3, toolbar 4
    // and title 5; only the toolbar and title are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityServiceDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields match the observation slots 0 to 3 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4
        , (FrameLayout) bindings[2]
        , (OverlayView) bindings[3]
        , (VerticalListView) bindings[1]
        , (Toolbar) bindings[4]
        , (TextView) bindings[5]
        );
    this.overlayContainer.setTag(null);
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.overlay.setTag(null);
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x10, which intersects each of the masks 0x19, 0x1a and 0x1c, so
      // the next pass refreshes every view.
      mDirtyFlags = 0x10L;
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
      setViewModel((ServiceDiscoveryListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ServiceDiscoveryListViewModel viewModel) {
    // Observes the new view model in slot 3 before storing it, so any change it reports sets bit
    // 0x8; passing null drops the earlier registration.
    updateRegistration(3, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot ids 0 to 3 pick the handler for the source that changed, and each handler reacts only
      // to BR._all.
      case 0 :
        return onChangeViewModelAdapter((ObservableField<BaseListItemAdapter<BaseListItem>>) object, fieldId);
      case 1 :
        return onChangeViewModelVisibility((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelOverlayEvent((ObservableField<OverlayEvent>) object, fieldId);
      case 3 :
        return onChangeViewModel((ServiceDiscoveryListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAdapter(ObservableField<BaseListItemAdapter<BaseListItem>> ViewModelAdapter, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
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
  private boolean onChangeViewModelOverlayEvent(ObservableField<OverlayEvent> ViewModelOverlayEvent, int fieldId) {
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
  private boolean onChangeViewModel(ServiceDiscoveryListViewModel ViewModel, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so changes made during binding schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServiceDiscoveryListViewModel viewModel = mViewModel;
    ObservableInt viewModelVisibility = null;
    ObservableField<OverlayEvent> viewModelOverlayEvent = null;
    ObservableField<BaseListItemAdapter<BaseListItem>> viewModelAdapter = null;
    int viewModelVisibilityGet = 0;
    BaseListItemAdapter<BaseListItem> viewModelAdapterGet = null;
    OverlayEvent viewModelOverlayEventGet = null;

    // Mask 0x1f covers every bit, so any dirty bit leads into the read phase.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x19 is adapter, view model or invalidate. The field is re-registered each time, so a
      // new view model moves the listener to its adapter field. A null view model or field leaves
      // the adapter null.
      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read viewModel.adapter
              viewModelAdapter = viewModel.adapter;
            }
            updateRegistration(0, viewModelAdapter);


        if (viewModelAdapter != null) {
          // read viewModel.adapter.get()
          viewModelAdapterGet = viewModelAdapter.get();
        }
      }
      // Mask 0x1a pairs visibility with the view-model and invalidate bits. A null view model or
      // field leaves the int at 0, which is View.VISIBLE.
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.visibility
              viewModelVisibility = viewModel.visibility;
            }
            updateRegistration(1, viewModelVisibility);


        if (viewModelVisibility != null) {
          // read viewModel.visibility.get()
          viewModelVisibilityGet = viewModelVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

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
    }
    // Example: only visibility changed, so the snapshot is 0x2. Since 0x2 & 0x1a is nonzero while
    // 0x2 & 0x1c and 0x2 & 0x19 are zero, only the container visibility is reapplied.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.overlayContainer.setVisibility(viewModelVisibilityGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Sends the current event, possibly null, to the overlay whenever bit 0x4, 0x8 or 0x10 is
      // set.
      OverlayViewBindingAdapter.dispatchEvent(this.overlay, viewModelOverlayEventGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A null adapter is passed straight to setAdapter.
      this.listView.setAdapter(viewModelAdapterGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.overlayEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
