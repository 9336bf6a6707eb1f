/*
 * Central lookup from the integer view types returned by list items' getViewType to the layout
 * inflated for each. The table is filled once in a static initializer and only read afterwards.
 * getLayoutResId returns 0 for any type without an entry, and hasLayout lets callers test for that
 * first. Each new view type needs a put here to get a layout. For example, DeviceStatusItem
 * returns 68, which resolves to R.layout.item_device_status_event, and HrListItem returns 14,
 * which resolves to R.layout.item_hr.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.util.SparseIntArray;

import com.amazon.cosmos.R;

/**
 * Maps list item view types to their layout resources.
 */
public class ItemViewType {

    /**
     * SparseIntArray maps int keys to int values without boxing. Lookups are by key, so insertion
     * order does not matter, and entries such as 35 and 18 can sit out of numeric order.
     */
    private static SparseIntArray layoutResByType = new SparseIntArray();

    static {
        // A repeated put for the same key would replace the earlier layout, so each key belongs
        // here once. The numbers are not contiguous, and a gap such as 10 has no layout.
        layoutResByType.put(0, R.layout.item_settings_list_item);
        layoutResByType.put(1, R.layout.item_settings_subheader);
        layoutResByType.put(2, R.layout.item_settings_action_button_title_subtitle);
        layoutResByType.put(3, R.layout.item_settings_text);
        layoutResByType.put(4, R.layout.item_secondary_button);
        layoutResByType.put(5, R.layout.item_title);
        layoutResByType.put(35, R.layout.item_secondary_title);
        layoutResByType.put(6, R.layout.item_subtitle);
        layoutResByType.put(7, R.layout.item_radiobutton_text_select);
        layoutResByType.put(8, R.layout.item_radiobutton_text_input);
        layoutResByType.put(9, R.layout.item_add);
        layoutResByType.put(11, R.layout.item_h1);
        layoutResByType.put(12, R.layout.item_h2);
        layoutResByType.put(13, R.layout.item_h3);
        layoutResByType.put(14, R.layout.item_hr);
        layoutResByType.put(15, R.layout.item_centered_message);
        layoutResByType.put(16, R.layout.item_section_header);
        layoutResByType.put(17, R.layout.item_access_point_section_header);
        // 19 is the type returned by DisabledPolarisUpcomingItem.
        layoutResByType.put(19, R.layout.item_polaris_upcoming_delivery);
        layoutResByType.put(20, R.layout.item_polaris_map_delivery);
        layoutResByType.put(21, R.layout.item_past_event);
        layoutResByType.put(22, R.layout.item_spinner);
        layoutResByType.put(23, R.layout.item_button);
        layoutResByType.put(24, R.layout.item_settings_switch);
        layoutResByType.put(25, R.layout.info_text_list_item);
        layoutResByType.put(26, R.layout.item_user);
        layoutResByType.put(83, R.layout.item_add_user);
        layoutResByType.put(27, R.layout.item_edit_user_header);
        layoutResByType.put(28, R.layout.item_delivery_details_ratings);
        layoutResByType.put(29, R.layout.general_delivery_details_item);
        // Type 30 maps to the same layout as type 29.
        layoutResByType.put(30, R.layout.general_delivery_details_item);
        layoutResByType.put(31, R.layout.item_text_input);
        // 32 is DateTimeSpanListItem's view type.
        layoutResByType.put(32, R.layout.item_datetime_span);
        layoutResByType.put(33, R.layout.item_recurring_schedule);
        layoutResByType.put(34, R.layout.item_add_schedule);
        layoutResByType.put(37, R.layout.item_lock_operation);
        layoutResByType.put(38, R.layout.item_settings_image_title);
        layoutResByType.put(39, R.layout.event_action_list_item);
        // 18 is FullAddressSelectListItem's view type.
        layoutResByType.put(18, R.layout.item_full_address_select);
        layoutResByType.put(41, R.layout.hamburger_menu_list_header);
        layoutResByType.put(42, R.layout.hamburger_menu_list_item);
        layoutResByType.put(43, R.layout.item_lock_profile_data);
        layoutResByType.put(44, R.layout.item_polaris_eligible_address);
        layoutResByType.put(45, R.layout.item_polaris_ftux);
        layoutResByType.put(46, R.layout.item_help_spacer);
        layoutResByType.put(47, R.layout.delivery_details_section_title_item);
        layoutResByType.put(48, R.layout.delivery_details_text_item);
        layoutResByType.put(49, R.layout.delivery_access_event_text_item);
        layoutResByType.put(60, R.layout.item_text_medium_secondary);
        layoutResByType.put(61, R.layout.item_image_only);
        layoutResByType.put(62, R.layout.item_upcoming_service);
        layoutResByType.put(63, R.layout.item_service_discovery);
        layoutResByType.put(64, R.layout.item_service_discovery_image_banner);
        layoutResByType.put(65, R.layout.item_service_discovery_upsell);
        layoutResByType.put(66, R.layout.item_tps_video_clip);
        // 50 is LockBatteryLevelItem's view type.
        layoutResByType.put(50, R.layout.item_lock_battery_level);
        layoutResByType.put(67, R.layout.page_title_medium);
        layoutResByType.put(51, R.layout.item_video_clip);
        layoutResByType.put(84, R.layout.video_clip_unavailable_list_item);
        layoutResByType.put(52, R.layout.item_order_item_detail);
        layoutResByType.put(97, R.layout.item_order_detail_secondary_owner);
        layoutResByType.put(98, R.layout.item_delivery_detail_secondary_owner);
        layoutResByType.put(53, R.layout.delivery_details_item_detail_item);
        layoutResByType.put(54, R.layout.item_tooltip);
        layoutResByType.put(55, R.layout.item_polaris_nudge);
        layoutResByType.put(56, R.layout.item_variable_spacer);
        // 57 is LockModelListItem's view type.
        layoutResByType.put(57, R.layout.item_lockmodel);
        layoutResByType.put(58, R.layout.item_borealis_announcement);
        layoutResByType.put(68, R.layout.item_device_status_event);
        layoutResByType.put(69, R.layout.item_borealis_upcoming_delivery);
        layoutResByType.put(70, R.layout.item_past_service_event);
        layoutResByType.put(71, R.layout.item_settings_wifi);
        layoutResByType.put(72, R.layout.item_type_single_text_list_item);
        layoutResByType.put(73, R.layout.item_wifi_network);
        layoutResByType.put(74, R.layout.item_post_event_on_tap);
        layoutResByType.put(75, R.layout.item_address_polaris_oobe);
        layoutResByType.put(76, R.layout.oobe_wifi_select_item);
        layoutResByType.put(78, R.layout.fragment_garage_operation);
        // 77 is the type returned by InCarDeliveryPreferredItem.
        layoutResByType.put(77, R.layout.in_car_delivery_preferred);
        layoutResByType.put(79, R.layout.item_unlink_vendor_account);
        layoutResByType.put(80, R.layout.item_address_suggestion_header);
        layoutResByType.put(81, R.layout.item_address_suggestion);
        layoutResByType.put(82, R.layout.item_warning_text_list_item);
        layoutResByType.put(85, R.layout.item_nudge_pager);
        layoutResByType.put(86, R.layout.item_delivery_tip_nudge);
        layoutResByType.put(87, R.layout.item_link_text);
        layoutResByType.put(88, R.layout.item_continue_setup);
        layoutResByType.put(89, R.layout.item_add_camera_stream_placeholder);
        layoutResByType.put(90, R.layout.item_multi_owner_invitation);
        layoutResByType.put(91, R.layout.item_edit_user_access_point);
        layoutResByType.put(92, R.layout.item_promo_nudge);
        layoutResByType.put(93, R.layout.item_send_invite_summary);
        layoutResByType.put(94, R.layout.item_barrier_operation);
        layoutResByType.put(95, R.layout.item_multi_owner_invite_ap_detail);
        layoutResByType.put(96, R.layout.item_subheader_with_text_button);
        layoutResByType.put(99, R.layout.item_box_radio_select);
        layoutResByType.put(100, R.layout.item_box_operation);
        layoutResByType.put(101, R.layout.item_box_battery_level);
        layoutResByType.put(102, R.layout.item_order_item_details_view_orders);
        layoutResByType.put(103, R.layout.item_delivery_details_view_orders);
        layoutResByType.put(104, R.layout.item_delivery_only_filter);
    }

    /**
     * Checks hasLayout first so an unknown type explicitly returns 0; callers must treat 0 as no
     * layout.
     */
    public static int getLayoutResId(int itemType) {
        if (hasLayout(itemType)) {
            return layoutResByType.get(itemType);
        } else {
            return 0;
        }
    }

    public static boolean hasLayout(int itemType) {
        // indexOfKey returns a negative value for absent keys, so this is true exactly for the
        // types put in the static block.
        return layoutResByType.indexOfKey(itemType) >= 0;
    }
}
