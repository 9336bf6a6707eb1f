/*
 * Concrete binding for the terms-of-service layout that fills four text views from the view model
 * and routes two button clicks back to it. Header and footer strings come from observable fields
 * watched in slots 0 and 1, which set bits 0x1 and 0x2. The two link values come from plain
 * getters, read only when view-model bit 0x4 or full-invalidate bit 0x8 is set. Click listeners
 * and link movement are installed once, on the 0x8 pass. Each click carries a source id that
 * _internalCallbackOnClick turns into onAccept or onDecline.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerTermsOfServiceViewModel;
import com.amazon.cosmos.generated.callback.OnClickListener;

public class ActivitySetupAccessControllerTermsOfServiceBindingImpl extends ActivitySetupAccessControllerTermsOfServiceBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
  }
  // views
  private final LinearLayout mRootLayout;
  // listeners
  private final View.OnClickListener mDeclineClickListener;
  private final View.OnClickListener mAcceptClickListener;

  public ActivitySetupAccessControllerTermsOfServiceBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // Eight slots: root 0, header 1, footer 2, subtitle 3, body 4, first button 5, second button 6
    // and toolbar 7; only the toolbar is found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySetupAccessControllerTermsOfServiceBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields match the header and footer observation slots.
    super(bindingComponent, root, 2
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (Toolbar) bindings[7]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.subtitleText.setTag(null);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.bodyText.setTag(null);
    this.footerText.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    // listeners
    mDeclineClickListener = new OnClickListener(this, 2);
    mAcceptClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x8 remains, and every mask below includes it, so the next pass installs the
      // listeners and rewrites all text.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SetupAccessControllerTermsOfServiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SetupAccessControllerTermsOfServiceViewModel viewModel) {
    // Stored without registration, so only the fields watched in slots 0 and 1 report changes. New
    // link values appear only after another setViewModel call or an invalidate.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeaderText(ObservableField<String> ViewModelHeaderText, int fieldId) {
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
  private boolean onChangeViewModelFooterText(ObservableField<String> ViewModelFooterText, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so updates during binding set bits for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelHeaderTextGet = null;
    SpannableString viewModelPrivacyPolicyLink = null;
    ObservableField<String> viewModelFooterText = null;
    ObservableField<String> viewModelHeaderText = null;
    SpannableString viewModelTermsOfServiceLink = null;
    String viewModelFooterTextGet = null;
    SetupAccessControllerTermsOfServiceViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xd is header, view model or invalidate. Re-registering slot 0 follows the header
      // field of the current view model, and a null view model or field leaves the header text
      // null.
      if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.headerText
              viewModelHeaderText = viewModel.getHeaderText();
            }
            updateRegistration(0, viewModelHeaderText);


        if (viewModelHeaderText != null) {
          // read viewModel.headerText.get()
          viewModelHeaderTextGet = viewModelHeaderText.get();
        }
      }
      // Mask 0xe plays the same role for the footer field in slot 1.
      if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.footerText
              viewModelFooterText = viewModel.getFooterText();
            }
            updateRegistration(1, viewModelFooterText);


        if (viewModelFooterText != null) {
          // read viewModel.footerText.get()
          viewModelFooterTextGet = viewModelFooterText.get();
        }
      }
      // Mask 0xc is view model or invalidate only, so a header or footer change alone never
      // re-reads the links.
      if ((dirtyFlags & 0xcL) != 0) {

          if (viewModel != null) {
            // read viewModel.privacyPolicyLink
            viewModelPrivacyPolicyLink = viewModel.getPrivacyPolicyLink();
            // read viewModel.termsOfServiceLink
            viewModelTermsOfServiceLink = viewModel.getTermsOfServiceLink();
          }
      }
    }
    // Example: the first pass after construction has snapshot 0x8, and 0x8 & 0x8 is nonzero, so
    // the listeners and link movement are set. A later setViewModel pass has snapshot 0x4 and
    // skips this block.
    if ((dirtyFlags & 0x8L) != 0) {

      this.firstButton.setOnClickListener(mAcceptClickListener);
      this.secondButton.setOnClickListener(mDeclineClickListener);
      TextViewBindingAdapter.setLinkMovement(this.subtitleText, true);
      TextViewBindingAdapter.setLinkMovement(this.bodyText, true);
      TextViewBindingAdapter.setLinkMovement(this.footerText, true);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The footer field's string goes to subtitleText, while the privacy-policy link goes to
      // bodyText and the terms link to footerText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelFooterTextGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelPrivacyPolicyLink);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelTermsOfServiceLink);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeaderTextGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {

    // Source 1 comes from the first button and calls onAccept; source 2 comes from the second and
    // calls onDecline. With no view model set the click does nothing, and any other id is ignored.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SetupAccessControllerTermsOfServiceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onAccept();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SetupAccessControllerTermsOfServiceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onDecline();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.headerText
        flag 1 (0x2L): viewModel.footerText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
      flag mapping end*/
}
