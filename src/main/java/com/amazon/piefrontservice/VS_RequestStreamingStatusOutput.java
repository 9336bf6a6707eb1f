/*
 * Holds one streamingStatus string, read and written through its getter and setter, with equality
 * and hashing over that string alone.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VS_RequestStreamingStatusOutput implements ClientOutput, ClientInput
{
    private String streamingStatus;

    /**
     * Seed that hashCode passes first, so the hash input differs from that of other message
     * classes that also carry a single string.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.VS_RequestStreamingStatusOutput");

    @Override
    public boolean equals(Object obj)
    {
        if ( !(obj instanceof VS_RequestStreamingStatusOutput))
        {
            return false;
        }
        VS_RequestStreamingStatusOutput other = (VS_RequestStreamingStatusOutput) obj;
        return
            Helper.equals(this.streamingStatus, other.streamingStatus);
    }

    @Override
    public int hashCode()
    {
        return  Helper.hash(
                this.classNameHashCode,
                this.streamingStatus);
    }

    public String getStreamingStatus()
    {
        return streamingStatus;
    }

    /**
     * Accepts any string, including null; the value is not checked against a set of statuses here.
     */
    public void setStreamingStatus( String streamingStatus)
    {
        this.streamingStatus = streamingStatus;
    }

}
