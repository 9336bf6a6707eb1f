/*
 * Mutable value object with deviceType, dsn and guest, set through setters and compared by value
 * over all three fields via Helper.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VC_StartSessionInput implements ClientOutput, ClientInput
{
    private String deviceType;

    private String dsn;

    private Boolean guest;

    /**
     * Per-class constant computed once from the class's qualified name string and fed to
     * Helper.hash before the fields.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VC_StartSessionInput");

    @Override
    public boolean equals(Object obj)
    {
        if ( !(obj instanceof VC_StartSessionInput))
        {
            return false;
        }
        VC_StartSessionInput other = (VC_StartSessionInput) obj;
        return
            Helper.equals(this.deviceType, other.deviceType)
            && Helper.equals(this.dsn, other.dsn)
            && Helper.equals(this.guest, other.guest);
    }

    @Override
    public int hashCode()
    {
        // Covers the same three fields as equals, in the same order; keep the two lists aligned
        // when adding fields.
        return  Helper.hash(
                this.classNameHashCode,
                this.deviceType,
                this.dsn, 
                this.guest);
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public String getDsn()
    {
        return dsn;
    }

    /**
     * Returns null until setGuest is called, because the field has no default.
     */
    public Boolean isGuest()
    {
        return guest;
    }

    public void setDeviceType( String deviceType)
    {
        this.deviceType = deviceType;
    }

    public void setDsn( String dsn)
    {
        this.dsn = dsn;
    }

    public void setGuest( Boolean guest)
    {
        this.guest = guest;
    }

}
