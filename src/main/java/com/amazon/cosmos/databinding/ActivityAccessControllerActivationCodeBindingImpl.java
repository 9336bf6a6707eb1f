/*
 * Connects the activation-code layout to a SetupAccessControllerActivationCodeViewModel through a
 * dirty-flag bitmask. Setting the view model marks bit 0x1 and schedules a rebind; executeBindings
 * then copies four SpannableString values from the model into four text views. One-time setup
 * (link movement on two texts and the click handler on the action image) runs only when the
 * full-rebind bit 0x2 is set, which invalidateAll does at construction. A tap on the image comes
 * back through _internalCallbackOnClick and calls the view model's quit().
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel;
import com.amazon.cosmos.generated.callback.OnClickListener;

public class ActivityAccessControllerActivationCodeBindingImpl extends ActivityAccessControllerActivationCodeBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP;
  static {
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP = new SparseIntArray();
    // The toolbar and text_detail have ids but no binding expressions, so they are found by id
    // into slots 6 and 7. Slots 0 to 5 are filled from layout tags, which is why mapBindings below
    // is given 8 slots.
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.toolbar, 6);
    VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP.put(R.id.text_detail, 7);
  }
  // views
  private final LinearLayout mboundView0;
  private final TextView mboundView4;
  /**
   * Created in the constructor with source id 1 and attached to the action image only on a full
   * rebind. Its clicks arrive at _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback1;

  public ActivityAccessControllerActivationCodeBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // The slot count 8 must cover the highest index used, which is 7 for text_detail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_DATA_BINDING_INTERNAL_VIEW_ID_TO_INDEX_MAP));
  }
  private ActivityAccessControllerActivationCodeBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots follow layout position, not parameter order: slot 3 becomes titleText, 5
    // subtitleText, 2 instructionText, 1 actionImage, 7 helpText and 6 the toolbar. The local
    // field count is 0 because no observable is watched.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (Toolbar) bindings[6]
        );
    // The layout tags were only needed by mapBindings to locate these views, so they are reset to
    // null here.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.instructionText.setTag(null);
    this.actionImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Replaces the all-ones starting mask with just the full-rebind bit, so the first
    // executeBindings both reads the view model and installs the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because 0x2 alone
        // still passes the 0x3 test and the view model is read again.
        mDirtyFlags = 0x2L;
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
    // Only the viewModel variable is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((SetupAccessControllerActivationCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SetupAccessControllerActivationCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the same field inside the same
      // monitor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Only schedules the rebind. The text views change later, when executeBindings runs, not
    // during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because nothing observable is registered. Changes inside the view model
    // therefore never trigger a rebind; only setViewModel or invalidateAll does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared together under the lock. Bits set while this pass runs are
      // then kept for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString viewModelActivationCode = null;
    SpannableString viewModelInstallInstructionsLink = null;
    SpannableString viewModelDescriptionText = null;
    SpannableString viewModelLearnMoreLink = null;
    SetupAccessControllerActivationCodeViewModel viewModel = mViewModel;

    // 0x3 covers both a new view model and a full rebind. With a null view model all four strings
    // stay null, so the texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelActivationCode = viewModel.getActivationCode();
                viewModelInstallInstructionsLink = viewModel.getInstallInstructionsLink();
                viewModelDescriptionText = viewModel.getDescriptionText();
                viewModelLearnMoreLink = viewModel.getLearnMoreLink();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelActivationCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLearnMoreLink);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionText, viewModelInstallInstructionsLink);
    }
    // Example: after setViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the texts update
    // but the listeners and link movement are not installed again.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setLinkMovement(this.subtitleText, true);
        TextViewBindingAdapter.setLinkMovement(this.instructionText, true);
        this.actionImage.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    SetupAccessControllerActivationCodeViewModel viewModel = mViewModel;

    // True when a view model is set, so a tap before setViewModel does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.quit();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
