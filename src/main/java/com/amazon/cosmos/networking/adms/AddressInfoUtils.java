/*
 * Static helpers that read and adjust AddressInfo records from the device management service. They
 * cover eligibility and enabled-for checks against access point types, delivery option and
 * fallback lookups, coordinates, the vehicle service range and formatted address strings for
 * display. Several checks treat a null AddressInfo, or a null list on it, as a negative answer.
 * supportsVehicleDelivery treats it as a yes, and the two preference setters throw. Formatting
 * goes through ResourceHelper with string resources, replacing null fields with empty strings via
 * nullToEmpty.
 */
package com.amazon.cosmos.networking.adms;

import android.telephony.PhoneNumberUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.accesscommontypes.AddressEligibility;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.MapsUtil;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A helper class for accessing {@link AddressInfo} data.
 */
public class AddressInfoUtils {
    private static final String TAG = LogUtils.getTag(AddressInfoUtils.class);

    /**
     * 检测地址是否可用于该AccessPoint
     */
    public static boolean isEnabledForAccessPoint(final AccessPoint accessPoint, final AddressInfo addressInfo) {
        // No enabled-for list means no match; otherwise the loop returns at the first entry that
        // meets one of the three type rules below, and returns false if none does.
        if (addressInfo == null || addressInfo.getEnabledForList() == null) {
            return false;
        }
        final String accessPointType = accessPoint.getAccessPointType();
        for (final String addressType : addressInfo.getEnabledForList()) {
            if ("VEHICLE".equals(addressType) && !"VEHICLE".equals(accessPointType)) {
                return true;
            }
            if ("RESIDENCE".equals(addressType) && !"RESIDENCE".equals(accessPointType)) {
                return true;
            }
            if ("RESIDENCE".equals(addressType) && "RESIDENCE".equals(accessPointType)) {
                // For a residence address on a residence access point the answer depends only on
                // the activation state: true while the access point is not activated.
                return !accessPoint.getActivationState();
            }
        }
        return false;
    }

    /**
     * Looks up the {@link MapsUtil.Coordinates} associated with an {@link AddressInfo}
     *
     * @param addressInfo target
     *
     * @return coordinates or null
     */
    @Nullable
    public static MapsUtil.Coordinates getCoordinates(final AddressInfo addressInfo) {
        // Latitude and longitude are boxed; either being null yields null rather than a partial
        // coordinate, and addressInfo itself must not be null.
        Double latitude = addressInfo.getLatitude();
        Double longitude = addressInfo.getLongitude();
        if (latitude == null || longitude == null) {
            return null;
        }
        return new MapsUtil.Coordinates(latitude, longitude);
    }

    /**
     * 基于AccessPoint，查询AddressInfo
     */
    @Nullable
    public static AddressInfo getAddressForAccessPoint(@Nullable final Map<String, AddressInfo> addressMap,
                                                       final AccessPoint accessPoint) {
        if (CollectionUtils.isNullOrEmptyMap(addressMap)) {
            return null;
        }
        // Uses whichever id the access point's address id set yields first, so with several ids
        // the chosen address depends on that set's iteration order.
        return addressMap.get(accessPoint.getAddressIdSet().iterator().next());
    }

    /**
     * 获取AddressInfo回退的送达方式
     */
    public static int getFallbackDeliveryStringRes(final AddressInfo addressInfo, final String deliveryOption) {
        // Example: option "VEHICLE" with fallback "NEXT_DAY" gives address_info_text_2, and with
        // any other or no fallback gives address_info_text_3; any other option, or a null map or
        // option, gives address_info_text_4.
        Map<String, String> fallbackDeliveryMap = addressInfo.getFallbackDeliveryMap();
        if (fallbackDeliveryMap != null && deliveryOption != null) {
            String fallbackDelivery = fallbackDeliveryMap.get(deliveryOption);
            if ("VEHICLE".equals(deliveryOption)) {
                if ("NEXT_DAY".equals(fallbackDelivery)) {
                    return R.string.address_info_text_2;
                }
                return R.string.address_info_text_3;
            }
        }
        return R.string.address_info_text_4;
    }

    /**
     * 根据AddressInfo获取送达方式
     */
    public static String getDeliveryOption(final AddressInfo addressInfo, final String deliveryOption) {
        // Only residence and vehicle options are looked up; the result is "NEXT_DAY" only when the
        // fallback map holds exactly that for the option, and "STANDARD" in every other case,
        // never null.
        if ("RESIDENCE".equals(deliveryOption) || "VEHICLE".equals(deliveryOption)) {
            if (addressInfo != null && addressInfo.getFallbackDeliveryMap() != null && addressInfo
                    .getFallbackDeliveryMap().containsKey(deliveryOption)) {
                return "NEXT_DAY".equals(
                        addressInfo.getFallbackDeliveryMap().get(deliveryOption)) ? "NEXT_DAY" : "STANDARD";
            }
        }
        return "STANDARD";
    }

    /**
     * 获取完整的地址文本，包括姓名和格式化的电话号码
     */
    public static String getFullAddressText(AddressInfo addressInfo) {
        // The phone number is formatted for the device's default country; an empty or null number
        // is skipped and then passed through nullToEmpty like the other fields.
        String primaryVoicePhone = addressInfo.getPrimaryVoicePhone();
        if (!TextUtilsComppai.isEmpty(primaryVoicePhone)) {
            primaryVoicePhone = PhoneNumberUtils.formatNumber(primaryVoicePhone, Locale.getDefault().getCountry());
        }
        return ResourceHelper.getFormattedString(R.string.address_full_format, nullToEmpty(addressInfo.getFullName()),
                nullToEmpty(addressInfo.getAddress1()), nullToEmpty(addressInfo.getAddress2()), nullToEmpty(addressInfo.getCity()),
                nullToEmpty(addressInfo.getState()), nullToEmpty(addressInfo.getZipCode()), nullToEmpty(primaryVoicePhone));
    }

    /**
     * 获取简短的地址文本
     */
    public static String getShortAddressText(final AddressInfo addressInfo) {
        // Street line and city only; null parts become empty strings.
        return ResourceHelper.getFormattedString(R.string.address_short_format, nullToEmpty(addressInfo.getAddress1()),
                nullToEmpty(addressInfo.getCity()));
    }

    /**
     * 获取名字和地址的摘要
     */
    public static String getNameAndAddressText(final AddressInfo addressInfo) {
        return ResourceHelper.getFormattedString(R.string.address_name_and_street_format, nullToEmpty(addressInfo.getFullName()),
                nullToEmpty(addressInfo.getAddress1()));
    }

    /**
     * 从AddressInfo中获取车辆的距离
     */
    public static int getVehicleRange(final AddressInfo addressInfo) {
        // 500 is the fallback in three cases: no service radius map, no usable "CUSTOMER" entry,
        // or a value that does not parse as an integer.
        Map<String, String> serviceRadius = addressInfo.getServiceRadiusMap();

        if (CollectionUtils.isNullOrEmptyMap(serviceRadius)) {
            LogUtils.warn(TAG, "Address info is lacking service radius information");
            return 500;
        }

        String vehicleRange = serviceRadius.get("CUSTOMER");
        if (!TextUtilsComppai.isEmpty(vehicleRange)) {
            try {
                // Example: "1200" returns 1200, while "12abc" throws NumberFormatException, which
                // is caught, logged and turned into 500.
                return Integer.valueOf(vehicleRange);
            } catch (Exception e) {
                LogUtils.error(TAG, "Failed to parse vehicle range", e);
                return 500;
            }
        } else {
            LogUtils.warn(TAG, "Vehicle range was empty, returning default value");
            return 500;
        }
    }

    /**
     * 验证AddressInfo是否适合accessPointType
     *
     * @return true，只有地址适合accessPointType，返回true
     */
    public static boolean isEnabledFor(final AddressInfo addressInfo, final String accessPointType) {
        if (addressInfo == null || addressInfo.getEnabledForList() == null) {
            return false;
        }
        // Unlike isEnabledForAccessPoint, this needs the address type and access point type to be
        // equal, either both VEHICLE or both RESIDENCE; other types never match.
        for (String addressInfoType : addressInfo.getEnabledForList()) {
            if ("VEHICLE".equals(addressInfoType) && isVehicle(accessPointType)) {
                return true;
            }
            if ("RESIDENCE".equals(addressInfoType) && isResidence(accessPointType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the {@link AddressEligibility} for the given address id lists any service provider
     *
     * @param addressInfo target
     * @param addressId   key into the address eligibility map
     * @return true if at least one service provider is listed, false otherwise
     */
    private static boolean hasServiceProvider(final AddressInfo addressInfo, final String addressId) {
        // False when the eligibility map is missing, has no entry for the id, or the entry's
        // provider list is null or empty; which provider is listed is not checked.
        if (addressInfo.getAddressEligibilityMap() == null) {
            return false;
        }

        AddressEligibility addressEligibility = addressInfo.getAddressEligibilityMap().get(addressId);
        if (addressEligibility == null) {
            return false;
        }

        List<String> serviceProviderList = addressEligibility.getServiceProviderList();
        return serviceProviderList != null && !serviceProviderList.isEmpty();
    }

    /**
     * 验证地址是否符合条件
     *
     * @return true，符合条件，返回true
     */
    public static boolean isEligible(@Nullable final AddressInfo addressInfo, final String serviceProvider, @Nullable final String addressId,
                                     @Nullable final Boolean useAddressV2) {
        // A null address or eligible-for list gives false even in V2 mode. With useAddressV2 true
        // the check uses the eligibility map keyed by addressId and ignores serviceProvider; null
        // or false uses the eligible-for list instead.
        if (addressInfo == null || addressInfo.getEligibleForList() == null) {
            return false;
        }
        if (Boolean.TRUE.equals(useAddressV2)) {
            return hasServiceProvider(addressInfo, addressId);
        }
        return addressInfo.getEligibleForList().contains(serviceProvider);
    }

    /**
     * 验证AddressInfos是否符合条件
     */
    public static boolean isEligibleWithMetadata(@Nullable final AddressInfoWithMetadata addressInfoWithMetadata,
                                                 final String serviceProvider, @Nullable final String addressId) {
        if (addressInfoWithMetadata == null) {
            return false;
        }
        // The V2 flag comes from the metadata wrapper, so the same address can be judged either
        // way depending on that flag.
        return isEligible(addressInfoWithMetadata.getAddress(), serviceProvider, addressId,
                addressInfoWithMetadata.getUseAddressV2Eligibility());
    }

    /**
     * 检查addressInfo的enabledFor列表是否包含accessPointType
     */
    public static boolean hasEnabledFor(final AddressInfo addressInfo, final String accessPointType) {
        if (addressInfo == null || addressInfo.getEnabledForList() == null) {
            return false;
        }
        // Exact membership test of the access point type in the enabled-for list, with no type
        // rules applied.
        return addressInfo.getEnabledForList().contains(accessPointType);
    }

    /**
     * Checks if an {@link AddressInfo} is the user's default shipping address
     * or not.
     *
     * @param addressInfo target
     * @return true or false
     */
    public static boolean isDefaultShipping(@NonNull final AddressInfo addressInfo) {
        final Boolean isDefaultShipping = addressInfo.isDefaultShippingAddress();
        // A null flag counts as not default.
        return (isDefaultShipping != null) && isDefaultShipping;
    }

    /**
     * 封装的检查车辆送达是否支持的方法
     */
    public static boolean supportsVehicleDelivery(@Nullable final AddressInfo addressInfo) {
        // Missing data is read as permission: a null address or preference list returns true, and
        // only a present list without "VEHICLE" returns false.
        if (addressInfo == null || addressInfo.getDeliveryPreferenceList() == null) {
            return true;
        }
        return addressInfo.getDeliveryPreferenceList().contains("VEHICLE");
    }

    /**
     * Checks if the given service provider is eligible for the specified address
     *
     * @param addressInfo     target
     * @param serviceProvider target
     * @param addressId       target
     * @return true if the service provider is found in the {@link AddressInfo} data for
     * the specified address, false otherwise.
     */
    public static boolean hasEligibilityForProvider(@NonNull final AddressInfo addressInfo,
                                                    final String serviceProvider, @Nullable final String addressId) {
        Map<String, AddressEligibility> addressEligibilityMap = addressInfo.getAddressEligibilityMap();
        // Needs a non-empty map, an entry for addressId and a non-null provider list that contains
        // serviceProvider; unlike hasServiceProvider it checks for the specific provider.
        return addressEligibilityMap != null && !addressEligibilityMap.isEmpty() && addressEligibilityMap.containsKey(addressId) && (addressEligibilityMap
                .get(addressId).getServiceProviderList() != null ? addressEligibilityMap.get(addressId).getServiceProviderList()
                .contains(serviceProvider) : false);
    }

    /**
     * 原地清除地址的delivery preference 列表
     */
    public static void clearDeliveryPreference(final AddressInfo addressInfo) {
        if (addressInfo == null || addressInfo.getDeliveryPreferenceList() == null) {
            throw new IllegalArgumentException("address info or preference list null");
        }
        // The list must already exist or this throws; the list that replaces it,
        // Collections.emptyList(), is immutable.
        addressInfo.setDeliveryPreferenceList(Collections.emptyList());
    }

    /**
     * Sets the address's delivery preference to vehicle delivery.
     *
     * @param addressInfo target to modify
     */
    public static void setVehicleDeliveryPreference(@Nullable final AddressInfo addressInfo) {
        if (addressInfo == null || addressInfo.getDeliveryPreferenceList() == null) {
            throw new IllegalArgumentException("address info or preference list null");
        }
        // Replaces any previous preferences with a single immutable entry, "VEHICLE", which
        // supportsVehicleDelivery then reports as true.
        addressInfo.setDeliveryPreferenceList(Collections.singletonList("VEHICLE"));
    }

    /**
     * 将AddressInfoWithMetadata的Map 转成AddressInfo的Map
     *
     * @param addressInfoWithMetadataMap
     * @return Map
     */
    public static Map<String, AddressInfo> toAddressInfoMap(final Map<String, AddressInfoWithMetadata> addressInfoWithMetadataMap) {
        // Builds a new HashMap with the same keys, each mapped to the wrapped AddressInfo; the
        // input map is not changed.
        final Map<String, AddressInfo> resultMap = new HashMap<>();
        for (Map.Entry<String, AddressInfoWithMetadata> entry : addressInfoWithMetadataMap.entrySet()) {
            resultMap.put(entry.getKey(), entry.getValue().getAddress());
        }
        return resultMap;
    }

    private static String nullToEmpty(final String value) {
        return value == null ? "" : value;
    }

    /**
     * 验证地址是否有坐标
     */
    public static boolean hasCoordinates(final AddressInfo addressInfo) {
        // Checks null step by step, so a null address returns false instead of throwing.
        return addressInfo != null && addressInfo.getLatitude() != null && addressInfo.getLongitude() != null;
    }

    /**
     * 验证AddressInfoWithMetadata是否有地址坐标
     */
    public static boolean hasCoordinatesWithMetadata(@Nullable final AddressInfoWithMetadata addressInfoWithMetadata) {
        return addressInfoWithMetadata != null && hasCoordinates(addressInfoWithMetadata.getAddress());
    }

    private static boolean isResidence(final String accessPointType) {
        return "RESIDENCE".equals(accessPointType);
    }

    private static boolean isVehicle(final String accessPointType) {
        return "VEHICLE".equals(accessPointType);
    }

    /**
     * Returns true if the given address's delivery preference for the access point's type is next day.
     */
    public static boolean isNextDay(final AddressInfo addressInfo, final String accessPointType) {
        // getDeliveryOption never returns null, so equals cannot hit a null; true only for
        // residence or vehicle types whose fallback is "NEXT_DAY".
        return AddressInfoUtils.getDeliveryOption(addressInfo, accessPointType).equals("NEXT_DAY");
    }
}
