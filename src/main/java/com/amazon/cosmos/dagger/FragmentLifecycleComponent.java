/*
 * Lists the fragment types that can be passed in to receive their dependencies. There is one void
 * method per concrete fragment class, each taking that exact type. A new fragment that needs
 * injection must get its own method here.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.ui.guestaccess.views.fragments.AddUserSourceFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.EditUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.KeypadCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.SendInviteFragment;
import com.amazon.cosmos.ui.help.views.fragments.HelpCategoryFragment;
import com.amazon.cosmos.ui.help.views.fragments.HelpMainFragment;
import com.amazon.cosmos.ui.main.views.fragments.ResidenceActivityFragment;
import com.amazon.cosmos.ui.main.views.fragments.VehicleActivityFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragment;

/**
 * Each method names the concrete class rather than a shared base type. That way the implementation
 * can reach fields declared on that subclass.
 */
public interface FragmentLifecycleComponent {
  /**
   * Takes the fragment instance and returns nothing, so any results are written into the fragment
   * itself.
   */
  void injectVehicleActivityFragment(VehicleActivityFragment f);
  void injectKeypadCodeFragment(KeypadCodeFragment f);
  void injectSendInviteFragment(SendInviteFragment f);
  void injectAddUserSourceFragment(AddUserSourceFragment f);
  void injectResidenceActivityFragment(ResidenceActivityFragment f);
  /**
   * Parameter names differ between methods, but only the parameter type distinguishes what each
   * method accepts.
   */
  void injectOOBEBorealisSelectAddressFragment(OOBEBorealisSelectAddressFragment borealisSelectAddressFragment);
  void injectHelpMainFragment(HelpMainFragment helpMainFragment);
  void injectHelpCategoryFragment(HelpCategoryFragment helpCategoryFragment);
  void injectEditUserFragment(EditUserFragment editUserFragment);
}
