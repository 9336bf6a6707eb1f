/*
 * Navigation directions for the address-selection screen: each static factory returns a
 * NavDirections naming an action id, and only goToAddAddress carries an argument.
 * GoToAddAddressFragment keeps that single non-null argument in a map, writes it into a new Bundle
 * whenever getArguments is called, and compares and hashes by that value plus the action id.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.amazon.cosmos.R;

import java.util.HashMap;

public class OOBEBorealisSelectAddressFragmentDirections {
    /**
     * Throws IllegalArgumentException for null, because the constructor rejects it.
     */
    public static GoToAddAddressFragment goToAddAddress(String invoked_for_access_type) {
        return new GoToAddAddressFragment(invoked_for_access_type);
    }

    /**
     * ActionOnlyNavDirections carries the action id with an empty argument bundle.
     */
    public static NavDirections actionDestinationOne() {
        return new ActionOnlyNavDirections(R.id.action_destination_one);
    }

    public static NavDirections actionDestinationTwo() {
        return new ActionOnlyNavDirections(R.id.action_destination_two);
    }

    public static NavDirections actionDestinationThree() {
        return new ActionOnlyNavDirections(R.id.action_destination_three);
    }

    public static class GoToAddAddressFragment implements NavDirections {
        /**
         * Holds only the key invoked_for_access_type. The private constructor is its only writer
         * and rejects null, so every instance has that key with a non-null value.
         */
        private final HashMap values = new HashMap();

        private GoToAddAddressFragment(String invoked_for_access_type) {
            if (invoked_for_access_type == null) {
                throw new IllegalArgumentException("Argument \"invoked_for_access_type\" is marked as non-null but was passed a null value.");
            } else {
                this.values.put("invoked_for_access_type", invoked_for_access_type);
            }
        }

        @Override
        public Bundle getArguments() {
            // Built fresh on each call, so a caller may change the returned Bundle without
            // affecting this object.
            Bundle __result = new Bundle();
            if (this.values.containsKey("invoked_for_access_type")) {
                String invoked_for_access_type = (String) this.values.get("invoked_for_access_type");
                __result.putString("invoked_for_access_type", invoked_for_access_type);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.go_to_add_address_fragment;
        }

        public String getInvokedForAccessType() {
            return (String) this.values.get("invoked_for_access_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                GoToAddAddressFragment that = (GoToAddAddressFragment) object;
                // Two directions are equal when they hold the same access-type string and the same
                // action id.
                if (this.values.containsKey("invoked_for_access_type") != that.values.containsKey("invoked_for_access_type")) {
                    return false;
                } else if (this.getInvokedForAccessType() != null ? !this.getInvokedForAccessType().equals(that.getInvokedForAccessType()) : that.getInvokedForAccessType() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: for a value whose hash is h, the result is 31 * (31 + h) + actionId; with a
            // null value it would be 961 + actionId.
            result = 31 * result + (this.getInvokedForAccessType() != null ? this.getInvokedForAccessType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "GoToAddAddressFragment(actionId=" + this.getActionId() + "){invokedForAccessType=" + this.getInvokedForAccessType() + "}";
        }
    }
}
