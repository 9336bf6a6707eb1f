package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/** The get shareable resources by customer ID request object.
 */
public class GetShareableResourcesByCustomerIdRequest implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetShareableResourcesByCustomerIdRequest");

    /* The encrypted customer ID */
    private String encryptedCustomerId;

    @Override
    public boolean equals(Object object)
    {
        if (object instanceof GetShareableResourcesByCustomerIdRequest == false)
            return false;

        GetShareableResourcesByCustomerIdRequest obj = (GetShareableResourcesByCustomerIdRequest) object;
        // Equality compares the encrypted customer ID exactly as held. Nothing here decrypts it.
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
        // Stored unchanged, so this class never encrypts the ID. Callers pass the
        // already-encrypted form.
        this.encryptedCustomerId = encryptedCustomerId;
    }
}
