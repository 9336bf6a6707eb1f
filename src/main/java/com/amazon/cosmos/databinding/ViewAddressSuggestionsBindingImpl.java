/*
 * Binds an address suggestions view model to its panel. setViewModel, or a change on one of three
 * observables (adapter, enabled, header text resource), sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits, rereads and reregisters only the observables
 * whose bits are set, and writes the matching views: list adapter, panel visibility, header text
 * and button click listeners. Two reusable listener classes forward clicks to the view model's
 * edit and save methods, and the dirty bits are guarded by synchronizing on the binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

public class ViewAddressSuggestionsBindingImpl extends ViewAddressSuggestionsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new android.util.SparseIntArray();
    // The suggestion list id is registered at slot 5 of the six-slot bindings array handed to
    // mapBindings.
    sViewsWithIds.put(R.id.suggestionList, 5);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final VerticalListView suggestionList;
  // variables
  private OnClickListenerImpl mViewModelOnEditClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelOnSaveClickedAndroidViewViewOnClickListener;

  /**
   * Bits 0 to 2 mark the adapter, enabled and header text observables, bit 3 the view model itself
   * and bit 4 a full invalidate; -1 starts with every bit set.
   */
  private long mDirtyFlags = -1;

  public ViewAddressSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewAddressSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 for the adapter, 1 for enabled and 2 for the header text resource.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.primaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.suggestionList = (VerticalListView) bindings[2];
    this.suggestionList.setTag(null);
    this.secondaryButton.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 4 alone, and every mask in executeBindings includes it, so a full invalidate
        // rewrites every view.
        mDirtyFlags = 16L;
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
        setViewModel((AddressSuggestionsList) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(AddressSuggestionsList ViewModel) {
    // Bit 3 (0x8) is also in every branch mask of executeBindings, so a new view model rereads all
    // three observables and rebuilds the listeners; notifyPropertyChanged lets observers of this
    // binding see the change.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onAdapterChanged((ObservableField<com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter>) object, fieldId);
      case 1 :
        return onEnabledChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onSelectedIndexChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onAdapterChanged(ObservableField<com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter> ViewModelAdapter, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks the adapter bit; a property-specific change returns false
      // and schedules nothing.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onEnabledChanged(ObservableBoolean ViewModelEnabled, int fieldId) {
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
  private boolean onSelectedIndexChanged(ObservableInt ViewModelSelectedIndex, int fieldId) {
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

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change arriving while views are being written
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<RadioButtonRecyclerAdapter> viewModelAdapter= null;
    com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelSelectedIndex= null;
    androidx.databinding.ObservableBoolean viewModelEnabled= null;
    boolean viewModelEnabledGet= false;
    RadioButtonRecyclerAdapter viewModelAdapterGet= null;
    OnClickListenerImpl1 viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
    int viewModelSelectedIndexGet= 0;
    OnClickListenerImpl viewModelOnEditClickedAndroidViewViewOnClickListener = null;

    // 0x1f covers all five bits. Example: if only the enabled observable fired, dirtyFlags is 0x2,
    // so among the branches below only the 0x1a ones match and only the root layout's visibility
    // is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
                // Registration runs even when the view model is null; passing null drops any
                // listener on the previously registered adapter observable.
                updateRegistration(0, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model both listeners stay null, so the buttons below get their
                // click listeners cleared.
                if (viewModel != null) {
                    // read viewModel::onEditClicked
                    viewModelOnEditClickedAndroidViewViewOnClickListener = (((mViewModelOnEditClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEditClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSaveClicked
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getTextAppearance();
                }
                updateRegistration(2, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.get()
                    viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                }
        }
    }
    // The listeners are refreshed only on the view model or full-invalidate bits, because they
    // depend on no observable.
    if ((dirtyFlags & 0x18L) != 0) {

        // The primary button calls onEditClicked and the secondary button calls onSaveClicked on
        // the current view model.
        this.primaryButton.setOnClickListener(viewModelOnEditClickedAndroidViewViewOnClickListener);
        this.secondaryButton.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Hides the whole panel with GONE when enabled is false or when the view model or its
        // observable is null, since the boolean then keeps its default of false.
        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.rootLayout, viewModelEnabledGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A null adapter, from a missing view model or an empty observable, is passed straight to
        // the list.
        this.suggestionList.setAdapter(viewModelAdapterGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // the value is used as a string resource id
        this.headerText.setText(viewModelSelectedIndexGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList value) {
            this.value = value;
            // Returns null rather than this when given null, so the caller can hand the result
            // straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the view model stored by the most recent
            // setValue.
            this.value.onEditClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList value;
        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0); 
        }
    }
  /* flag mapping
       flag 0 (0x1L): viewModel.adapter
       flag 1 (0x2L): viewModel.enabled
       flag 2 (0x4L): viewModel.selectedIndex
       flag 3 (0x8L): viewModel
       flag 4 (0x10L): null
    flag mapping end*/
}
