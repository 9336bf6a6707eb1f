/*
 * Static helpers that read an activity event's type tags and attribute maps and turn them into
 * feed decisions and display text. Every type predicate goes through hasEventType, a membership
 * test on the event's tag set. The higher-level checks (delivery state, attention, icons, titles)
 * combine those predicates in a fixed order of precedence. Label helpers map attribute values
 * through the two static lookup tables to string resources and format them with ResourceHelper.
 * The comparators and the find-latest scans order or pick events by last-updated time, and
 * toEventTypes turns raw type strings into tags, with any unknown string becoming the unspecified
 * type.
 */
package com.amazon.cosmos.feeds;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.ActivityEvent.EventType;
import com.amazon.cosmos.feeds.model.PackageItemDetail;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import static com.amazon.cosmos.feeds.model.ActivityEvent.EventType.*;

/**
 * {@link ActivityEventUtil} provides helper methods for activity-events.
 */
public class ActivityEventUtil {

    /**
     * Maps the raw METHOD attribute value to a string resource ID. It is filled once in the static
     * block below and only read afterwards. getMethodLabel returns null for any value not listed
     * here, so a new method value shows no label until it is added.
     */
    private static final Map<String, Integer> methodLabels = new HashMap<>();

    static {
        methodLabels.put("KEYPAD_CODE", R.string.activity_event_label_6);
        methodLabels.put("KEYPAD", R.string.activity_event_label_5);
        methodLabels.put("ONLINE", R.string.activity_event_label_8);
        methodLabels.put("MANUAL", R.string.activity_event_label_7);
        methodLabels.put("AUTOMATIC", R.string.activity_event_label_4);
        methodLabels.put("TEXT", R.string.activity_event_label_9);
        methodLabels.put("ALEXA", R.string.activity_event_label_3);
    }

    /**
     * Maps the raw PARTNER attribute value to a string resource ID. getPartnerLabel checks this
     * table first and falls back to the ONLINE method check only when the partner is absent or not
     * listed.
     */
    private static final Map<String, Integer> partnerLabels = new HashMap<>();

    static {
        partnerLabels.put("RING", R.string.activity_event_label);
        partnerLabels.put("RALRORA", R.string.activity_event_label_2);
    }

    /**
     * Later lastUpdated dates sort first. Equal IDs compare as 0 before any date is read, so two
     * copies of one event are equal even if their dates differ. Example: A at 2000 ms and B at
     * 1000 ms give diff 1000 - 2000 = -1000, so compare(A, B) returns -1 and A comes first.
     */
    public static final Comparator<ActivityEvent> newestFirst = new Comparator<ActivityEvent>() {
        @Override
        public int compare(ActivityEvent o1, ActivityEvent o2) {
            // Events with the same ID are the same.
            if (o1.getEventId().equals(o2.getEventId())) {
                return 0;
            }
            // Subtracting o1's time from o2's puts later dates first: a negative diff means o1 is
            // the newer event.
            long diff = o2.getLastUpdatedDate().getTime() - o1.getLastUpdatedDate().getTime();
            if (diff < 0) {
                return -1;
            }
            // Same time but different IDs are ordered by ID, giving a repeatable order. Returning
            // 0 here instead would make a TreeSet or TreeMap treat the two events as duplicates.
            if (diff == 0) {
                return o1.getEventId().compareTo(o2.getEventId());
            }
            return 1;
        }
    };

    /**
     * Negates newestFirst, so the ID tie-break also flips to descending ID for events with equal
     * times.
     */
    public static final Comparator<ActivityEvent> oldestFirst = new Comparator<ActivityEvent>() {
        @Override
        public int compare(ActivityEvent o1, ActivityEvent o2) {
            return newestFirst.compare(o1, o2) * -1;
        }
    };

    /**
     * @return The key events to include in the view. They are ordered in this order:
     * <ul>
     * <li>The latest unlock or door-open</li>
     * <li>The latest lock or door-close</li>
     * <li>The latest arm event</li>
     * <li>The latest disarm event</li>
     * <li>The latest device-status</li>
     * </ul>
     * Any of these that are missing are left out.
     */
    public static List<ActivityEvent> getKeyEvents(final List<ActivityEvent> events) {
        // Each finder scans the whole list on its own, so this makes five passes. The add order
        // here fixes the documented order, not event time. An empty list gives an empty result. An
        // event tagged both unlock and lock can appear twice, once in each of the first two slots.
        List<ActivityEvent> keyEvents = new ArrayList<>();

        final ActivityEvent latestUnlockOrOpen = findLatestUnlockOrOpen(events);
        if (latestUnlockOrOpen != null) {
            keyEvents.add(latestUnlockOrOpen);
        }

        final ActivityEvent latestLockOrClose = findLatestLockOrClose(events);
        if (latestLockOrClose != null) {
            keyEvents.add(latestLockOrClose);
        }

        final ActivityEvent latestArm = findLatestArm(events);
        if (latestArm != null) {
            keyEvents.add(latestArm);
        }

        final ActivityEvent latestDisarm = findLatestDisarm(events);
        if (latestDisarm != null) {
            keyEvents.add(latestDisarm);
        }

        final ActivityEvent latestDeviceStatus = findLatestDeviceStatus(events);
        if (latestDeviceStatus != null) {
            keyEvents.add(latestDeviceStatus);
        }

        return keyEvents;
    }

    /**
     * @return The most recent {@link EventType#EVENT_TYPE_ARM} event.
     */
    private static ActivityEvent findLatestArm(final List<ActivityEvent> events) {
        // The strict less-than keeps the first-listed event among arm events tied on the latest
        // time. Example: dates 5, 9, 9 keep the first event dated 9. Returns null when no event is
        // tagged arm.
        Date latestDate = null;
        ActivityEvent latestArm = null;
        for (ActivityEvent event : events) {
            if (isArm(event) && (latestDate == null || latestDate.getTime() < event.getLastUpdatedDate().getTime())) {
                latestDate = event.getLastUpdatedDate();
                latestArm = event;
            }
        }
        return latestArm;
    }

    /**
     * @return The most recent {@link EventType#EVENT_TYPE_DEVICE_STATUS} event.
     */
    private static ActivityEvent findLatestDeviceStatus(final List<ActivityEvent> events) {
        // Same scan as findLatestArm, over device-status tags. The earliest-listed event wins a
        // tie, and the result is null when none is present.
        Date latestDate = null;
        ActivityEvent latestDeviceStatus = null;
        for (ActivityEvent event : events) {
            if (isDeviceStatus(event)
                    && (latestDate == null || latestDate.getTime() < event.getLastUpdatedDate().getTime())) {
                latestDate = event.getLastUpdatedDate();
                latestDeviceStatus = event;
            }
        }
        return latestDeviceStatus;
    }

    /**
     * @return The most recent {@link EventType#EVENT_TYPE_DISARM} event.
     */
    private static ActivityEvent findLatestDisarm(final List<ActivityEvent> events) {
        // Same scan as findLatestArm, over disarm tags. The earliest-listed event wins a tie, and
        // the result is null when none is present.
        Date latestDate = null;
        ActivityEvent latestDisarm = null;
        for (ActivityEvent event : events) {
            if (isDisarm(event)
                    && (latestDate == null || latestDate.getTime() < event.getLastUpdatedDate().getTime())) {
                latestDate = event.getLastUpdatedDate();
                latestDisarm = event;
            }
        }
        return latestDisarm;
    }

    /**
     * @return The most recent {@link EventType#EVENT_TYPE_UNLOCK} or {@link EventType#EVENT_TYPE_OPEN} event.
     */
    private static ActivityEvent findLatestUnlockOrOpen(final List<ActivityEvent> events) {
        // Unlock and open share one slot: whichever of the two is newest is returned, so a later
        // open hides an earlier unlock.
        Date latestDate = null;
        ActivityEvent latestUnlockOrOpen = null;
        for (ActivityEvent event : events) {
            if ((isUnlock(event) || isOpen(event))
                    && (latestDate == null || latestDate.getTime() < event.getLastUpdatedDate().getTime())) {
                latestDate = event.getLastUpdatedDate();
                latestUnlockOrOpen = event;
            }
        }
        return latestUnlockOrOpen;
    }

    /**
     * @return The most recent {@link EventType#EVENT_TYPE_LOCK} or {@link EventType#EVENT_TYPE_CLOSE} event.
     */
    private static ActivityEvent findLatestLockOrClose(final List<ActivityEvent> events) {
        // Lock and close share one slot: whichever of the two is newest is returned, so a later
        // close hides an earlier lock.
        Date latestDate = null;
        ActivityEvent latestLockOrClose = null;
        for (ActivityEvent event : events) {
            if ((isLock(event) || isClose(event))
                    && (latestDate == null || latestDate.getTime() < event.getLastUpdatedDate().getTime())) {
                latestDate = event.getLastUpdatedDate();
                latestLockOrClose = event;
            }
        }
        return latestLockOrClose;
    }

    /**
     * Null or empty input gives an empty set, never null. Every unknown string maps to
     * EVENT_TYPE_UNSPECIFIED, and an EnumSet holds each constant once, so several unknown strings
     * collapse into that single entry. Example: {"TYPE_LOCK", "X", "Y"} gives {EVENT_TYPE_LOCK,
     * EVENT_TYPE_UNSPECIFIED}.
     */
    public static EnumSet<ActivityEvent.EventType> toEventTypes(final Set<String> eventTypes) {
        EnumSet<ActivityEvent.EventType> types = EnumSet.noneOf(ActivityEvent.EventType.class);
        if (CollectionUtils.isNullOrEmptyCollection(eventTypes)) {
            return types;
        }

        for (String eventType : eventTypes) {
            types.add(toEventType(eventType));
        }

        return types;
    }

    /**
     * The branch order sets the precedence: a finished delivery comes first, then an attempted
     * one, then jammed or stopped, then lock, unlock, close, open, the remaining delivery states,
     * and finally the default. An event tagged both lock and unlock therefore gets the lock icon.
     * Only the jammed, lock, unlock, close and open icons have filled variants; the delivery and
     * default icons ignore hasResourceBefore.
     */
    public static int getTimelineIcon(final ActivityEvent event, final boolean hasResourceBefore) {
        // Filled icons are only used when requested and the event has motion or person children.
        final boolean filled = hasResourceBefore && countPackageEvents(event) > 0;
        int resId;
        // A finished delivery is completed, failed or canceled; getIconResource then picks the
        // grocery or package icon, in its failed or delivered form.
        if (isDeliveryFinished(event)) {
            resId = getIconResource(event);
        } else if (isDeliveryAttempted(event)) {
            // Putting the literal first means a null access point type goes to the car icon
            // instead of throwing.
            if ("RESIDENCE".equals(event.getAccessPointType())) {
                resId = R.drawable.ic_package_delivered;
            } else {
                resId = R.drawable.ic_car_delivery;
            }
        } else if (isLockJammed(event) || isStopped(event)) {
            resId = R.drawable.ic_event_jammed;
            if (filled) {
                resId = R.drawable.ic_event_jammed_filled;
            }
        } else if (isLock(event)) {
            resId = R.drawable.ic_event_lock;
            if (filled) {
                resId = R.drawable.ic_event_lock_filled;
            }
        } else if (isUnlock(event)) {
            resId = R.drawable.ic_event_unlock;
            if (filled) {
                resId = R.drawable.ic_event_unlock_filled;
            }
        } else if (isClose(event)) {
            resId = R.drawable.ic_event_close;
            if (filled) {
                resId = R.drawable.ic_event_close_filled;
            }
        } else if (isOpen(event)) {
            resId = R.drawable.ic_event_open;
            if (filled) {
                resId = R.drawable.ic_event_open_filled;
            }
        } else if (isDeliveryRelated(event)) {
            if ("RESIDENCE".equals(event.getAccessPointType())) {
                resId = getIconResource(event);
            } else {
                resId = R.drawable.ic_car_delivery;
            }
        } else {
            resId = R.drawable.ic_activity_default;
        }
        return resId;
    }

    /**
     * Returns the title of a lock event. Names the guest when one is known.
     *
     * @param feedEvent the {@link ActivityEvent} whose title is requested
     * @return the title of the event
     */
    public static String getTitle(final ActivityEvent feedEvent) {
        // The fallback text depends on jammed first, then unlock, then anything else (lock
        // included). It is used only when no guest name is found.
        boolean jammed = isLockJammed(feedEvent);
        String title;
        int id;
        if (jammed) {
            id = R.string.activity_event_text_4;
        } else if (isUnlock(feedEvent)) {
            id = R.string.activity_event_text_7;
        } else {
            id = R.string.activity_event_text_5;
        }
        String guestName = getGuestName(feedEvent);
        if (TextUtils.isEmpty(guestName)) {
            title = ResourceHelper.getString(id);
        } else {
            // With a guest name, jammed state is ignored: a lock-tagged event gets one guest
            // format, and every other event, jammed or unlock included, gets the other.
            title = isLock(feedEvent)
                    ? ResourceHelper.getFormattedString(R.string.activity_event_text_6, guestName)
                    : ResourceHelper.getFormattedString(R.string.activity_event_text_8, guestName);
        }
        return title;
    }

    /**
     * Get the label of the method by which the action was performed. Will return {@code null}
     * when the event has no known method.
     *
     * @param feedEvent the {@link ActivityEvent} from which to get the label
     * @return the label of the method used for the action
     */
    public static String getMethodLabel(final ActivityEvent feedEvent) {
        // Returns null in four cases: no attribute map, no METHOD key, a null METHOD value, or a
        // value missing from methodLabels. buildDescription relies on that null to pick its
        // format.
        Map<String, String> additionalInfo = feedEvent.getAttributesMap();
        if (additionalInfo == null) {
            return null;
        }
        if (!additionalInfo.containsKey("METHOD")) {
            return null;
        }
        final Integer labelResourceId = methodLabels.get(additionalInfo.get("METHOD"));
        if (labelResourceId == null) {
            return null;
        }
        return ResourceHelper.getString(labelResourceId);
    }

    /**
     * Get the description that provides the time and the method by which the feed event was done,
     * preceded by an icon for the event.
     *
     * @param uiUtils UI helper. Used to add the icon to the text.
     * @param event   the {@link ActivityEvent} whose description is requested
     * @return the description telling the user how the action was performed
     */
    public static SpannableStringBuilder buildDateSpan(final ActivityEvent event, final UIUtils uiUtils) {
        // Icon precedence here is unlock, lock, close, open. An event tagged both lock and unlock
        // gets the unlock icon here but the lock icon in getTimelineIcon.
        int iconResource;
        if (isUnlock(event)) {
            iconResource = R.drawable.ic_unlock_small;
        } else if (isLock(event)) {
            iconResource = R.drawable.ic_lock_small;
        } else if (isClose(event)) {
            iconResource = R.drawable.ic_close_small;
        } else if (isOpen(event)) {
            iconResource = R.drawable.ic_open_small;
        } else {
            iconResource = R.drawable.ic_event;
        }

        // A three-space builder is handed to insertImage at offset 0. The seconds-precision
        // description from buildDescription is then appended after those spaces.
        SpannableStringBuilder descriptionSpan = uiUtils.insertImage(new SpannableStringBuilder("   "), 0, iconResource);
        descriptionSpan.append(buildDescription(event, true));
        return descriptionSpan;
    }

    /**
     * Get the description of a video event with its start and end time, preceded by a video icon.
     *
     * @param uiUtils UI helper. Used to add the icon to the text.
     * @param event   the {@link ActivityEvent} for which the description is needed
     * @return the description of the video
     */
    public static SpannableStringBuilder buildVideoSpan(final ActivityEvent event,
                                                        final InjectableDateTimeUtils dateTimeUtils,
                                                        final UIUtils uiUtils) {
        // The category is the person string only when the person tag is present; motion-only or
        // untagged events get the other category. Start and end times come from this event's own
        // attributes, and a missing timestamp becomes 0 before it is formatted.
        boolean person = isPerson(event);
        int categoryStringId = person ? R.string.activity_event_category_string_2 : R.string.activity_event_category_string;
        String videoDesc = ResourceHelper.getFormattedString(R.string.activity_event_video_desc,
                dateTimeUtils.formatTimeMillis(getVideoStartTime(event)),
                dateTimeUtils.formatTimeMillis(getVideoEndTime(event)),
                ResourceHelper.getString(categoryStringId));

        SpannableStringBuilder descriptionSpan = new SpannableStringBuilder(videoDesc);
        // Here the spaces go in front of text that is already built, and insertImage then targets
        // offset 0, so the icon sits before the video description.
        descriptionSpan.insert(0, "   ");
        descriptionSpan = uiUtils.insertImage(descriptionSpan, 0,
                R.drawable.ic_video_small);

        return descriptionSpan;
    }

    /**
     * Get the rating provided by the user.
     *
     * @param event activity event for which the rating must be provided.
     * @return rating from the user. Zero is returned if no rating exists.
     */
    public static int getFeedbackRating(final ActivityEvent event) {
        // A missing FEEDBACK_RATING gives the default "0", which parses to 0. A non-numeric value
        // such as "4.5" fails parseInt, is logged with the event ID and also returns 0, so callers
        // cannot tell a missing rating from a malformed one.
        String ratingString = CollectionUtils.getValueOrDefault(event.getAttributesMap(),
                "FEEDBACK_RATING",
                String.valueOf(0));

        int rating = 0;
        try {
            rating = Integer.parseInt(ratingString);
        } catch (NumberFormatException ex) {
            LogUtils.error("Error parsing rating. EventId: " + event.getEventId(), ex);
        }

        return rating;
    }

    /**
     * Get agent's first name at the time of the interaction.
     *
     * @param event activity event for which the agent name must be fetched.
     * @return agent's first name if it was available during the event. returns empty string
     * otherwise.
     */
    public static String getAgentFirstName(final ActivityEvent event) {
        // Returns "" when the map or the key is missing. A key that is present with a null value
        // returns that null.
        String agentFirstName = "";

        Map<String, String> additionalInfo = event.getAttributesMap();
        if (additionalInfo != null && additionalInfo.containsKey(
                "AGENT_FIRST_NAME")) {
            agentFirstName = additionalInfo.get("AGENT_FIRST_NAME");
        }
        return agentFirstName;
    }

    /**
     * @param event          the {@link ActivityEvent} for which the description is needed
     * @param includeSeconds whether the time shows seconds
     * @return the description telling the user how the action was performed
     */
    private static String buildDescription(final ActivityEvent event,
                                           final boolean includeSeconds) {
        // Delivery events always use the fixed method string and ignore the METHOD and PARTNER
        // attributes. Other events choose among four formats depending on which of the method and
        // partner labels exist. Example: METHOD=ONLINE with no PARTNER gives a method label from
        // methodLabels and a partner label from the ONLINE fallback in getPartnerLabel, so the
        // format with both labels is used.
        String description;
        String typeOfMethod;
        String time;
        // The flag only changes the time string: buildDateSpan passes true and getShortDescription
        // passes false.
        if (includeSeconds) {
            time = DateTimeUtils.formatTimeWithSeconds(event.getLastUpdatedDate());
        } else {
            time = DateTimeUtils.formatTime(event.getLastUpdatedDate());
        }

        if (isDelivery(event)) {
            typeOfMethod = ResourceHelper.getString(R.string.activity_event_type_of_method);
            description = ResourceHelper.getFormattedString(R.string.activity_event_description,
                    time, typeOfMethod);

        } else {
            typeOfMethod = getMethodLabel(event);

            String methodOfDelivery = getPartnerLabel(event);
            // With neither label, the description is just the time.
            if (typeOfMethod == null && methodOfDelivery == null) {
                description = time;
            } else if (methodOfDelivery == null) {
                description = ResourceHelper.getFormattedString(R.string.activity_event_description,
                        time, typeOfMethod);
            } else if (typeOfMethod == null) {
                description = ResourceHelper.getFormattedString(R.string.activity_event_description_3,
                        time, methodOfDelivery);
            } else {
                description = ResourceHelper.getFormattedString(R.string.activity_event_description_2,
                        time, methodOfDelivery, typeOfMethod);
            }
        }
        return description;
    }

    /**
     * @param event the {@link ActivityEvent} from which the short description must be requested
     * @return the short description of the event
     */
    public static String getShortDescription(final ActivityEvent event) {
        // Same text as in buildDateSpan, but without the icon and without seconds.
        return buildDescription(event, false);
    }

    /**
     * Get the label of the partner through which the action was performed. Will return {@code null}
     * when the event has no known partner.
     *
     * @param feedEvent the {@link ActivityEvent} from which to get the label
     * @return the label of the partner
     */
    public static String getPartnerLabel(final ActivityEvent feedEvent) {
        // A PARTNER value missing from partnerLabels does not return null at once. It falls
        // through to the ONLINE check, so an unknown partner with METHOD=ONLINE still gets the
        // online label.
        Map<String, String> additionalInfo = feedEvent.getAttributesMap();
        if (additionalInfo == null) {
            return null;
        }
        if (additionalInfo.containsKey("PARTNER")) {
            final Integer labelResourceId = partnerLabels.get(additionalInfo.get("PARTNER"));
            if (labelResourceId != null) {
                return ResourceHelper.getString(labelResourceId);
            }
        }

        if (additionalInfo.containsKey("METHOD") &&
                "ONLINE".equals(additionalInfo.get("METHOD"))) {

            return ResourceHelper.getString(R.string.activity_event_text_3);
        }

        return null;
    }

    /**
     * Returns the number of items in a package event.
     */
    public static int getPackageCount(final ActivityEvent event) {
        // Only package-tagged events are summed; any other event returns 0 without reading its
        // item details.
        if (!isPackageEvent(event)) {
            return 0;
        }

        return sumItemCounts(event.getPackageItemDetails());
    }

    /**
     * Sum total counts of package ids
     *
     * @param details package id details
     * @return sum of all the item counts
     */
    public static int sumItemCounts(final List<PackageItemDetail> details) {
        // Adds each detail's quantity; an empty list gives 0. Example: quantities 2, 1 and 3 sum
        // to 6.
        int itemCount = 0;

        for (PackageItemDetail detail : details) {
            itemCount += detail.getQuantity();
        }

        return itemCount;
    }

    /**
     * Indicate whether the delivery has been completed, has failed or was canceled.
     *
     * @param event {@link ActivityEvent} to be used
     * @return <code>true</code> when the delivery is finished
     */
    public static boolean isDeliveryFinished(final ActivityEvent event) {
        // Any one of the completed, failed or canceled tags is enough.
        return hasEventType(event, ActivityEvent.EventType.EVENT_TYPE_DELIVERY_COMPLETED)
                || isDeliveryFailed(event)
                || isDeliveryCanceled(event);
    }

    /**
     * @return The conclusive-reason of the delivery.
     */
    public static String getConclusiveReason(final ActivityEvent event) {
        // A missing reason gives "", which isReattemptDelivery treats as not a reattempt.
        return CollectionUtils.getValueOrDefault(event.getAttributesMap(),
                "DELIVERY_CONCLUSIVE_REASON", "");
    }

    public static Date getEstimatedDeliveryDate(final ActivityEvent event) {
        // A missing attribute passes null on to DateTimeUtils.parseDate.
        return DateTimeUtils.parseDate(CollectionUtils.getValueOrDefault(event.getAttributesMap(),
                "ESTIMATED_DELIVERY_DATE", null));
    }

    public static boolean isDeliveredInsideCar(final ActivityEvent event) {
        return hasDeliveryMethod(event, "DELIVERED_INSIDE_CAR");
    }

    public static boolean isDeliveredInsideBox(final ActivityEvent event) {
        return hasDeliveryMethod(event, "DELIVERED_INSIDE_BOX");
    }

    /**
     * Find the {@link EventType#EVENT_TYPE_VIDEO} to be included. Will be either the same item
     * (if of that type) or the first child.
     *
     * @return The event to be used.
     */
    public static ActivityEvent findVideoEvent(final ActivityEvent event) {
        // Only direct children are searched, in list order; grandchildren are never examined.
        // Returns null when neither the event nor any direct child is tagged video.
        final ActivityEvent.EventType type = ActivityEvent.EventType.EVENT_TYPE_VIDEO;
        return hasEventType(event, type) ? event : findFirstOfType(event.getChildEvents(), type);
    }

    public static boolean hasVideo(final ActivityEvent event) {
        return findVideoEvent(event) != null;
    }

    /**
     * @return The ID for the video.
     */
    public static String getVideoId(final ActivityEvent event) {

        // Repeats findVideoEvent's lookup, then picks where the ID comes from by vendor. For PIE
        // it reads VIDEO_ID from the secure map; for any other vendor it reads MEDIA_EVENT_ID from
        // the plain map. Returns "" rather than null when there is no video event or the key is
        // missing.
        ActivityEvent videoEvent = event;
        final ActivityEvent.EventType type = ActivityEvent.EventType.EVENT_TYPE_VIDEO;
        if (!hasEventType(event, type)) {
            videoEvent = findFirstOfType(event.getChildEvents(), type);
        }
        if (videoEvent == null) {
            return "";
        }

        // equalsIgnoreCase sends a lower-case "pie" down the same branch. getCameraVendor itself
        // returns PIE when CAMERA_VENDOR is missing.
        if ("PIE".equalsIgnoreCase(getCameraVendor(videoEvent))) {
            return CollectionUtils.getValueOrDefault(videoEvent.getSecureAttributesMap(), "VIDEO_ID", "");
        } else {
            return CollectionUtils.getValueOrDefault(videoEvent.getAttributesMap(), "MEDIA_EVENT_ID", "");
        }
    }

    /**
     * Matching is exact and case-sensitive on the raw strings. Some keys carry a TYPE_ prefix and
     * others (DELIVERY_*, SERVICE_*, PROGRESS_*, STATUS_DELETED) do not, so a new type must be
     * added with its exact incoming spelling. A null argument throws NullPointerException from the
     * string switch.
     */
    private static ActivityEvent.EventType toEventType(final String eventType) {

        switch (eventType) {

            case "TYPE_ACCESS":
                return ActivityEvent.EventType.EVENT_TYPE_ACCESS;

            case "TYPE_ALARMING":
                return ActivityEvent.EventType.EVENT_TYPE_ALARMING;

            case "TYPE_AJAR":
                return ActivityEvent.EventType.EVENT_TYPE_AJAR;

            case "TYPE_ARM":
                return ActivityEvent.EventType.EVENT_TYPE_ARM;

            case "TYPE_CLOSE":
                return ActivityEvent.EventType.EVENT_TYPE_CLOSE;

            // The incoming string spells it with a double L, while the enum constant has a single
            // L.
            case "DELIVERY_CANCELLED":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY_CANCELED;

            case "DELIVERY_COMPLETED":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY_COMPLETED;

            case "TYPE_DELIVERY":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY;

            case "DELIVERY_DELAYED":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY_DELAYED;

            case "TYPE_DEVICE_STATUS":
                return ActivityEvent.EventType.EVENT_TYPE_DEVICE_STATUS;

            case "TYPE_DISARM":
                return ActivityEvent.EventType.EVENT_TYPE_DISARM;

            case "TYPE_FEEDBACK":
                return ActivityEvent.EventType.EVENT_TYPE_FEEDBACK;

            case "TYPE_LOCK":
                return ActivityEvent.EventType.EVENT_TYPE_LOCK;

            case "TYPE_LOCK_JAMMED":
                return ActivityEvent.EventType.EVENT_TYPE_LOCK_JAMMED;

            case "TYPE_MOTION":
                return ActivityEvent.EventType.EVENT_TYPE_MOTION;

            case "TYPE_OPEN":
                return ActivityEvent.EventType.EVENT_TYPE_OPEN;

            case "TYPE_PACKAGE":
                return ActivityEvent.EventType.EVENT_TYPE_PACKAGE;

            case "TYPE_PACKAGE_GROUP":
                return ActivityEvent.EventType.EVENT_TYPE_PACKAGE_GROUP;

            case "PROGRESS_COMPLETED":
                return ActivityEvent.EventType.EVENT_TYPE_PROGRESS_COMPLETED;

            case "PROGRESS_IN_PROGRESS":
                return ActivityEvent.EventType.EVENT_TYPE_PROGRESS_IN_PROGRESS;

            case "TYPE_PERSON":
                return ActivityEvent.EventType.EVENT_TYPE_PERSON;

            case "DELIVERY_ATTEMPTED":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY_ATTEMPTED;

            case "DELIVERY_DISPATCHED":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY_DISPATCHED;

            case "DELIVERY_SCHEDULED":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY_SCHEDULED;

            case "SERVICE_ATTEMPTED":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE_ATTEMPTED;

            case "SERVICE_IN_PROGRESS":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE_IN_PROGRESS;

            case "SERVICE_SCHEDULED":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE_SCHEDULED;

            case "SERVICE_DISPATCHED":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE_DISPATCHED;

            case "TYPE_STOPPED":
                return ActivityEvent.EventType.EVENT_TYPE_STOPPED;

            case "STATUS_DELETED":
                return ActivityEvent.EventType.EVENT_TYPE_STATUS_DELETED;

            case "SERVICE_COMPLETED":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE_COMPLETED;

            case "SERVICE_FAILED":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE_FAILED;

            case "SERVICE_EXPIRED":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE_EXPIRED;

            case "DELIVERY_FAILED":
                return ActivityEvent.EventType.EVENT_TYPE_DELIVERY_FAILED;

            case "TYPE_SERVICE":
                return ActivityEvent.EventType.EVENT_TYPE_SERVICE;

            case "TYPE_UNLOCK":
                return ActivityEvent.EventType.EVENT_TYPE_UNLOCK;

            case "TYPE_VIDEO":
                return ActivityEvent.EventType.EVENT_TYPE_VIDEO;

            // Any unlisted string, including one in another case such as "type_lock", becomes
            // unspecified instead of failing. isHiddenEvent hides events whose only tag is this
            // one.
            default:
                return ActivityEvent.EventType.EVENT_TYPE_UNSPECIFIED;
        }
    }

    /**
     * Returns the first match in list order; a list with no match, or an empty list, gives null.
     */
    public static ActivityEvent findFirstOfType(final List<ActivityEvent> events,
                                                final ActivityEvent.EventType eventType) {
        for (final ActivityEvent event : events) {
            if (hasEventType(event, eventType)) {
                return event;
            }
        }

        return null;
    }

    /**
     * Reads DELIVERY_FALLBACK_TYPE, whereas getIntendedFallbackType reads the separate
     * INTENDED_FALLBACK_TYPE key.
     */
    public static boolean isNextDayFallback(final ActivityEvent event) {
        String intendedFallback = CollectionUtils.getValueOrDefault(event.getAttributesMap(),
                "DELIVERY_FALLBACK_TYPE", "");
        return "NEXT_DAY".equals(intendedFallback);
    }

    public static String getIntendedFallbackType(final ActivityEvent event) {
        return CollectionUtils.getValueOrDefault(event.getAttributesMap(),
                "INTENDED_FALLBACK_TYPE", "");
    }

    public static boolean isDeliveredInsideHome(final ActivityEvent event) {
        return hasDeliveryMethod(event, "DELIVERED_INSIDE_HOME");
    }

    /**
     * Either of two completed-method values counts as a garage delivery.
     */
    public static boolean isDeliveredToGarage(final ActivityEvent event) {
        return hasDeliveryMethod(event, "DELIVERED_TO_GARAGE")
                || hasDeliveryMethod(event, "DELIVERED_INSIDE_GARAGE");
    }

    /**
     * A household member and the customer both count as delivered to a person.
     */
    public static boolean isDeliveredToPerson(final ActivityEvent event) {
        return hasDeliveryMethod(event, "DELIVERED_TO_HOUSEHOLD_MEMBER")
                || hasDeliveryMethod(event, "DELIVERED_TO_CUSTOMER");
    }

    public static boolean isDeliveredToDoorstep(final ActivityEvent event) {
        return hasDeliveryMethod(event, "DELIVERED_TO_DOORSTEP");
    }

    /**
     * Returns false for a null or empty map or a missing DELIVERY_COMPLETED_METHOD key. Otherwise
     * it is an exact, case-sensitive match against the given value.
     */
    public static boolean hasDeliveryMethod(final ActivityEvent event,
                                            final String deliveryMethod) {
        Map<String, String> additionalInfo = event.getAttributesMap();
        if (CollectionUtils.isNullOrEmptyMap(additionalInfo)
                || !additionalInfo.containsKey(
                "DELIVERY_COMPLETED_METHOD")) {
            return false;
        }

        return deliveryMethod.equals(
                additionalInfo.get("DELIVERY_COMPLETED_METHOD"));
    }

    public static String getArmState(final ActivityEvent event) {
        // Reads the secure map under the lower-camel key armState, not the plain attributes; gives
        // null when the key is absent.
        return event.getSecureAttributesMap().get("armState");
    }

    /**
     * Counts the total number of {@link EventType#EVENT_TYPE_MOTION} or {@link EventType#EVENT_TYPE_PERSON}
     * child events.
     *
     * @param timelineEvent the {@link ActivityEvent} to be checked.
     * @return the total number
     */
    public static int countPackageEvents(final ActivityEvent timelineEvent) {
        // Counts direct children tagged person or motion. A child with both tags counts once,
        // since the test is an OR. Null or empty children give 0.
        int totalEvents = 0;

        if (!CollectionUtils.isNullOrEmptyCollection(timelineEvent.getChildEvents())) {
            for (final ActivityEvent event : timelineEvent.getChildEvents()) {
                if (isPerson(event) || isMotion(event)) {
                    totalEvents++;
                }
            }
        }
        return totalEvents;
    }

    /**
     * Counts the child events that are package events.
     *
     * @param timelineEvent the {@link ActivityEvent} to be checked.
     * @return the total number of package events
     */
    public static int countDeliveredPackages(final ActivityEvent timelineEvent) {
        // Counts direct package-tagged children, one per child whatever its item quantity;
        // getPackageCount gives the quantity sum instead.
        int totalPackages = 0;

        if (!CollectionUtils.isNullOrEmptyCollection(timelineEvent.getChildEvents())) {
            for (final ActivityEvent event : timelineEvent.getChildEvents()) {
                if (isPackageEvent(event)) {
                    totalPackages++;
                }
            }
        }
        return totalPackages;
    }

    public static String getCameraVendor(final ActivityEvent timelineEvent) {
        // Non-video events always report PIE without reading their attributes.
        String vendor = "PIE"; // Fallback value
        if (hasEventType(timelineEvent, ActivityEvent.EventType.EVENT_TYPE_VIDEO)) {
            vendor = CollectionUtils.getValueOrDefault(timelineEvent.getAttributesMap(),
                    "CAMERA_VENDOR", "PIE");
        }
        return vendor;
    }

    /**
     * Indicate whether the delivery has scheduling information.
     *
     * @param event {@link ActivityEvent} to be used
     * @return <code>true</code> when the delivery is scheduled or in progress
     */
    public static boolean isScheduledDelivery(final ActivityEvent event) {
        // A delivery whose progress is completed still counts as scheduled here.
        return hasEventType(event, ActivityEvent.EventType.EVENT_TYPE_DELIVERY_SCHEDULED)
                || isProgressInProgress(event)
                || isProgressCompleted(event);
    }

    public static boolean isDeliveryRelated(final ActivityEvent event) {
        // Feeds the last delivery branch of getTimelineIcon; the finished states (completed,
        // failed, canceled) are not part of this set.
        return isDeliveryDispatched(event)
                || isScheduledDelivery(event)
                || isDeliveryAttempted(event)
                || isDeliveryDelayed(event);
    }

    public static boolean isReattemptDelivery(final ActivityEvent event) {
        return "REATTEMPT_DELIVERY".equals(
                getConclusiveReason(event));
    }

    /**
     * @return {@code true} if the delivery was "deliver without video" and was delivered inside the home.
     */
    public static boolean isHomeDeliveryWithoutVideo(final ActivityEvent event) {
        // hasVideo checks the event and its direct children, so any video there makes this false
        // before the preference is read.
        return !hasVideo(event)
                && isDeliverWithoutVideo(event)
                && isDeliveredInsideHome(event);
    }

    /**
     * @return {@code true} if the delivery was "deliver without video" and was delivered to the garage.
     */
    public static boolean isGarageDeliveryWithoutVideo(final ActivityEvent event) {
        return !hasVideo(event)
                && isDeliverWithoutVideo(event)
                && isDeliveredToGarage(event);
    }

    /**
     * @return {@code true} if the delivery was "deliver without video".
     */
    public static boolean isDeliverWithoutVideo(final ActivityEvent event) {
        // Only the exact value DELIVER_WITHOUT_VIDEO counts. A null or empty secure map, or a
        // missing key, gives false.
        final Map<String, String> attributes = event.getSecureAttributesMap();
        if (!CollectionUtils.isNullOrEmptyMap(attributes)
                && attributes.containsKey(
                "VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE")) {
            final String valueOrDefault = attributes.get(
                    "VIDEO_UNAVAILABLE_DELIVERY_PREFERENCE");
            return "DELIVER_WITHOUT_VIDEO".equals(valueOrDefault);
        }
        return false;
    }

    public static String getServiceProviderName(final ActivityEvent timelineEvent) {
        final Map<String, String> additionalInfo = timelineEvent.getAttributesMap();
        // Returns null rather than "" when the provider is absent; getProviderNames checks for
        // that null to skip such events.
        return CollectionUtils.getValueOrDefault(
                additionalInfo, "SERVICE_PROVIDER_NAME", null);
    }

    public static boolean isGroceryDelivery(final ActivityEvent event) {
        final String serviceProvider = getServiceProviderName(event);
        // Exact match against two grocery provider values; a null provider compares as false.
        return "AMAZON_FRESH".equals(serviceProvider)
                || "WHOLE_FOODS_MARKET".equals(serviceProvider);
    }

    private static int getIconResource(final ActivityEvent event) {
        // Failed and grocery are independent, giving four icons. A canceled delivery counts as not
        // failed here and gets the delivered icon.
        boolean failed = isDeliveryFailed(event);
        if (isGroceryDelivery(event)) {
            return failed
                    ? R.drawable.ic_grocery_failed
                    : R.drawable.ic_grocery_delivered;
        } else {
            return failed
                    ? R.drawable.ic_package_failed
                    : R.drawable.ic_package_delivered;
        }
    }

    /**
     * Collects the distinct service provider names.
     *
     * @param event the {@link ActivityEvent} to be checked.
     * @return the set of all service provider names.
     */
    public static Set<String> getProviderNames(final ActivityEvent event) {
        // For access or package-group events only the children's providers are collected, and the
        // parent's own provider is ignored. Any other event contributes just its own. The HashSet
        // drops duplicates and has no set order. Example: children with providers A, A and null
        // give {A}.
        Set<String> providers = new HashSet<>();
        if (isAccess(event) || isPackageGroup(event)) {
            for (final ActivityEvent e : event.getChildEvents()) {
                final String provider = getServiceProviderName(e);
                if (provider != null) {
                    providers.add(provider);
                }
            }
        } else {
            final String provider = getServiceProviderName(event);
            if (provider != null) {
                providers.add(provider);
            }
        }
        return providers;
    }

    /**
     * Reads PDW_START_TIME from the plain attributes; a missing value passes null to parseDate.
     */
    public static Date getPdwStartTime(final ActivityEvent event) {
        String pdwStartTime = CollectionUtils.getValueOrDefault(
                event.getAttributesMap(), "PDW_START_TIME", null);
        return DateTimeUtils.parseDate(pdwStartTime);
    }

    /**
     * Same as getPdwStartTime, for the PDW_END_TIME key.
     */
    public static Date getPdwEndTime(final ActivityEvent event) {
        String pdwEndTime = CollectionUtils.getValueOrDefault(
                event.getAttributesMap(), "PDW_END_TIME", null);
        return DateTimeUtils.parseDate(pdwEndTime);
    }

    public static long getVideoStartTime(final ActivityEvent event) {
        // A missing key returns 0. A value that is not a valid long throws NumberFormatException,
        // which, unlike in getFeedbackRating, is not caught here. The attribute map must be
        // non-null.
        final String videoTimeStamp = event.getAttributesMap().get("VIDEO_START_TIME_STAMP");
        if (videoTimeStamp == null) {
            return 0;
        } else {
            return Long.parseLong(videoTimeStamp);
        }
    }

    public static long getVideoEndTime(final ActivityEvent event) {
        // Same parsing rules as getVideoStartTime, for the end timestamp.
        final String videoTimeStamp = event.getAttributesMap().get("VIDEO_END_TIME_STAMP");
        if (videoTimeStamp == null) {
            return 0;
        } else {
            return Long.parseLong(videoTimeStamp);
        }
    }

    public static String getThumbnailUrl(final ActivityEvent timelineEvent) {
        // Reads the secure map; gives "" when the map or the key is missing.
        String thumbnailUrl = "";

        Map<String, String> attributes = timelineEvent.getSecureAttributesMap();
        if (attributes != null
                && attributes.containsKey("VIDEO_THUMBNAIL_URL")) {
            thumbnailUrl = attributes.get("VIDEO_THUMBNAIL_URL");
        }

        return thumbnailUrl;
    }

    public static boolean isJammedDelivery(final ActivityEvent feedEvent) {
        // The delivery tag and the lock-jammed tag must both be on the same event.
        return isDelivery(feedEvent) && isLockJammed(feedEvent);
    }

    public static final boolean isBarrier(final ActivityEvent e) {
        // Putting the literal first means a null access point type is simply not a barrier.
        return "BARRIER".equals(e.getAccessPointType());
    }

    public static String getGuestName(final ActivityEvent e) {
        // GUEST_PROFILE_NAME from the plain map wins. CUSTOMER_NAME from the secure map is read
        // only while the static flag GuestAccessActivity.addFlowActive is set, so the same event
        // can yield a different name depending on that shared state. Returns "" when neither
        // applies.
        Map<String, String> additionalInfo = e.getAttributesMap();
        if (additionalInfo != null && additionalInfo.containsKey("GUEST_PROFILE_NAME")) {
            return additionalInfo.get("GUEST_PROFILE_NAME");
        }

        additionalInfo = e.getSecureAttributesMap();
        if (GuestAccessActivity.addFlowActive && additionalInfo != null && additionalInfo.containsKey(
                "CUSTOMER_NAME")) {
            return additionalInfo.get("CUSTOMER_NAME");
        }

        return "";
    }

    /**
     * The fallback text depends on stopped first, then open, then anything else (close included).
     * With a guest name, close-tagged events get one format and all others, stopped and open
     * included, get the other.
     */
    public static String getGuestTitle(final ActivityEvent feedEvent) {
        String title;
        int id;
        if (isStopped(feedEvent)) {
            id = R.string.activity_event_text_9;
        } else if (isOpen(feedEvent)) {
            id = R.string.activity_event_text_10;
        } else {
            id = R.string.activity_event_text;
        }
        String guestName = getGuestName(feedEvent);
        if (TextUtils.isEmpty(guestName)) {
            title = ResourceHelper.getString(id);
        } else {
            title = isClose(feedEvent)
                    ? ResourceHelper.getFormattedString(R.string.activity_event_text_2, guestName)
                    : ResourceHelper.getFormattedString(R.string.activity_event_text_11, guestName);
        }
        return title;
    }

    public static String getHeadline(final ActivityEvent e) {
        // Open, close and stopped events get guest-style titles. Everything else, deliveries
        // included, goes to getTitle and its lock, unlock and jammed wording.
        return isOpenCloseOrStop(e) ? getGuestTitle(e) : getTitle(e);
    }

    public static String getOrderId(final ActivityEvent event) {
        // Gives "" when ORDER_ID is missing.
        return CollectionUtils.getValueOrDefault(event.getAttributesMap(), "ORDER_ID", "");
    }

    public static String getDeliveryMethod(final ActivityEvent event) {
        return CollectionUtils.getValueOrDefault(event.getAttributesMap(),
                "DELIVERY_COMPLETED_METHOD", "");
    }

    public static String joinItemNames(final List<PackageItemDetail> details, final String delimiter) {
        // Titles are joined in list order, and an empty list gives "". StringJoiner adds a null
        // title as the text "null".
        final StringJoiner names = new StringJoiner(delimiter);
        for (PackageItemDetail pid : details) {
            names.add(pid.getTitle());
        }
        return names.toString();
    }

    public static boolean needsAttention(final ActivityEvent e) {
        // && binds tighter than ||, so there are four alternatives: any finished delivery; lock
        // activity at a barrier or not part of a delivery; open, close or stop not part of a
        // delivery; or video not part of a delivery. Example: a delivery-tagged unlock at a
        // RESIDENCE access point gives false, but the same event at a BARRIER gives true.
        return isDeliveryFinished(e)
                || isLockActivity(e) && (isBarrier(e) || !isDelivery(e))
                || isOpenCloseOrStop(e) && !isDelivery(e)
                || isVideo(e) && !isDelivery(e);
    }

    /**
     * The same person-or-motion test that countPackageEvents applies to each child.
     */
    public static boolean isMotionOrPerson(final ActivityEvent e) {
        return isMotion(e) || isPerson(e);
    }

    /* METHODS THAT CALL hasEventType */

    public static boolean hasEventType(final ActivityEvent e, final EventType type) {
        // Every predicate below goes through here. It needs getEventTags to be non-null, whereas
        // isHiddenEvent accepts null tags.
        return e.getEventTags().contains(type);
    }

    public static boolean isFeedback(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_FEEDBACK);
    }

    public static boolean isLockJammed(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_LOCK_JAMMED);
    }

    public static boolean isLockActivity(final ActivityEvent e) {
        // Jammed counts as lock activity, so needsAttention treats it like lock and unlock.
        return isUnlock(e) || isLock(e) || isLockJammed(e);
    }

    public static boolean isDeviceStatus(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DEVICE_STATUS);
    }

    public static boolean isMotion(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_MOTION);
    }

    public static boolean isLockOrOpenEvent(final ActivityEvent e) {
        // True for unlock, lock, jammed, open, close and stopped.
        return isLockActivity(e) || isOpenCloseOrStop(e);
    }

    public static boolean isOpenCloseOrStop(final ActivityEvent e) {
        return isOpen(e) || isClose(e) || isStopped(e);
    }

    public static boolean isArm(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_ARM);
    }

    public static boolean isDisarm(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DISARM);
    }

    public static boolean isStopped(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_STOPPED);
    }

    public static boolean isUnlock(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_UNLOCK);
    }

    public static boolean isOpen(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_OPEN);
    }

    public static boolean isLock(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_LOCK);
    }

    public static boolean isPerson(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_PERSON);
    }

    public static boolean isAlarming(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_ALARMING);
    }

    public static boolean isVideo(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_VIDEO);
    }

    /**
     * A service event's child is kept for the service's clips when it is a video event.
     */
    public static boolean isValidServiceEvent(final ActivityEvent e) {
        // Delegates straight to isVideo, so no other tag changes the result.
        return isVideo(e);
    }

    /**
     * An event with no type that this app knows is left out of the feed.
     */
    public static boolean isHiddenEvent(final ActivityEvent e) {
        // An event carrying unspecified plus any known tag stays visible, because equals compares
        // the whole set, not just membership.
        final EnumSet<EventType> types = e.getEventTags();
        return types == null || types.isEmpty() || types.equals(EnumSet.of(EVENT_TYPE_UNSPECIFIED));
    }

    public static boolean isPackageEvent(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_PACKAGE);
    }

    public static boolean isPackageGroup(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_PACKAGE_GROUP);
    }

    public static boolean isAccess(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_ACCESS);
    }

    public static boolean isProgressInProgress(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_PROGRESS_IN_PROGRESS);
    }

    public static boolean isProgressCompleted(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_PROGRESS_COMPLETED);
    }

    public static boolean isDeliveryCanceled(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DELIVERY_CANCELED);
    }

    /**
     * Checks only the generic delivery tag. A delivery-state tag such as completed, without this
     * tag, makes it false, which is why needsAttention checks isDeliveryFinished separately.
     */
    public static boolean isDelivery(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DELIVERY);
    }

    public static boolean isDeliveryFailed(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DELIVERY_FAILED);
    }

    public static boolean isDeliveryDelayed(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DELIVERY_DELAYED);
    }

    public static boolean isDeliveryDispatched(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DELIVERY_DISPATCHED);
    }

    public static boolean isDeliveryAttempted(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_DELIVERY_ATTEMPTED);
    }

    public static boolean isStatusDeleted(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_STATUS_DELETED);
    }

    public static boolean isClose(final ActivityEvent e) {
        return hasEventType(e, EVENT_TYPE_CLOSE);
    }

}
