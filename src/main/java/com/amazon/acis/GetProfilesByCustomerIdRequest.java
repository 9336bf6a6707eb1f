package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/** The get profiles by customer ID request object.
 */
public class GetProfilesByCustomerIdRequest implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetProfilesByCustomerIdRequest");

    /* The encrypted customer ID */
    private String encryptedCustomerId;
    
    /**
     * Equality compares the encrypted customer ID exactly as held. Nothing here decrypts it.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetProfilesByCustomerIdRequest == false)
            return false;

        GetProfilesByCustomerIdRequest obj = (GetProfilesByCustomerIdRequest) object;
        return Helper.equals(encryptedCustomerId, obj.encryptedCustomerId);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, encryptedCustomerId);
    }

    /**
     * Get encrypted customer ID
     * 
     * @return encryptedCustomerId
     */
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }
    
    /**
     * Set encrypted customer ID
     * 
     * @param encryptedCustomerId
     *      Encrypted customer ID
     */
    public void setEncryptedCustomerId(String encryptedCustomerId)
    {
        // The value is stored unchanged, so this class never encrypts it. Callers pass the
        // already-encrypted form.
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
