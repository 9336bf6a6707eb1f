/*
 * Holds one lock user as Gson reads or writes it as JSON, with each field also accepting a second
 * key such as userId or accessRole. The role is a plain string, and the role checks compare it
 * case-insensitively against the three role constants.
 */
package com.ralrora.home.sdk.api.lock.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class is used to represent a User of a Lock, with its access role
 * ({@link #ROLE_OWNER}, {@link #ROLE_ADMIN} or {@link #ROLE_GUEST}).
 *
 * @see SenseDevice
 */
public class LockUser implements Serializable {
    @SerializedName(value = "identityId", alternate = {"userId"})
    private String identityId = "";
    @SerializedName(value = "role", alternate = {"accessRole"})
    private String role = "";
    @SerializedName(value = "friendlyName", alternate = {"name"})
    private String friendlyName = "";
    @SerializedName("email")
    private String email = "";

    public static final String ROLE_OWNER = "owner";
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_GUEST = "guest";

    // Setter methods
    public void setAsAdmin() {
        this.role = ROLE_ADMIN;
    }

    public void setAsGuest() {
        this.role = ROLE_GUEST;
    }

    public void setRole(final String role) {
        this.role = role;
    }

    /**
     * Returns this so calls can be chained.
     */
    public LockUser setIdentityId(final String identityId) {
        this.identityId = identityId;
        return this;
    }

    // Getter methods
    public boolean isOwner() {
        // Because the comparison ignores case, a role of "OWNER" also counts as owner; a null role
        // passed to setRole gives false here rather than throwing.
        return ROLE_OWNER.equalsIgnoreCase(this.role);
    }

    public boolean isAdmin() {
        return ROLE_ADMIN.equalsIgnoreCase(this.role);
    }

    public boolean isGuest() {
        return ROLE_GUEST.equalsIgnoreCase(this.role);
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return friendlyName;
    }

    /**
     * @hide
     */
    public String getRole() {
        return role;
    }

    public String getUserId() {
        return identityId;
    }
}
