/*
 * Pairs a user profile with its stored row status and exposes selection through the Selectable
 * interface. Selection is read from and written to the status object directly.
 */
package com.amazon.cosmos.ui.guestaccess.data

import com.amazon.cosmos.ui.common.views.widgets.multiselect.Selectable
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile

class UserModel(
        val userProfile: UserProfile,
        val userRowStatus: UserRowStatus
) : Selectable {
    override var isSelected: Boolean
        get() = userRowStatus.isSelected
        set(isSelected) {
            // Selection writes are ignored for owner profiles, so their stored selection state
            // stays unchanged.
            if (!userProfile.isOwner) {
                userRowStatus.isSelected = isSelected
            }
        }

    override val isSelectable get() = !userRowStatus.isDisabled
}
