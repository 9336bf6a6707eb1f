/*
 * Declares the injection entry points for the change-address flow. The shown fragments get this
 * component from ChangeAddressActivity in onCreate and pass themselves to their matching method,
 * so their @Inject fields are filled before they are read.
 */
package com.amazon.cosmos.features.accesspoint.address.di

import com.amazon.cosmos.features.accesspoint.address.ChangeAddressActivity
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressConfirmationFragment
import com.amazon.cosmos.features.accesspoint.address.views.ChangeAddressSaveFragment
import com.amazon.cosmos.features.accesspoint.address.views.MovingChecklistFragment
import com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment

interface ChangeAddressComponent {

    fun injectActivity(activity: ChangeAddressActivity)

    fun injectSaveFragment(fragment: ChangeAddressSaveFragment)

    fun injectChecklistFragment(fragment: MovingChecklistFragment)

    fun injectDeliveryFragment(fragment: SwitchDeliveryFragment)

    fun injectConfirmationFragment(fragment: ChangeAddressConfirmationFragment)
}
