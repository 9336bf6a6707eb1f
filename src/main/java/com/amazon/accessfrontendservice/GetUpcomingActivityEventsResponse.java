/*
 * Pairs a map from string keys to lists of AccessControlOption with a list of ActivityEvent
 * objects, as a value object usable as client input or output. equals requires both fields to
 * match, and hashCode hashes the same two fields after the class-name hash. Both collections are
 * stored by reference through the setters.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.AccessControlOption;

import java.util.List;
import java.util.Map;

public class GetUpcomingActivityEventsResponse implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetUpcomingActivityEventsResponse");
    /**
     * Each key maps to a list of AccessControlOption; the map is compared as a whole, so equality
     * of its contents depends on how AccessControlOption implements equals.
     */
    private Map<String, List<AccessControlOption>> accessControlOptionMap_;
    private List<ActivityEvent> activityEventList_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetUpcomingActivityEventsResponse))
        {
            return false;
        }
        GetUpcomingActivityEventsResponse that = (GetUpcomingActivityEventsResponse)other;
        
        // Two responses are equal only when both the option map and the event list match; the
        // event list is skipped once the map differs.
        return Helper.equals(this.accessControlOptionMap_, that.accessControlOptionMap_) && Helper.equals(this.activityEventList_, that.activityEventList_);
    }
    
    @Override
    public int hashCode()
    {
        return Helper.hash(
                GetUpcomingActivityEventsResponse.classNameHashCode,
                this.accessControlOptionMap_, this.activityEventList_);
    }
    
    public Map<String, List<AccessControlOption>> getAccessControlOptionMap()
    {
        return accessControlOptionMap_;
    }
    
    public List<ActivityEvent> getActivityEventList()
    {
        return activityEventList_;
    }
    
    public void setAccessControlOptionMap(final Map<String, List<AccessControlOption>> accessControlOptionMap)
    {
        this.accessControlOptionMap_ = accessControlOptionMap;
    }
    
    public void setActivityEventList(final List<ActivityEvent> activityEventList)
    {
        // Keeps the caller's list reference, so later changes to that list alter this object's
        // equality and hash.
        this.activityEventList_ = activityEventList;
    }
}
