package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A class representing a response that carries a mobile app instance.
 */
public class MobileAppInstanceResponse
    implements ClientOutput, ClientInput
{
    /**
     * Fixed literal, hashed once at class load and passed first to Helper.hash in hashCode.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.piefrontservice.MobileAppInstanceResponse");
    
    /**
     * The mobile app instance.
     */
    private MobileAppInstanceInfo mobileAppInstance;
    
    /**
     * Compares all fields of this object with those of another
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     * @param toCompare : The object to compare with
     *
     * @return A bool value indicating if the objects are equal
     */
    public boolean equals(Object toCompare)
    {
        // Null and objects of other types give false here.
        if (!(toCompare instanceof MobileAppInstanceResponse))
        {
            return false;
        }
        MobileAppInstanceResponse casted = (MobileAppInstanceResponse) toCompare;
        // The whole result rests on the single nested field, so two responses compare equal
        // exactly when Helper.equals finds their instances equal.
        return
            Helper.equals(this.mobileAppInstance, casted.mobileAppInstance);
    }
    
    /**
     * A hash code generator for this object, built with the ClientBase Helper
     * @see com.amazon.CoralAndroidClient.ClientBase.Helper
     *
     * @return An int value, representing the hash code for this object
     */
    public int hashCode()
    {
        return Helper.hash(
            MobileAppInstanceResponse.classNameHashCode,
            this.mobileAppInstance);
    }
    
    /**
     * An accessor function for the mobileAppInstance property
     *
     * @return This functions returns a MobileAppInstanceInfo object,
     * representing information about the mobile app instance
     */
    public MobileAppInstanceInfo getMobileAppInstance()
    {
        // Returns the stored instance itself, so changes made to it also change this response.
        return this.mobileAppInstance;
    }
    
    /**
     * A mutator function for the mobileAppInstance property
     * This method takes a MobileAppInstanceInfo object,
     * and assigns it to this object's property
     * @param mobileAppInstance : A MobileAppInstanceInfo value,
     * representing information about the mobile app instance
     */
    public void setMobileAppInstance(MobileAppInstanceInfo mobileAppInstance)
    {
        // Null is accepted and leaves the response without an instance.
        this.mobileAppInstance = mobileAppInstance;
    }
}
