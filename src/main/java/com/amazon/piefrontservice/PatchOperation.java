/*
 * An abstract base that holds an operation string and a path string for patch operations, and
 * subclasses add a value. Its equals and hashCode cover only these two fields. Subclasses chain to
 * them and then add their own.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public abstract class PatchOperation implements ClientOutput, ClientInput
{
    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof PatchOperation))
        {
            return false;
        }
        PatchOperation other = (PatchOperation) object;
        // Only operation and path are compared, so two different subclasses with the same pair
        // pass this check. They rely on their own checks to tell them apart.
        return Helper.equals(operation, other.operation) && Helper.equals(path, other.path);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, operation, path);
    }

    public String getOperation()
    {
        return this.operation;
    }

    public String getPath()
    {
        return this.path;
    }

    public void setOperation(String operation)
    {
        this.operation = operation;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    private String operation;
    
    private String path;
    
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.PatchOperation");
}
