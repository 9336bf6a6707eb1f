/*
 * Binds a field loading message view model to a layout of two icons, a progress bar, a loading
 * container and two text views. setViewModel, invalidateAll, or any of seven observables firing
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, rereads and reregisters each observable whose bit is set, and then writes the
 * text or the GONE/VISIBLE state of the views that observable feeds. Every visibility change goes
 * through ViewBindingAdapter.setViewVisibility.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessage;

public class ViewFieldLoadingMessageBindingImpl extends ViewFieldLoadingMessageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static  {
    // With no id table, mapBindings fills the seven slots only from views the layout marks for
    // binding.
    sViewsWithIds = null;
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  private final android.widget.ImageView primaryIcon;
  private final android.widget.ImageView secondaryIcon;
  private final android.widget.ProgressBar progressBar;
  private final android.widget.TextView titleText;
  private final android.widget.TextView messageText;

  /**
   * Bits 0 to 6 track the seven observables, bit 7 the view model and bit 8 a full invalidate; -1
   * starts with every bit set.
   */
  private long mDirtyFlags = -1;

  public ViewFieldLoadingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewFieldLoadingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven observable slots, one for each observable field read in executeBindings.
    super(bindingComponent, root, 7
        , (android.widget.FrameLayout) bindings[1]
        );
    this.loadingContainer.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.primaryIcon = (android.widget.ImageView) bindings[2];
    this.primaryIcon.setTag(null);
    this.secondaryIcon = (android.widget.ImageView) bindings[3];
    this.secondaryIcon.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.titleText = (android.widget.TextView) bindings[5];
    this.titleText.setTag(null);
    this.messageText = (android.widget.TextView) bindings[6];
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256 is bit 8, which is included in every mask in executeBindings, so every view is
        // rewritten on the next pass.
        mDirtyFlags = 256L;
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
        setViewModel((FieldLoadingMessage) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(FieldLoadingMessage ViewModel) {
    // Bit 7 (0x80) is also in every branch mask, so a new view model rereads and reregisters all
    // seven observables.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number matches the updateRegistration index used for that observable in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onVisibleChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onEnabledChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onLoadingChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onActiveChanged((ObservableBoolean) object, fieldId);
      case 5 :
        return onErrorChanged((ObservableBoolean) object, fieldId);
      case 6 :
        return onSpinnerChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onMessageChanged(ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
    switch (fieldId) {
      // A property-specific change is ignored; only BR._all marks bit 0.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onVisibleChanged(ObservableBoolean ViewModelVisible, int fieldId) {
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
  private boolean onEnabledChanged(ObservableBoolean ViewModelEnabled, int fieldId) {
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
  private boolean onLoadingChanged(ObservableBoolean ViewModelLoading, int fieldId) {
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
  private boolean onActiveChanged(ObservableBoolean ViewModelActive, int fieldId) {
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
  private boolean onErrorChanged(ObservableBoolean ViewModelError, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSpinnerChanged(ObservableBoolean ViewModelSpinner, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock lets a change that arrives mid-pass set new bits and
    // trigger another pass rather than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelMessage= null;
    java.lang.String viewModelMessageGet= null;
    androidx.databinding.ObservableBoolean viewModelVisible= null;
    boolean viewModelVisibleGet= false;
    boolean viewModelVisibleNot= false;
    androidx.databinding.ObservableBoolean viewModelEnabled= null;
    boolean viewModelEnabledGet= false;
    androidx.databinding.ObservableBoolean viewModelLoading= null;
    boolean viewModelLoadingGet= false;
    androidx.databinding.ObservableBoolean viewModelActive= null;
    boolean viewModelActiveGet= false;
    androidx.databinding.ObservableBoolean viewModelError= null;
    boolean viewModelErrorGet= false;
    androidx.databinding.ObservableBoolean viewModelSpinner= null;
    boolean viewModelSpinnerGet= false;
    com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessage viewModel = mViewModel;

    // Each branch mask is bit 7, bit 8 and one observable bit. Example: if only the error
    // observable fired, dirtyFlags is 0x20, so only the 0x1a0 branch matches; it rereads that
    // observable and sets the secondary icon's visibility.
    if ((dirtyFlags & 0x1ffL) != 0) {


        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // When the view model is missing, null is registered, which drops any listener on
                // the previously registered message field.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // Computes both the value and its negation so the title and message take turns: true shows
        // the message and hides the title, and false does the reverse. A null view model yields
        // false, so the title shows.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            // read !viewModel.visible.get()
            viewModelVisibleNot = !viewModelVisibleGet;
        }
        // Slot 2 is registered with the observable returned by getVisible, and its value drives
        // the content layout's visibility.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getVisible();
                }
                updateRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }
        // Slot 3 holds the observable from getSuccessVisible, which drives the primary icon.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getSuccessVisible();
                }
                updateRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // Slot 4 holds the observable from getLoadingVisible, which drives the progress bar.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.getLoadingVisible();
                }
                updateRegistration(4, viewModelActive);


                if (viewModelActive != null) {
                    // read viewModel.active.get()
                    viewModelActiveGet = viewModelActive.get();
                }
        }
        // Slot 5 holds the observable from getErrorVisible, which drives the secondary icon.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getErrorVisible();
                }
                updateRegistration(5, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
        }
        // Slot 6 holds the observable from getActionVisible, which drives the loading container.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinner
                    viewModelSpinner = viewModel.getActionVisible();
                }
                updateRegistration(6, viewModelSpinner);


                if (viewModelSpinner != null) {
                    // read viewModel.spinner.get()
                    viewModelSpinnerGet = viewModelSpinner.get();
                }
        }
    }
    // Each view write is guarded by the same mask as the read that feeds it, so a view is touched
    // only when its source changed or everything was invalidated.
    if ((dirtyFlags & 0x1c0L) != 0) {

        // False, which is also the result when the view model or observable is null, sets GONE
        // rather than INVISIBLE.
        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.loadingContainer, viewModelSpinnerGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.contentLayout, viewModelEnabledGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.primaryIcon, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.secondaryIcon, viewModelErrorGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.progressBar, viewModelActiveGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // Both text views receive the same message string, and a null message is passed on as
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessageGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        // The title gets the negated value and the message the plain value, so exactly one of the
        // two is VISIBLE after this pass.
        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.titleText, viewModelVisibleNot);
        com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.messageText, viewModelVisibleGet);
    }
  }
  /* flag mapping
       flag 0 (0x1L): viewModel.message
       flag 1 (0x2L): viewModel.visible
       flag 2 (0x4L): viewModel.enabled
       flag 3 (0x8L): viewModel.loading
       flag 4 (0x10L): viewModel.active
       flag 5 (0x20L): viewModel.error
       flag 6 (0x40L): viewModel.spinner
       flag 7 (0x80L): viewModel
       flag 8 (0x100L): null
    flag mapping end*/
}
