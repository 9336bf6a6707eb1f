/*
 * Wraps one string, liveViewUrl, and nothing in the class checks its format. Two responses are
 * equal when this field matches, and the hash mixes it with the class-name hash.
 */
package com.amazon.accessdevicemanagementservice.account.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class OpenLiveStreamSessionResponse implements ClientOutput, ClientInput {
    
    /**
     * A hash of the class name that is added into hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.account.coral.OpenLiveStreamSessionResponse");

    private String liveViewUrl;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OpenLiveStreamSessionResponse)) {
            return false;
        }
        
        OpenLiveStreamSessionResponse rhs = (OpenLiveStreamSessionResponse) other;
        // Equality depends only on liveViewUrl, so responses holding the same string are
        // interchangeable as map keys.
        return Helper.equals(liveViewUrl, rhs.liveViewUrl)
                ;
    }
    
    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, liveViewUrl);
    }

    public String getLiveViewUrl() {
        return this.liveViewUrl;
    }

    public void setLiveViewUrl(String liveViewUrl) {
        this.liveViewUrl = liveViewUrl;
    }
    
}
