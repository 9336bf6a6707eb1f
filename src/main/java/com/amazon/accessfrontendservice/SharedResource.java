/*
 * Adds no fields to SharedResourceBaseItem. It only narrows equality to SharedResource instances
 * and mixes its own class-name hash into the base hash. UpdateGuestProfileRequest uses it as the
 * element type of its shared-resource list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.SharedResourceBaseItem;

public class SharedResource extends SharedResourceBaseItem
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.SharedResource");

    public SharedResource()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof SharedResource))
        {
            return false;
        }

        SharedResource rhs =
            (SharedResource) (o);

        // Comparing the inherited fields is left to the base class. Because of the instanceof
        // check above, a plain base item never equals a SharedResource when compared from this
        // side.
        return super.equals(rhs);
    }

    @Override
    public int hashCode()
    {
        // The base hash comes first and the class-name hash second, so the result differs from the
        // base class's hash for the same data.
        return Helper.hash(super.hashCode(), classNameHashCode
            );
    }


}
