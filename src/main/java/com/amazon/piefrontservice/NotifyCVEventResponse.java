/*
 * A mutable bean for the result of a notify call. It holds a notification id and four per-app
 * outcome collections, and equals and hashCode compare them field by field through Helper. It
 * implements both ClientInput and ClientOutput, so the client layer can send it and receive it.
 * Setters keep the references they are given and getters return those same objects, so changing a
 * returned map or list changes this response and its hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class NotifyCVEventResponse implements ClientOutput, ClientInput
{
    @Override
    public boolean equals(Object object)
    {
        // The instanceof test lets a subclass instance through. After that the five fields are
        // compared in turn, and the first mismatch ends the check with false.
        if (!(object instanceof NotifyCVEventResponse))
        {
            return false;
        }
        NotifyCVEventResponse other = (NotifyCVEventResponse) object;
        return Helper.equals(droppedMessageToApps, other.droppedMessageToApps) && Helper.equals(failedToMessageApps, other.failedToMessageApps) && Helper.equals(notificationId, other.notificationId) && Helper.equals(successfulAppMessageMap, other.successfulAppMessageMap) && Helper.equals(withheldMessageFromApps, other.withheldMessageFromApps);
    }

    @Override
    public int hashCode()
    {
        // The class-name hash seeds the result, followed by the same five fields that equals
        // compares. This keeps the hashes of equal objects equal, so a field added to one method
        // must be added to the other.
        return Helper.hash(classNameHashCode, droppedMessageToApps, failedToMessageApps, notificationId, successfulAppMessageMap, withheldMessageFromApps);
    }

    public Map<String, List<String>> getDroppedMessageToApps()
    {
        return this.droppedMessageToApps;
    }

    public Map<String, List<String>> getFailedToMessageApps()
    {
        return this.failedToMessageApps;
    }

    public String getNotificationId()
    {
        return this.notificationId;
    }

    public Map<String, String> getSuccessfulAppMessageMap()
    {
        return this.successfulAppMessageMap;
    }

    public List<String> getWithheldMessageFromApps()
    {
        return this.withheldMessageFromApps;
    }

    public void setDroppedMessageToApps(Map<String, List<String>> droppedMessageToApps)
    {
        this.droppedMessageToApps = droppedMessageToApps;
    }

    public void setFailedToMessageApps(Map<String, List<String>> failedToMessageApps)
    {
        this.failedToMessageApps = failedToMessageApps;
    }

    public void setNotificationId(String notificationId)
    {
        this.notificationId = notificationId;
    }

    public void setSuccessfulAppMessageMap(Map<String, String> successfulAppMessageMap)
    {
        this.successfulAppMessageMap = successfulAppMessageMap;
    }

    public void setWithheldMessageFromApps(List<String> withheldMessageFromApps)
    {
        this.withheldMessageFromApps = withheldMessageFromApps;
    }

    private Map<String, List<String>> droppedMessageToApps;
    
    private Map<String, List<String>> failedToMessageApps;
    
    private String notificationId;
    
    private Map<String, String> successfulAppMessageMap;
    
    private List<String> withheldMessageFromApps;
    
    /**
     * Computed once, at class load, from the fully qualified name literal. Renaming or moving the
     * class leaves it unchanged unless the literal is edited too.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.NotifyCVEventResponse");
}
