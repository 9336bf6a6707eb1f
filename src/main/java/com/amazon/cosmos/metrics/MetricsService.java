package com.amazon.cosmos.metrics;

import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.metrics.kinesis.event.ClickEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.metrics.kinesis.event.VisitEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A service for maintaining state regarding the current screen so all user
 * actions can be tagged consistently. The MetricsService contains two Metrics
 * related states that may impact each other: The current "Screen" as well as a
 * "Click"
 */
public class MetricsService {
    private static final String TAG = LogUtils.getTag(MetricsService.class);

    private final MetricsHelper metricsHelper;

    private VisitEvent currentVisit;
    private ScreenInfo currentScreen;
    private String deepLinkReferrer;

    /**
     * This value is set at click time and reused for the next screen to
     * make sure the two are associated with each other
     **/
    private String pendingClick;

    /**
     * Registers with the event bus during construction, so visibility events can arrive as soon as
     * the constructor returns.
     */
    public MetricsService(final MetricsHelper metricsHelper, final EventBus eventBus) {
        this.metricsHelper = metricsHelper;
        this.currentScreen = null;
        this.pendingClick = null;
        eventBus.register(this);
    }

    /**
     * A null click, or a click before any screen is known, is ignored. A later call replaces an
     * unsent click, so only the latest one is published.
     */
    public synchronized void setPendingClick(final String pendingClick) {
        if (pendingClick == null || currentScreen == null) {
            return;
        }
        this.pendingClick = pendingClick;
    }

    /**
     * To keep track of the current UI screen. The invocation order is
     * important. First a potential click is stored via
     * {@link #setPendingClick(String)}, then the next screen is changed via
     * this method. The visit of the previous screen is published, and the
     * pending click is published together with the screen transition.
     *
     * @param screenInfo the new screen
     */
    public synchronized void onScreenChanged(final ScreenInfo screenInfo) {
        if (screenInfo == null) {
            return;
        }
        // Runs first and consumes the deep-link referrer, so only the first screen after a deep
        // link gets a referrer impression.
        recordScreenImpression(screenInfo);
        if (currentVisit != null) {
            if (currentScreen != null) {
                // Example: a previous screen at 1000 and a new one at 4500 give a visit duration
                // of 3500. With no previous screen, no duration is set.
                currentVisit.setDuration(screenInfo.getTimestamp() - currentScreen.getTimestamp());
            }
            metricsHelper.sendKinesisEvent(currentVisit, "SCREEN_IMPRESSION");
        }
        // The click is built while currentScreen still holds the old screen. Updating
        // currentScreen first would report the new screen as both source and target.
        if (pendingClick != null) {
            ClickEvent clickEvent = new ClickEvent.ClickEventBuilder()
                    .setScreenInfo(currentScreen)
                    .setNextScreenInfo(screenInfo)
                    .setLabel(pendingClick)
                    .build();
            metricsHelper.sendKinesisEvent(clickEvent, "CLICK");
        }
        // The new visit is held until the next screen change or backgrounding, which sends it with
        // its duration.
        currentVisit = new VisitEvent.VisitEventBuilder()
                .withScreen(screenInfo)
                .withPrevScreen(currentScreen)
                .build();
        currentScreen = screenInfo;
        // Cleared so a click attaches only to the transition that directly follows it.
        pendingClick = null;
    }

    /**
     * To keep track of navigation hops from deep linking
     * 
     * @param referrer
     */
    public void setReferrer(String referrer) {
        // "ring" is stored as "RingApp". A null or blank referrer is stored, but hasReferrer
        // treats it as absent.
        if ("ring".equals(referrer)) {
            referrer = "RingApp"; // Referrals from the ring app are reported as RingApp
        }
        deepLinkReferrer = referrer;
    }

    /**
     * Records a click event on the current screen right away. This method
     * allows sending through a more custom screen ID if needed.
     * 
     * @param label
     * @param screenId
     */
    public synchronized void recordClickDetail(String label, String screenId) {
        // Clicks with no label, or made before the first screen is known, are dropped.
        if (label == null || currentScreen == null) {
            return;
        }

        ClickEvent clickEvent = new ClickEvent.ClickEventBuilder()
                .setScreenInfo(currentScreen)  // Screen on which the click was made
                .setLabel(label)
                .setScreenId(screenId)  // An override from the button to indicate which view was clicked
                .build();

        metricsHelper.sendKinesisEvent(clickEvent, "CLICK");
    }

    /**
     * Records a click event on the current screen right away.
     * 
     * @param label
     */
    public synchronized void recordClick(final String label) {
        recordClickDetail(label, null);
    }

    /**
     * Records a view impression coming from the deep link referrer.
     * 
     * @param screenInfo item to log impression on
     */
    public void recordScreenImpression(final ScreenInfo screenInfo) {
        // With a referrer, a zero-duration visit from it is sent once and the referrer is then
        // cleared.
        if (!hasReferrer()) {
            LogUtils.logInfo(TAG, "Deep link referrer info missing, call to publish an event will be ignored!");
            return;
        }
        VisitEvent impressionEvent = new VisitEvent.VisitEventBuilder()
                .withPrevScreen(new ScreenInfo(deepLinkReferrer))
                .withScreen(screenInfo)
                .build();

        impressionEvent.setDuration(0);
        metricsHelper.sendKinesisEvent(impressionEvent, "SCREEN_IMPRESSION");
        deepLinkReferrer = null;
    }

    /**
     * Tells whether a deep link referrer is known.
     *
     * @return <code>true</code> if referrer information is available
     */
    private boolean hasReferrer() {
        return !TextUtilsComppai.isBlank(deepLinkReferrer);
    }

    /**
     * Subscribe to the visibility changes of the app. When the app is 
     * backgrounded, create a final screen visit event.
     * 
     * @param visibilityChanged event containing the new visibility
     */
    @Subscribe
    public synchronized void onAppVisibilityChanged(ApplicationVisibilityChangedEvent visibilityChanged) {
        // Going to the background closes the current visit and sends any pending click toward
        // APP_BACKGROUND. The next visit then measures the time spent in the background. Becoming
        // visible does nothing here.
        if (!visibilityChanged.isVisible()) {
            // When the app goes to the background, create a new event with a fake
            // screen name to indicate that the app is no longer in the foreground
            onScreenChanged(new ScreenInfo("APP_BACKGROUND"));
        }
    }
}
