/*
 * Declares this layout's binding base: public references to a container, a back button and a text
 * input layout, plus the view model a subclass binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOobeLockAddKeypadCodeBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final ImageButton backButton;

  public final TextInputLayout codeInputLayout;

  protected OOBELockAddKeypadCodeFragment.ViewModel mViewModel;

  /**
   * Passes the observable-slot count to ViewDataBinding and stores the views the subclass located
   * in the layout.
   */
  protected FragmentOobeLockAddKeypadCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, ImageButton backButton,
      TextInputLayout codeInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.backButton = backButton;
    this.codeInputLayout = codeInputLayout;
  }
}
