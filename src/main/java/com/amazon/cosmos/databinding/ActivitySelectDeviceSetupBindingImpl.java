/*
 * Concrete binding for the device-setup selection layout that finds the root ConstraintLayout,
 * four included option layouts, a toolbar and a title view. It pushes four option view models from
 * SelectDeviceSetupViewModel into the included bindings. Setters and change handlers only set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits, reads
 * the view model when bit 0x10 or the full-invalidate bit 0x20 is set, and finally runs each child
 * binding. Bits 0x1 to 0x8 track the four children.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupOptionViewModel;

public class ActivitySelectDeviceSetupBindingImpl extends ActivitySelectDeviceSetupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in total: the root at index 0, the four included option layouts at 1 to 4 as
    // children of the root, and the toolbar and title at 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"widget_setup_dashboard_option", "widget_setup_dashboard_option", "widget_setup_dashboard_option", "widget_setup_dashboard_option"},
        new int[] { 1, 2, 3, 4},
        new int[] { R.layout.widget_setup_dashboard_option, R.layout.widget_setup_dashboard_option,
        R.layout.widget_setup_dashboard_option,
        R.layout.widget_setup_dashboard_option});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.title_view, 6);
  }
  // views
  private final ConstraintLayout mRootLayout;

  public ActivitySelectDeviceSetupBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySelectDeviceSetupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields match onFieldChange ids 0 to 3. The array indices reach the fields in
    // reverse order, so firstOption is the include at index 4 and fourthOption the one at index 1.
    super(bindingComponent, root, 4
        , (WidgetSetupDashboardOptionBinding) bindings[4]
        , (WidgetSetupDashboardOptionBinding) bindings[3]
        , (WidgetSetupDashboardOptionBinding) bindings[2]
        , (WidgetSetupDashboardOptionBinding) bindings[1]
        , (Toolbar) bindings[5]
        , (TextView) bindings[6]
        );
    // Marks each included binding as contained by this one, so that rebinds they request are
    // routed through this binding.
    setContainedBinding(this.firstOption);
    setContainedBinding(this.secondOption);
    setContainedBinding(this.thirdOption);
    setContainedBinding(this.fourthOption);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit, so the first executeBindings pass reads the view model and
    // rebinds every child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, leaving only bit 0x20. Since 0x20 & 0x30 is nonzero, the next
      // pass still refreshes all four option view models.
      mDirtyFlags = 0x20L;
    }
    fourthOption.invalidateAll();
    thirdOption.invalidateAll();
    secondOption.invalidateAll();
    firstOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fourthOption.hasPendingBindings()) {
      return true;
    }
    if (thirdOption.hasPendingBindings()) {
      return true;
    }
    if (secondOption.hasPendingBindings()) {
      return true;
    }
    if (firstOption.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SelectDeviceSetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SelectDeviceSetupViewModel viewModel) {
    // The view model is not registered for change listening here. Edits inside it reach the screen
    // only through another setViewModel call or a full invalidate.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fourthOption.setLifecycleOwner(lifecycleOwner);
    thirdOption.setLifecycleOwner(lifecycleOwner);
    secondOption.setLifecycleOwner(lifecycleOwner);
    firstOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirstOption((WidgetSetupDashboardOptionBinding) object, fieldId);
      case 1 :
        return onChangeSecondOption((WidgetSetupDashboardOptionBinding) object, fieldId);
      case 2 :
        return onChangeThirdOption((WidgetSetupDashboardOptionBinding) object, fieldId);
      case 3 :
        return onChangeFourthOption((WidgetSetupDashboardOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstOption(WidgetSetupDashboardOptionBinding FirstOption, int fieldId) {
    switch (fieldId) {
      // Reacts only to BR._all. Bit 0x1 does not intersect mask 0x30, so the next pass skips the
      // view-model reads and only runs the child bindings.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSecondOption(WidgetSetupDashboardOptionBinding SecondOption, int fieldId) {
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
  private boolean onChangeThirdOption(WidgetSetupDashboardOptionBinding ThirdOption, int fieldId) {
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
  private boolean onChangeFourthOption(WidgetSetupDashboardOptionBinding FourthOption, int fieldId) {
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
    // Snapshots and clears the bits under the lock, so a change that arrives during binding sets
    // fresh bits for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectDeviceSetupViewModel viewModel = mViewModel;
    SetupOptionViewModel viewModelAccessControllerOption = null;
    SetupOptionViewModel viewModelLockOption = null;
    SetupOptionViewModel viewModelBoxOption = null;
    SetupOptionViewModel viewModelGarageOption = null;

    // Mask 0x30 is the view-model bit plus the invalidate bit. Example: setViewModel sets 0x10,
    // and 0x10 & 0x30 = 0x10, so all four options are read. With a null view model the four locals
    // stay null.
    if ((dirtyFlags & 0x30L) != 0) {



          if (viewModel != null) {
            // read viewModel.boxOption
            viewModelBoxOption = viewModel.getBoxOption();
            // read viewModel.accessControllerOption
            viewModelAccessControllerOption = viewModel.getAccessControllerOption();
            // read viewModel.garageOption
            viewModelGarageOption = viewModel.getGarageOption();
            // read viewModel.lockOption
            viewModelLockOption = viewModel.getLockOption();
          }
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The access controller goes to firstOption, box to secondOption, garage to thirdOption and
      // lock to fourthOption; a null view model clears all four.
      this.firstOption.setViewModel(viewModelAccessControllerOption);
      this.secondOption.setViewModel(viewModelBoxOption);
      this.thirdOption.setViewModel(viewModelGarageOption);
      this.fourthOption.setViewModel(viewModelLockOption);
    }
    // Runs after the assignments above, so each child binds against the view model just set.
    executeBindingsOn(fourthOption);
    executeBindingsOn(thirdOption);
    executeBindingsOn(secondOption);
    executeBindingsOn(firstOption);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): firstOption
        flag 1 (0x2L): secondOption
        flag 2 (0x4L): thirdOption
        flag 3 (0x8L): fourthOption
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
      flag mapping end*/
}
