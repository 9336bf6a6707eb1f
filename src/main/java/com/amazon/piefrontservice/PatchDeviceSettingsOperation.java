/*
 * A patch operation whose value is an EditableDeviceInfo. The value sits on top of the operation
 * and path that PatchOperation keeps.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PatchDeviceSettingsOperation extends PatchOperation
{
    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof PatchDeviceSettingsOperation))
        {
            return false;
        }
        PatchDeviceSettingsOperation other = (PatchDeviceSettingsOperation) object;
        // The subclass check runs first. The parent then compares operation and path, and value is
        // compared last.
        return super.equals(object) && Helper.equals(value, other.value);
    }

    @Override
    public int hashCode()
    {
        // Combines the parent hash, which already covers operation and path, with this class's
        // name hash and the value.
        return Helper.hash(super.hashCode(), classNameHashCode, value);
    }

    public EditableDeviceInfo getValue()
    {
        return this.value;
    }

    public void setValue(EditableDeviceInfo value)
    {
        this.value = value;
    }

    private EditableDeviceInfo value;
    
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.PatchDeviceSettingsOperation");
}
