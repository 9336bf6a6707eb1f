package com.amazon.cosmos.ui.guestaccess.data.profiles

import com.amazon.cosmos.utils.TextUtilsComppai

/**
 * Enum class to work with namespaced values for role identifiers.
 */
enum class RoleId(val roleId: String?) {
    /**
     * Compared through equalsRoleId by string content, so a matching value from any source counts,
     * not only this enum.
     */
    FULL_ACCESS("c4529eb9-5b19-4657-9467-2141124780d4"),
    /**
     * Has no role ID, so it only matches through however contentEquals treats a null.
     */
    LEGACY_GUEST(null);

    /**
     * A comparison function to compare a [String] role ID
     * value with the [RoleId].roleId string.
     *
     * @param otherRoleId The role ID to compare with the [RoleId].roleId
     *
     * @return true if [RoleId].roleId equals the [otherRoleId]
     */
    fun equalsRoleId(otherRoleId: String?): Boolean {
        return TextUtilsComppai.contentEquals(roleId, otherRoleId)
    }
}
