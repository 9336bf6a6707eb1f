/*
 * Turns an access point's mix of devices into display strings and resource ids for banners. Each
 * method asks AccessPointUtils about the access point by id and walks a fixed order of checks,
 * falling back to a generic access point string. Most methods test for a single garage door first,
 * then a single lock, then a box. getDeviceTypeName is the exception: it works from a type string
 * instead of an id.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * Banner label object to handle text label by type and number of devices
 */
public class AccessPointLanguageUtil {
    private final AccessPointUtils accessPointUtils;

    public AccessPointLanguageUtil(final AccessPointUtils accessPointUtils) {
        this.accessPointUtils = accessPointUtils;
    }

    /**
     * The access point is loaded only for the in-box check, the last test before the generic
     * fallback. An access point with both a single garage door and a single lock gets the garage
     * door text because that check comes first.
     */
    public String getStatusText(String accessPointId) {
        final AccessPoint ap = accessPointUtils.getAccessPointById(accessPointId);
        return ResourceHelper.getString(accessPointUtils.hasSingleGarageDoorById(accessPointId) ?
                R.string.device_type_garage_door :
                (accessPointUtils.hasSingleLockById(accessPointId) ?
                        R.string.device_type_lock :
                        (AccessPointExtensionsKt.isInBox(ap) ?
                                R.string.specific_amazon_locker_box :
                                R.string.access_point_type_generic)));
    }

    /**
     * Matches the type string exactly, so any value other than GARAGE_DOOR or LOCK, null included,
     * gives the generic string.
     */
    public String getDeviceTypeName(String accessPointType) {
        return ResourceHelper.getString("GARAGE_DOOR".equals(accessPointType) ?
                R.string.device_type_garage_door : ("LOCK".equals(accessPointType) ?
                R.string.device_type_lock : R.string.access_point_type_generic));
    }

    public String getDescription(String accessPointId) {
        return ResourceHelper.getString(accessPointUtils.hasSingleGarageDoorById(accessPointId) ?
                R.string.add_garage_detail_desc : R.string.access_point_desc);
    }

    /**
     * Unlike getStatusText, the box case here uses hasBoxById rather than the in-box extension.
     */
    public String getActionLabel(String accessPointId) {
        return ResourceHelper.getString(accessPointUtils.hasSingleGarageDoorById(accessPointId) ?
                R.string.add_garage_button_open_button_description :
                (accessPointUtils.hasSingleLockById(accessPointId) ?
                        R.string.add_lock_button_open_button_description :
                        (accessPointUtils.hasBoxById(accessPointId) ?
                                R.string.add_box_button_open_button_description :
                                R.string.access_point_type_generic)));
    }

    public String getShortLabel(String accessPointId) {
        return ResourceHelper.getString(accessPointUtils.hasSingleGarageDoorById(accessPointId) ?
                R.string.door : (accessPointUtils.hasSingleLockById(accessPointId) ?
                R.string.lock : R.string.access_point_type_generic));
    }

    /**
     * Checks the lock before the garage door, the reverse of the other methods, so an access point
     * with both gets the pin entry here.
     */
    public int getTextStyleRes(String accessPointId) {
        if (accessPointUtils.hasSingleLockById(accessPointId)) {
            return R.string.text_pin;
        }
        if (accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
            return R.string.text_garage;
        }
        if (accessPointUtils.hasBoxById(accessPointId)) {
            return R.string.text_box;
        }
        return R.string.text_key_access_point;
    }

    /**
     * Has only two outcomes: the garage background for a single garage door and the pin background
     * for everything else.
     */
    public int getColorRes(String accessPointId) {
        if (accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
            return R.string.banner_bg_garage;
        }
        return R.string.banner_bg_pin;
    }
}
