/*
 * An empty response type with no fields. Any two instances are equal and share one hash value,
 * which is derived only from the class name.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UnlinkAccountResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.UnlinkAccountResponse");

    public UnlinkAccountResponse()
    {
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode
            );
    }

    @Override
    public boolean equals(final Object o)
    {
        // With no state to compare, being an instance of this class or a subclass is enough for
        // equality. Null fails the instanceof test.
        if (!(o instanceof UnlinkAccountResponse))
        {
            return false;
        }

        return true;
    }


}
