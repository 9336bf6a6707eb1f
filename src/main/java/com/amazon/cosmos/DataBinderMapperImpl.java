/*
 * Maps Android layout resource ids to data binding classes, so that a view inflated from a layout
 * gets the matching binding object. getDataBinder turns a layout id into a small key through
 * layoutIdToKey. It picks one of five lookup methods by the key's block of fifty, and that method
 * checks the root view's tag string before it builds the matching BindingImpl. An unknown layout
 * yields null, and a known layout with a wrong tag throws. getLayoutId goes the other way, from a
 * tag string to a layout id, and convertBrIdToString gives the name for a binding variable id. All
 * three tables are static, filled once by static initializers, and only read after that.
 */
package com.amazon.cosmos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.databinding.ActivityAccessControllerActivationCodeBindingImpl;
import com.amazon.cosmos.databinding.ActivityBuildingCodeBindingImpl;
import com.amazon.cosmos.databinding.ActivityChangeAddressBindingImpl;
import com.amazon.cosmos.databinding.ActivityDeliveryDetailsMainBindingImpl;
import com.amazon.cosmos.databinding.ActivityDeliveryRatingsBindingImpl;
import com.amazon.cosmos.databinding.ActivityFullScreenImageBindingImpl;
import com.amazon.cosmos.databinding.ActivityGuestaccessBindingImpl;
import com.amazon.cosmos.databinding.ActivityKeySafeguardsBindingImpl;
import com.amazon.cosmos.databinding.ActivityMainBindingImpl;
import com.amazon.cosmos.databinding.ActivityMapBindingImpl;
import com.amazon.cosmos.databinding.ActivityPackagePlacementBindingImpl;
import com.amazon.cosmos.databinding.ActivityPolarisLandingBindingImpl;
import com.amazon.cosmos.databinding.ActivitySelectDeviceSetupBindingImpl;
import com.amazon.cosmos.databinding.ActivityServiceDiscoveryBindingImpl;
import com.amazon.cosmos.databinding.ActivitySetupAccessControllerTermsOfServiceBindingImpl;
import com.amazon.cosmos.databinding.ActivityTpsDetailBindingImpl;
import com.amazon.cosmos.databinding.ActivityUpdateOutsidePhotoBindingImpl;
import com.amazon.cosmos.databinding.ActivityVideolessToggleBindingImpl;
import com.amazon.cosmos.databinding.ActivityWinbackGarageDeliveryBindingImpl;
import com.amazon.cosmos.databinding.BatteryStreamOverlayBindingImpl;
import com.amazon.cosmos.databinding.BottomSheetDeliverySwitcherBindingImpl;
import com.amazon.cosmos.databinding.BottomSheetKeyDeprecationNudgeBindingImpl;
import com.amazon.cosmos.databinding.BoxPrimeRequiredFragmentBindingImpl;
import com.amazon.cosmos.databinding.BoxSetupActivityBindingImpl;
import com.amazon.cosmos.databinding.BoxSetupVendorSelectionFragmentBindingImpl;
import com.amazon.cosmos.databinding.BoxVendorLinkingFragmentBindingImpl;
import com.amazon.cosmos.databinding.CameraSnapshotViewBindingImpl;
import com.amazon.cosmos.databinding.DeliveryAccessEventTextItemBindingImpl;
import com.amazon.cosmos.databinding.DeliveryDetailsItemDetailItemBindingImpl;
import com.amazon.cosmos.databinding.DeliveryDetailsSectionTitleItemBindingImpl;
import com.amazon.cosmos.databinding.DeliveryDetailsTextItemBindingImpl;
import com.amazon.cosmos.databinding.DenaliLockPairInProgressBindingImpl;
import com.amazon.cosmos.databinding.DeviceItemBindingImpl;
import com.amazon.cosmos.databinding.DeviceTypeItemBindingImpl;
import com.amazon.cosmos.databinding.DialogAddressSetupConflictBindingImpl;
import com.amazon.cosmos.databinding.DialogPrimeUpsellBindingImpl;
import com.amazon.cosmos.databinding.DoorHandingInstructionsBindingImpl;
import com.amazon.cosmos.databinding.EmptyBindingContainerBindingImpl;
import com.amazon.cosmos.databinding.EventActionListItemBindingImpl;
import com.amazon.cosmos.databinding.FragmentAccountLinkStatusBindingImpl;
import com.amazon.cosmos.databinding.FragmentAddressSettingsMainBindingImpl;
import com.amazon.cosmos.databinding.FragmentAutoRelockBindingImpl;
import com.amazon.cosmos.databinding.FragmentBarrierActivityBindingImpl;
import com.amazon.cosmos.databinding.FragmentBorealisSelectAddressBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxActivityBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxCustomLocationBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxCustomLocationSettingsBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxDevicesLoadingBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxLocationHelpDriversBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxLocationSettingsBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxSaveAndCompleteBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxSelectLocationBindingImpl;
import com.amazon.cosmos.databinding.FragmentBoxSwitchAddressDeliveryBindingImpl;
import com.amazon.cosmos.databinding.FragmentCameraAccessIntroBindingImpl;
import com.amazon.cosmos.databinding.FragmentCameraOverlayBindingImpl;
import com.amazon.cosmos.databinding.FragmentChangeAddressConfirmationBindingImpl;
import com.amazon.cosmos.databinding.FragmentChangeAddressMovingBindingImpl;
import com.amazon.cosmos.databinding.FragmentChangeAddressOverlayBindingImpl;
import com.amazon.cosmos.databinding.FragmentChangeAddressSwitchDeliveryBindingImpl;
import com.amazon.cosmos.databinding.FragmentConfirmationOverlayBindingImpl;
import com.amazon.cosmos.databinding.FragmentConnectedDeviceBindingImpl;
import com.amazon.cosmos.databinding.FragmentConnectedDeviceSelectionBindingImpl;
import com.amazon.cosmos.databinding.FragmentDeliveryInstructionsBindingImpl;
import com.amazon.cosmos.databinding.FragmentDeliveryInstructionsNavBindingImpl;
import com.amazon.cosmos.databinding.FragmentDenaliLockPairBindingImpl;
import com.amazon.cosmos.databinding.FragmentDenaliLockWifiSetupBindingImpl;
import com.amazon.cosmos.databinding.FragmentDenaliOobeAccountExistsBindingImpl;
import com.amazon.cosmos.databinding.FragmentDenaliOobeTosBindingImpl;
import com.amazon.cosmos.databinding.FragmentDeviceNameListBindingImpl;
import com.amazon.cosmos.databinding.FragmentDeviceSettingsMainBindingImpl;
import com.amazon.cosmos.databinding.FragmentDneBindingImpl;
import com.amazon.cosmos.databinding.FragmentDneBindingLandImpl;
import com.amazon.cosmos.databinding.FragmentDoorHandingBindingImpl;
import com.amazon.cosmos.databinding.FragmentErrorBindingImpl;
import com.amazon.cosmos.databinding.FragmentFeedbackRatingBindingImpl;
import com.amazon.cosmos.databinding.FragmentGarageOperationBindingImpl;
import com.amazon.cosmos.databinding.FragmentGarageSelectAddressBindingImpl;
import com.amazon.cosmos.databinding.FragmentGeneralSettingsBindingImpl;
import com.amazon.cosmos.databinding.FragmentKeySafeguardsBeforeAlarmBindingImpl;
import com.amazon.cosmos.databinding.FragmentKeySafeguardsBindingImpl;
import com.amazon.cosmos.databinding.FragmentLiveStreamBindingImpl;
import com.amazon.cosmos.databinding.FragmentLockOperationBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeAddressConfirmBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeAddressCreateBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeAngleCameraBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeBorealisEnableDeliveryBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeBorealisGarageSetupWithoutCameraBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeBorealisNoCameraBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeBorealisSetupAlarmBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeBridgeIssuesBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeCameraExistingDeviceBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeCameraMultiItemBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeDeviceDiscoveryBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeEditWifiBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeEnableLiveviewBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeInstallLockIntroBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeLockAddKeypadCodeBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeLockSetupPairingBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeLockTrialBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeLockTryKeypadCodeBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeMultiOwnerAcceptInviteConfirmBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeMultiOwnerInvitationListBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeMultiOwnerLookupInvitationBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeMultiOwnerVerificationCompleteBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeMultiOwnerVerifyAccessBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeSelectCameraBrandBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeSelectLockConnectionBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeSelectLockVendorBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeVehicleBackupDeliveryBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeVehicleColorBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeVehicleLicenseBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeVehicleParkBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeVehiclePreOemLinkBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeVehicleSignupBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeVehicleTypeBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeWelcomeBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeWifiSelectItemBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeWifiSetupBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeWorkAddressPromptBindingImpl;
import com.amazon.cosmos.databinding.FragmentOobeZipCodeEligibilityCheckBindingImpl;
import com.amazon.cosmos.databinding.FragmentPackagePlacementIntroBindingImpl;
import com.amazon.cosmos.databinding.FragmentPackagePlacementNudgeBindingImpl;
import com.amazon.cosmos.databinding.FragmentPieOtaBindingImpl;
import com.amazon.cosmos.databinding.FragmentPolarisEligibleAddressesBindingImpl;
import com.amazon.cosmos.databinding.FragmentPrimeRequiredBindingImpl;
import com.amazon.cosmos.databinding.FragmentRemoveSettingConfirmationBindingImpl;
import com.amazon.cosmos.databinding.FragmentResidenceMainBindingImpl;
import com.amazon.cosmos.databinding.FragmentResidenceStepCompleteBindingImpl;
import com.amazon.cosmos.databinding.FragmentSettingsLockAddressBindingImpl;
import com.amazon.cosmos.databinding.FragmentSettingsLockNotificationBindingImpl;
import com.amazon.cosmos.databinding.FragmentSetupDashboardBindingImpl;
import com.amazon.cosmos.databinding.FragmentSignInDeprecationTakeoverBindingImpl;
import com.amazon.cosmos.databinding.FragmentThanksForRatingBindingImpl;
import com.amazon.cosmos.databinding.FragmentUnlinkVehicleBindingImpl;
import com.amazon.cosmos.databinding.FragmentUserListBindingImpl;
import com.amazon.cosmos.databinding.FragmentVehicleSettingsBindingImpl;
import com.amazon.cosmos.databinding.FragmentVerticallistviewBindingImpl;
import com.amazon.cosmos.databinding.FragmentVideoClipDetailBindingImpl;
import com.amazon.cosmos.databinding.FragmentVideoClipPlayerBindingImpl;
import com.amazon.cosmos.databinding.FragmentVideoClipsViewPagerBindingImpl;
import com.amazon.cosmos.databinding.FragmentVideoUnavailableDeliveryPreferenceBindingImpl;
import com.amazon.cosmos.databinding.GeneralDeliveryDetailsItemBindingImpl;
import com.amazon.cosmos.databinding.GenericSetupErrorLayoutBindingImpl;
import com.amazon.cosmos.databinding.HamburgerMenuBindingImpl;
import com.amazon.cosmos.databinding.HamburgerMenuListHeaderBindingImpl;
import com.amazon.cosmos.databinding.HamburgerMenuListItemBindingImpl;
import com.amazon.cosmos.databinding.HvItemListCamerasBindingImpl;
import com.amazon.cosmos.databinding.HrBindingImpl;
import com.amazon.cosmos.databinding.InCarDeliveryPreferredBindingImpl;
import com.amazon.cosmos.databinding.InfoTextListItemBindingImpl;
import com.amazon.cosmos.databinding.ItemAccessPointSectionHeaderBindingImpl;
import com.amazon.cosmos.databinding.ItemAddAddressBindingImpl;
import com.amazon.cosmos.databinding.ItemAddBindingImpl;
import com.amazon.cosmos.databinding.ItemAddCameraStreamPlaceholderBindingImpl;
import com.amazon.cosmos.databinding.ItemAddScheduleBindingImpl;
import com.amazon.cosmos.databinding.ItemAddUserBindingImpl;
import com.amazon.cosmos.databinding.ItemAddressPolarisOobeBindingImpl;
import com.amazon.cosmos.databinding.ItemAddressSuggestionBindingImpl;
import com.amazon.cosmos.databinding.ItemAddressSuggestionHeaderBindingImpl;
import com.amazon.cosmos.databinding.ItemBarrierOperationBindingImpl;
import com.amazon.cosmos.databinding.ItemBorealisAnnouncementBindingImpl;
import com.amazon.cosmos.databinding.ItemBorealisUpcomingDeliveryBindingImpl;
import com.amazon.cosmos.databinding.ItemBoxBatteryLevelBindingImpl;
import com.amazon.cosmos.databinding.ItemBoxOperationBindingImpl;
import com.amazon.cosmos.databinding.ItemBoxRadioSelectBindingImpl;
import com.amazon.cosmos.databinding.ItemButtonBindingImpl;
import com.amazon.cosmos.databinding.ItemCenteredMessageBindingImpl;
import com.amazon.cosmos.databinding.ItemContinueSetupBindingImpl;
import com.amazon.cosmos.databinding.ItemDatetimeSpanBindingImpl;
import com.amazon.cosmos.databinding.ItemDeliveryDetailSecondaryOwnerBindingImpl;
import com.amazon.cosmos.databinding.ItemDeliveryDetailsRatingsBindingImpl;
import com.amazon.cosmos.databinding.ItemDeliveryDetailsViewOrdersBindingImpl;
import com.amazon.cosmos.databinding.ItemDeliveryOnlyFilterBindingImpl;
import com.amazon.cosmos.databinding.ItemDeliveryTipNudgeBindingImpl;
import com.amazon.cosmos.databinding.ItemDeviceStatusEventBindingImpl;
import com.amazon.cosmos.databinding.ItemEditUserAccessPointBindingImpl;
import com.amazon.cosmos.databinding.ItemEditUserHeaderBindingImpl;
import com.amazon.cosmos.databinding.ItemFullAddressSelectBindingImpl;
import com.amazon.cosmos.databinding.ItemH1BindingImpl;
import com.amazon.cosmos.databinding.ItemH2BindingImpl;
import com.amazon.cosmos.databinding.ItemH3BindingImpl;
import com.amazon.cosmos.databinding.ItemHelpSpacerBindingImpl;
import com.amazon.cosmos.databinding.ItemHrBindingImpl;
import com.amazon.cosmos.databinding.ItemImageOnlyBindingImpl;
import com.amazon.cosmos.databinding.ItemLinkTextBindingImpl;
import com.amazon.cosmos.databinding.ItemLockBatteryLevelBindingImpl;
import com.amazon.cosmos.databinding.ItemLockOperationBindingImpl;
import com.amazon.cosmos.databinding.ItemLockProfileDataBindingImpl;
import com.amazon.cosmos.databinding.ItemLockmodelBindingImpl;
import com.amazon.cosmos.databinding.ItemMultiOwnerInvitationBindingImpl;
import com.amazon.cosmos.databinding.ItemMultiOwnerInviteApDetailBindingImpl;
import com.amazon.cosmos.databinding.ItemNudgePagerBindingImpl;
import com.amazon.cosmos.databinding.ItemOrderDetailSecondaryOwnerBindingImpl;
import com.amazon.cosmos.databinding.ItemOrderItemDetailBindingImpl;
import com.amazon.cosmos.databinding.ItemOrderItemDetailsViewOrdersBindingImpl;
import com.amazon.cosmos.databinding.ItemPastEventBindingImpl;
import com.amazon.cosmos.databinding.ItemPastServiceEventBindingImpl;
import com.amazon.cosmos.databinding.ItemPolarisEligibleAddressBindingImpl;
import com.amazon.cosmos.databinding.ItemPolarisFtuxBindingImpl;
import com.amazon.cosmos.databinding.ItemPolarisMapDeliveryBindingImpl;
import com.amazon.cosmos.databinding.ItemPolarisNudgeBindingImpl;
import com.amazon.cosmos.databinding.ItemPolarisUpcomingDeliveryBindingImpl;
import com.amazon.cosmos.databinding.ItemPostEventOnTapBindingImpl;
import com.amazon.cosmos.databinding.ItemPromoNudgeBindingImpl;
import com.amazon.cosmos.databinding.ItemRadiobuttonTextInputBindingImpl;
import com.amazon.cosmos.databinding.ItemRadiobuttonTextSelectBindingImpl;
import com.amazon.cosmos.databinding.ItemRecurringScheduleBindingImpl;
import com.amazon.cosmos.databinding.ItemSecondaryButtonBindingImpl;
import com.amazon.cosmos.databinding.ItemSecondaryTitleBindingImpl;
import com.amazon.cosmos.databinding.ItemSectionHeaderBindingImpl;
import com.amazon.cosmos.databinding.ItemSendInviteSummaryBindingImpl;
import com.amazon.cosmos.databinding.ItemServiceDiscoveryBindingImpl;
import com.amazon.cosmos.databinding.ItemServiceDiscoveryImageBannerBindingImpl;
import com.amazon.cosmos.databinding.ItemServiceDiscoveryUpsellBindingImpl;
import com.amazon.cosmos.databinding.ItemSettingsActionButtonTitleSubtitleBindingImpl;
import com.amazon.cosmos.databinding.ItemSettingsImageTitleBindingImpl;
import com.amazon.cosmos.databinding.ItemSettingsListItemBindingImpl;
import com.amazon.cosmos.databinding.ItemSettingsSubheaderBindingImpl;
import com.amazon.cosmos.databinding.ItemSettingsSwitchBindingImpl;
import com.amazon.cosmos.databinding.ItemSettingsTextBindingImpl;
import com.amazon.cosmos.databinding.ItemSettingsWifiBindingImpl;
import com.amazon.cosmos.databinding.ItemSpinnerBindingImpl;
import com.amazon.cosmos.databinding.ItemSubheaderWithTextButtonBindingImpl;
import com.amazon.cosmos.databinding.ItemSubtitleBindingImpl;
import com.amazon.cosmos.databinding.ItemTextInputBindingImpl;
import com.amazon.cosmos.databinding.ItemTextMediumSecondaryBindingImpl;
import com.amazon.cosmos.databinding.ItemTitleBindingImpl;
import com.amazon.cosmos.databinding.ItemTooltipBindingImpl;
import com.amazon.cosmos.databinding.ItemTpsVideoClipBindingImpl;
import com.amazon.cosmos.databinding.ItemTypeSingleTextListItemBindingImpl;
import com.amazon.cosmos.databinding.ItemUnlinkVendorAccountBindingImpl;
import com.amazon.cosmos.databinding.ItemUpcomingServiceBindingImpl;
import com.amazon.cosmos.databinding.ItemUserBindingImpl;
import com.amazon.cosmos.databinding.ItemVariableSpacerBindingImpl;
import com.amazon.cosmos.databinding.ItemVideoClipBindingImpl;
import com.amazon.cosmos.databinding.ItemWarningTextListItemBindingImpl;
import com.amazon.cosmos.databinding.ItemWifiNetworkBindingImpl;
import com.amazon.cosmos.databinding.LayoutLockPairErrorBindingImpl;
import com.amazon.cosmos.databinding.LiveStreamControlsBindingImpl;
import com.amazon.cosmos.databinding.OobeWifiSelectItemBindingImpl;
import com.amazon.cosmos.databinding.PageTitleMediumBindingImpl;
import com.amazon.cosmos.databinding.TextInputAddressCreateFieldBindingImpl;
import com.amazon.cosmos.databinding.ThirdPartyCameraHeaderViewBindingImpl;
import com.amazon.cosmos.databinding.UpdateKeyHeaderViewBindingImpl;
import com.amazon.cosmos.databinding.VideoClipListItemBindingImpl;
import com.amazon.cosmos.databinding.VideoClipUnavailableListItemBindingImpl;
import com.amazon.cosmos.databinding.ViewAddressSuggestionsBindingImpl;
import com.amazon.cosmos.databinding.ViewFieldLoadingMessageBindingImpl;
import com.amazon.cosmos.databinding.ViewLoadingVehicleLocationBindingImpl;
import com.amazon.cosmos.databinding.WidgetSetupDashboardOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout resource id into a dense key from 1 to 249, which the switch statements below
   * use. SparseIntArray.get returns 0 for an id it does not hold, so no key is 0, and
   * getDataBinder treats anything not above 0 as a layout this class does not handle. The
   * constructor argument is only an initial capacity. The static block stores 251 mappings, more
   * than the 248 asked for, and the array grows to hold them; the value has no effect on which
   * lookups succeed.
   */
  private static final SparseIntArray layoutIdToKey = new SparseIntArray(248);

  static {
    // This block runs when the class is first initialized, before any getDataBinder call can read
    // the table, and nothing in this class writes to the table afterwards. Keys mostly follow the
    // alphabetical order of the layout names. The only property the lookups depend on is that each
    // key K has a case in lookup method number (K - 1) / 50. For example
    // activity_access_controller_activation_code gets key 1, and (1 - 1) / 50 = 0 sends it to
    // internalGetViewDataBinding0, where case 1 handles it.
    layoutIdToKey.put(R.layout.activity_access_controller_activation_code, 1);
    layoutIdToKey.put(R.layout.activity_building_code, 2);
    layoutIdToKey.put(R.layout.activity_change_address, 3);
    layoutIdToKey.put(R.layout.activity_delivery_details_main, 4);
    layoutIdToKey.put(R.layout.activity_delivery_ratings, 5);
    layoutIdToKey.put(R.layout.activity_full_screen_image, 6);
    layoutIdToKey.put(R.layout.activity_guestaccess, 7);
    layoutIdToKey.put(R.layout.activity_key_safeguards, 8);
    layoutIdToKey.put(R.layout.activity_main, 9);
    layoutIdToKey.put(R.layout.activity_map, 10);
    layoutIdToKey.put(R.layout.activity_package_placement, 11);
    layoutIdToKey.put(R.layout.activity_polaris_landing, 12);
    layoutIdToKey.put(R.layout.activity_select_device_setup, 13);
    layoutIdToKey.put(R.layout.activity_service_discovery, 14);
    layoutIdToKey.put(R.layout.activity_setup_access_controller_terms_of_service, 15);
    layoutIdToKey.put(R.layout.activity_tps_detail, 16);
    layoutIdToKey.put(R.layout.activity_update_outside_photo, 17);
    layoutIdToKey.put(R.layout.activity_videoless_toggle, 18);
    layoutIdToKey.put(R.layout.activity_winback_garage_delivery, 19);
    // Key 20 gives (20 - 1) / 50 = 0, so battery_stream_overlay is resolved by
    // internalGetViewDataBinding0, case 20, which accepts only the tag
    // "layout/battery_stream_overlay_0". The key is not derived from the resource id. If one entry
    // here is renumbered and its case is not moved to the block for the new key, getDataBinder
    // routes the layout to a method with no such case, and that method returns null.
    layoutIdToKey.put(R.layout.battery_stream_overlay, 20);
    layoutIdToKey.put(R.layout.bottom_sheet_delivery_switcher, 21);
    layoutIdToKey.put(R.layout.bottom_sheet_key_deprecation_nudge, 22);
    layoutIdToKey.put(R.layout.box_prime_required_fragment, 23);
    layoutIdToKey.put(R.layout.box_setup_activity, 24);
    layoutIdToKey.put(R.layout.box_setup_vendor_selection_fragment, 25);
    layoutIdToKey.put(R.layout.box_vendor_linking_fragment, 26);
    layoutIdToKey.put(R.layout.camera_snapshot_view, 27);
    layoutIdToKey.put(R.layout.delivery_access_event_text_item, 28);
    layoutIdToKey.put(R.layout.delivery_details_item_detail_item, 29);
    layoutIdToKey.put(R.layout.delivery_details_section_title_item, 30);
    layoutIdToKey.put(R.layout.delivery_details_text_item, 31);
    layoutIdToKey.put(R.layout.denali_lock_pair_in_progress, 32);
    layoutIdToKey.put(R.layout.device_item, 33);
    layoutIdToKey.put(R.layout.device_type_item, 34);
    layoutIdToKey.put(R.layout.dialog_address_setup_conflict, 35);
    layoutIdToKey.put(R.layout.dialog_prime_upsell, 36);
    layoutIdToKey.put(R.layout.door_handing_instructions, 37);
    layoutIdToKey.put(R.layout.empty_binding_container, 38);
    layoutIdToKey.put(R.layout.event_action_list_item, 39);
    layoutIdToKey.put(R.layout.fragment_account_link_status, 40);
    layoutIdToKey.put(R.layout.fragment_address_settings_main, 41);
    layoutIdToKey.put(R.layout.fragment_auto_relock, 42);
    layoutIdToKey.put(R.layout.fragment_barrier_activity, 43);
    layoutIdToKey.put(R.layout.fragment_borealis_select_address, 44);
    layoutIdToKey.put(R.layout.fragment_box_activity, 45);
    layoutIdToKey.put(R.layout.fragment_box_custom_location, 46);
    layoutIdToKey.put(R.layout.fragment_box_custom_location_settings, 47);
    layoutIdToKey.put(R.layout.fragment_box_devices_loading, 48);
    layoutIdToKey.put(R.layout.fragment_box_location_help_drivers, 49);
    // Key 50 is the last key of the first block, because (50 - 1) / 50 = 49 / 50 = 0 under integer
    // division. Key 51 on the next line starts internalGetViewDataBinding1, since (51 - 1) / 50 =
    // 1. Subtracting 1 before dividing is what keeps 50 with 1 to 49. Without it, 50 / 50 = 1
    // would send key 50 to the second method, which has no case 50.
    layoutIdToKey.put(R.layout.fragment_box_location_settings, 50);
    layoutIdToKey.put(R.layout.fragment_box_save_and_complete, 51);
    layoutIdToKey.put(R.layout.fragment_box_select_location, 52);
    layoutIdToKey.put(R.layout.fragment_box_switch_address_delivery, 53);
    layoutIdToKey.put(R.layout.fragment_camera_access_intro, 54);
    layoutIdToKey.put(R.layout.fragment_camera_overlay, 55);
    layoutIdToKey.put(R.layout.fragment_change_address_confirmation, 56);
    layoutIdToKey.put(R.layout.fragment_change_address_moving, 57);
    layoutIdToKey.put(R.layout.fragment_change_address_overlay, 58);
    layoutIdToKey.put(R.layout.fragment_change_address_switch_delivery, 59);
    layoutIdToKey.put(R.layout.fragment_confirmation_overlay, 60);
    layoutIdToKey.put(R.layout.fragment_connected_device, 61);
    layoutIdToKey.put(R.layout.fragment_connected_device_selection, 62);
    layoutIdToKey.put(R.layout.fragment_delivery_instructions, 63);
    layoutIdToKey.put(R.layout.fragment_delivery_instructions_nav, 64);
    layoutIdToKey.put(R.layout.fragment_denali_lock_pair, 65);
    layoutIdToKey.put(R.layout.fragment_denali_lock_wifi_setup, 66);
    layoutIdToKey.put(R.layout.fragment_denali_oobe_account_exists, 67);
    layoutIdToKey.put(R.layout.fragment_denali_oobe_tos, 68);
    layoutIdToKey.put(R.layout.fragment_device_name_list, 69);
    layoutIdToKey.put(R.layout.fragment_device_settings_main, 70);
    // Only one key, 71, serves fragment_dne, although the layout has two variants. Case 71 in
    // internalGetViewDataBinding1 tells the default and landscape inflations apart by the folder
    // prefix of the tag, not by separate keys. (71 - 1) / 50 = 1 selects that method, so both
    // variants go through the same switch.
    layoutIdToKey.put(R.layout.fragment_dne, 71);
    layoutIdToKey.put(R.layout.fragment_door_handing, 72);
    layoutIdToKey.put(R.layout.fragment_error, 73);
    layoutIdToKey.put(R.layout.fragment_feedback_rating, 74);
    layoutIdToKey.put(R.layout.fragment_garage_operation, 75);
    layoutIdToKey.put(R.layout.fragment_garage_select_address, 76);
    layoutIdToKey.put(R.layout.fragment_general_settings, 77);
    layoutIdToKey.put(R.layout.fragment_key_safeguards, 78);
    layoutIdToKey.put(R.layout.fragment_key_safeguards_before_alarm, 79);
    layoutIdToKey.put(R.layout.fragment_live_stream, 80);
    layoutIdToKey.put(R.layout.fragment_lock_operation, 81);
    layoutIdToKey.put(R.layout.fragment_oobe_address_confirm, 82);
    layoutIdToKey.put(R.layout.fragment_oobe_address_create, 83);
    layoutIdToKey.put(R.layout.fragment_oobe_angle_camera, 84);
    layoutIdToKey.put(R.layout.fragment_oobe_borealis_enable_delivery, 85);
    layoutIdToKey.put(R.layout.fragment_oobe_borealis_garage_setup_without_camera, 86);
    layoutIdToKey.put(R.layout.fragment_oobe_borealis_no_camera, 87);
    layoutIdToKey.put(R.layout.fragment_oobe_borealis_setup_alarm, 88);
    layoutIdToKey.put(R.layout.fragment_oobe_bridge_issues, 89);
    layoutIdToKey.put(R.layout.fragment_oobe_camera_existing_device, 90);
    layoutIdToKey.put(R.layout.fragment_oobe_camera_multi_item, 91);
    layoutIdToKey.put(R.layout.fragment_oobe_device_discovery, 92);
    layoutIdToKey.put(R.layout.fragment_oobe_edit_wifi, 93);
    layoutIdToKey.put(R.layout.fragment_oobe_enable_liveview, 94);
    layoutIdToKey.put(R.layout.fragment_oobe_install_lock_intro, 95);
    layoutIdToKey.put(R.layout.fragment_oobe_lock_add_keypad_code, 96);
    layoutIdToKey.put(R.layout.fragment_oobe_lock_setup_pairing, 97);
    layoutIdToKey.put(R.layout.fragment_oobe_lock_trial, 98);
    layoutIdToKey.put(R.layout.fragment_oobe_lock_try_keypad_code, 99);
    // Key 100 gives (100 - 1) / 50 = 1 and is the last case of internalGetViewDataBinding1. Key
    // 101 on the next line gives 100 / 50 = 2 and opens internalGetViewDataBinding2. Every block
    // boundary in this table sits on a multiple of fifty in the same way.
    layoutIdToKey.put(R.layout.fragment_oobe_multi_owner_accept_invite_confirm, 100);
    layoutIdToKey.put(R.layout.fragment_oobe_multi_owner_invitation_list, 101);
    layoutIdToKey.put(R.layout.fragment_oobe_multi_owner_lookup_invitation, 102);
    layoutIdToKey.put(R.layout.fragment_oobe_multi_owner_verification_complete, 103);
    layoutIdToKey.put(R.layout.fragment_oobe_multi_owner_verify_access, 104);
    layoutIdToKey.put(R.layout.fragment_oobe_select_camera_brand, 105);
    layoutIdToKey.put(R.layout.fragment_oobe_select_lock_connection, 106);
    layoutIdToKey.put(R.layout.fragment_oobe_select_lock_vendor, 107);
    layoutIdToKey.put(R.layout.fragment_oobe_vehicle_backup_delivery, 108);
    layoutIdToKey.put(R.layout.fragment_oobe_vehicle_color, 109);
    layoutIdToKey.put(R.layout.fragment_oobe_vehicle_license, 110);
    layoutIdToKey.put(R.layout.fragment_oobe_vehicle_park, 111);
    layoutIdToKey.put(R.layout.fragment_oobe_vehicle_pre_oem_link, 112);
    layoutIdToKey.put(R.layout.fragment_oobe_vehicle_signup, 113);
    layoutIdToKey.put(R.layout.fragment_oobe_vehicle_type, 114);
    layoutIdToKey.put(R.layout.fragment_oobe_welcome, 115);
    layoutIdToKey.put(R.layout.fragment_oobe_wifi_select_item, 116);
    layoutIdToKey.put(R.layout.fragment_oobe_wifi_setup, 117);
    layoutIdToKey.put(R.layout.fragment_oobe_work_address_prompt, 118);
    layoutIdToKey.put(R.layout.fragment_oobe_zip_code_eligibility_check, 119);
    layoutIdToKey.put(R.layout.fragment_package_placement_intro, 120);
    layoutIdToKey.put(R.layout.fragment_package_placement_nudge, 121);
    layoutIdToKey.put(R.layout.fragment_pie_ota, 122);
    layoutIdToKey.put(R.layout.fragment_polaris_eligible_addresses, 123);
    layoutIdToKey.put(R.layout.fragment_prime_required, 124);
    layoutIdToKey.put(R.layout.fragment_remove_setting_confirmation, 125);
    // Two layouts share key 125. getDataBinder cannot tell them apart by key, so a view inflated
    // from dialog_remove_setting reaches case 125 in internalGetViewDataBinding2. There it is
    // accepted only if its root tag equals "layout/fragment_remove_setting_confirmation_0"; with
    // any other tag the case throws IllegalArgumentException. A successful lookup for either
    // layout yields a FragmentRemoveSettingConfirmationBindingImpl. The block is (125 - 1) / 50 =
    // 2.
    layoutIdToKey.put(R.layout.dialog_remove_setting, 125);
    layoutIdToKey.put(R.layout.fragment_residence_main, 126);
    layoutIdToKey.put(R.layout.fragment_residence_step_complete, 127);
    layoutIdToKey.put(R.layout.fragment_settings_lock_address, 128);
    layoutIdToKey.put(R.layout.fragment_settings_lock_notification, 129);
    layoutIdToKey.put(R.layout.fragment_setup_dashboard, 130);
    layoutIdToKey.put(R.layout.fragment_sign_in_deprecation_takeover, 131);
    layoutIdToKey.put(R.layout.fragment_thanks_for_rating, 132);
    layoutIdToKey.put(R.layout.fragment_unlink_vehicle, 133);
    layoutIdToKey.put(R.layout.fragment_user_list, 134);
    layoutIdToKey.put(R.layout.fragment_vehicle_settings, 135);
    layoutIdToKey.put(R.layout.fragment_verticallistview, 136);
    // fragment_oobe_select_vendor reuses key 136, the key of fragment_verticallistview on the
    // previous line. Case 136 lists only the tag "layout/fragment_verticallistview_0", so a
    // fragment_oobe_select_vendor view binds only when it carries that tag, and the result is then
    // a FragmentVerticallistviewBindingImpl. Any other tag throws IllegalArgumentException. (136 -
    // 1) / 50 = 2 selects internalGetViewDataBinding2.
    layoutIdToKey.put(R.layout.fragment_oobe_select_vendor, 136);
    layoutIdToKey.put(R.layout.fragment_video_clip_detail, 137);
    layoutIdToKey.put(R.layout.fragment_video_clip_player, 138);
    layoutIdToKey.put(R.layout.fragment_video_clips_view_pager, 139);
    layoutIdToKey.put(R.layout.fragment_video_unavailable_delivery_preference, 140);
    layoutIdToKey.put(R.layout.general_delivery_details_item, 141);
    layoutIdToKey.put(R.layout.generic_setup_error_layout, 142);
    layoutIdToKey.put(R.layout.hamburger_menu, 143);
    layoutIdToKey.put(R.layout.hamburger_menu_list_header, 144);
    layoutIdToKey.put(R.layout.hamburger_menu_list_item, 145);
    // The layout named hr gets key 146. (146 - 1) / 50 = 2, so its case lives in
    // internalGetViewDataBinding2 and compares against "layout/hr_0". The separate layout item_hr
    // has its own key, 181, further down, and each accepts only its own tag.
    layoutIdToKey.put(R.layout.hr, 146);
    layoutIdToKey.put(R.layout.in_car_delivery_preferred, 147);
    layoutIdToKey.put(R.layout.info_text_list_item, 148);
    layoutIdToKey.put(R.layout.item_access_point_section_header, 149);
    // Key 150 gives 149 / 50 = 2 and closes internalGetViewDataBinding2. item_add_address on the
    // next line, key 151, gives 150 / 50 = 3 and is the first case of internalGetViewDataBinding3,
    // even though both names start with item_add.
    layoutIdToKey.put(R.layout.item_add, 150);
    layoutIdToKey.put(R.layout.item_add_address, 151);
    layoutIdToKey.put(R.layout.item_add_camera_stream_placeholder, 152);
    layoutIdToKey.put(R.layout.item_add_schedule, 153);
    layoutIdToKey.put(R.layout.item_add_user, 154);
    layoutIdToKey.put(R.layout.item_address_polaris_oobe, 155);
    layoutIdToKey.put(R.layout.item_address_suggestion, 156);
    layoutIdToKey.put(R.layout.item_address_suggestion_header, 157);
    layoutIdToKey.put(R.layout.item_barrier_operation, 158);
    layoutIdToKey.put(R.layout.item_borealis_announcement, 159);
    layoutIdToKey.put(R.layout.item_borealis_upcoming_delivery, 160);
    layoutIdToKey.put(R.layout.item_box_battery_level, 161);
    layoutIdToKey.put(R.layout.item_box_operation, 162);
    layoutIdToKey.put(R.layout.item_box_radio_select, 163);
    layoutIdToKey.put(R.layout.item_button, 164);
    layoutIdToKey.put(R.layout.item_centered_message, 165);
    layoutIdToKey.put(R.layout.item_continue_setup, 166);
    layoutIdToKey.put(R.layout.item_datetime_span, 167);
    layoutIdToKey.put(R.layout.item_delivery_detail_secondary_owner, 168);
    layoutIdToKey.put(R.layout.item_delivery_details_ratings, 169);
    layoutIdToKey.put(R.layout.item_delivery_details_view_orders, 170);
    layoutIdToKey.put(R.layout.item_delivery_only_filter, 171);
    layoutIdToKey.put(R.layout.item_delivery_tip_nudge, 172);
    layoutIdToKey.put(R.layout.item_device_status_event, 173);
    layoutIdToKey.put(R.layout.item_edit_user_access_point, 174);
    layoutIdToKey.put(R.layout.item_edit_user_header, 175);
    layoutIdToKey.put(R.layout.item_full_address_select, 176);
    layoutIdToKey.put(R.layout.item_h1, 177);
    layoutIdToKey.put(R.layout.item_h2, 178);
    layoutIdToKey.put(R.layout.item_h3, 179);
    layoutIdToKey.put(R.layout.item_help_spacer, 180);
    layoutIdToKey.put(R.layout.item_hr, 181);
    layoutIdToKey.put(R.layout.item_image_only, 182);
    layoutIdToKey.put(R.layout.item_link_text, 183);
    layoutIdToKey.put(R.layout.item_lock_battery_level, 184);
    layoutIdToKey.put(R.layout.item_lock_operation, 185);
    layoutIdToKey.put(R.layout.item_lock_profile_data, 186);
    layoutIdToKey.put(R.layout.item_lockmodel, 187);
    layoutIdToKey.put(R.layout.item_multi_owner_invitation, 188);
    layoutIdToKey.put(R.layout.item_multi_owner_invite_ap_detail, 189);
    layoutIdToKey.put(R.layout.item_nudge_pager, 190);
    layoutIdToKey.put(R.layout.item_order_detail_secondary_owner, 191);
    layoutIdToKey.put(R.layout.item_order_item_detail, 192);
    layoutIdToKey.put(R.layout.item_order_item_details_view_orders, 193);
    layoutIdToKey.put(R.layout.item_past_event, 194);
    layoutIdToKey.put(R.layout.item_past_service_event, 195);
    layoutIdToKey.put(R.layout.item_polaris_eligible_address, 196);
    layoutIdToKey.put(R.layout.item_polaris_ftux, 197);
    layoutIdToKey.put(R.layout.item_polaris_map_delivery, 198);
    layoutIdToKey.put(R.layout.item_polaris_nudge, 199);
    // Key 200 gives 199 / 50 = 3 and is the last case of internalGetViewDataBinding3. Key 201 on
    // the next line starts internalGetViewDataBinding4 with 200 / 50 = 4.
    layoutIdToKey.put(R.layout.item_polaris_upcoming_delivery, 200);
    layoutIdToKey.put(R.layout.item_post_event_on_tap, 201);
    layoutIdToKey.put(R.layout.item_promo_nudge, 202);
    layoutIdToKey.put(R.layout.item_radiobutton_text_input, 203);
    layoutIdToKey.put(R.layout.item_radiobutton_text_select, 204);
    layoutIdToKey.put(R.layout.item_recurring_schedule, 205);
    layoutIdToKey.put(R.layout.item_secondary_button, 206);
    layoutIdToKey.put(R.layout.item_secondary_title, 207);
    layoutIdToKey.put(R.layout.item_section_header, 208);
    layoutIdToKey.put(R.layout.item_send_invite_summary, 209);
    layoutIdToKey.put(R.layout.item_service_discovery, 210);
    layoutIdToKey.put(R.layout.item_service_discovery_image_banner, 211);
    layoutIdToKey.put(R.layout.item_service_discovery_upsell, 212);
    layoutIdToKey.put(R.layout.item_settings_action_button_title_subtitle, 213);
    layoutIdToKey.put(R.layout.item_settings_image_title, 214);
    layoutIdToKey.put(R.layout.item_settings_list_item, 215);
    layoutIdToKey.put(R.layout.item_settings_subheader, 216);
    layoutIdToKey.put(R.layout.item_settings_switch, 217);
    layoutIdToKey.put(R.layout.item_settings_text, 218);
    layoutIdToKey.put(R.layout.item_settings_wifi, 219);
    layoutIdToKey.put(R.layout.item_spinner, 220);
    layoutIdToKey.put(R.layout.item_subheader_with_text_button, 221);
    layoutIdToKey.put(R.layout.item_subtitle, 222);
    layoutIdToKey.put(R.layout.item_text_input, 223);
    layoutIdToKey.put(R.layout.item_text_medium_secondary, 224);
    layoutIdToKey.put(R.layout.item_title, 225);
    layoutIdToKey.put(R.layout.item_tooltip, 226);
    layoutIdToKey.put(R.layout.item_tps_video_clip, 227);
    layoutIdToKey.put(R.layout.item_type_single_text_list_item, 228);
    layoutIdToKey.put(R.layout.item_unlink_vendor_account, 229);
    layoutIdToKey.put(R.layout.item_upcoming_service, 230);
    layoutIdToKey.put(R.layout.item_user, 231);
    layoutIdToKey.put(R.layout.item_variable_spacer, 232);
    layoutIdToKey.put(R.layout.item_video_clip, 233);
    layoutIdToKey.put(R.layout.item_warning_text_list_item, 234);
    layoutIdToKey.put(R.layout.item_wifi_network, 235);
    layoutIdToKey.put(R.layout.layout_lock_pair_error, 236);
    layoutIdToKey.put(R.layout.live_stream_controls, 237);
    layoutIdToKey.put(R.layout.oobe_wifi_select_item, 238);
    layoutIdToKey.put(R.layout.page_title_medium, 239);
    layoutIdToKey.put(R.layout.text_input_address_create_field, 240);
    layoutIdToKey.put(R.layout.third_party_camera_header_view, 241);
    layoutIdToKey.put(R.layout.update_key_header_view, 242);
    layoutIdToKey.put(R.layout.video_clip_list_item, 243);
    layoutIdToKey.put(R.layout.video_clip_unavailable_list_item, 244);
    layoutIdToKey.put(R.layout.view_address_suggestions, 245);
    layoutIdToKey.put(R.layout.view_field_loading_message, 246);
    layoutIdToKey.put(R.layout.view_loading_vehicle_location, 247);
    // Key 248 gives 247 / 50 = 4, which is the same block as every key from 201 up.
    // widget_setup_dashboard_option is the last alphabetical entry, and only the
    // hv_item_list_cameras entry below has a higher key.
    layoutIdToKey.put(R.layout.widget_setup_dashboard_option, 248);
    // hv_item_list_cameras is out of alphabetical order and gets the next free key, 249. (249 - 1)
    // / 50 = 4 puts it in internalGetViewDataBinding4, where case 249 is the last case. A key of
    // 250 would still compute block 4, because 249 / 50 = 4. A key of 251 would compute block 5,
    // and getDataBinder's dispatch switch has no branch for block 5, so that lookup would return
    // null.
    layoutIdToKey.put(R.layout.hv_item_list_cameras, 249);
  }

  /**
   * Builds the binding for keys 1 through 50. Each case compares the expected tag string against
   * the view's tag with the literal on the left, so a null tag cannot cause a NullPointerException
   * here. A tag that is not a String, or a String belonging to another layout, fails the check,
   * and the case throws IllegalArgumentException naming the layout and echoing the tag it
   * received. No case falls through into the next one, because every path in a case either returns
   * or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch argument is the dense key from layoutIdToKey, not the resource id passed to
    // getDataBinder. By the time this runs, getDataBinder has already checked that the tag is not
    // null and that the key lies in 1 to 50.
    switch(internalId) {
      case 1: {
        // Example: a view whose tag is "layout/activity_access_controller_activation_code_0"
        // yields a new ActivityAccessControllerActivationCodeBindingImpl built from the caller's
        // component and that view. A new binding object is created on every call, and this class
        // keeps no reference to it.
        if ("layout/activity_access_controller_activation_code_0".equals(tag)) {
          return new ActivityAccessControllerActivationCodeBindingImpl(component, view);
        }
        // The method throws here instead of returning null, so a view tagged for one layout but
        // bound as another fails immediately with the wrong tag in the message. For example, a
        // view tagged "layout/activity_main_0" that arrives under key 1 gets the message ending
        // "Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_access_controller_activation_code is invalid. Received: " + tag);
      }
      case 2: {
        // The comparison is exact and case-sensitive. "Layout/activity_building_code_0", or the
        // right name with a trailing space, would not match and would end in the exception below.
        if ("layout/activity_building_code_0".equals(tag)) {
          return new ActivityBuildingCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_building_code is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ActivityChangeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      case 4: {
        // String.equals compares characters, not references, so a tag String assembled at runtime
        // with the same characters matches as well as a literal does.
        if ("layout/activity_delivery_details_main_0".equals(tag)) {
          return new ActivityDeliveryDetailsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_details_main is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_delivery_ratings_0".equals(tag)) {
          return new ActivityDeliveryRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_ratings is invalid. Received: " + tag);
      }
      case 6: {
        // The component argument is passed unchanged into every constructor, and this class never
        // inspects or checks it. Whatever the caller of getDataBinder supplied reaches the binding
        // as is.
        if ("layout/activity_full_screen_image_0".equals(tag)) {
          return new ActivityFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_guestaccess_0".equals(tag)) {
          return new ActivityGuestaccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guestaccess is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_key_safeguards_0".equals(tag)) {
          return new ActivityKeySafeguardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_key_safeguards is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_package_placement_0".equals(tag)) {
          return new ActivityPackagePlacementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_placement is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_polaris_landing_0".equals(tag)) {
          return new ActivityPolarisLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_polaris_landing is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_select_device_setup_0".equals(tag)) {
          return new ActivitySelectDeviceSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_device_setup is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_service_discovery_0".equals(tag)) {
          return new ActivityServiceDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_discovery is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_setup_access_controller_terms_of_service_0".equals(tag)) {
          return new ActivitySetupAccessControllerTermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_access_controller_terms_of_service is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_tps_detail_0".equals(tag)) {
          return new ActivityTpsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tps_detail is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_update_outside_photo_0".equals(tag)) {
          return new ActivityUpdateOutsidePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_outside_photo is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_videoless_toggle_0".equals(tag)) {
          return new ActivityVideolessToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videoless_toggle is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_winback_garage_delivery_0".equals(tag)) {
          return new ActivityWinbackGarageDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_winback_garage_delivery is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/battery_stream_overlay_0".equals(tag)) {
          return new BatteryStreamOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battery_stream_overlay is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/bottom_sheet_delivery_switcher_0".equals(tag)) {
          return new BottomSheetDeliverySwitcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delivery_switcher is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/bottom_sheet_key_deprecation_nudge_0".equals(tag)) {
          return new BottomSheetKeyDeprecationNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_key_deprecation_nudge is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/box_prime_required_fragment_0".equals(tag)) {
          return new BoxPrimeRequiredFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_prime_required_fragment is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/box_setup_activity_0".equals(tag)) {
          return new BoxSetupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_setup_activity is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/box_setup_vendor_selection_fragment_0".equals(tag)) {
          return new BoxSetupVendorSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_setup_vendor_selection_fragment is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/box_vendor_linking_fragment_0".equals(tag)) {
          return new BoxVendorLinkingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_vendor_linking_fragment is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/camera_snapshot_view_0".equals(tag)) {
          return new CameraSnapshotViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_snapshot_view is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/delivery_access_event_text_item_0".equals(tag)) {
          return new DeliveryAccessEventTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_access_event_text_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/delivery_details_item_detail_item_0".equals(tag)) {
          return new DeliveryDetailsItemDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_details_item_detail_item is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/delivery_details_section_title_item_0".equals(tag)) {
          return new DeliveryDetailsSectionTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_details_section_title_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/delivery_details_text_item_0".equals(tag)) {
          return new DeliveryDetailsTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_details_text_item is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/denali_lock_pair_in_progress_0".equals(tag)) {
          return new DenaliLockPairInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for denali_lock_pair_in_progress is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/device_item_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/device_type_item_0".equals(tag)) {
          return new DeviceTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_type_item is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_address_setup_conflict_0".equals(tag)) {
          return new DialogAddressSetupConflictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_setup_conflict is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_prime_upsell_0".equals(tag)) {
          return new DialogPrimeUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_upsell is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/door_handing_instructions_0".equals(tag)) {
          return new DoorHandingInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for door_handing_instructions is invalid. Received: " + tag);
      }
      case 38: {
        // empty_binding_container follows the same pattern as every other single-tag case. Its tag
        // must read exactly "layout/empty_binding_container_0", or the call throws rather than
        // yielding a binding.
        if ("layout/empty_binding_container_0".equals(tag)) {
          return new EmptyBindingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_binding_container is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/event_action_list_item_0".equals(tag)) {
          return new EventActionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_action_list_item is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_account_link_status_0".equals(tag)) {
          return new FragmentAccountLinkStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_link_status is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_address_settings_main_0".equals(tag)) {
          return new FragmentAddressSettingsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_settings_main is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_auto_relock_0".equals(tag)) {
          return new FragmentAutoRelockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_relock is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_barrier_activity_0".equals(tag)) {
          return new FragmentBarrierActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barrier_activity is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_borealis_select_address_0".equals(tag)) {
          return new FragmentBorealisSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_borealis_select_address is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_box_activity_0".equals(tag)) {
          return new FragmentBoxActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_activity is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_box_custom_location_0".equals(tag)) {
          return new FragmentBoxCustomLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_custom_location is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_box_custom_location_settings_0".equals(tag)) {
          return new FragmentBoxCustomLocationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_custom_location_settings is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_box_devices_loading_0".equals(tag)) {
          return new FragmentBoxDevicesLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_devices_loading is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_box_location_help_drivers_0".equals(tag)) {
          return new FragmentBoxLocationHelpDriversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_location_help_drivers is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_box_location_settings_0".equals(tag)) {
          return new FragmentBoxLocationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_location_settings is invalid. Received: " + tag);
      }
    }
    // Every key from 1 to 50 has a case above, and getDataBinder sends only those keys here, so
    // this line is not reached from that caller. It ends the method because a switch with no
    // default does not return a value on its own.
    return null;
  }

  /**
   * Covers keys 51 through 100, with the same check-the-tag-then-construct shape as
   * internalGetViewDataBinding0. The split into five methods keeps each switch at no more than
   * fifty cases. The (key - 1) / 50 dispatch in getDataBinder is the only thing that decides which
   * method must hold a key, so a case moved into another method would no longer be found.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 51: {
        if ("layout/fragment_box_save_and_complete_0".equals(tag)) {
          return new FragmentBoxSaveAndCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_save_and_complete is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_box_select_location_0".equals(tag)) {
          return new FragmentBoxSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_select_location is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_box_switch_address_delivery_0".equals(tag)) {
          return new FragmentBoxSwitchAddressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_switch_address_delivery is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_camera_access_intro_0".equals(tag)) {
          return new FragmentCameraAccessIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_access_intro is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_camera_overlay_0".equals(tag)) {
          return new FragmentCameraOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_overlay is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_change_address_confirmation_0".equals(tag)) {
          return new FragmentChangeAddressConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_address_confirmation is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_change_address_moving_0".equals(tag)) {
          return new FragmentChangeAddressMovingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_address_moving is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_change_address_overlay_0".equals(tag)) {
          return new FragmentChangeAddressOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_address_overlay is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_change_address_switch_delivery_0".equals(tag)) {
          return new FragmentChangeAddressSwitchDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_address_switch_delivery is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_confirmation_overlay_0".equals(tag)) {
          return new FragmentConfirmationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_overlay is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_connected_device_0".equals(tag)) {
          return new FragmentConnectedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_device is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_connected_device_selection_0".equals(tag)) {
          return new FragmentConnectedDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_device_selection is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_delivery_instructions_0".equals(tag)) {
          return new FragmentDeliveryInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_instructions is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_delivery_instructions_nav_0".equals(tag)) {
          return new FragmentDeliveryInstructionsNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_instructions_nav is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_denali_lock_pair_0".equals(tag)) {
          return new FragmentDenaliLockPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_denali_lock_pair is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_denali_lock_wifi_setup_0".equals(tag)) {
          return new FragmentDenaliLockWifiSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_denali_lock_wifi_setup is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_denali_oobe_account_exists_0".equals(tag)) {
          return new FragmentDenaliOobeAccountExistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_denali_oobe_account_exists is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_denali_oobe_tos_0".equals(tag)) {
          return new FragmentDenaliOobeTosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_denali_oobe_tos is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_device_name_list_0".equals(tag)) {
          return new FragmentDeviceNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_name_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_device_settings_main_0".equals(tag)) {
          return new FragmentDeviceSettingsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_settings_main is invalid. Received: " + tag);
      }
      // This is the only key in this class that accepts two tags. The default-folder tag is tested
      // first, then the landscape one. Both tags belong to R.layout.fragment_dne, as
      // InnerLayoutIdLookup also records, so the tag alone decides whether FragmentDneBindingImpl
      // or FragmentDneBindingLandImpl is built.
      case 71: {
        if ("layout/fragment_dne_0".equals(tag)) {
          return new FragmentDneBindingImpl(component, view);
        }
        // A view inflated from the layout-land folder carries the "layout-land/" prefix, so the
        // first comparison fails and this one matches. Any other tag, including a correct tag for
        // some other layout, falls through to the throw below.
        if ("layout-land/fragment_dne_0".equals(tag)) {
          return new FragmentDneBindingLandImpl(component, view);
        }
        // The message names fragment_dne but not the variant that was expected. The received tag
        // shows which folder the view actually came from.
        throw new IllegalArgumentException("The tag for fragment_dne is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_door_handing_0".equals(tag)) {
          return new FragmentDoorHandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_door_handing is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_error_0".equals(tag)) {
          return new FragmentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_feedback_rating_0".equals(tag)) {
          return new FragmentFeedbackRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_rating is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_garage_operation_0".equals(tag)) {
          return new FragmentGarageOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage_operation is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_garage_select_address_0".equals(tag)) {
          return new FragmentGarageSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage_select_address is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_general_settings_0".equals(tag)) {
          return new FragmentGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
      }
      case 78: {
        // fragment_key_safeguards and fragment_key_safeguards_before_alarm share a prefix, but the
        // tags are not matched by prefix. Case 78 expects the tag ending in "_safeguards_0" and
        // case 79 the one ending in "_before_alarm_0", so each key accepts only its own full
        // string.
        if ("layout/fragment_key_safeguards_0".equals(tag)) {
          return new FragmentKeySafeguardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_key_safeguards is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_key_safeguards_before_alarm_0".equals(tag)) {
          return new FragmentKeySafeguardsBeforeAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_key_safeguards_before_alarm is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_live_stream_0".equals(tag)) {
          return new FragmentLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_lock_operation_0".equals(tag)) {
          return new FragmentLockOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_operation is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_oobe_address_confirm_0".equals(tag)) {
          return new FragmentOobeAddressConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_address_confirm is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_oobe_address_create_0".equals(tag)) {
          return new FragmentOobeAddressCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_address_create is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_oobe_angle_camera_0".equals(tag)) {
          return new FragmentOobeAngleCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_angle_camera is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_oobe_borealis_enable_delivery_0".equals(tag)) {
          return new FragmentOobeBorealisEnableDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_borealis_enable_delivery is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_oobe_borealis_garage_setup_without_camera_0".equals(tag)) {
          return new FragmentOobeBorealisGarageSetupWithoutCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_borealis_garage_setup_without_camera is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_oobe_borealis_no_camera_0".equals(tag)) {
          return new FragmentOobeBorealisNoCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_borealis_no_camera is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_oobe_borealis_setup_alarm_0".equals(tag)) {
          return new FragmentOobeBorealisSetupAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_borealis_setup_alarm is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_oobe_bridge_issues_0".equals(tag)) {
          return new FragmentOobeBridgeIssuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_bridge_issues is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_oobe_camera_existing_device_0".equals(tag)) {
          return new FragmentOobeCameraExistingDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_camera_existing_device is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_oobe_camera_multi_item_0".equals(tag)) {
          return new FragmentOobeCameraMultiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_camera_multi_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_oobe_device_discovery_0".equals(tag)) {
          return new FragmentOobeDeviceDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_device_discovery is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_oobe_edit_wifi_0".equals(tag)) {
          return new FragmentOobeEditWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_edit_wifi is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_oobe_enable_liveview_0".equals(tag)) {
          return new FragmentOobeEnableLiveviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_enable_liveview is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_oobe_install_lock_intro_0".equals(tag)) {
          return new FragmentOobeInstallLockIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_install_lock_intro is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_oobe_lock_add_keypad_code_0".equals(tag)) {
          return new FragmentOobeLockAddKeypadCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_lock_add_keypad_code is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_oobe_lock_setup_pairing_0".equals(tag)) {
          return new FragmentOobeLockSetupPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_lock_setup_pairing is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_oobe_lock_trial_0".equals(tag)) {
          return new FragmentOobeLockTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_lock_trial is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_oobe_lock_try_keypad_code_0".equals(tag)) {
          return new FragmentOobeLockTryKeypadCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_lock_try_keypad_code is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_oobe_multi_owner_accept_invite_confirm_0".equals(tag)) {
          return new FragmentOobeMultiOwnerAcceptInviteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_multi_owner_accept_invite_confirm is invalid. Received: " + tag);
      }
    }
    // Same closing return as in internalGetViewDataBinding0. Keys 51 through 100 all have cases
    // above, so a call from getDataBinder always returns a binding or throws before reaching this
    // line.
    return null;
  }

  /**
   * Covers keys 101 through 150. This block holds the two keys shared by two layouts each, 125 and
   * 136. Each of those cases still lists a single tag, so only views whose tag names the first
   * layout of the pair are bound.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 101: {
        if ("layout/fragment_oobe_multi_owner_invitation_list_0".equals(tag)) {
          return new FragmentOobeMultiOwnerInvitationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_multi_owner_invitation_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_oobe_multi_owner_lookup_invitation_0".equals(tag)) {
          return new FragmentOobeMultiOwnerLookupInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_multi_owner_lookup_invitation is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_oobe_multi_owner_verification_complete_0".equals(tag)) {
          return new FragmentOobeMultiOwnerVerificationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_multi_owner_verification_complete is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_oobe_multi_owner_verify_access_0".equals(tag)) {
          return new FragmentOobeMultiOwnerVerifyAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_multi_owner_verify_access is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_oobe_select_camera_brand_0".equals(tag)) {
          return new FragmentOobeSelectCameraBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_select_camera_brand is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_oobe_select_lock_connection_0".equals(tag)) {
          return new FragmentOobeSelectLockConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_select_lock_connection is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_oobe_select_lock_vendor_0".equals(tag)) {
          return new FragmentOobeSelectLockVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_select_lock_vendor is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_oobe_vehicle_backup_delivery_0".equals(tag)) {
          return new FragmentOobeVehicleBackupDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_vehicle_backup_delivery is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_oobe_vehicle_color_0".equals(tag)) {
          return new FragmentOobeVehicleColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_vehicle_color is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_oobe_vehicle_license_0".equals(tag)) {
          return new FragmentOobeVehicleLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_vehicle_license is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_oobe_vehicle_park_0".equals(tag)) {
          return new FragmentOobeVehicleParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_vehicle_park is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_oobe_vehicle_pre_oem_link_0".equals(tag)) {
          return new FragmentOobeVehiclePreOemLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_vehicle_pre_oem_link is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_oobe_vehicle_signup_0".equals(tag)) {
          return new FragmentOobeVehicleSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_vehicle_signup is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_oobe_vehicle_type_0".equals(tag)) {
          return new FragmentOobeVehicleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_vehicle_type is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_oobe_welcome_0".equals(tag)) {
          return new FragmentOobeWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_welcome is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_oobe_wifi_select_item_0".equals(tag)) {
          return new FragmentOobeWifiSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_wifi_select_item is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_oobe_wifi_setup_0".equals(tag)) {
          return new FragmentOobeWifiSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_wifi_setup is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_oobe_work_address_prompt_0".equals(tag)) {
          return new FragmentOobeWorkAddressPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_work_address_prompt is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_oobe_zip_code_eligibility_check_0".equals(tag)) {
          return new FragmentOobeZipCodeEligibilityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oobe_zip_code_eligibility_check is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_package_placement_intro_0".equals(tag)) {
          return new FragmentPackagePlacementIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_placement_intro is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_package_placement_nudge_0".equals(tag)) {
          return new FragmentPackagePlacementNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_placement_nudge is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_pie_ota_0".equals(tag)) {
          return new FragmentPieOtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pie_ota is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_polaris_eligible_addresses_0".equals(tag)) {
          return new FragmentPolarisEligibleAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_polaris_eligible_addresses is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_prime_required_0".equals(tag)) {
          return new FragmentPrimeRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_required is invalid. Received: " + tag);
      }
      // fragment_remove_setting_confirmation and dialog_remove_setting both map to this key in
      // layoutIdToKey, but only the confirmation tag appears here. A dialog_remove_setting root
      // view therefore binds only if it carries this same tag string, and the error message names
      // fragment_remove_setting_confirmation in either case.
      case 125: {
        if ("layout/fragment_remove_setting_confirmation_0".equals(tag)) {
          return new FragmentRemoveSettingConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_setting_confirmation is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_residence_main_0".equals(tag)) {
          return new FragmentResidenceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_main is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_residence_step_complete_0".equals(tag)) {
          return new FragmentResidenceStepCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_step_complete is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_settings_lock_address_0".equals(tag)) {
          return new FragmentSettingsLockAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_lock_address is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_settings_lock_notification_0".equals(tag)) {
          return new FragmentSettingsLockNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_lock_notification is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_setup_dashboard_0".equals(tag)) {
          return new FragmentSetupDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_dashboard is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_sign_in_deprecation_takeover_0".equals(tag)) {
          return new FragmentSignInDeprecationTakeoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_deprecation_takeover is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_thanks_for_rating_0".equals(tag)) {
          return new FragmentThanksForRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thanks_for_rating is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_unlink_vehicle_0".equals(tag)) {
          return new FragmentUnlinkVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlink_vehicle is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_user_list_0".equals(tag)) {
          return new FragmentUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_vehicle_settings_0".equals(tag)) {
          return new FragmentVehicleSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_settings is invalid. Received: " + tag);
      }
      // Reached both for fragment_verticallistview and for fragment_oobe_select_vendor, which
      // layoutIdToKey also maps to 136. The tag test decides the outcome: only
      // "layout/fragment_verticallistview_0" produces a binding, and it is a
      // FragmentVerticallistviewBindingImpl whichever resource id the caller passed.
      case 136: {
        if ("layout/fragment_verticallistview_0".equals(tag)) {
          return new FragmentVerticallistviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verticallistview is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_video_clip_detail_0".equals(tag)) {
          return new FragmentVideoClipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clip_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_video_clip_player_0".equals(tag)) {
          return new FragmentVideoClipPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clip_player is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_video_clips_view_pager_0".equals(tag)) {
          return new FragmentVideoClipsViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clips_view_pager is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_video_unavailable_delivery_preference_0".equals(tag)) {
          return new FragmentVideoUnavailableDeliveryPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_unavailable_delivery_preference is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/general_delivery_details_item_0".equals(tag)) {
          return new GeneralDeliveryDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_delivery_details_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/generic_setup_error_layout_0".equals(tag)) {
          return new GenericSetupErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_setup_error_layout is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/hamburger_menu_0".equals(tag)) {
          return new HamburgerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hamburger_menu is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/hamburger_menu_list_header_0".equals(tag)) {
          return new HamburgerMenuListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hamburger_menu_list_header is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/hamburger_menu_list_item_0".equals(tag)) {
          return new HamburgerMenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hamburger_menu_list_item is invalid. Received: " + tag);
      }
      case 146: {
        // A short name does not change the rule. The tag must be exactly "layout/hr_0", and
        // "layout/item_hr_0" belongs to key 181 in internalGetViewDataBinding3, so it fails here.
        if ("layout/hr_0".equals(tag)) {
          return new HrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hr is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/in_car_delivery_preferred_0".equals(tag)) {
          return new InCarDeliveryPreferredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_car_delivery_preferred is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/info_text_list_item_0".equals(tag)) {
          return new InfoTextListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_text_list_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_access_point_section_header_0".equals(tag)) {
          return new ItemAccessPointSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_access_point_section_header is invalid. Received: " + tag);
      }
      case 150: {
        // "layout/item_add_0" does not match the tag of item_add_address, key 151, or of
        // item_add_user, key 154. Those start with the same characters but continue before the
        // "_0" suffix, and equals needs the whole string to match.
        if ("layout/item_add_0".equals(tag)) {
          return new ItemAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add is invalid. Received: " + tag);
      }
    }
    // Keys 101 to 150 each have a case above, so from getDataBinder this line is not reached. The
    // null only satisfies the method's return requirement after a switch without a default.
    return null;
  }

  /**
   * Covers keys 151 through 200. The tag, the key and the binding class line up the same way as in
   * the other blocks, and getDataBinder selects this method for (key - 1) / 50 = 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 151: {
        if ("layout/item_add_address_0".equals(tag)) {
          return new ItemAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_address is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_add_camera_stream_placeholder_0".equals(tag)) {
          return new ItemAddCameraStreamPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_camera_stream_placeholder is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_add_schedule_0".equals(tag)) {
          return new ItemAddScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_schedule is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_add_user_0".equals(tag)) {
          return new ItemAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_user is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_address_polaris_oobe_0".equals(tag)) {
          return new ItemAddressPolarisOobeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_polaris_oobe is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_address_suggestion_0".equals(tag)) {
          return new ItemAddressSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_address_suggestion_header_0".equals(tag)) {
          return new ItemAddressSuggestionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion_header is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_barrier_operation_0".equals(tag)) {
          return new ItemBarrierOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barrier_operation is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_borealis_announcement_0".equals(tag)) {
          return new ItemBorealisAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_borealis_announcement is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_borealis_upcoming_delivery_0".equals(tag)) {
          return new ItemBorealisUpcomingDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_borealis_upcoming_delivery is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_box_battery_level_0".equals(tag)) {
          return new ItemBoxBatteryLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_battery_level is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_box_operation_0".equals(tag)) {
          return new ItemBoxOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_operation is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_box_radio_select_0".equals(tag)) {
          return new ItemBoxRadioSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_radio_select is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_button_0".equals(tag)) {
          return new ItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_centered_message_0".equals(tag)) {
          return new ItemCenteredMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_centered_message is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_continue_setup_0".equals(tag)) {
          return new ItemContinueSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_setup is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_datetime_span_0".equals(tag)) {
          return new ItemDatetimeSpanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datetime_span is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_delivery_detail_secondary_owner_0".equals(tag)) {
          return new ItemDeliveryDetailSecondaryOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_detail_secondary_owner is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_delivery_details_ratings_0".equals(tag)) {
          return new ItemDeliveryDetailsRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_details_ratings is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_delivery_details_view_orders_0".equals(tag)) {
          return new ItemDeliveryDetailsViewOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_details_view_orders is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_delivery_only_filter_0".equals(tag)) {
          return new ItemDeliveryOnlyFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_only_filter is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_delivery_tip_nudge_0".equals(tag)) {
          return new ItemDeliveryTipNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_tip_nudge is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_device_status_event_0".equals(tag)) {
          return new ItemDeviceStatusEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_status_event is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_edit_user_access_point_0".equals(tag)) {
          return new ItemEditUserAccessPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_user_access_point is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_edit_user_header_0".equals(tag)) {
          return new ItemEditUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_user_header is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_full_address_select_0".equals(tag)) {
          return new ItemFullAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_address_select is invalid. Received: " + tag);
      }
      case 177: {
        // The layout's own digit comes before the fixed "_0" suffix, giving "item_h1_0". The whole
        // string is compared and the tag is never split or parsed, so item_h1, item_h2 and item_h3
        // are told apart only by that single character.
        if ("layout/item_h1_0".equals(tag)) {
          return new ItemH1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_h1 is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_h2_0".equals(tag)) {
          return new ItemH2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_h2 is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_h3_0".equals(tag)) {
          return new ItemH3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_h3 is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_help_spacer_0".equals(tag)) {
          return new ItemHelpSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_spacer is invalid. Received: " + tag);
      }
      case 181: {
        // item_hr is a separate layout from hr, key 146. Each has its own key, its own expected
        // tag and its own binding class, so neither view can be bound as the other.
        if ("layout/item_hr_0".equals(tag)) {
          return new ItemHrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_image_only_0".equals(tag)) {
          return new ItemImageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_only is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_link_text_0".equals(tag)) {
          return new ItemLinkTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_text is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_lock_battery_level_0".equals(tag)) {
          return new ItemLockBatteryLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_battery_level is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_lock_operation_0".equals(tag)) {
          return new ItemLockOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_operation is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_lock_profile_data_0".equals(tag)) {
          return new ItemLockProfileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_profile_data is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_lockmodel_0".equals(tag)) {
          return new ItemLockmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lockmodel is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_multi_owner_invitation_0".equals(tag)) {
          return new ItemMultiOwnerInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_owner_invitation is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_multi_owner_invite_ap_detail_0".equals(tag)) {
          return new ItemMultiOwnerInviteApDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_owner_invite_ap_detail is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_nudge_pager_0".equals(tag)) {
          return new ItemNudgePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nudge_pager is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_order_detail_secondary_owner_0".equals(tag)) {
          return new ItemOrderDetailSecondaryOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_secondary_owner is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_order_item_detail_0".equals(tag)) {
          return new ItemOrderItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_item_detail is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_order_item_details_view_orders_0".equals(tag)) {
          return new ItemOrderItemDetailsViewOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_item_details_view_orders is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_past_event_0".equals(tag)) {
          return new ItemPastEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_past_event is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_past_service_event_0".equals(tag)) {
          return new ItemPastServiceEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_past_service_event is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_polaris_eligible_address_0".equals(tag)) {
          return new ItemPolarisEligibleAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polaris_eligible_address is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_polaris_ftux_0".equals(tag)) {
          return new ItemPolarisFtuxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polaris_ftux is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_polaris_map_delivery_0".equals(tag)) {
          return new ItemPolarisMapDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polaris_map_delivery is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_polaris_nudge_0".equals(tag)) {
          return new ItemPolarisNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polaris_nudge is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_polaris_upcoming_delivery_0".equals(tag)) {
          return new ItemPolarisUpcomingDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polaris_upcoming_delivery is invalid. Received: " + tag);
      }
    }
    // As in the earlier blocks, every key this method can receive, 151 to 200, has a case. The
    // null return is only the method's required exit after the switch.
    return null;
  }

  /**
   * Covers keys 201 through 249, which makes this switch one case shorter than the others. Key
   * 249, hv_item_list_cameras, sits last because it was given the next free key rather than an
   * alphabetical position.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 201: {
        if ("layout/item_post_event_on_tap_0".equals(tag)) {
          return new ItemPostEventOnTapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_event_on_tap is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_promo_nudge_0".equals(tag)) {
          return new ItemPromoNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_nudge is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_radiobutton_text_input_0".equals(tag)) {
          return new ItemRadiobuttonTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radiobutton_text_input is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_radiobutton_text_select_0".equals(tag)) {
          return new ItemRadiobuttonTextSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radiobutton_text_select is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_recurring_schedule_0".equals(tag)) {
          return new ItemRecurringScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recurring_schedule is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_secondary_button_0".equals(tag)) {
          return new ItemSecondaryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secondary_button is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_secondary_title_0".equals(tag)) {
          return new ItemSecondaryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secondary_title is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new ItemSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_send_invite_summary_0".equals(tag)) {
          return new ItemSendInviteSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_invite_summary is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_service_discovery_0".equals(tag)) {
          return new ItemServiceDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_discovery is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_service_discovery_image_banner_0".equals(tag)) {
          return new ItemServiceDiscoveryImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_discovery_image_banner is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_service_discovery_upsell_0".equals(tag)) {
          return new ItemServiceDiscoveryUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_discovery_upsell is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_settings_action_button_title_subtitle_0".equals(tag)) {
          return new ItemSettingsActionButtonTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_action_button_title_subtitle is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_settings_image_title_0".equals(tag)) {
          return new ItemSettingsImageTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_image_title is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_settings_list_item_0".equals(tag)) {
          return new ItemSettingsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_list_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_settings_subheader_0".equals(tag)) {
          return new ItemSettingsSubheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_subheader is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_settings_switch_0".equals(tag)) {
          return new ItemSettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_switch is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_settings_text_0".equals(tag)) {
          return new ItemSettingsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_text is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_settings_wifi_0".equals(tag)) {
          return new ItemSettingsWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_wifi is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_subheader_with_text_button_0".equals(tag)) {
          return new ItemSubheaderWithTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subheader_with_text_button is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_subtitle_0".equals(tag)) {
          return new ItemSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtitle is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_text_input_0".equals(tag)) {
          return new ItemTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_text_medium_secondary_0".equals(tag)) {
          return new ItemTextMediumSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_medium_secondary is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_tooltip_0".equals(tag)) {
          return new ItemTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tooltip is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_tps_video_clip_0".equals(tag)) {
          return new ItemTpsVideoClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tps_video_clip is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_type_single_text_list_item_0".equals(tag)) {
          return new ItemTypeSingleTextListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_single_text_list_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_unlink_vendor_account_0".equals(tag)) {
          return new ItemUnlinkVendorAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlink_vendor_account is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_upcoming_service_0".equals(tag)) {
          return new ItemUpcomingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_service is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_variable_spacer_0".equals(tag)) {
          return new ItemVariableSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variable_spacer is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_video_clip_0".equals(tag)) {
          return new ItemVideoClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_clip is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_warning_text_list_item_0".equals(tag)) {
          return new ItemWarningTextListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warning_text_list_item is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_wifi_network_0".equals(tag)) {
          return new ItemWifiNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_network is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_lock_pair_error_0".equals(tag)) {
          return new LayoutLockPairErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lock_pair_error is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/live_stream_controls_0".equals(tag)) {
          return new LiveStreamControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_stream_controls is invalid. Received: " + tag);
      }
      case 238: {
        // oobe_wifi_select_item, key 238, and fragment_oobe_wifi_select_item, key 116 in
        // internalGetViewDataBinding2, are separate layouts with separate keys, tags and binding
        // classes. A tag for one never satisfies the case for the other.
        if ("layout/oobe_wifi_select_item_0".equals(tag)) {
          return new OobeWifiSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oobe_wifi_select_item is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/page_title_medium_0".equals(tag)) {
          return new PageTitleMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_title_medium is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/text_input_address_create_field_0".equals(tag)) {
          return new TextInputAddressCreateFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_input_address_create_field is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/third_party_camera_header_view_0".equals(tag)) {
          return new ThirdPartyCameraHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_party_camera_header_view is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/update_key_header_view_0".equals(tag)) {
          return new UpdateKeyHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_key_header_view is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/video_clip_list_item_0".equals(tag)) {
          return new VideoClipListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_clip_list_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/video_clip_unavailable_list_item_0".equals(tag)) {
          return new VideoClipUnavailableListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_clip_unavailable_list_item is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/view_address_suggestions_0".equals(tag)) {
          return new ViewAddressSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_suggestions is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/view_field_loading_message_0".equals(tag)) {
          return new ViewFieldLoadingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_field_loading_message is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/view_loading_vehicle_location_0".equals(tag)) {
          return new ViewLoadingVehicleLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_vehicle_location is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/widget_setup_dashboard_option_0".equals(tag)) {
          return new WidgetSetupDashboardOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_setup_dashboard_option is invalid. Received: " + tag);
      }
      case 249: {
        // (249 - 1) / 50 = 4 brings key 249 to this method. Its tag follows the usual
        // "layout/<name>_0" form, even though its layoutIdToKey entry is out of alphabetical
        // order.
        if ("layout/hv_item_list_cameras_0".equals(tag)) {
          return new HvItemListCamerasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hv_item_list_cameras is invalid. Received: " + tag);
      }
    }
    // Keys 201 to 249 each return or throw above. A key of 250 would also be routed here, because
    // 249 / 50 = 4, but it has no case and would end on this null.
    return null;
  }

  /**
   * Tells the data binding library which other mappers to use alongside this one. Here that is one
   * mapper from androidx.databinding.library.baseAdapters, so layouts and variable ids handled
   * there resolve through it rather than through the tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, with capacity 1 to match the single element added.
    // Callers get their own list, and changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created each time instead of a shared one being returned. Two calls
    // therefore yield different objects of the same class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view: resource id, then key, then block, then the tag-checked
   * constructor. It returns null when layoutId is not in layoutIdToKey, without reading the view's
   * tag. For a known layout it throws RuntimeException if the view has no tag. The block method
   * throws IllegalArgumentException if the tag names a different layout or variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that is not stored, such as any layout not listed in
    // the static block, and that 0 is what the next test screens out.
    int localizedLayoutId = layoutIdToKey.get(layoutId);
    // Keys start at 1, so "> 0" means exactly "this layout is known here". For an unknown layout,
    // view.getTag is never called, which is why an untagged view of an unknown layout yields null
    // rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the chosen case compares against the same object
      // that passed the null check.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any variant. The method
      // fails here with RuntimeException, so the block methods never see a null tag and never
      // throw IllegalArgumentException with "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Keys are split into blocks of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Example: key 37 gives (37 - 1) / 50 = 36 / 50 = 0, so this branch runs
        // internalGetViewDataBinding0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Key 71, fragment_dne, gives 70 / 50 = 1 and lands here, where both of its tags are
        // recognized.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Keys 101 to 150. Key 125 gives 124 / 50 = 2, so both layouts that share it come to this
        // branch.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Keys 151 to 200. For example key 200 gives 199 / 50 = 3 and is handled here, not in the
        // next block.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Keys 201 and up. Key 249 gives 248 / 50 = 4. The switch has no branch for 5 or more, so
        // a key of 251 or higher would leave the switch and reach the null return below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id with no key, and for a key whose block has no branch above. The
    // caller gets no binding and no exception.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. The table sits in
   * InnerLayoutIdLookup, which the JVM initializes only when this method first reads it, so its
   * 250 entries are built only once a non-null tag is looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, and returns before
    // InnerLayoutIdLookup is touched.
    if (tag == null) {
      return 0;
    }
    // Both "layout/fragment_dne_0" and "layout-land/fragment_dne_0" give R.layout.fragment_dne
    // here. The reverse lookup does not report which variant the tag named, though getDataBinder
    // tells them apart.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException. A tag not in the map, such as "layout/hr_1", gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is several views. For an unknown layout id it returns null. For a
   * known one it requires the first view to carry a tag and then returns null as well. No binding
   * is ever produced here: callers get either null or the missing-tag RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before layoutIdToKey is consulted, so views[0] below is
    // never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-key translation as in the single-view method. A result of 0 still means the
    // layout is unknown, and no tag is read.
    int localizedLayoutId = layoutIdToKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      // The same RuntimeException and message as in the single-view getDataBinder, raised before
      // this method's null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout id was known or not.
    return null;
  }

  /**
   * Gives the name of a binding variable id using InnerBrLookup. Ids 0 through 216 are covered.
   * SparseArray.get returns null for any other id, such as 217 or a negative one, so callers
   * receive null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: convertBrIdToString(208) gives "viewModel", and convertBrIdToString(0) gives
    // "_all". The first call to this method triggers the static block of InnerBrLookup.
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    // The value is returned as stored. A missing id yields null, with no fallback name.
    return tmpVal;
  }

  /**
   * A holder class whose static block runs on first access to brIdNames, which only
   * convertBrIdToString performs. The 217 names are built lazily and under the JVM's
   * class-initialization lock, so concurrent first calls see a fully filled array.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 217 equals the entry count: ids 0 through 216, each put exactly once with none
     * skipped. The array is filled without growing.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(217);

    static {
      // Id 1 is "R" and id 0 is "_all". After these two, ids rise with the names in character-code
      // order, upper case before lower case, from "activityEvent" at 2 to "zipCode" at 216.
      brIdNames.put(1, "R");
      // "_all" is the only name here that starts with an underscore, and it is the value for id 0.
      brIdNames.put(0, "_all");
      brIdNames.put(2, "activityEvent");
      brIdNames.put(3, "adapter");
      brIdNames.put(4, "additionalInfo");
      brIdNames.put(5, "additionalInfoVisible");
      brIdNames.put(6, "apartmentNumber");
      brIdNames.put(7, "areControlsEnabled");
      brIdNames.put(8, "backupLinkVisible");
      brIdNames.put(9, "backupOptionText");
      brIdNames.put(10, "body");
      brIdNames.put(11, "bodyImageUrl");
      brIdNames.put(12, "bottomDividerVisiblity");
      brIdNames.put(13, "bottomScrimVisible");
      brIdNames.put(14, "boxLocation");
      brIdNames.put(15, "buttonHolderVisibility");
      brIdNames.put(16, "buttonText");
      brIdNames.put(17, "buttonTitle");
      brIdNames.put(18, "buttonVisibility");
      brIdNames.put(19, "captureState");
      brIdNames.put(20, "checked");
      brIdNames.put(21, "circleDrawable");
      brIdNames.put(22, "circleVisibility");
      brIdNames.put(23, "city");
      brIdNames.put(24, "cityStateZip");
      brIdNames.put(25, "closeButtonVisbility");
      brIdNames.put(26, "colorItemListener");
      brIdNames.put(27, "colorSpinnerAdapter");
      brIdNames.put(28, "connecting");
      brIdNames.put(29, "continueEnabled");
      brIdNames.put(30, "createdDate");
      brIdNames.put(31, "currentState");
      brIdNames.put(32, "currentStateName");
      brIdNames.put(33, "daysOfWeek");
      brIdNames.put(34, "defaultLabelVisible");
      brIdNames.put(35, "deliveryEstimate");
      brIdNames.put(36, "deliveryInstructions");
      brIdNames.put(37, "deliveryLocation");
      brIdNames.put(38, "deliveryWindowBullet");
      brIdNames.put(39, "detailVisibility");
      brIdNames.put(40, "devicesFound");
      brIdNames.put(41, "direction");
      brIdNames.put(42, "dismissible");
      brIdNames.put(43, "dividerVisibility");
      brIdNames.put(44, "editTextBackgroundTint");
      brIdNames.put(45, "eligibilityUncertainText");
      brIdNames.put(46, "enableNextButtonOnLockTrial");
      brIdNames.put(47, "enabled");
      brIdNames.put(48, "errorEnabled");
      brIdNames.put(49, "errorMessage");
      brIdNames.put(50, "errorText");
      brIdNames.put(51, "exitLiveViewButtonVisible");
      brIdNames.put(52, "fadingEdgeEnabled");
      brIdNames.put(53, "failureDescription");
      brIdNames.put(54, "failureVisible");
      brIdNames.put(55, "feedThumbnailVisible");
      brIdNames.put(56, "formattedPhoneNumber");
      brIdNames.put(57, "fromDate");
      brIdNames.put(58, "fromTime");
      brIdNames.put(59, "fullName");
      brIdNames.put(60, "fullScrimVisible");
      brIdNames.put(61, "headingText");
      brIdNames.put(62, "headingTextVisible");
      brIdNames.put(63, "helpButtonVisibility");
      brIdNames.put(64, "helpCTAVisible");
      brIdNames.put(65, "hint");
      brIdNames.put(66, "hintString");
      brIdNames.put(67, "houseStreet");
      brIdNames.put(68, "imageSrcType");
      brIdNames.put(69, "imageUrl");
      brIdNames.put(70, "imeOptions");
      brIdNames.put(71, "inSync");
      brIdNames.put(72, "inWiFiLocker");
      brIdNames.put(73, "inputError");
      brIdNames.put(74, "isConnecting");
      brIdNames.put(75, "isNetworkHidden");
      brIdNames.put(76, "isNextButtonEnabled");
      brIdNames.put(77, "isVisible");
      brIdNames.put(78, "item");
      brIdNames.put(79, "itemClickable");
      brIdNames.put(80, "itemPadding");
      brIdNames.put(81, "keycodeHint");
      brIdNames.put(82, "keycodeInput");
      brIdNames.put(83, "keycodeValid");
      brIdNames.put(84, "lengthInMs");
      brIdNames.put(85, "linkifiedTextToResendVerificationCode");
      brIdNames.put(86, "listener");
      brIdNames.put(87, "liveViewDisabledMessageVisible");
      brIdNames.put(88, "liveViewEnabled");
      brIdNames.put(89, "loading");
      brIdNames.put(90, "loadingMessageVisible");
      brIdNames.put(91, "locationInfo");
      brIdNames.put(92, "lockDrawable");
      brIdNames.put(93, "lockOperationViewModel");
      brIdNames.put(94, "lockVisibility");
      brIdNames.put(95, "lowBatteryIconVisibility");
      brIdNames.put(96, "lowBatteryToolTipText");
      brIdNames.put(97, "lowBatteryToolTipVisibility");
      brIdNames.put(98, "mapRefreshData");
      brIdNames.put(99, "marginBottomEnabled");
      brIdNames.put(100, "marginEnd");
      brIdNames.put(101, "marginStart");
      brIdNames.put(102, "maxKeycodeLength");
      brIdNames.put(103, "maxLength");
      brIdNames.put(104, "maxLines");
      brIdNames.put(105, "menuData");
      brIdNames.put(106, "message");
      brIdNames.put(107, "micEnabled");
      brIdNames.put(108, "movementMethod");
      brIdNames.put(109, "muted");
      brIdNames.put(110, "name");
      brIdNames.put(111, "nameSelected");
      brIdNames.put(112, "nameValid");
      brIdNames.put(113, "nextButtonEnabled");
      brIdNames.put(114, "nextButtonText");
      brIdNames.put(115, "noNetworksFoundWifiSelectMessage");
      brIdNames.put(116, "onClickListener");
      brIdNames.put(117, "orderItemDetails");
      brIdNames.put(118, "overlayButtonVisible");
      brIdNames.put(119, "overlayEvent");
      brIdNames.put(120, "overlayText");
      brIdNames.put(121, "overlayTextVisible");
      brIdNames.put(122, "overlayVisible");
      brIdNames.put(123, "packageAlpha");
      brIdNames.put(124, "packageTrackingText");
      brIdNames.put(125, "pairingVisible");
      brIdNames.put(126, "password");
      brIdNames.put(127, "passwordRequired");
      brIdNames.put(128, "passwordTextInputError");
      brIdNames.put(129, "phoneNumber");
      brIdNames.put(130, "pieDeviceSerial");
      brIdNames.put(131, "pitchIndicatorAlpha");
      brIdNames.put(132, "playAudioButtonContentDescription");
      brIdNames.put(133, "playAudioButtonState");
      brIdNames.put(134, "playbackState");
      brIdNames.put(135, "primaryCTAEnabled");
      brIdNames.put(136, "primaryCTAStringResourceId");
      brIdNames.put(137, "primaryCTAVisible");
      brIdNames.put(138, "primaryText");
      brIdNames.put(139, "privacyModeEnabled");
      brIdNames.put(140, "progressBarColor");
      brIdNames.put(141, "progressBarVisibility");
      brIdNames.put(142, "progressIndeterminate");
      brIdNames.put(143, "reducedDisplayArea");
      brIdNames.put(144, "rollIndicatorAlpha");
      brIdNames.put(145, "rollText");
      // Ids 146 and 171 hold "sSID" and "ssid", which differ only in letter case. The lookup is by
      // integer id, so the two never collide. "sSID" sorts among the names starting with s because
      // upper-case S has a lower character code than lower-case a.
      brIdNames.put(146, "sSID");
      brIdNames.put(147, "savePassword");
      brIdNames.put(148, "scanAgainEnabled");
      brIdNames.put(149, "scanAgainVisible");
      brIdNames.put(150, "secondaryCTAEnabled");
      brIdNames.put(151, "secondaryCTAStringResourceId");
      brIdNames.put(152, "secondaryCTAVisible");
      brIdNames.put(153, "secondaryText");
      brIdNames.put(154, "selected");
      brIdNames.put(155, "selectedDays");
      brIdNames.put(156, "selection");
      brIdNames.put(157, "setupState");
      brIdNames.put(158, "shouldAskForSSID");
      brIdNames.put(159, "shouldAskForSecurityType");
      brIdNames.put(160, "shouldShowNoNetworksFound");
      brIdNames.put(161, "shouldShowOverlay");
      brIdNames.put(162, "shouldShowPasswordTextInputError");
      brIdNames.put(163, "shouldShowWifiItemList");
      brIdNames.put(164, "showDivider");
      brIdNames.put(165, "showListeningText");
      brIdNames.put(166, "showLoading");
      brIdNames.put(167, "showOverflow");
      brIdNames.put(168, "showPassword");
      brIdNames.put(169, "signalStrengthResource");
      brIdNames.put(170, "soundControlVisible");
      brIdNames.put(171, "ssid");
      brIdNames.put(172, "startStreamButtonVisible");
      brIdNames.put(173, "state");
      brIdNames.put(174, "staticImageUrl");
      brIdNames.put(175, "staticImageVisible");
      brIdNames.put(176, "statusVisibility");
      brIdNames.put(177, "stillImageUri");
      brIdNames.put(178, "streaming");
      // "subTitle" at 179 and "subtitle" at 182 are separate entries that differ only in case.
      // Each id returns its own spelling, and the names are never normalized.
      brIdNames.put(179, "subTitle");
      brIdNames.put(180, "subtext");
      brIdNames.put(181, "subtextVisibility");
      brIdNames.put(182, "subtitle");
      brIdNames.put(183, "summary");
      brIdNames.put(184, "summaryVisibility");
      brIdNames.put(185, "switchDeliveryText");
      brIdNames.put(186, "text");
      brIdNames.put(187, "textColor");
      brIdNames.put(188, "textInput");
      brIdNames.put(189, "textInputViewModel");
      brIdNames.put(190, "textVisibility");
      brIdNames.put(191, "timingInfo");
      brIdNames.put(192, "title");
      brIdNames.put(193, "titleImageUrl");
      brIdNames.put(194, "titleText");
      brIdNames.put(195, "titleTextColorResource");
      brIdNames.put(196, "troubleshootLinkVisibility");
      brIdNames.put(197, "untilDate");
      brIdNames.put(198, "untilTime");
      brIdNames.put(199, "updateProgress");
      brIdNames.put(200, "updateProgressVisible");
      brIdNames.put(201, "vehicleImageUrl");
      brIdNames.put(202, "vehicleImageViewVisibility");
      brIdNames.put(203, "vehicleLoadingViewModel");
      brIdNames.put(204, "vendorLinkButtonText");
      brIdNames.put(205, "vendorLinkSubtext");
      brIdNames.put(206, "vendorLinkTitle");
      brIdNames.put(207, "videoClip");
      // Id 208 gives "viewModel". A caller holding that id gets the exact string stored here.
      brIdNames.put(208, "viewModel");
      brIdNames.put(209, "viewType");
      brIdNames.put(210, "visibility");
      brIdNames.put(211, "visible");
      brIdNames.put(212, "watched");
      brIdNames.put(213, "wifiKeyManagement");
      brIdNames.put(214, "wifiLockerLearnMoreLink");
      brIdNames.put(215, "wifiSelectMessage");
      // 216 is the highest id. SparseArray grows if more than the initial 217 entries are put, so
      // the capacity only affects allocation, not which ids resolve.
      brIdNames.put(216, "zipCode");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId, and like InnerBrLookup it is initialized on first
   * access. Its keys are the tag strings that the internalGetViewDataBinding cases compare
   * against, so a listed tag gives back the resource id of the layout named in it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 249, while the static block stores 250 tags: one for each of the 249 keys,
     * plus a second tag for fragment_dne. HashMap resizes when its load threshold is passed, so
     * the figure only affects allocation.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(249);

    static {
      // Entries are keyed by the full tag string, folder prefix and "_0" suffix included. The
      // values are resource ids, the same kind of value that getDataBinder takes as its layoutId.
      layoutIds.put("layout/activity_access_controller_activation_code_0", R.layout.activity_access_controller_activation_code);
      layoutIds.put("layout/activity_building_code_0", R.layout.activity_building_code);
      layoutIds.put("layout/activity_change_address_0", R.layout.activity_change_address);
      layoutIds.put("layout/activity_delivery_details_main_0", R.layout.activity_delivery_details_main);
      layoutIds.put("layout/activity_delivery_ratings_0", R.layout.activity_delivery_ratings);
      layoutIds.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
      layoutIds.put("layout/activity_guestaccess_0", R.layout.activity_guestaccess);
      layoutIds.put("layout/activity_key_safeguards_0", R.layout.activity_key_safeguards);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_map_0", R.layout.activity_map);
      layoutIds.put("layout/activity_package_placement_0", R.layout.activity_package_placement);
      layoutIds.put("layout/activity_polaris_landing_0", R.layout.activity_polaris_landing);
      layoutIds.put("layout/activity_select_device_setup_0", R.layout.activity_select_device_setup);
      layoutIds.put("layout/activity_service_discovery_0", R.layout.activity_service_discovery);
      layoutIds.put("layout/activity_setup_access_controller_terms_of_service_0", R.layout.activity_setup_access_controller_terms_of_service);
      layoutIds.put("layout/activity_tps_detail_0", R.layout.activity_tps_detail);
      layoutIds.put("layout/activity_update_outside_photo_0", R.layout.activity_update_outside_photo);
      layoutIds.put("layout/activity_videoless_toggle_0", R.layout.activity_videoless_toggle);
      layoutIds.put("layout/activity_winback_garage_delivery_0", R.layout.activity_winback_garage_delivery);
      layoutIds.put("layout/battery_stream_overlay_0", R.layout.battery_stream_overlay);
      layoutIds.put("layout/bottom_sheet_delivery_switcher_0", R.layout.bottom_sheet_delivery_switcher);
      layoutIds.put("layout/bottom_sheet_key_deprecation_nudge_0", R.layout.bottom_sheet_key_deprecation_nudge);
      layoutIds.put("layout/box_prime_required_fragment_0", R.layout.box_prime_required_fragment);
      layoutIds.put("layout/box_setup_activity_0", R.layout.box_setup_activity);
      layoutIds.put("layout/box_setup_vendor_selection_fragment_0", R.layout.box_setup_vendor_selection_fragment);
      layoutIds.put("layout/box_vendor_linking_fragment_0", R.layout.box_vendor_linking_fragment);
      layoutIds.put("layout/camera_snapshot_view_0", R.layout.camera_snapshot_view);
      layoutIds.put("layout/delivery_access_event_text_item_0", R.layout.delivery_access_event_text_item);
      layoutIds.put("layout/delivery_details_item_detail_item_0", R.layout.delivery_details_item_detail_item);
      layoutIds.put("layout/delivery_details_section_title_item_0", R.layout.delivery_details_section_title_item);
      layoutIds.put("layout/delivery_details_text_item_0", R.layout.delivery_details_text_item);
      layoutIds.put("layout/denali_lock_pair_in_progress_0", R.layout.denali_lock_pair_in_progress);
      layoutIds.put("layout/device_item_0", R.layout.device_item);
      layoutIds.put("layout/device_type_item_0", R.layout.device_type_item);
      layoutIds.put("layout/dialog_address_setup_conflict_0", R.layout.dialog_address_setup_conflict);
      layoutIds.put("layout/dialog_prime_upsell_0", R.layout.dialog_prime_upsell);
      layoutIds.put("layout/door_handing_instructions_0", R.layout.door_handing_instructions);
      layoutIds.put("layout/empty_binding_container_0", R.layout.empty_binding_container);
      layoutIds.put("layout/event_action_list_item_0", R.layout.event_action_list_item);
      layoutIds.put("layout/fragment_account_link_status_0", R.layout.fragment_account_link_status);
      layoutIds.put("layout/fragment_address_settings_main_0", R.layout.fragment_address_settings_main);
      layoutIds.put("layout/fragment_auto_relock_0", R.layout.fragment_auto_relock);
      layoutIds.put("layout/fragment_barrier_activity_0", R.layout.fragment_barrier_activity);
      layoutIds.put("layout/fragment_borealis_select_address_0", R.layout.fragment_borealis_select_address);
      layoutIds.put("layout/fragment_box_activity_0", R.layout.fragment_box_activity);
      layoutIds.put("layout/fragment_box_custom_location_0", R.layout.fragment_box_custom_location);
      layoutIds.put("layout/fragment_box_custom_location_settings_0", R.layout.fragment_box_custom_location_settings);
      layoutIds.put("layout/fragment_box_devices_loading_0", R.layout.fragment_box_devices_loading);
      layoutIds.put("layout/fragment_box_location_help_drivers_0", R.layout.fragment_box_location_help_drivers);
      layoutIds.put("layout/fragment_box_location_settings_0", R.layout.fragment_box_location_settings);
      layoutIds.put("layout/fragment_box_save_and_complete_0", R.layout.fragment_box_save_and_complete);
      layoutIds.put("layout/fragment_box_select_location_0", R.layout.fragment_box_select_location);
      layoutIds.put("layout/fragment_box_switch_address_delivery_0", R.layout.fragment_box_switch_address_delivery);
      layoutIds.put("layout/fragment_camera_access_intro_0", R.layout.fragment_camera_access_intro);
      layoutIds.put("layout/fragment_camera_overlay_0", R.layout.fragment_camera_overlay);
      layoutIds.put("layout/fragment_change_address_confirmation_0", R.layout.fragment_change_address_confirmation);
      layoutIds.put("layout/fragment_change_address_moving_0", R.layout.fragment_change_address_moving);
      layoutIds.put("layout/fragment_change_address_overlay_0", R.layout.fragment_change_address_overlay);
      layoutIds.put("layout/fragment_change_address_switch_delivery_0", R.layout.fragment_change_address_switch_delivery);
      layoutIds.put("layout/fragment_confirmation_overlay_0", R.layout.fragment_confirmation_overlay);
      layoutIds.put("layout/fragment_connected_device_0", R.layout.fragment_connected_device);
      layoutIds.put("layout/fragment_connected_device_selection_0", R.layout.fragment_connected_device_selection);
      layoutIds.put("layout/fragment_delivery_instructions_0", R.layout.fragment_delivery_instructions);
      layoutIds.put("layout/fragment_delivery_instructions_nav_0", R.layout.fragment_delivery_instructions_nav);
      layoutIds.put("layout/fragment_denali_lock_pair_0", R.layout.fragment_denali_lock_pair);
      layoutIds.put("layout/fragment_denali_lock_wifi_setup_0", R.layout.fragment_denali_lock_wifi_setup);
      layoutIds.put("layout/fragment_denali_oobe_account_exists_0", R.layout.fragment_denali_oobe_account_exists);
      layoutIds.put("layout/fragment_denali_oobe_tos_0", R.layout.fragment_denali_oobe_tos);
      layoutIds.put("layout/fragment_device_name_list_0", R.layout.fragment_device_name_list);
      layoutIds.put("layout/fragment_device_settings_main_0", R.layout.fragment_device_settings_main);
      // Paired with the landscape entry on the next line. Both values are R.layout.fragment_dne,
      // so getLayoutId returns the same id for either tag.
      layoutIds.put("layout/fragment_dne_0", R.layout.fragment_dne);
      // The only entry with the "layout-land/" prefix. Its presence lets getLayoutId resolve
      // landscape-inflated fragment_dne views rather than returning 0 for them.
      layoutIds.put("layout-land/fragment_dne_0", R.layout.fragment_dne);
      layoutIds.put("layout/fragment_door_handing_0", R.layout.fragment_door_handing);
      layoutIds.put("layout/fragment_error_0", R.layout.fragment_error);
      layoutIds.put("layout/fragment_feedback_rating_0", R.layout.fragment_feedback_rating);
      layoutIds.put("layout/fragment_garage_operation_0", R.layout.fragment_garage_operation);
      layoutIds.put("layout/fragment_garage_select_address_0", R.layout.fragment_garage_select_address);
      layoutIds.put("layout/fragment_general_settings_0", R.layout.fragment_general_settings);
      layoutIds.put("layout/fragment_key_safeguards_0", R.layout.fragment_key_safeguards);
      layoutIds.put("layout/fragment_key_safeguards_before_alarm_0", R.layout.fragment_key_safeguards_before_alarm);
      layoutIds.put("layout/fragment_live_stream_0", R.layout.fragment_live_stream);
      layoutIds.put("layout/fragment_lock_operation_0", R.layout.fragment_lock_operation);
      layoutIds.put("layout/fragment_oobe_address_confirm_0", R.layout.fragment_oobe_address_confirm);
      layoutIds.put("layout/fragment_oobe_address_create_0", R.layout.fragment_oobe_address_create);
      layoutIds.put("layout/fragment_oobe_angle_camera_0", R.layout.fragment_oobe_angle_camera);
      layoutIds.put("layout/fragment_oobe_borealis_enable_delivery_0", R.layout.fragment_oobe_borealis_enable_delivery);
      layoutIds.put("layout/fragment_oobe_borealis_garage_setup_without_camera_0", R.layout.fragment_oobe_borealis_garage_setup_without_camera);
      layoutIds.put("layout/fragment_oobe_borealis_no_camera_0", R.layout.fragment_oobe_borealis_no_camera);
      layoutIds.put("layout/fragment_oobe_borealis_setup_alarm_0", R.layout.fragment_oobe_borealis_setup_alarm);
      layoutIds.put("layout/fragment_oobe_bridge_issues_0", R.layout.fragment_oobe_bridge_issues);
      layoutIds.put("layout/fragment_oobe_camera_existing_device_0", R.layout.fragment_oobe_camera_existing_device);
      layoutIds.put("layout/fragment_oobe_camera_multi_item_0", R.layout.fragment_oobe_camera_multi_item);
      layoutIds.put("layout/fragment_oobe_device_discovery_0", R.layout.fragment_oobe_device_discovery);
      layoutIds.put("layout/fragment_oobe_edit_wifi_0", R.layout.fragment_oobe_edit_wifi);
      layoutIds.put("layout/fragment_oobe_enable_liveview_0", R.layout.fragment_oobe_enable_liveview);
      layoutIds.put("layout/fragment_oobe_install_lock_intro_0", R.layout.fragment_oobe_install_lock_intro);
      layoutIds.put("layout/fragment_oobe_lock_add_keypad_code_0", R.layout.fragment_oobe_lock_add_keypad_code);
      layoutIds.put("layout/fragment_oobe_lock_setup_pairing_0", R.layout.fragment_oobe_lock_setup_pairing);
      layoutIds.put("layout/fragment_oobe_lock_trial_0", R.layout.fragment_oobe_lock_trial);
      layoutIds.put("layout/fragment_oobe_lock_try_keypad_code_0", R.layout.fragment_oobe_lock_try_keypad_code);
      layoutIds.put("layout/fragment_oobe_multi_owner_accept_invite_confirm_0", R.layout.fragment_oobe_multi_owner_accept_invite_confirm);
      layoutIds.put("layout/fragment_oobe_multi_owner_invitation_list_0", R.layout.fragment_oobe_multi_owner_invitation_list);
      layoutIds.put("layout/fragment_oobe_multi_owner_lookup_invitation_0", R.layout.fragment_oobe_multi_owner_lookup_invitation);
      layoutIds.put("layout/fragment_oobe_multi_owner_verification_complete_0", R.layout.fragment_oobe_multi_owner_verification_complete);
      layoutIds.put("layout/fragment_oobe_multi_owner_verify_access_0", R.layout.fragment_oobe_multi_owner_verify_access);
      layoutIds.put("layout/fragment_oobe_select_camera_brand_0", R.layout.fragment_oobe_select_camera_brand);
      layoutIds.put("layout/fragment_oobe_select_lock_connection_0", R.layout.fragment_oobe_select_lock_connection);
      layoutIds.put("layout/fragment_oobe_select_lock_vendor_0", R.layout.fragment_oobe_select_lock_vendor);
      layoutIds.put("layout/fragment_oobe_vehicle_backup_delivery_0", R.layout.fragment_oobe_vehicle_backup_delivery);
      layoutIds.put("layout/fragment_oobe_vehicle_color_0", R.layout.fragment_oobe_vehicle_color);
      layoutIds.put("layout/fragment_oobe_vehicle_license_0", R.layout.fragment_oobe_vehicle_license);
      layoutIds.put("layout/fragment_oobe_vehicle_park_0", R.layout.fragment_oobe_vehicle_park);
      layoutIds.put("layout/fragment_oobe_vehicle_pre_oem_link_0", R.layout.fragment_oobe_vehicle_pre_oem_link);
      layoutIds.put("layout/fragment_oobe_vehicle_signup_0", R.layout.fragment_oobe_vehicle_signup);
      layoutIds.put("layout/fragment_oobe_vehicle_type_0", R.layout.fragment_oobe_vehicle_type);
      layoutIds.put("layout/fragment_oobe_welcome_0", R.layout.fragment_oobe_welcome);
      layoutIds.put("layout/fragment_oobe_wifi_select_item_0", R.layout.fragment_oobe_wifi_select_item);
      layoutIds.put("layout/fragment_oobe_wifi_setup_0", R.layout.fragment_oobe_wifi_setup);
      layoutIds.put("layout/fragment_oobe_work_address_prompt_0", R.layout.fragment_oobe_work_address_prompt);
      layoutIds.put("layout/fragment_oobe_zip_code_eligibility_check_0", R.layout.fragment_oobe_zip_code_eligibility_check);
      layoutIds.put("layout/fragment_package_placement_intro_0", R.layout.fragment_package_placement_intro);
      layoutIds.put("layout/fragment_package_placement_nudge_0", R.layout.fragment_package_placement_nudge);
      layoutIds.put("layout/fragment_pie_ota_0", R.layout.fragment_pie_ota);
      layoutIds.put("layout/fragment_polaris_eligible_addresses_0", R.layout.fragment_polaris_eligible_addresses);
      layoutIds.put("layout/fragment_prime_required_0", R.layout.fragment_prime_required);
      layoutIds.put("layout/fragment_remove_setting_confirmation_0", R.layout.fragment_remove_setting_confirmation);
      layoutIds.put("layout/fragment_residence_main_0", R.layout.fragment_residence_main);
      layoutIds.put("layout/fragment_residence_step_complete_0", R.layout.fragment_residence_step_complete);
      layoutIds.put("layout/fragment_settings_lock_address_0", R.layout.fragment_settings_lock_address);
      layoutIds.put("layout/fragment_settings_lock_notification_0", R.layout.fragment_settings_lock_notification);
      layoutIds.put("layout/fragment_setup_dashboard_0", R.layout.fragment_setup_dashboard);
      layoutIds.put("layout/fragment_sign_in_deprecation_takeover_0", R.layout.fragment_sign_in_deprecation_takeover);
      layoutIds.put("layout/fragment_thanks_for_rating_0", R.layout.fragment_thanks_for_rating);
      layoutIds.put("layout/fragment_unlink_vehicle_0", R.layout.fragment_unlink_vehicle);
      layoutIds.put("layout/fragment_user_list_0", R.layout.fragment_user_list);
      layoutIds.put("layout/fragment_vehicle_settings_0", R.layout.fragment_vehicle_settings);
      layoutIds.put("layout/fragment_verticallistview_0", R.layout.fragment_verticallistview);
      layoutIds.put("layout/fragment_video_clip_detail_0", R.layout.fragment_video_clip_detail);
      layoutIds.put("layout/fragment_video_clip_player_0", R.layout.fragment_video_clip_player);
      layoutIds.put("layout/fragment_video_clips_view_pager_0", R.layout.fragment_video_clips_view_pager);
      layoutIds.put("layout/fragment_video_unavailable_delivery_preference_0", R.layout.fragment_video_unavailable_delivery_preference);
      layoutIds.put("layout/general_delivery_details_item_0", R.layout.general_delivery_details_item);
      layoutIds.put("layout/generic_setup_error_layout_0", R.layout.generic_setup_error_layout);
      layoutIds.put("layout/hamburger_menu_0", R.layout.hamburger_menu);
      layoutIds.put("layout/hamburger_menu_list_header_0", R.layout.hamburger_menu_list_header);
      layoutIds.put("layout/hamburger_menu_list_item_0", R.layout.hamburger_menu_list_item);
      layoutIds.put("layout/hr_0", R.layout.hr);
      // Here hv_item_list_cameras is in alphabetical position, although its layoutIdToKey entry
      // comes last. A HashMap keeps no insertion order that lookups rely on, so where a line sits
      // in this block has no effect.
      layoutIds.put("layout/hv_item_list_cameras_0", R.layout.hv_item_list_cameras);
      layoutIds.put("layout/in_car_delivery_preferred_0", R.layout.in_car_delivery_preferred);
      layoutIds.put("layout/info_text_list_item_0", R.layout.info_text_list_item);
      layoutIds.put("layout/item_access_point_section_header_0", R.layout.item_access_point_section_header);
      layoutIds.put("layout/item_add_0", R.layout.item_add);
      layoutIds.put("layout/item_add_address_0", R.layout.item_add_address);
      layoutIds.put("layout/item_add_camera_stream_placeholder_0", R.layout.item_add_camera_stream_placeholder);
      layoutIds.put("layout/item_add_schedule_0", R.layout.item_add_schedule);
      layoutIds.put("layout/item_add_user_0", R.layout.item_add_user);
      layoutIds.put("layout/item_address_polaris_oobe_0", R.layout.item_address_polaris_oobe);
      layoutIds.put("layout/item_address_suggestion_0", R.layout.item_address_suggestion);
      layoutIds.put("layout/item_address_suggestion_header_0", R.layout.item_address_suggestion_header);
      layoutIds.put("layout/item_barrier_operation_0", R.layout.item_barrier_operation);
      layoutIds.put("layout/item_borealis_announcement_0", R.layout.item_borealis_announcement);
      layoutIds.put("layout/item_borealis_upcoming_delivery_0", R.layout.item_borealis_upcoming_delivery);
      layoutIds.put("layout/item_box_battery_level_0", R.layout.item_box_battery_level);
      layoutIds.put("layout/item_box_operation_0", R.layout.item_box_operation);
      layoutIds.put("layout/item_box_radio_select_0", R.layout.item_box_radio_select);
      layoutIds.put("layout/item_button_0", R.layout.item_button);
      layoutIds.put("layout/item_centered_message_0", R.layout.item_centered_message);
      layoutIds.put("layout/item_continue_setup_0", R.layout.item_continue_setup);
      layoutIds.put("layout/item_datetime_span_0", R.layout.item_datetime_span);
      layoutIds.put("layout/item_delivery_detail_secondary_owner_0", R.layout.item_delivery_detail_secondary_owner);
      layoutIds.put("layout/item_delivery_details_ratings_0", R.layout.item_delivery_details_ratings);
      layoutIds.put("layout/item_delivery_details_view_orders_0", R.layout.item_delivery_details_view_orders);
      layoutIds.put("layout/item_delivery_only_filter_0", R.layout.item_delivery_only_filter);
      layoutIds.put("layout/item_delivery_tip_nudge_0", R.layout.item_delivery_tip_nudge);
      layoutIds.put("layout/item_device_status_event_0", R.layout.item_device_status_event);
      layoutIds.put("layout/item_edit_user_access_point_0", R.layout.item_edit_user_access_point);
      layoutIds.put("layout/item_edit_user_header_0", R.layout.item_edit_user_header);
      layoutIds.put("layout/item_full_address_select_0", R.layout.item_full_address_select);
      layoutIds.put("layout/item_h1_0", R.layout.item_h1);
      layoutIds.put("layout/item_h2_0", R.layout.item_h2);
      layoutIds.put("layout/item_h3_0", R.layout.item_h3);
      layoutIds.put("layout/item_help_spacer_0", R.layout.item_help_spacer);
      layoutIds.put("layout/item_hr_0", R.layout.item_hr);
      layoutIds.put("layout/item_image_only_0", R.layout.item_image_only);
      layoutIds.put("layout/item_link_text_0", R.layout.item_link_text);
      layoutIds.put("layout/item_lock_battery_level_0", R.layout.item_lock_battery_level);
      layoutIds.put("layout/item_lock_operation_0", R.layout.item_lock_operation);
      layoutIds.put("layout/item_lock_profile_data_0", R.layout.item_lock_profile_data);
      layoutIds.put("layout/item_lockmodel_0", R.layout.item_lockmodel);
      layoutIds.put("layout/item_multi_owner_invitation_0", R.layout.item_multi_owner_invitation);
      layoutIds.put("layout/item_multi_owner_invite_ap_detail_0", R.layout.item_multi_owner_invite_ap_detail);
      layoutIds.put("layout/item_nudge_pager_0", R.layout.item_nudge_pager);
      layoutIds.put("layout/item_order_detail_secondary_owner_0", R.layout.item_order_detail_secondary_owner);
      layoutIds.put("layout/item_order_item_detail_0", R.layout.item_order_item_detail);
      layoutIds.put("layout/item_order_item_details_view_orders_0", R.layout.item_order_item_details_view_orders);
      layoutIds.put("layout/item_past_event_0", R.layout.item_past_event);
      layoutIds.put("layout/item_past_service_event_0", R.layout.item_past_service_event);
      layoutIds.put("layout/item_polaris_eligible_address_0", R.layout.item_polaris_eligible_address);
      layoutIds.put("layout/item_polaris_ftux_0", R.layout.item_polaris_ftux);
      layoutIds.put("layout/item_polaris_map_delivery_0", R.layout.item_polaris_map_delivery);
      layoutIds.put("layout/item_polaris_nudge_0", R.layout.item_polaris_nudge);
      layoutIds.put("layout/item_polaris_upcoming_delivery_0", R.layout.item_polaris_upcoming_delivery);
      layoutIds.put("layout/item_post_event_on_tap_0", R.layout.item_post_event_on_tap);
      layoutIds.put("layout/item_promo_nudge_0", R.layout.item_promo_nudge);
      layoutIds.put("layout/item_radiobutton_text_input_0", R.layout.item_radiobutton_text_input);
      layoutIds.put("layout/item_radiobutton_text_select_0", R.layout.item_radiobutton_text_select);
      layoutIds.put("layout/item_recurring_schedule_0", R.layout.item_recurring_schedule);
      layoutIds.put("layout/item_secondary_button_0", R.layout.item_secondary_button);
      layoutIds.put("layout/item_secondary_title_0", R.layout.item_secondary_title);
      layoutIds.put("layout/item_section_header_0", R.layout.item_section_header);
      layoutIds.put("layout/item_send_invite_summary_0", R.layout.item_send_invite_summary);
      layoutIds.put("layout/item_service_discovery_0", R.layout.item_service_discovery);
      layoutIds.put("layout/item_service_discovery_image_banner_0", R.layout.item_service_discovery_image_banner);
      layoutIds.put("layout/item_service_discovery_upsell_0", R.layout.item_service_discovery_upsell);
      layoutIds.put("layout/item_settings_action_button_title_subtitle_0", R.layout.item_settings_action_button_title_subtitle);
      layoutIds.put("layout/item_settings_image_title_0", R.layout.item_settings_image_title);
      layoutIds.put("layout/item_settings_list_item_0", R.layout.item_settings_list_item);
      layoutIds.put("layout/item_settings_subheader_0", R.layout.item_settings_subheader);
      layoutIds.put("layout/item_settings_switch_0", R.layout.item_settings_switch);
      layoutIds.put("layout/item_settings_text_0", R.layout.item_settings_text);
      layoutIds.put("layout/item_settings_wifi_0", R.layout.item_settings_wifi);
      layoutIds.put("layout/item_spinner_0", R.layout.item_spinner);
      layoutIds.put("layout/item_subheader_with_text_button_0", R.layout.item_subheader_with_text_button);
      layoutIds.put("layout/item_subtitle_0", R.layout.item_subtitle);
      layoutIds.put("layout/item_text_input_0", R.layout.item_text_input);
      layoutIds.put("layout/item_text_medium_secondary_0", R.layout.item_text_medium_secondary);
      layoutIds.put("layout/item_title_0", R.layout.item_title);
      layoutIds.put("layout/item_tooltip_0", R.layout.item_tooltip);
      layoutIds.put("layout/item_tps_video_clip_0", R.layout.item_tps_video_clip);
      layoutIds.put("layout/item_type_single_text_list_item_0", R.layout.item_type_single_text_list_item);
      layoutIds.put("layout/item_unlink_vendor_account_0", R.layout.item_unlink_vendor_account);
      layoutIds.put("layout/item_upcoming_service_0", R.layout.item_upcoming_service);
      layoutIds.put("layout/item_user_0", R.layout.item_user);
      layoutIds.put("layout/item_variable_spacer_0", R.layout.item_variable_spacer);
      layoutIds.put("layout/item_video_clip_0", R.layout.item_video_clip);
      layoutIds.put("layout/item_warning_text_list_item_0", R.layout.item_warning_text_list_item);
      layoutIds.put("layout/item_wifi_network_0", R.layout.item_wifi_network);
      layoutIds.put("layout/layout_lock_pair_error_0", R.layout.layout_lock_pair_error);
      layoutIds.put("layout/live_stream_controls_0", R.layout.live_stream_controls);
      layoutIds.put("layout/oobe_wifi_select_item_0", R.layout.oobe_wifi_select_item);
      layoutIds.put("layout/page_title_medium_0", R.layout.page_title_medium);
      layoutIds.put("layout/text_input_address_create_field_0", R.layout.text_input_address_create_field);
      layoutIds.put("layout/third_party_camera_header_view_0", R.layout.third_party_camera_header_view);
      layoutIds.put("layout/update_key_header_view_0", R.layout.update_key_header_view);
      layoutIds.put("layout/video_clip_list_item_0", R.layout.video_clip_list_item);
      layoutIds.put("layout/video_clip_unavailable_list_item_0", R.layout.video_clip_unavailable_list_item);
      layoutIds.put("layout/view_address_suggestions_0", R.layout.view_address_suggestions);
      layoutIds.put("layout/view_field_loading_message_0", R.layout.view_field_loading_message);
      layoutIds.put("layout/view_loading_vehicle_location_0", R.layout.view_loading_vehicle_location);
      // The last entry. After this block the map is only read, by getLayoutId, and nothing in this
      // class adds to it or removes from it.
      layoutIds.put("layout/widget_setup_dashboard_option_0", R.layout.widget_setup_dashboard_option);
    }
  }
}
