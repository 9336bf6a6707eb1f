/*
 * Keeps the Prime upsell dialog in step with its view model. executeBindings reads five
 * observables (link text, four string resource ids) and a movement method from the model. It
 * registers the observables under local ids 0 to 4 and writes the values into the dialog's texts
 * and buttons. Dirty bits 0x1 to 0x10 track the observables, 0x20 a new view model and 0x40
 * invalidateAll, so a changed observable rewrites only the views that depend on it. Button clicks
 * return through _internalCallbackOnClick, which calls requestUpsellLink or requestExit on the
 * model.
 */
package com.amazon.cosmos.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel;
import com.amazon.cosmos.generated.callback.OnClickListener;

public class DialogPrimeUpsellBindingImpl extends DialogPrimeUpsellBinding implements
    OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // heroImage has an id but no expression, so slot 6 places it in the mapped array for the base
    // class. Nothing here updates it.
    sViewsWithIds.put(R.id.heroImage, 6);
  }

  private final ConstraintLayout rootLayout;
  private final View.OnClickListener primaryButtonListener;
  private final View.OnClickListener secondaryButtonListener;
  // Bindings awaiting a rebind; all bits set forces a full first pass.
  private long dirtyFlags = -1;

  public DialogPrimeUpsellBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogPrimeUpsellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 5 and 4 are the buttons, 2 the tertiary text, 6 the hero image, 3 the body text, 1
    // the count text and 0 the root. Five observables are registered.
    super(bindingComponent, root, 5, (Button) bindings[5],
        (Button) bindings[4],
        (TextView) bindings[2], (ImageView) bindings[6],
        (TextView) bindings[3], (TextView) bindings[1]);
    this.primaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryText.setTag(null);
    this.bodyText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // listeners
    primaryButtonListener = new OnClickListener(this, 2);
    // Source id 2 comes from the primary button and calls requestUpsellLink; id 1 comes from the
    // secondary button and calls requestExit.
    secondaryButtonListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is contained in every mask executeBindings tests, so it forces a full pass and is the
      // only bit that attaches the click listeners.
      dirtyFlags = 0x40L;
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
      setViewModel((PrimeUpsellViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PrimeUpsellViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x20 is in every data mask, so swapping the model re-reads and re-registers all five
      // observables.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow updateRegistration order: 0 link text sets 0x1, 1 title text id sets 0x2, 2
    // primary button text id sets 0x4, 3 body text id sets 0x8, and 4 secondary button text id
    // sets 0x10. Go by the bit each helper sets rather than its name.
    switch (localFieldId) {
      case 0:
        return onBodyChanged(
            (ObservableField<CharSequence>) object, fieldId);
      case 1:
        return onCountChanged((ObservableInt) object, fieldId);
      case 2:
        return onSecondaryLabelChanged((ObservableInt) object, fieldId);
      case 3:
        return onTertiaryLabelChanged((ObservableInt) object, fieldId);
      case 4:
        return onPrimaryLabelChanged((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onPrimaryLabelChanged(ObservableInt ViewModelPrimaryButtonTextId, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks the bit. Other property ids return false, and no rebind is scheduled.
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSecondaryLabelChanged(ObservableInt ViewModelSecondaryButtonTextId,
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

  private boolean onTertiaryLabelChanged(ObservableInt ViewModelBodyTextId, int fieldId) {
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

  private boolean onBodyChanged(ObservableField<CharSequence> ViewModelLinkText,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onCountChanged(ObservableInt ViewModelTitleTextId, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset atomically, so a change landing mid-pass keeps its bit for the
    // next rebind.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MovementMethod viewModelLinkMovementMethod = null;
    ObservableInt viewModelTitleTextId = null;
    int viewModelTitleTextIdGet = 0;
    CharSequence viewModelLinkTextGet = null;
    ObservableField<CharSequence> viewModelLinkText = null;
    ObservableInt viewModelBodyTextId = null;
    int viewModelBodyTextIdGet = 0;
    ObservableInt viewModelPrimaryButtonTextId = null;
    int viewModelPrimaryButtonTextIdGet = 0;
    PrimeUpsellViewModel viewModel = this.viewModel;
    ObservableInt viewModelSecondaryButtonTextId = null;
    int viewModelSecondaryButtonTextIdGet = 0;

    // 0x7f is the union of all seven bits.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Worked example: setViewModel after the first pass leaves dirtyFlags at 0x20. Every inner
      // mask contains 0x20, so all five observables are re-read and re-registered and the movement
      // method is fetched again, while the 0x40 listener block is skipped.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          viewModelLinkText = viewModel.getLinkText();
        }
        // Registering null when the model or getter yields none drops any listener on the previous
        // observable at this index.
        updateRegistration(0, viewModelLinkText);
        if (viewModelLinkText != null) {
          viewModelLinkTextGet = viewModelLinkText.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          viewModelTitleTextId = viewModel.getTitleTextId();
        }
        updateRegistration(1, viewModelTitleTextId);

        if (viewModelTitleTextId != null) {
          viewModelTitleTextIdGet = viewModelTitleTextId.get();
        }
      }
      // The movement method is not observable, so it changes only with the view model or on
      // invalidateAll.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          viewModelLinkMovementMethod = viewModel.getLinkMovementMethod();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          viewModelPrimaryButtonTextId = viewModel.getPrimaryButtonTextId();
        }
        updateRegistration(2, viewModelPrimaryButtonTextId);

        if (viewModelPrimaryButtonTextId != null) {
          viewModelPrimaryButtonTextIdGet = viewModelPrimaryButtonTextId.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          viewModelBodyTextId = viewModel.getBodyTextId();
        }
        updateRegistration(3, viewModelBodyTextId);

        if (viewModelBodyTextId != null) {
          viewModelBodyTextIdGet = viewModelBodyTextId.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          viewModelSecondaryButtonTextId = viewModel.getSecondaryButtonTextId();
        }
        updateRegistration(4, viewModelSecondaryButtonTextId);

        if (viewModelSecondaryButtonTextId != null) {
          viewModelSecondaryButtonTextIdGet = viewModelSecondaryButtonTextId.get();
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {

      this.primaryButton.setOnClickListener(primaryButtonListener);
      this.secondaryButton.setOnClickListener(secondaryButtonListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.primaryButton.setText(viewModelSecondaryButtonTextIdGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.secondaryButton.setText(viewModelPrimaryButtonTextIdGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.tertiaryText.setText(viewModelBodyTextIdGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // bodyText gets its movement method (0x60) before its link text (0x61) whenever both blocks
      // run in the same pass.
      this.bodyText.setMovementMethod(viewModelLinkMovementMethod);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.bodyText, viewModelLinkTextGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The int overload of setText resolves the value as a string resource id.
      this.countText.setText(viewModelTitleTextIdGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    PrimeUpsellViewModel viewModel;
    boolean viewModelNotNull;

    switch (sourceId) {
      case 1: {
        viewModel = this.viewModel;
        // Clicks before a view model is set are ignored.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.requestExit();
        }
        break;
      }
      case 2: {
        viewModel = this.viewModel;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.requestUpsellLink();
        }
        break;
      }
    }
  }
}
