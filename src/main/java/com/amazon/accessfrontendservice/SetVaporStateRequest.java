/*
 * Holds the three values of a vapor-state request as a mutable bean: an API version string, a
 * nullable Boolean enable flag and an encrypted customer id. Callers fill it through the setters.
 * equals and hashCode both read all three fields, so two requests with the same values compare
 * equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetVaporStateRequest implements ClientOutput, ClientInput
{
    /**
     * Hash of the fully qualified class name. It is computed once per class and used as the seed
     * for hashCode.
     */
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.SetVaporStateRequest");

    public SetVaporStateRequest()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof SetVaporStateRequest))
        {
            return false;
        }

        SetVaporStateRequest rhs =
            (SetVaporStateRequest) (o);

        // The three fields are compared in alphabetical order, and the && chain stops at the first
        // field that differs.
        return
            Helper.equals(this.apiVersion, rhs.apiVersion)
                && 
            Helper.equals(this.enable, rhs.enable)
                && 
            Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId);
    }

    /**
     * Uses the same three fields as equals. A field added to one method must be added to the
     * other, or equal objects could hash differently.
     */
    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode,
            apiVersion, enable, encryptedCustomerId);
    }

    private String apiVersion;

    public String getApiVersion()
    {
        return apiVersion;
    }

    public void setApiVersion(final String apiVersion)
    {
        this.apiVersion = apiVersion;
    }

    private Boolean enable;

    /**
     * Returns the boxed flag as stored. It is null until setEnable is called, and assigning that
     * null to a primitive boolean throws NullPointerException.
     */
    public Boolean isEnable()
    {
        return enable;
    }

    public void setEnable(final Boolean enable)
    {
        this.enable = enable;
    }

    private String encryptedCustomerId;

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }


}
