/*
 * Defines a fixed catalogue of delivery-tip nudges, each with string and drawable resource ids, a
 * link category, a rank and a lambda that produces what the tip's link needs when it runs. An
 * entry plus an access point id becomes a UserNudge whose id joins a fixed prefix, the entry name
 * and the access point id. The companion reads such ids back into entries and access point ids, so
 * createNudge and getNudgeId write a format that parseNudge, getDeliveryTip and getAccessPointId
 * must read. The is… predicates check the prefix before resolving the name, so unrelated nudges
 * are rejected without reaching valueOf.
 */
package com.amazon.cosmos.features.nudges.data

import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity
import com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity
import com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity
import com.amazon.cosmos.ui.oobe.views.activities.UpdateOutsidePhotoActivity
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity

/**
 * The three resource ids supply the tip's title, body, link text and icon. The Any? that
 * linkAction returns depends on linkType: null for NONE; for INTERNAL, the result of an activity's
 * intent factory, or null from DELIVERY_INSTRUCTIONS when no address exists; a URL string for WEB;
 * a provider key string for SERVICE_PROVIDER, after a setup event is recorded; and a HashMap under
 * KEY_DEEP_LINK_TO_APP and KEY_DEEP_LINK_TO_PLAYSTORE for DEEPLINK. Rank is copied into each
 * created nudge and need not be unique: three retail entries share 700.
 */
enum class DeliveryTips(val titleResId: Int,
                        val bodyResId: Int,
                        val bodyLinkResId: Int,
                        val iconResId: Int,
                        val linkType: LinkType,
                        val linkAction: (accessPointId: String,
                                         AccessPointUtils,
                                         OOBEMetrics) -> Any?,
                        val rank: Long) {
    /**
     * Only the access point id is used. It goes to the garage device settings intent factory, and
     * the utils and metrics arguments are ignored.
     */
    ENABLE_GDO_DELIVERY(
            titleResId = R.string.aosp_nudge_enable_gdo_delivery_title,
            bodyResId = R.string.aosp_nudge_enable_gdo_delivery_body,
            bodyLinkResId = R.string.aosp_nudge_enable_gdo_delivery_link_text,
            iconResId = R.drawable.ic_door_hero,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String,
                           _: AccessPointUtils,
                           _: OOBEMetrics
                ->
                ResidenceSettingsActivity
                        .newManageGarageDeviceIntent(accessPointId)
            },
            rank = 400L),
    /**
     * Returns the shared web link constant without touching the utils or metrics. The WEB link
     * type pairs it with a string result.
     */
    CLOUD_CAM_DEPRECATION(
            titleResId = R.string.aosp_nudge_cloudcam_deprecation_title,
            bodyResId = R.string.aosp_nudge_cloudcam_deprecation_body,
            bodyLinkResId = R.string.aosp_nudge_cloudcam_deprecation_link_text,
            iconResId = R.drawable.ic_door_hero,
            linkType = LinkType.WEB,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           _: OOBEMetrics
                ->
                DEEP_LINK_CLOUD_CAM_DEPRECATION
            },
            rank = 500L),
    /**
     * Shares rank 500 with CLOUD_CAM_DEPRECATION, and isDeprecationTip matches it by name along
     * with that entry.
     */
    ZIGBEE_LOCK_DEPRECATION(
            titleResId = R.string.aosp_nudge_zigbee_deprecation_title,
            bodyResId = R.string.aosp_nudge_zigbee_deprecation_body,
            bodyLinkResId = R.string.aosp_nudge_zigbee_deprecation_link_text,
            iconResId = R.drawable.ic_door_hero,
            linkType = LinkType.WEB,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           _: OOBEMetrics
                ->
                DEEP_LINK_CLOUD_CAM_DEPRECATION
            },
            rank = 500L),
    /**
     * Each retail and grocery action records a setup event through OOBEMetrics before returning
     * its provider key. The metric is therefore sent every time the link action runs, not when the
     * nudge is created. The three retail entries use different event names for garage, home and
     * box but return the same key.
     */
    RETAIL_DELIVERIES_GARAGE(
            titleResId = R.string.aosp_nudge_retail_delivery_title,
            bodyResId = R.string.aosp_nudge_retail_delivery_body_garage,
            bodyLinkResId = R.string.aosp_nudge_retail_delivery_link_text,
            iconResId = R.drawable.move_instruction_interior,
            linkType = LinkType.SERVICE_PROVIDER,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           oobeMetrics: OOBEMetrics
                ->
                oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setEvent("PROTECT_YOUR_PACKAGES_GARAGE")
                        .build())
                "AMAZON_RETAIL"
            },
            rank = 700L),
    RETAIL_DELIVERIES_HOME(
            titleResId = R.string.aosp_nudge_retail_delivery_title,
            bodyResId = R.string.aosp_nudge_retail_delivery_body_home,
            bodyLinkResId = R.string.aosp_nudge_retail_delivery_link_text,
            iconResId = R.drawable.move_instruction_interior,
            linkType = LinkType.SERVICE_PROVIDER,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           oobeMetrics: OOBEMetrics
                ->
                oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setEvent("PROTECT_YOUR_PACKAGES_HOME")
                        .build())
                "AMAZON_RETAIL"
                     },
            rank = 700L),
    RETAIL_DELIVERIES_BOX(
            titleResId = R.string.aosp_nudge_retail_delivery_title,
            bodyResId = R.string.aosp_nudge_retail_delivery_body_box,
            bodyLinkResId = R.string.aosp_nudge_retail_delivery_link_text,
            iconResId = R.drawable.move_instruction_interior,
            linkType = LinkType.SERVICE_PROVIDER,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           oobeMetrics: OOBEMetrics
                ->
                oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setEvent("PROTECT_YOUR_PACKAGES_BOX")
                        .build())
                "AMAZON_RETAIL"
            },
            rank = 700L),
    /**
     * The three grocery entries share a title and an event name. They differ in body text, rank
     * (750, 800, 850) and, for WHOLE_FOODS_DELIVERIES, the returned provider key.
     */
    GROCERY_DELIVERIES(
            titleResId = R.string.aosp_nudge_grocery_delivery_title,
            bodyResId = R.string.aosp_nudge_grocery_delivery_body_1,
            bodyLinkResId = R.string.aosp_nudge_retail_delivery_link_text,
            iconResId = R.drawable.move_instruction_interior,
            linkType = LinkType.SERVICE_PROVIDER,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           oobeMetrics: OOBEMetrics
                ->
                oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                                                     .setEvent("GET_GROCERY_DELIVERY")
                                                     .build())
                "AMAZON_FRESH"
            },
            rank = 750L),
    AMAZON_FRESH_DELIVERIES(
            titleResId = R.string.aosp_nudge_grocery_delivery_title,
            bodyResId = R.string.aosp_nudge_grocery_delivery_body_2,
            bodyLinkResId = R.string.aosp_nudge_retail_delivery_link_text,
            iconResId = R.drawable.move_instruction_interior,
            linkType = LinkType.SERVICE_PROVIDER,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           oobeMetrics: OOBEMetrics
                ->
                oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                                                     .setEvent("GET_GROCERY_DELIVERY")
                                                     .build())
                "AMAZON_FRESH"
            },
            rank = 800L),
    WHOLE_FOODS_DELIVERIES(
            titleResId = R.string.aosp_nudge_grocery_delivery_title,
            bodyResId = R.string.aosp_nudge_grocery_delivery_body_wf,
            bodyLinkResId = R.string.aosp_nudge_retail_delivery_link_text,
            iconResId = R.drawable.move_instruction_interior,
            linkType = LinkType.SERVICE_PROVIDER,
            linkAction = { _: String,
                           _: AccessPointUtils,
                           oobeMetrics: OOBEMetrics
                ->
                oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                                                     .setEvent("GET_GROCERY_DELIVERY")
                                                     .build())
                "WHOLE_FOODS_MARKET"
            },
            rank = 850L),
    /**
     * Records a setup event, then asks the OOBE manager activity for the
     * "security_panel_reconnect" flow for this access point. The flow key is passed through
     * unchanged.
     */
    ADD_ALARM(
            titleResId = R.string.aosp_nudge_alarm_title,
            bodyResId = R.string.aosp_nudge_alarm_body,
            bodyLinkResId = R.string.aosp_nudge_alarm_link_text,
            iconResId = R.drawable.ic_nudge_info,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String,
                           _: AccessPointUtils,
                           oobeMetrics: OOBEMetrics
                ->
                oobeMetrics.recordSetupEvent(DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setEvent("ADD_SECURITY_PANEL_SWIPE_CARD")
                        .build())
                BorealisOOBEManagerActivity.createIntent("security_panel_reconnect",
                        accessPointId)
            },
            rank = 900L),
    /**
     * With LinkType.NONE the action ignores every argument and returns null. Rank 901 sits
     * directly after ADD_ALARM's 900.
     */
    ALARM_INFORMATION(
            titleResId = R.string.aosp_nudge_alarm_info_title,
            bodyResId = R.string.aosp_nudge_alarm_info_body,
            bodyLinkResId = R.string.aosp_nudge_alarm_info_link_text,
            iconResId = R.drawable.ic_nudge_info,
            linkType = LinkType.NONE,
            linkAction = { _: String, _: AccessPointUtils, _: OOBEMetrics
                ->
                null
            }, rank = 901L),
    UPGRADE_YOUR_SOFTWARE(
            titleResId = R.string.aosp_nudge_upgrade_software_title,
            bodyResId = R.string.aosp_nudge_upgrade_software_body,
            bodyLinkResId = R.string.aosp_nudge_upgrade_software_link_text,
            iconResId = R.drawable.move_instruction_interior,
            linkType = LinkType.NONE,
            linkAction = { _: String, _: AccessPointUtils, _: OOBEMetrics
                ->
                null
            },
            rank = 2000L),
    /**
     * CGI_CAMERA and MONITORING_DELIVERIES start the same "bridge_reconnect" flow with the access
     * point id. Only their text, icon and rank differ.
     */
    CGI_CAMERA(
            titleResId = R.string.aosp_nudge_cgi_camera_title,
            bodyResId = R.string.aosp_nudge_cgi_camera_body,
            bodyLinkResId = R.string.aosp_nudge_cgi_camera_link_text,
            iconResId = R.drawable.ic_camera_hero_black,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String, _: AccessPointUtils, _: OOBEMetrics ->
                BorealisOOBEManagerActivity.createIntent("bridge_reconnect",
                        accessPointId)
            },
            rank = 3000L),
    HOW_IT_WORKS(
            titleResId = R.string.aosp_nudge_how_it_works_title,
            bodyResId = R.string.aosp_nudge_how_it_works_body,
            bodyLinkResId = R.string.aosp_nudge_how_it_works_link_text,
            iconResId = R.drawable.ic_nudge_info,
            linkType = LinkType.INTERNAL,
            linkAction = { _: String, _: AccessPointUtils, _: OOBEMetrics
                ->
                KeySafeguardsActivity.createIntent()
            },
            rank = 4000L),
    MONITORING_DELIVERIES(
            titleResId = R.string.aosp_nudge_monitoring_deliveries_title,
            bodyResId = R.string.aosp_nudge_monitoring_deliveries_body,
            bodyLinkResId = R.string.aosp_nudge_monitoring_deliveries_link_text,
            iconResId = R.drawable.ic_movein_deliveries_hero,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String, _: AccessPointUtils, _: OOBEMetrics
                ->
                BorealisOOBEManagerActivity.createIntent("bridge_reconnect",
                        accessPointId)
            },
            rank = 5000L),
    /**
     * Resolves the access point through AccessPointUtils and opens the building-code screen for
     * one of its addresses, using the application context.
     */
    DELIVERY_INSTRUCTIONS(
            titleResId = R.string.aosp_nudge_delivery_instructions_title,
            bodyResId = R.string.aosp_nudge_delivery_instructions_body,
            bodyLinkResId = R.string.aosp_nudge_delivery_instructions_link_text,
            iconResId = R.drawable.ic_access_hero,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String, accessPointUtils: AccessPointUtils, _: OOBEMetrics
                ->
                val accessPoint = accessPointUtils.getAccessPointById(accessPointId)
                val addresses = accessPoint!!.addressIdSet
                if (addresses.isEmpty()) {
                    // With an empty address set there is no address to open, so the action returns
                    // null even though the link type is INTERNAL.
                    null
                } else {
                    // Takes the first element the set's iterator yields. When there are several
                    // addresses, the set's iteration order decides which one is used.
                    val addressId = addresses.iterator().next()
                    BuildingCodeActivity.createIntent(
                            CosmosApplication.getApplication(),
                            addressId,
                            accessPointId)
                }
            },
            rank = 6000L),
    /**
     * OUTSIDE_PHOTO and BOX_PHOTO build the same intent from the application context and access
     * point id. They differ only in text, icon and rank (7000 versus 7001).
     */
    OUTSIDE_PHOTO(
            titleResId = R.string.aosp_nudge_outside_photo_title,
            bodyResId = R.string.aosp_nudge_outside_photo_body,
            bodyLinkResId = R.string.aosp_nudge_outside_photo_link_text,
            iconResId = R.drawable.ic_outside_photo,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String, _: AccessPointUtils, _: OOBEMetrics ->
                UpdateOutsidePhotoActivity.createIntent(
                        CosmosApplication.getApplication(), accessPointId)
            },
            rank = 7000L),
    BOX_PHOTO(
            titleResId = R.string.aosp_nudge_box_photo_title,
            bodyResId = R.string.aosp_nudge_box_photo_body,
            bodyLinkResId = R.string.aosp_nudge_box_photo_link_text,
            iconResId = R.drawable.ic_box_photo,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String, _: AccessPointUtils, _: OOBEMetrics ->
                UpdateOutsidePhotoActivity.createIntent(
                        CosmosApplication.getApplication(), accessPointId)
            },
            rank = 7001L),
    /**
     * Ignores all three arguments. It sets a boolean extra named EXTRA_LAUNCH_ADD_PROFILE to true
     * on the new guest access intent and returns that intent.
     */
    MULTI_OWNER_AVAILABLE(
            titleResId = R.string.aosp_nudge_multi_owner_available_title,
            bodyResId = R.string.aosp_nudge_multi_owner_available_body,
            bodyLinkResId = R.string.aosp_nudge_multi_owner_available_link_text,
            iconResId = R.drawable.ic_guest_access_hero,
            linkType = LinkType.INTERNAL,
            linkAction = { _: String, _: AccessPointUtils, _: OOBEMetrics
                ->
                val intent = GuestAccessActivity.newIntent()
                intent.putExtra("EXTRA_LAUNCH_ADD_PROFILE",
                                true)
                intent
            },
            rank = 7500L),
    VIDEOLESS_DELIVERY(
            titleResId = R.string.aosp_nudge_videoless_delivery_title,
            bodyResId = R.string.aosp_nudge_videoless_delivery_body,
            bodyLinkResId = R.string.aosp_nudge_videoless_delivery_link_text,
            iconResId = R.drawable.ic_movein_deliveries_hero,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId: String, _: AccessPointUtils, _: OOBEMetrics
                ->
                VideolessToggleActivity.createIntent(accessPointId)
            },
            rank = 8000L),
    /**
     * Each DEEPLINK action builds a new two-entry HashMap on every call: an app link under
     * KEY_DEEP_LINK_TO_APP and a store link under KEY_DEEP_LINK_TO_PLAYSTORE. RACP_DEPRECATED and
     * RACP_SETTINGS_UPDATE produce equal maps.
     */
    RACP_DEPRECATED(
            titleResId = R.string.aosp_nudge_racp_deprecated_title,
            bodyResId = R.string.aosp_nudge_racp_deprecated_body,
            bodyLinkResId = R.string.aosp_nudge_racp_deprecated_link_text,
            iconResId = R.drawable.ic_ring_app,
            linkType = LinkType.DEEPLINK,
            linkAction = { _: String, _: AccessPointUtils, _: OOBEMetrics ->
                val deepLinkMap = HashMap<String, String>()
                deepLinkMap[KEY_DEEP_LINK_TO_APP] = DEEP_LINK_RING_DASHBOARD
                deepLinkMap[KEY_DEEP_LINK_TO_PLAYSTORE] =
                        DEEP_LINK_RING_PLAY_STORE
                deepLinkMap
            },
            rank = 8500L),
    /**
     * Differs from RACP_DEPRECATED only in the app link, which targets a setup path instead of the
     * dashboard.
     */
    RACP_NOW_AVAILABLE(
            titleResId = R.string.aosp_nudge_racp_now_available_title,
            bodyResId = R.string.aosp_nudge_racp_now_available_body,
            bodyLinkResId = R.string.aosp_nudge_racp_now_available_link_text,
            iconResId = R.drawable.ic_ring_app,
            linkType = LinkType.DEEPLINK,
            linkAction = { _: String, _: AccessPointUtils, _: OOBEMetrics ->
                val deepLinkMap = HashMap<String, String>()
                deepLinkMap[KEY_DEEP_LINK_TO_APP] = DEEP_LINK_RING_BARRIER_SETUP
                deepLinkMap[KEY_DEEP_LINK_TO_PLAYSTORE] =
                        DEEP_LINK_RING_PLAY_STORE
                deepLinkMap
            },
            rank = 9000L),
    /**
     * The lambda parameter types are inferred from the constructor's function type. Only the
     * access point id is passed on.
     */
    PACKAGE_PLACEMENT(titleResId = R.string.aosp_nudge_package_placement_title,
            bodyResId = R.string.aosp_nudge_package_placement_body,
            bodyLinkResId = R.string.aosp_nudge_package_placement_link_text,
            iconResId = R.drawable.ic_package_placement,
            linkType = LinkType.INTERNAL,
            linkAction = { accessPointId, _, _ ->
                PackagePlacementIntroActivity.createIntent(accessPointId)
            },
            rank = 10000L),
    /**
     * Has the highest rank in the catalogue, 11000, and returns the same map contents as
     * RACP_DEPRECATED.
     */
    RACP_SETTINGS_UPDATE(
            titleResId = R.string.aosp_nudge_racp_settings_update_title,
            bodyResId = R.string.aosp_nudge_racp_settings_update_body,
            bodyLinkResId = R.string.aosp_nudge_racp_settings_update_link_text,
            iconResId = R.drawable.ic_nudge_info,
            linkType = LinkType.DEEPLINK,
            linkAction = { _: String, _: AccessPointUtils, _: OOBEMetrics ->
                val deepLinkMap = HashMap<String, String>()
                deepLinkMap[KEY_DEEP_LINK_TO_APP] = DEEP_LINK_RING_DASHBOARD
                deepLinkMap[KEY_DEEP_LINK_TO_PLAYSTORE] =
                        DEEP_LINK_RING_PLAY_STORE
                deepLinkMap
            },
            rank = 11000L);

    /**
     * Tells which runtime type linkAction returns, as described on the constructor. Code that runs
     * a link action has to check linkType before casting the Any? result.
     */
    enum class LinkType {
        NONE,
        INTERNAL,
        DEEPLINK,
        SERVICE_PROVIDER,
        WEB
    }

    /**
     * Builds a new UserNudge around a DeliveryTipsNudge and sets the same id on both, with the
     * state fixed to "active". For example, OUTSIDE_PHOTO.createNudge("ap1", "c1") gives
     * userNudgeId "Delivery Tips: OUTSIDE_PHOTO ap1", inner rank 7000, customer "c1" and access
     * point "ap1".
     */
    fun createNudge(accessPointId: String, customerId: String): UserNudge {
        val nudge = UserNudge()

        val deliveryNudge = DeliveryTipsNudge()
        deliveryNudge.nudgeId = getNudgeId(accessPointId)
        deliveryNudge.rank = rank

        // The outer id is read back from the inner nudge, so this must come after the inner id is
        // assigned.
        nudge.userNudgeId = deliveryNudge.nudgeId
        nudge.setNudge(deliveryNudge)
        nudge.customerId = customerId
        nudge.accessPointId = accessPointId
        nudge.state = "active"

        return nudge
    }

    /**
     * The format is the prefix, the entry name, one space and the access point id. The companion
     * splits this on spaces and resolves the name with valueOf, so renaming an entry leaves ids
     * created earlier unparseable.
     */
    fun getNudgeId(accessPointId: String): String {
        return "$DELIVERY_TIP_ID_PREFIX$name $accessPointId"
    }

    companion object {

        /**
         * Used both to build ids and to recognise them. Changing it changes which stored ids
         * isDeliveryTipId accepts and what the parsers strip.
         */
        private const val DELIVERY_TIP_ID_PREFIX = "Delivery Tips: "

        /**
         * Public, so the DEEPLINK maps can be read outside the enum with the same keys that build
         * them.
         */
        const val KEY_DEEP_LINK_TO_APP = "DEEP_LINK_TO_APP"
        const val KEY_DEEP_LINK_TO_PLAYSTORE = "DEEP_LINK_TO_PLAYSTORE"

        /**
         * Link targets returned by the link actions. The app and store targets fill the DEEPLINK
         * maps, and the web address is returned by both WEB entries.
         */
        const val DEEP_LINK_RING_DASHBOARD = "ring://"
        const val DEEP_LINK_RING_PLAY_STORE = "market://details?id=com.ringapp"
        const val DEEP_LINK_RING_BARRIER_SETUP = "ring://app/setup/locks/amazonkey"
        const val DEEP_LINK_CLOUD_CAM_DEPRECATION = "https://www.shop.example/gp/help/customer/display.html?ie=UTF8&nodeId=202160840&ref_=piewebapp_navdrpdwn_help_swa_1"

        /**
         * Rebuilds a nudge from an id alone. State and rank come from the entry, not from any
         * earlier nudge.
         */
        fun parseNudge(nudgeId: String, customerId: String): UserNudge {
            // Removes the prefix and splits on spaces. For example, "Delivery Tips: HOW_IT_WORKS
            // ap1" gives ["HOW_IT_WORKS", "ap1"].
            val params = nudgeId.substringAfter(DELIVERY_TIP_ID_PREFIX).split(" ")
            // An unknown name makes valueOf throw IllegalArgumentException. An id with no part
            // after the name makes params[1] throw IndexOutOfBoundsException.
            return valueOf(params[0]).createNudge(params[1], customerId)
        }

        /**
         * Uses the same name parsing as parseNudge but drops the access point. If the prefix is
         * missing, substringAfter returns the whole id, so the id's first word goes to valueOf.
         * The is… predicates check the prefix before calling this.
         */
        fun getDeliveryTip(nudge: UserNudge): DeliveryTips {
            val params = nudge.userNudgeId.substringAfter(DELIVERY_TIP_ID_PREFIX)
                    .split(" ")
            return valueOf(params[0])
        }

        /**
         * Ignores the prefix and takes whatever follows the last space, or returns an empty string
         * when there is no space. For example, "Delivery Tips: BOX_PHOTO ap1" gives "ap1".
         */
        fun getAccessPointId(nudgeId: String): String {
            return nudgeId.substringAfterLast(" ", "")
        }

        /**
         * Delegates to isDeliveryTipId with the nudge's userNudgeId.
         */
        fun isDeliveryTipNudge(nudge: UserNudge): Boolean {
            return isDeliveryTipId(nudge.userNudgeId)
        }

        /**
         * Returns false for null or empty ids. Otherwise it checks only the prefix, not whether
         * the name after it is a real entry.
         */
        fun isDeliveryTipId(nudgeId: String?): Boolean {
            return nudgeId != null && nudgeId.isNotEmpty() && nudgeId.startsWith(DELIVERY_TIP_ID_PREFIX)
        }

        /**
         * Compares entry names against three fixed entries and returns false for any id that does
         * not start with the prefix.
         */
        fun isDeprecationTip(nudge: UserNudge): Boolean {
            var isDeprecation = false
            // The prefix check keeps unrelated ids away from valueOf. An id with the prefix but an
            // unknown name still throws from getDeliveryTip.
            if (nudge.userNudgeId != null && isDeliveryTipNudge(nudge)) {
                val tip = getDeliveryTip(nudge)

                isDeprecation =
                        tip.name == ENABLE_GDO_DELIVERY.name ||
                        tip.name == CLOUD_CAM_DEPRECATION.name ||
                        tip.name == ZIGBEE_LOCK_DEPRECATION.name
            }
            return isDeprecation
        }

        /**
         * Uses the same guard as isDeprecationTip and returns true only for the four entries
         * compared below, matched by name.
         */
        fun isRetailDeliveryTip(nudge: UserNudge): Boolean {
            var isRetail = false
            if (nudge.userNudgeId != null && isDeliveryTipNudge(nudge)) {
                val tip = getDeliveryTip(nudge)

                isRetail =
                        tip.name == RETAIL_DELIVERIES_GARAGE.name ||
                        tip.name == GROCERY_DELIVERIES.name ||
                        tip.name == AMAZON_FRESH_DELIVERIES.name ||
                        tip.name == WHOLE_FOODS_DELIVERIES.name
            }
            return isRetail
        }

        /**
         * The && chain short-circuits, so getDeliveryTip runs only for ids that carry the prefix.
         */
        fun isUpgradeSoftwareTip(nudge: UserNudge): Boolean {
            return nudge.userNudgeId != null && isDeliveryTipNudge(nudge) &&
                    (DeliveryTips.UPGRADE_YOUR_SOFTWARE.name ==
                            getDeliveryTip(nudge).name)
        }
    }
}
