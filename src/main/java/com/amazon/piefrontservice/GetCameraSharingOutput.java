/*
 * Describes the camera sharing state returned to the client: the list of guests, the list of users
 * who shared with the current user, an upper limit and an enabled flag. Both lists are stored by
 * reference, so changes a caller makes to a list after setting it show through the getters.
 * Because equals and hashCode include the lists, such changes can alter the result of both
 * methods. An instance used as a hash key must therefore not have its lists changed while it is
 * stored.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetCameraSharingOutput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetCameraSharingOutput");

    private List<SharedUser> guests;

    /**
     * Boxed Integer, null until set; unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer maxAllowed;

    private List<SharedUser> sharedWithMe;

    private Boolean sharingEnabled;

    /**
     * Default Constructor.
     */
    public GetCameraSharingOutput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetCameraSharingOutput)) {
            return false;
        }
        GetCameraSharingOutput ret =
            (GetCameraSharingOutput)that;

        return Helper.equals(guests, ret.guests)
            && Helper.equals(maxAllowed, ret.maxAllowed)
            && Helper.equals(sharedWithMe, ret.sharedWithMe)
            && Helper.equals(sharingEnabled, ret.sharingEnabled);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                guests,
                maxAllowed,
                sharedWithMe,
                sharingEnabled);
    }

    //Getters --------------------------------------------------------

            
    public List<SharedUser> getGuests() {
        return guests;
    }
    
    public Integer getMaxAllowed() {
        return maxAllowed;
    }
    
    public List<SharedUser> getSharedWithMe() {
        return sharedWithMe;
    }
    
    /**
     * Returns the boxed Boolean as stored, so it is null when never set, and a direct if test on
     * it throws NullPointerException.
     */
    public Boolean isSharingEnabled() {
        return sharingEnabled;
    }
    
    //Setters --------------------------------------------------------

            
    public void setGuests(final List<SharedUser> guests) {
        this.guests = guests;
    }
            
    public void setMaxAllowed(final Integer maxAllowed) {
        this.maxAllowed = maxAllowed;
    }
            
    public void setSharedWithMe(final List<SharedUser> sharedWithMe) {
        this.sharedWithMe = sharedWithMe;
    }
            
    public void setSharingEnabled(final Boolean sharingEnabled) {
        this.sharingEnabled = sharingEnabled;
    }
}
