/*
 * Keeps the address conflict dialog in step with its view model. executeBindings reads four
 * observables and a list adapter from the model. It registers each observable under local id 0 to
 * 3, so a change arrives in onFieldChange, then writes the values into the dialog views. Each
 * source has its own dirty bit: 0x1 to 0x8 for the observables, 0x10 for a new view model and 0x20
 * for invalidateAll. A single changed observable therefore rewrites only its own view. Clicks come
 * back through _internalCallbackOnClick and are forwarded to the model's accept or reject method.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

public class DialogAddressSetupConflictBindingImpl extends DialogAddressSetupConflictBinding
    implements
    OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final RelativeLayout rootLayout;
  private final View.OnClickListener firstButtonListener;
  private final View.OnClickListener secondButtonListener;
  // Bindings awaiting a rebind; all bits set forces a full first pass.
  private long dirtyFlags = -1;

  public DialogAddressSetupConflictBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogAddressSetupConflictBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the layout's slot order: 5 first button, 3 subtitle, 1 message, 2 list, 4
    // second button and 0 root. The 4 is the number of observables registered in executeBindings.
    super(bindingComponent, root, 4, (Button) bindings[5], (TextView) bindings[3],
        (TextView) bindings[1],
        (VerticalListView) bindings[2],
        (Button) bindings[4]);
    this.firstButton.setTag(null);
    this.subtitleText.setTag(null);
    this.messageText.setTag(null);
    this.conflictList.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    // listeners
    firstButtonListener = new OnClickListener(this, 2);
    // The ids 2 and 1 given to these listeners arrive as sourceId in _internalCallbackOnClick,
    // where 2 accepts and 1 rejects the address switch.
    secondButtonListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 alone forces a full pass because every mask in executeBindings includes it. It is
      // also the only bit that attaches the click listeners.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AddressSetupConflictViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(AddressSetupConflictViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // A new model sets 0x10, which every data mask contains. All texts and the adapter are then
      // read again, and each observable is re-registered against the new model.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration: 0 button text, 1 button text id, 2
    // message text, 3 title text. Returning true makes ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onTitleChanged(
            (ObservableField<String>) object, fieldId);
      case 1:
        return onCountChanged((ObservableInt) object, fieldId);
      case 2:
        return onMessageChanged(
            (ObservableField<String>) object, fieldId);
      case 3:
        return onSubtitleChanged(
            (ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      // Only the whole-object change id BR._all marks the field dirty; any other property id
      // returns false and causes no rebind.
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onCountChanged(ObservableInt ViewModelCount, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onMessageChanged(ObservableField<String> ViewModelMessage,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps bits set by a concurrent change for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseListItemAdapter viewModelAdapter = null;
    ObservableInt viewModelCount = null;
    ObservableField<String> viewModelMessage = null;
    ObservableField<String> viewModelSubtitle = null;
    ObservableField<String> viewModelTitle = null;
    String viewModelTitleGet = null;
    String viewModelMessageGet = null;
    int viewModelCountGet = 0;
    String viewModelSubtitleGet = null;
    AddressSetupConflictViewModel viewModel = this.viewModel;

    // 0x3f is the union of all six bits.
    if ((dirtyFlags & 0x3fL) != 0) {

      // Worked example: if only the message observable fires, dirtyFlags is 0x4. Only the 0x34
      // blocks run, which read getMessageText and set messageText, while the button texts,
      // subtitle and adapter keep their values.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          viewModelTitle = viewModel.getButtonText();
        }
        // Registration runs even when the model is null; passing null at index 0 removes any
        // listener left on the previous observable.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          viewModelCount = viewModel.getButtonTextId();
        }
        updateRegistration(1, viewModelCount);

        if (viewModelCount != null) {
          viewModelCountGet = viewModelCount.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          viewModelMessage = viewModel.getMessageText();
        }
        updateRegistration(2, viewModelMessage);
        if (viewModelMessage != null) {
          viewModelMessageGet = viewModelMessage.get();
        }
      }
      // The adapter is not observable, so it is refreshed only by a new view model or by
      // invalidateAll.
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          viewModelAdapter = viewModel.getAddressItem();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          viewModelSubtitle = viewModel.getTitleText();
        }
        updateRegistration(3, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelSubtitleGet = viewModelSubtitle.get();
        }
      }
    }
    // The listeners are attached only on an invalidateAll pass; they read this.viewModel at click
    // time, so a later model swap needs no reattachment.
    if ((dirtyFlags & 0x20L) != 0) {

      this.firstButton.setOnClickListener(firstButtonListener);
      this.secondButton.setOnClickListener(secondButtonListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.firstButton, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.subtitleText, viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.messageText, viewModelMessageGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.conflictList.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The int overload treats the value as a string resource id.
      this.secondButton.setText(viewModelCountGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AddressSetupConflictViewModel viewModel;
    boolean viewModelNotNull;

    switch (sourceId) {
      case 1: {
        viewModel = this.viewModel;
        // A click before any view model is set does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.rejectAddressSwitch();
        }
        break;
      }
      case 2: {
        viewModel = this.viewModel;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.acceptAddressSwitch();
        }
        break;
      }
    }
  }
}
