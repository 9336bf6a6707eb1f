/*
 * Turns server nudges into UI text and tap behaviour. It builds styled body text from placeholder
 * maps, picks image URLs with a string-resource fallback, and decides where a tap leads. A
 * take-action tap posts a TakeActionNudgeEvent and then searches the nudge's "take" action
 * targets, preferring a resolved deep-link Intent, then a deep link with a web fallback, then
 * either link alone; a nudge whose id starts with Key_Deprecation and has a web link posts a
 * dialog event instead. Delivery tips run their own link action and open the result according to
 * the tip's link type. Each dismissal records a metric and posts a DismissActionNudgeEvent on the
 * shared EventBus.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;

import androidx.arch.core.util.Function;

import com.amazon.accessfrontendservice.nudge.coral.Action;
import com.amazon.accessfrontendservice.nudge.coral.ActionTarget;
import com.amazon.accessfrontendservice.nudge.coral.DeepAppLinkActionTarget;
import com.amazon.accessfrontendservice.nudge.coral.Nudge;
import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.accessfrontendservice.nudge.coral.WebLinkActionTarget;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.DismissActionNudgeEvent;
import com.amazon.cosmos.events.OpenDeprecationNudgeActionsDialog;
import com.amazon.cosmos.events.TakeActionNudgeEvent;
import com.amazon.cosmos.features.nudges.data.DeliveryTips;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NudgeUtils {

    private static final String LOG_TAG = LogUtils.getTag(NudgeUtils.class);

    private final DeepLinkUtils deepLinkUtils;
    private final UIUtils uiUtils;
    private final AccessPointUtils accessPointUtils;
    private final OSUtils osUtils;
    private final MetricsService metricsService;
    private final EventBus eventBus;
    private final OOBEMetrics oobeMetrics;
    private final ServiceConfigurations serviceConfigurations;
    /**
     * Decides in handleNudgeClick whether the web link is usable. It is a protected, non-final
     * field, so the check can be replaced.
     */
    protected Function<String, Boolean> urlValidator = TextUtilsComppai::isWebUrl;

    public NudgeUtils(final DeepLinkUtils deepLinkUtils, final UIUtils uiUtils, final AccessPointUtils accessPointUtils,
            final OSUtils osUtils, final MetricsService metricsService, final EventBus eventBus,
            final OOBEMetrics oobeMetrics, final ServiceConfigurations serviceConfigurations) {
        this.deepLinkUtils = deepLinkUtils;
        this.uiUtils = uiUtils;
        this.accessPointUtils = accessPointUtils;
        this.osUtils = osUtils;
        this.metricsService = metricsService;
        this.eventBus = eventBus;
        this.oobeMetrics = oobeMetrics;
        this.serviceConfigurations = serviceConfigurations;
    }

    /**
     * Returns the raw link of the first DeepAppLinkActionTarget tagged "ANDROID" on the take
     * action. It returns null when there is no take action or no such target; targets with other
     * tags are skipped.
     */
    private String getDeepAppLink(final UserNudge userNudge) {
        Action takeAction = getTakeAction(userNudge);
        if (takeAction == null) {
            return null;
        }

        for (ActionTarget actionTarget : takeAction.getTargets()) {
            if (actionTarget instanceof DeepAppLinkActionTarget && "ANDROID"
                    .equals(actionTarget.getTag())) {
                return ((DeepAppLinkActionTarget) actionTarget).getLink();
            }
        }

        return null;
    }

    /**
     * Falls back to the string resource whenever TextUtilsComppai.isEmpty accepts the URL, so callers
     * always get a non-null value.
     */
    private String orDefaultImageText(final String imageUrl) {
        if (TextUtilsComppai.isEmpty(imageUrl)) {
            return ResourceHelper.getString(R.string.add_a_new_user_title_3);
        }
        return imageUrl;
    }

    /**
     * Uses the same target search as getDeepAppLink, but passes the link and the access point id
     * to deepLinkUtils.resolveDeepLink, and that call's result becomes the Intent.
     */
    private Intent getDeepLinkIntent(final UserNudge userNudge, final String accessPointId) {
        Action takeAction = getTakeAction(userNudge);
        if (takeAction == null) {
            return null;
        }

        for (ActionTarget actionTarget : takeAction.getTargets()) {
            if (actionTarget instanceof DeepAppLinkActionTarget && "ANDROID"
                    .equals(actionTarget.getTag())) {
                return deepLinkUtils.resolveDeepLink(((DeepAppLinkActionTarget) actionTarget).getLink(), accessPointId);
            }
        }

        return null;
    }

    /**
     * Picks the first action named exactly "take". It returns null when the nudge, its action list
     * or a matching action is missing. Every link lookup in this class goes through it.
     */
    private Action getTakeAction(final UserNudge userNudge) {
        if (userNudge.getNudge() != null && userNudge.getNudge().getActions() != null) {

            for (Action action : userNudge.getNudge().getActions()) {
                if ("take".equals(action.getName())) {
                    return action;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first WebLinkActionTarget's URL, whatever its tag.
     */
    private String getWebLinkUrl(final UserNudge userNudge) {
        Action takeAction = getTakeAction(userNudge);
        if (takeAction == null) {
            return null;
        }

        for (ActionTarget actionTarget : takeAction.getTargets()) {
            if (actionTarget instanceof WebLinkActionTarget) {
                return ((WebLinkActionTarget) actionTarget).getUrl();
            }
        }

        return null;
    }

    /**
     * The metric is keyed by the user nudge id and recorded before the event is posted;
     * showConfirmation is handed straight to the event.
     */
    private void postDismissEvent(final UserNudge userNudge, final String accessPointId, final String metric,
            final boolean showConfirmation) {
        metricsService.recordClickDetail(metric, userNudge.getUserNudgeId());
        eventBus.post(new DismissActionNudgeEvent(userNudge.getUserNudgeId(), accessPointId, showConfirmation));
    }

    /**
     * Returns true only when the nudge id starts with "Key_Deprecation" and a web link exists, and
     * in that case the dialog event replaces normal click handling. A deprecation nudge with no
     * web link falls through to the normal path.
     */
    private boolean handleDeprecationNudge(final UserNudge userNudge, final String accessPointId) {
        if (userNudge.getNudge().getNudgeId() != null && userNudge.getNudge().getNudgeId().startsWith("Key_Deprecation")) {
            String url = getWebLinkUrl(userNudge);
            if (url != null) {
                eventBus.post(new OpenDeprecationNudgeActionsDialog(accessPointId, url));
                return true;
            }
        }

        return false;
    }

    private void handleNudgeClick(final UserNudge userNudge, final String accessPointId, final Context context) {
        metricsService.recordClickDetail("ANNOUNCEMENT_CLICK", userNudge.getNudge().getNudgeId());
        // All three links are looked up before the deprecation check, so the lookups run even when
        // the dialog takes over the click.
        Intent intent = getDeepLinkIntent(userNudge, accessPointId);
        String deepLinkUrl = getDeepAppLink(userNudge);
        String webLinkUrl = getWebLinkUrl(userNudge);

        if (!handleDeprecationNudge(userNudge, accessPointId)) {
            // Order of preference: the resolved Intent first; then the deep link with the web URL
            // as fallback, when the web URL passes urlValidator; then the deep link alone; then
            // the web URL alone. If none applies, an error is logged and nothing opens. For
            // example, an unresolvable ANDROID deep link with no valid web link reaches
            // openLinkInApp with that deep link.
            if (intent != null) {
                osUtils.startIntent(context, intent);
            } else if (!TextUtilsComppai.isEmpty(deepLinkUrl) && urlValidator.apply(webLinkUrl)) {
                osUtils.openUrlOrFallback(context, deepLinkUrl, webLinkUrl);
            } else if (!TextUtilsComppai.isEmpty(deepLinkUrl)) {
                osUtils.openLinkInApp(context, deepLinkUrl);
            } else if (urlValidator.apply(webLinkUrl)) {
                osUtils.openLinkInApp(context, webLinkUrl);
            } else {
                LogUtils.error(LOG_TAG, new IllegalStateException("Failed to determine onClick action for the nudge"));
            }
        }
    }

    public SpannableString buildBodyText(final UserNudge nudge) {
        Nudge internalNudge = nudge.getNudge();
        Map<String, String> textMap = internalNudge.getTextMap();
        String body = internalNudge.getBody();

        // With a text map, each placeholder key in the body is replaced by its value and the
        // values are then styled. Without a map, the body is returned unstyled.
        if (textMap != null) {
            for (Map.Entry<String, String> entry : textMap.entrySet()) {
                // Replacements run in map iteration order, so a value that contains another key
                // can be replaced again by a later entry.
                body = body.replace(entry.getKey(), entry.getValue());
            }

            SpannableString spannableString = uiUtils.toSpannableString(body);

            // Styling targets the substituted value, not the key, because the keys are gone by
            // now. For example, the body "Tap {here}" with {"{here}": "here"} becomes "Tap here",
            // with "here" linkified.
            for (Map.Entry<String, String> entry : textMap.entrySet()) {
                String placeholder = entry.getKey();
                String value = entry.getValue();

                // Keys starting with "*" get uiUtils.boldSubstring styling and keys starting with "{" get a
                // click span that does nothing; other keys are only substituted.
                if (placeholder.startsWith("*")) {
                    spannableString = uiUtils.boldSubstring(spannableString, value);
                } else if (placeholder.startsWith("{")) {
                    spannableString = uiUtils.linkify(spannableString, value, new NoUnderlineClickableSpan() {
                        @Override public void onClick(View widget) {
                        }
                    });
                }
            }

            return spannableString;
        }

        return SpannableString.valueOf(body);
    }

    public SpannableString buildDeliveryTipText(final DeliveryTips deliveryTip) {
        // The first resource is the full text and the second is the part that linkify marks. The
        // span's onClick is empty.
        String textPart1 = ResourceHelper.getString(deliveryTip.getBodyResId());
        String textPart2 = ResourceHelper.getString(deliveryTip.getBodyLinkResId());
        return uiUtils.linkify(textPart1, textPart2, new NoUnderlineClickableSpan() {
            @Override public void onClick(View widget) {
            }
        });
    }

    public boolean isDismissable(final UserNudge nudge) {
        // A missing flag counts as dismissable; only an explicit false makes the nudge
        // non-dismissable.
        Boolean dismissable = nudge.getNudge().isDismissable();
        return (dismissable == null) || dismissable;
    }

    public void handleDeliveryTipClick(final DeliveryTips deliveryTip, final UserNudge nudge, final Context context) {
        // The metric is recorded before the switch, so it is logged even for NONE and for unknown
        // link types.
        metricsService.recordClickDetail("ANNOUNCEMENT_CLICK", nudge.getUserNudgeId());
        switch (deliveryTip.getLinkType()) {
            case DEEPLINK:
                // The link action's result type follows the link type: a Map for DEEPLINK, a
                // String for WEB and SERVICE_PROVIDER, and an Intent for INTERNAL. The casts rely
                // on each tip returning the matching type. The map is read for the app link and
                // for the store link, and the store link is the fallback URI.
                Map<String, String> onClickUrlMap = (Map<String, String>) deliveryTip.getLinkAction().invoke(nudge.getAccessPointId(), accessPointUtils, oobeMetrics);
                final Uri deepLinkUri = Uri.parse(onClickUrlMap.get("DEEP_LINK_TO_APP"));
                final Uri playStoreUri = Uri.parse(onClickUrlMap.get("DEEP_LINK_TO_PLAYSTORE"));
                osUtils.openUriWithFallback(context, deepLinkUri, playStoreUri);
                break;
            case WEB:
                final String webUrl = (String) deliveryTip.getLinkAction().invoke(nudge.getAccessPointId(), accessPointUtils, oobeMetrics);
                osUtils.openUrl(context, webUrl);
                break;
            case INTERNAL:
                final Intent internalIntent = (Intent) deliveryTip.getLinkAction().invoke(nudge.getAccessPointId(), accessPointUtils, oobeMetrics);
                if (internalIntent != null) {
                    context.startActivity(internalIntent);
                } else LogUtils.warn(LOG_TAG, "Intent for delivery tip was null");
                break;
            case SERVICE_PROVIDER:
                final String serviceProvider = (String) deliveryTip.getLinkAction().invoke(nudge.getAccessPointId(), accessPointUtils, oobeMetrics);
                // The provider name returned by the action is mapped to a URL through
                // serviceConfigurations.
                osUtils.openUrl(context, serviceConfigurations.getDeliveryServiceUrl(serviceProvider));
                break;
            case NONE:
                break;
            default:
                LogUtils.warn(LOG_TAG, "Encountered DeliveryTip with unknown LinkType");
        }
    }

    public void takeAction(final UserNudge nudge, final String accessPointId, final Context context) {
        // The event is posted before click handling, so listeners get it even when no link can be
        // opened.
        eventBus.post(new TakeActionNudgeEvent(nudge.getUserNudgeId(), accessPointId));
        handleNudgeClick(nudge, accessPointId, context);
    }

    public void takeActionWithConfirmation(final UserNudge nudge, final String accessPointId, final Context context) {
        // Same as takeAction except that the event's extra flag is set to true.
        eventBus.post(new TakeActionNudgeEvent(nudge.getUserNudgeId(), accessPointId, true));
        handleNudgeClick(nudge, accessPointId, context);
    }

    public String getBodyImageUrl(final UserNudge userNudge) {
        // When the image map has no "bodyImage" entry, orDefaultImageText supplies the fallback.
        return orDefaultImageText(userNudge.getNudge().getImageUrls().get("bodyImage"));
    }

    public String getTitleImageUrl(final UserNudge userNudge) {
        return orDefaultImageText(userNudge.getNudge().getImageUrls().get("titleImage"));
    }

    public void dismissHomeAnnouncement(final UserNudge userNudge, final String accessPointId) {
        postDismissEvent(userNudge, accessPointId, "HOME_ANNOUNCEMENT_DISMISSED", false);
    }

    /**
     * Uses the access point id stored on the nudge rather than one passed in by the caller.
     */
    public void dismissHomeAnnouncementForAccessPoint(final UserNudge userNudge) {
        postDismissEvent(userNudge, userNudge.getAccessPointId(), "HOME_ANNOUNCEMENT_DISMISSED", false);
    }

    public void dismissVehicleAnnouncement(final UserNudge userNudge, final String homeId) {
        postDismissEvent(userNudge, homeId, "VEHICLE_ANNOUNCEMENT_DISMISSED", false);
    }

    /**
     * Promo dismissal is the only one that asks for a confirmation; the other dismissals pass
     * false.
     */
    public void dismissPromoAnnouncement(final UserNudge userNudge, final String homeId) {
        postDismissEvent(userNudge, homeId, "PROMO_ANNOUNCEMENT_DISMISSED", true);
    }
}
