/*
 * Reads service-visit details out of an ActivityEvent and turns them into feed text. Plain values
 * come from the event's attributes map. Private ones, such as the professional's name, contact
 * info and order link, come from its secure attributes map, with a default when a key is absent,
 * and date attributes pass through DateTimeUtils.parseDate. State checks delegate to
 * ActivityEventUtil.hasEventType, and the text builders combine those checks with the date getters
 * and string resources, showing nothing for a null date. The only state is the two injected
 * helpers, used for lock-state text and the DNE flag.
 */
package com.amazon.cosmos.feeds.utils;

import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Service event related util methods.
 */

public class ServiceEventUtil {
    /**
     * Supplies the lock-state text for an event's access point in getLockStatusText and
     * getFallbackStatus.
     */
    private final AccessPointUtils accessPointUtils;
    /**
     * Decides whether DNE is enabled for an event; this is the gate in isDneRelevant.
     */
    private final DneUtils dneUtils;

    public ServiceEventUtil(AccessPointUtils accessPointUtils, DneUtils dneUtils) {
        this.accessPointUtils = accessPointUtils;
        this.dneUtils = dneUtils;
    }

    /**
     * The actual end of the visit, as opposed to the scheduled end. An absent key sends an empty
     * string to parseDate, and formatStartEndRange shows nothing when either end is null.
     */
    public Date getEndedTime(final ActivityEvent activityEvent) {
        return DateTimeUtils.parseDate(CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_ENDED_TIMESTAMP", ""));
    }

    public Date getStartedTime(final ActivityEvent activityEvent) {
        return DateTimeUtils.parseDate(CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_STARTED_TIMESTAMP", ""));
    }

    /**
     * Logo URLs come from the public map; an absent key yields an empty string.
     */
    public String getCardLogoUrl(final ActivityEvent activityEvent) {
        return CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_CARD_LOGO_URL", "");
    }

    public String getDetailsLogoUrl(final ActivityEvent activityEvent) {
        return CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_DETAILS_LOGO_URL", "");
    }

    /**
     * Read from the secure map, the one hasDetails tests, not from the public map.
     */
    public String getOrderUrl(final ActivityEvent activityEvent) {
        return CollectionUtils.getOrDefault(activityEvent.getSecureAttributesMap(),
                "SERVICE_ORDER_URL", "");
    }

    public String getProfessionalName(final ActivityEvent activityEvent) {
        return CollectionUtils.getOrDefault(activityEvent.getSecureAttributesMap(),
                "SERVICE_PROFESSIONAL_NAME", "");
    }

    public String getProviderContactInfo(final ActivityEvent activityEvent) {
        return CollectionUtils.getOrDefault(activityEvent.getSecureAttributesMap(),
                "SERVICE_PROVIDER_CONTACT_INFO", "");
    }

    public String getProviderName(final ActivityEvent activityEvent) {
        return CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_PROVIDER_NAME", "");
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so an absent key
     * (default "false") or any other value gives false.
     */
    public Boolean isRecurring(final ActivityEvent activityEvent) {
        return Boolean.parseBoolean(CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_RECURRING", "false"));
    }

    public Date getScheduledEndTime(final ActivityEvent activityEvent) {
        final String scheduledEndTime = CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_SCHEDULED_ENDED_TIMESTAMP", "");
        return DateTimeUtils.parseDate(scheduledEndTime);
    }

    public Date getScheduledStartTime(final ActivityEvent activityEvent) {
        final String scheduledStartTime = CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "SERVICE_SCHEDULED_START_TIMESTAMP", "");
        return DateTimeUtils.parseDate(scheduledStartTime);
    }

    /**
     * A missing key defaults to "0". A value that is not a whole number, such as "12.5" or "",
     * throws NumberFormatException and also yields 0.
     */
    public long getVideoDuration(final ActivityEvent activityEvent) {
        final String duration = CollectionUtils.getOrDefault(activityEvent.getAttributesMap(),
                "VIDEO_DURATION", "0");
        try {
            return Long.parseLong(duration);
        } catch (NumberFormatException exp) {
            return 0;
        }
    }

    /**
     * Checks run in the order unlock, lock, person, and the first match decides the text. The
     * unlock and lock templates take the provider name, the person text takes no argument, and
     * anything else gets the generic service text.
     */
    public String getStatusTitle(ActivityEvent activityEvent) {
        final String providerName = getProviderName(activityEvent);

        if (isUnlockEvent(activityEvent)) {
            return ResourceHelper.formatString(R.string.activity_event_text_8, providerName);
        }

        if (isLockEvent(activityEvent)) {
            return ResourceHelper.formatString(R.string.activity_event_text_6, providerName);
        }

        if (isPersonEvent(activityEvent)) {
            return ResourceHelper.getString(R.string.service_event_text_13);
        }

        return ResourceHelper.getString(R.string.service_event_text);
    }

    /**
     * Both branches first need a non-empty secure map, so a scheduled or in-progress event without
     * details counts as neither.
     */
    public boolean isScheduledOrInProgress(final ActivityEvent event) {
        return hasDetails(event) && (isServiceScheduled(event) || isServiceInProgress(event));
    }

    /**
     * Finished means a service event that is completed or expired and still has details.
     */
    public boolean isFinishedServiceEvent(final ActivityEvent activityEvent) {
        return isServiceEventType(activityEvent) && isServiceEnded(activityEvent) && hasDetails(activityEvent);
    }

    public boolean isDneRelevant(final ActivityEvent activityEvent) {
        final Date scheduledStartTime = getScheduledStartTime(activityEvent);

        // If DNE option is selected and the current time is close to the service start time or
        // If the servicer has marked himself as InProgress.
        return dneUtils.isDneEnabledForEvent(activityEvent) && (DateTimeUtils.isWithinDay(new Date(), scheduledStartTime) || isServiceInProgress(activityEvent));
    }

    public String getServiceDescription(ActivityEvent activityEvent) {
        return CollectionUtils.getOrDefault(activityEvent.getSecureAttributesMap(), "SERVICE_DESCRIPTION", "");
    }

    /**
     * With no professional name the title is just the provider name. Otherwise the state picks the
     * template, checked as scheduled, then in progress, else the remaining form. Each template is
     * filled with the professional name followed by the provider name.
     */
    public String getProfessionalTitle(ActivityEvent activityEvent) {
        final String professionalName = getProfessionalName(activityEvent);

        if (TextUtilsComppai.isEmpty(professionalName)) {
            return getProviderName(activityEvent);
        }

        final int resId;
        if (isServiceScheduled(activityEvent)) {
            resId = R.string.service_event_text_8;
        } else if (isServiceInProgress(activityEvent)) {
            resId = R.string.service_event_text_9;
        } else {
            resId = R.string.service_event_text_10;
        }

        return ResourceHelper.formatString(resId, professionalName, getProviderName(activityEvent));
    }

    /**
     * Keeps only the events isValidEvent accepts, in a new list so the caller's list is untouched,
     * then sorts by last-updated time with the earliest first. Collections.sort is stable, so
     * events with equal times keep their input order.
     */
    public List<ActivityEvent> getSortedEvents(List<ActivityEvent> activityEvents) {
        final List<ActivityEvent> eventsList = new ArrayList<>();

        for (ActivityEvent activityEvent : activityEvents) {
            if (isValidEvent(activityEvent)) {
                eventsList.add(activityEvent);
            }
        }

        Collections.sort(eventsList, (eventLeft, eventRight) -> compareByEndTime(eventLeft, eventRight));
        return eventsList;
    }

    /**
     * Orders by getLastUpdatedDate: left at 1000 ms and right at 2000 ms gives -1, putting the
     * earlier event first. Comparing instead of subtracting keeps a large long difference from
     * being cut to an int with the wrong sign.
     */
    private static int compareByEndTime(final ActivityEvent eventLeft, final ActivityEvent eventRight) {
        if (eventRight.getLastUpdatedDate().getTime() == eventLeft.getLastUpdatedDate().getTime()) {
            return 0;
        }

        return eventRight.getLastUpdatedDate().getTime() > eventLeft.getLastUpdatedDate().getTime()
                ? -1
                : 1;
    }

    public boolean isValidEvent(ActivityEvent activityEvent) {
        return ActivityEventUtil.isValidServiceEvent(activityEvent);
    }

    /**
     * A start within a week shows the time-of-day range; a later one shows the date range built
     * from the same scheduled attributes.
     */
    public String getScheduledDisplayDate(final ActivityEvent event) {
        final Date startTime = getScheduledStartTime(event);
        return DateTimeUtils.isWithinWeek(startTime)
                ? formatScheduledTimeRange(event)
                : formatScheduledDateRange(event);
    }

    /**
     * An event with no scheduled end gets an empty subtitle, whatever its state.
     */
    public String getEventSubtitle(final ActivityEvent event) {
        final Date endTime = getScheduledEndTime(event);
        if (endTime == null) {
            return "";
        }

        // If the end falls within a day of now, template 7 shows only its time; otherwise template
        // 6 adds the date.
        if (isServiceInProgress(event)) {
            return DateTimeUtils.isWithinDay(new Date(System.currentTimeMillis()), endTime)
                    ? ResourceHelper.formatString(R.string.service_event_text_7,
                    DateTimeUtils.formatAmPm(endTime))
                    : ResourceHelper.formatString(R.string.service_event_text_6, DateTimeUtils.formatDate(endTime),
                    DateTimeUtils.formatAmPm(endTime));
        }

        // Events that are neither in progress nor completed, including expired ones, fall through
        // to the scheduled range.
        if (isServiceCompleted(event)) {
            // Completed event have actual servicer started and ended.
            return formatStartEndRange(event);
        }

        // Scheduled event.
        return formatScheduledTimeRange(event);
    }

    /**
     * In progress gets a fixed label. Scheduled uses the scheduled start and other states use the
     * actual start, and each returns an empty string when that date is missing.
     */
    public String getDateLabel(final ActivityEvent event) {
        if (isServiceInProgress(event)) {
            return ResourceHelper.getString(R.string.service_event_text_4);
        }

        if (isServiceScheduled(event)) {
            Date startTime = getScheduledStartTime(event);
            if (startTime == null) {
                return "";
            }

            // The pattern gives the full weekday name, short month and two-digit day in the
            // default locale. Starts beyond a week use DateTimeUtils.formatDate instead.
            return DateTimeUtils.isWithinWeek(startTime) ?
                    new SimpleDateFormat("EEEE, MMM dd").format(startTime) :
                    DateTimeUtils.formatDate(startTime);
        }

        Date started = getStartedTime(event);
        if (started == null) {
            return "";
        }

        // Within a year the long date format comes from the application context, so it follows the
        // device's locale settings.
        return DateTimeUtils.isWithinYear(started) ?
                DateFormat.getLongDateFormat(CosmosApplication.getAppContext()).format(started) :
                DateTimeUtils.formatDate(started);
    }

    public CharSequence getLockStatusText(final ActivityEvent event) {
        // Check if it qualifies for DNE relevance.
        if (isDneRelevant(event)) {
            // When DNE applies, only the highlighted DNE text is returned and the lock state is
            // not shown.
            final ForegroundColorSpan greenSpan =
                    new ForegroundColorSpan(ResourceHelper.getColor(R.color.service_event_highlight));
            return new SpannableStringBuilder().append(ResourceHelper.getString(R.string.service_event_text_14),
                    greenSpan, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ResourceHelper.formatString(R.string.service_event_text_11, accessPointUtils.getLockStateText(event.getAccessPointId()));
    }

    public CharSequence getHeaderText(final ActivityEvent event) {
        // SPAN_EXCLUSIVE_EXCLUSIVE limits the color to the first string, so the two strings
        // appended after it keep the default color.
        final ForegroundColorSpan grayColorSpan =
                new ForegroundColorSpan(ResourceHelper.getColor(R.color.service_event_highlight));

        return new SpannableStringBuilder()
                .append(ResourceHelper.getString(R.string.service_event_text_5),
                        grayColorSpan, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(ResourceHelper.getString(R.string.service_event_text_12))
                .append(ResourceHelper.getString(R.string.service_event_text_14));
    }

    public boolean hasDetails(final ActivityEvent activityEvent) {
        // Details exist when the secure attributes map is neither null nor empty; several checks
        // above require this.
        return !CollectionUtils.isNullOrEmptyMap(activityEvent.getSecureAttributesMap());
    }

    /**
     * A service event without details can be neither upcoming nor finished, so the feed leaves it
     * out.
     */
    public boolean isHiddenServiceEvent(final ActivityEvent activityEvent) {
        return isServiceEventType(activityEvent) && !hasDetails(activityEvent);
    }

    public boolean isPersonEvent(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_PERSON);
    }

    public boolean isServiceCompleted(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_SERVICE_COMPLETED);
    }

    /**
     * Same type check as isServiceEventType.
     */
    public boolean isServiceEvent(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_SERVICE);
    }

    public boolean isServiceExpired(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_SERVICE_EXPIRED);
    }

    public boolean isServiceInProgress(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_SERVICE_IN_PROGRESS);
    }

    /**
     * Ended covers both completed and expired events.
     */
    public boolean isServiceEnded(final ActivityEvent activityEvent) {
        return isServiceCompleted(activityEvent) || isServiceExpired(activityEvent);
    }

    public boolean isLockEvent(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_LOCK);
    }

    public boolean isServiceScheduled(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_SERVICE_SCHEDULED);
    }

    public boolean isUnlockEvent(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_UNLOCK);
    }

    public boolean isServiceEventType(final ActivityEvent activityEvent) {
        return ActivityEventUtil.hasEventType(activityEvent, ActivityEvent.EventType.EVENT_TYPE_SERVICE);
    }

    /**
     * Builds the same text as the non-DNE branch of getLockStatusText, without the DNE check.
     */
    public CharSequence getFallbackStatus(final ActivityEvent event) {
        return ResourceHelper.formatString(R.string.service_event_text_11, accessPointUtils
                .getLockStateText(event.getAccessPointId()));
    }

    /**
     * Helper methods for formatting time ranges.
     */
    private String formatScheduledTimeRange(final ActivityEvent event) {
        // A missing bound gives an empty string. On the same calendar day, template 2 gets the
        // start time, start am/pm marker, end time and end am/pm marker. Across days, template 3
        // gets the start time with both markers and no end time.
        final Date start = getScheduledStartTime(event);
        final Date end = getScheduledEndTime(event);

        if ((start == null) || (end == null)) {
            return "";
        }

        String startTimeStr;
        String endTimeStr;
        if (DateTimeUtils.isSameDate(start, end)) {
            startTimeStr = DateTimeUtils.formatTime(start);
            endTimeStr = DateTimeUtils.formatTime(end);
            return formatSameDayRange(DateTimeUtils.formatAmPm(start), DateTimeUtils.formatAmPm(end),
                    startTimeStr, endTimeStr);
        } else {
            startTimeStr = DateTimeUtils.formatTime(start);
            return formatDifferentDayRange(DateTimeUtils.formatAmPm(start), DateTimeUtils.formatAmPm(end), startTimeStr);
        }
    }

    private String formatStartEndRange(final ActivityEvent event) {
        // Same shape as formatScheduledTimeRange, but uses the actual started and ended
        // attributes.
        final Date start = getStartedTime(event);
        final Date end = getEndedTime(event);

        if ((start == null) || (end == null)) {
            return "";
        }

        String startTimeStr;
        String endTimeStr;
        if (DateTimeUtils.isSameDate(start, end)) {
            startTimeStr = DateTimeUtils.formatTime(start);
            endTimeStr = DateTimeUtils.formatTime(end);
            return formatSameDayRange(DateTimeUtils.formatAmPm(start), DateTimeUtils.formatAmPm(end),
                    startTimeStr, endTimeStr);
        } else {
            startTimeStr = DateTimeUtils.formatTime(start);
            return formatDifferentDayRange(DateTimeUtils.formatAmPm(start), DateTimeUtils.formatAmPm(end), startTimeStr);
        }
    }

    private String formatScheduledDateRange(final ActivityEvent event) {
        // Same shape again, but formats dates instead of times; getScheduledDisplayDate uses it
        // for starts beyond a week.
        final Date start = getScheduledStartTime(event);
        final Date end = getScheduledEndTime(event);

        if ((start == null) || (end == null)) {
            return "";
        }

        String startDateStr;
        String endDateStr;
        if (DateTimeUtils.isSameDate(start, end)) {
            startDateStr = DateTimeUtils.formatDate(start);
            endDateStr = DateTimeUtils.formatDate(end);
            return formatSameDayRange(DateTimeUtils.formatAmPm(start), DateTimeUtils.formatAmPm(end),
                    startDateStr, endDateStr);
        } else {
            startDateStr = DateTimeUtils.formatDate(start);
            return formatDifferentDayRange(DateTimeUtils.formatAmPm(start), DateTimeUtils.formatAmPm(end), startDateStr);
        }
    }

    private String formatSameDayRange(final String startAmPm, final String endAmPm,
                                      final String start, final String end) {
        // The template receives start, startAmPm, end, endAmPm, which is not the parameter order;
        // callers pass the markers first.
        return ResourceHelper.formatString(R.string.service_event_text_2,
                start, startAmPm, end, endAmPm);
    }

    private String formatDifferentDayRange(final String startAmPm, final String endAmPm,
                                           final String start) {
        // Only the start value is placed, followed by both am/pm markers.
        return ResourceHelper.formatString(R.string.service_event_text_3,
                start, startAmPm, endAmPm);
    }
}
