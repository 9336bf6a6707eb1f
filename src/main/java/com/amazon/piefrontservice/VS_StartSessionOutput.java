/*
 * Mutable value object holding ip, port, sessionToken and vsSdpAnswer, declared as both
 * ClientInput and ClientOutput, with equality and hashing over all four fields through Helper.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VS_StartSessionOutput implements ClientOutput, ClientInput
{
    private String ip;

    private Long port;

    private String sessionToken;

    private String vsSdpAnswer;

    /**
     * Per-class seed, computed once and placed first among the hashCode inputs.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VS_StartSessionOutput");

    @Override
    public boolean equals(Object obj)
    {
        if ( !(obj instanceof VS_StartSessionOutput))
        {
            return false;
        }
        VS_StartSessionOutput other = (VS_StartSessionOutput) obj;
        return
            Helper.equals(this.ip, other.ip)
            && Helper.equals(this.port, other.port)
            && Helper.equals(this.sessionToken, other.sessionToken)
            && Helper.equals(this.vsSdpAnswer, other.vsSdpAnswer);
    }

    /**
     * Uses the same four fields as equals, in the same order, after the seed.
     */
    @Override
    public int hashCode()
    {
        return  Helper.hash(
                this.classNameHashCode,
                this.ip,
                this.port, 
                this.sessionToken,
                this.vsSdpAnswer);
    }

    public String getIp()
    {
        return ip;
    }

    /**
     * The port is a boxed Long that stays null until set; code that unboxes it without checking
     * gets NullPointerException, and narrowing it to int drops the high bits of values above
     * Integer.MAX_VALUE.
     */
    public Long getPort()
    {
        return port;
    }

    public String getSessionToken()
    {
        return sessionToken;
    }

    public String getVsSdpAnswer()
    {
        return vsSdpAnswer;
    }

    /**
     * The address is kept as a plain string; no format check is made here.
     */
    public void setIp( String ip)
    {
        this.ip = ip;
    }

    public void setPort( Long port)
    {
        this.port = port;
    }

    public void setSessionToken( String sessionToken)
    {
        this.sessionToken = sessionToken;
    }

    public void setVsSdpAnswer( String vsSdpAnswer)
    {
        this.vsSdpAnswer = vsSdpAnswer;
    }

}
