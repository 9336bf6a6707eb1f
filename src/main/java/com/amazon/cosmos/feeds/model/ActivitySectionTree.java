/*
 * Keeps activity events grouped into sections held in a SortedList ordered by
 * ActivitySection.reverseSectionOrder, so access point sections sort ahead of date sections. Each
 * added event is first removed from any section that held it. It then goes into the first section
 * that accepts it, or into a new section chosen by the event's kind and access point. Both paths
 * lock on the tree, and getSections hands back the same list instance that these calls change.
 */
package com.amazon.cosmos.feeds.model;

import androidx.recyclerview.widget.SortedList;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.utils.LogUtils;

public class ActivitySectionTree {
    static SortedList.Callback<ActivitySection> sortedListCallback = new SortedList.Callback<ActivitySection>() {

        @Override
        public int compare(ActivitySection oldItem, ActivitySection newItem) {
            return ActivitySection.reverseSectionOrder.compare(oldItem, newItem);
        }

        // Change callbacks do nothing, so nothing is told of inserts or moves; readers see changes
        // only by reading the list again.
        @Override
        public void onInserted(int position, int count) {

        }

        @Override
        public void onRemoved(int position, int count) {

        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {

        }

        @Override
        public void onChanged(int position, int count) {

        }


        @Override
        public boolean areContentsTheSame(ActivitySection oldItem, ActivitySection newItem) {
            return false;
        }

        // Returning false means SortedList never matches a new section against an existing one, so
        // each add inserts a new item even when compare returns 0.
        @Override
        public boolean areItemsTheSame(ActivitySection item1, ActivitySection item2) {
            return false;
        }
    };

    private SortedList<ActivitySection> sections;

    private final AccessPointUtils accessPointUtils;
    private final ServiceEventUtil serviceEventUtil;

    /**
     * Constructs Container for the different activity sections.
     */
    public ActivitySectionTree(final AccessPointUtils accessPointUtils, final ServiceEventUtil serviceEventUtil) {
        this.accessPointUtils = accessPointUtils;
        this.serviceEventUtil = serviceEventUtil;
        sections = new SortedList<>(ActivitySection.class, sortedListCallback);
    }

    private synchronized void insertEvent(final ActivityEvent event) {
        // Takes the event out of its current section first, so an updated event moves rather than
        // appearing twice, and a section left empty is dropped.
        removeEmptySection(event);
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).acceptsEvent(event)) {
                sections.get(i).addEvent(event);
                return;
            }
        }
            // Cannot find section for the event, create one
            AccessPoint accessPoint = accessPointUtils.getAccessPointById(event.getAccessPointId());
            // events that apply to the current access point go into these.
            if (ActivityEventUtil.isDeliveryRelated(event) || serviceEventUtil.isScheduledOrInProgress(event)) {
                // Delivery events and scheduled or in-progress service events go into an access
                // point section; when no access point is found, the event is logged and not
                // stored.
                if (accessPoint == null) {
                    LogUtils.error("Event with unknown access point");
                } else {
                    AccessPointActivitySection accessPointSection = new AccessPointActivitySection(accessPoint, serviceEventUtil);
                    addSection(event, accessPointSection);
                }
            } else if (accessPoint == null) {
                LogUtils.error("Event with unknown access point");
            } else if (ActivityEventUtil.needsAttention(event) || serviceEventUtil.isFinishedServiceEvent(event)) {
                // Needs-attention events and finished service events get a section for the day of
                // their last update; an event matching no branch is not stored anywhere.
                DateActivitySection dateSection = new DateActivitySection(event.getLastUpdatedDate(), accessPoint, serviceEventUtil);
                addSection(event, dateSection);
            }
    }

    private void addSection(ActivityEvent event, ActivitySection section) {
        // A new section joins the list only if it accepts the event, so this path never adds an
        // empty section.
        if (section.acceptsEvent(event)) {
            section.addEvent(event);
            sections.add(section);
        }
    }

    /**
     * remove an event and the associated section if the section is completely empty.
     */
    public synchronized ActivitySection removeEmptySection(ActivityEvent event) {
        for (int i = 0; i < sections.size(); i++) {
            ActivitySection section = sections.get(i);
            // Stops at the first section that drops the event; that section is returned only when
            // the removal left it empty, otherwise null.
            if (section.removeEvent(event)) {
                if(section.getEvents().size() == 0){
                    return sections.removeItemAt(i);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    void addEvent(final ActivityEvent event) {
        insertEvent(event);
    }

    /**
     * Get the sorted list of sections.
     * @return The sorted list of sections.
     */
    public synchronized SortedList<ActivitySection> getSections() {
        return sections;
    }
}
