/*
 * Carries no fields, so every instance equals every other instance of this class, and all
 * instances share one hash built only from the class seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VS_RequestStreamingStatusInput implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VS_RequestStreamingStatusInput");

    @Override
    public boolean equals(Object obj)
    {
        if ( !(obj instanceof VS_RequestStreamingStatusInput))
        {
            return false;
        }
        // With no fields to compare, passing the instanceof check is enough.
        return
            true;
    }

    @Override
    public int hashCode()
    {
        return  Helper.hash(
                this.classNameHashCode);
    }

}
