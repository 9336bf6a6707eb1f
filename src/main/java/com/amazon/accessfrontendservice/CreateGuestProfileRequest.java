/*
 * Carries nine request values, string contact and profile fields, a boxed flag and a list of
 * SharedResource entries, with a getter and setter for each and value equality over all nine.
 * equals and hashCode cover the same nine fields in the same order. The list is kept by reference,
 * so adding to it after the object is used as a map key or set element changes its hash, and
 * lookups can then miss it.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class CreateGuestProfileRequest implements  ClientOutput ,ClientInput {

    /**
     * Class-name hash, computed once and given to Helper.hash ahead of the field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CreateGuestProfileRequest");
    private String encryptedCustomerId;
    private String guestEmailAddress;
    private String guestMobileNumber;
    private String guestProfileName;
    private String ownerProfileId;
    private String primaryOwnerName;
    /**
     * Boxed Boolean where null stands for unset; isPrimeHouseHold() then throws if its result is
     * unboxed in a condition.
     */
    private Boolean primeHouseHold;
    /**
     * Plain String with no check on its value; setProfileType accepts any text, including null.
     */
    private String profileType;
    /**
     * Ordered list of resources, stored and returned by reference.
     */
    private List<SharedResource> resourceList;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof CreateGuestProfileRequest)) {
            return false;
        }
        CreateGuestProfileRequest that = (CreateGuestProfileRequest) o;
        // Nine pairwise checks joined by &&; the first differing field ends the comparison.
        return Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId) && Helper.equals(this.guestEmailAddress, that.guestEmailAddress) && Helper.equals(this.guestMobileNumber, that.guestMobileNumber) && Helper.equals(this.guestProfileName, that.guestProfileName) && Helper.equals(this.ownerProfileId, that.ownerProfileId) && Helper.equals(this.primaryOwnerName, that.primaryOwnerName) && Helper.equals(this.primeHouseHold, that.primeHouseHold) && Helper.equals(this.profileType, that.profileType) && Helper.equals(this.resourceList, that.resourceList);
    }

    @Override// java.lang.Object
    public int hashCode() {
        // Same nine fields as equals, after the class-name hash, so equal requests hash alike.
        return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.guestEmailAddress, this.guestMobileNumber, this.guestProfileName, this.ownerProfileId, this.primaryOwnerName, this.primeHouseHold, this.profileType, this.resourceList);
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getGuestEmailAddress() {
        return this.guestEmailAddress;
    }

    public String getGuestMobileNumber() {
        return this.guestMobileNumber;
    }

    public String getGuestProfileName() {
        return this.guestProfileName;
    }

    public String getOwnerProfileId() {
        return this.ownerProfileId;
    }

    public String getPrimaryOwnerName() {
        return this.primaryOwnerName;
    }

    public Boolean isPrimeHouseHold() {
        return this.primeHouseHold;
    }

    public String getProfileType() {
        return this.profileType;
    }

    public List<SharedResource> getResourceList() {
        return this.resourceList;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setGuestEmailAddress(String guestEmailAddress) {
        this.guestEmailAddress = guestEmailAddress;
    }

    public void setGuestMobileNumber(String guestMobileNumber) {
        this.guestMobileNumber = guestMobileNumber;
    }

    public void setGuestProfileName(String guestProfileName) {
        this.guestProfileName = guestProfileName;
    }

    public void setOwnerProfileId(String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }

    public void setPrimaryOwnerName(String primaryOwnerName) {
        this.primaryOwnerName = primaryOwnerName;
    }

    public void setPrimeHouseHold(Boolean primeHouseHold) {
        this.primeHouseHold = primeHouseHold;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    /**
     * Stores the caller's list itself, so later edits to it show through getResourceList, equals
     * and hashCode.
     */
    public void setResourceList(List<SharedResource> resourceList) {
        this.resourceList = resourceList;
    }
}
