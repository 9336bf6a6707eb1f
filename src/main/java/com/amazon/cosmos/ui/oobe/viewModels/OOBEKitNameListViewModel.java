/*
 * Supplies kit name suggestions and resolves names against existing access points.
 * showNameSuggestions picks a suggestion set by device type, hands it to the inherited adapter
 * setup and refreshes the items. isNameDisabled blocks names found in the list captured at
 * construction. resolveName shortens an over-long name and appends a counter until no other access
 * point uses it.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.List;

public class OOBEKitNameListViewModel extends DeviceNameListViewModel {
    protected final AccessPointUtils accessPointUtils3;
    final private List<String> existingNames;

    /**
     * Creates a new instance of the {@code OOBEKitNameListViewModel}
     *
     * @param accessPointUtils The instance of the accessPointUtils
     */
    public OOBEKitNameListViewModel(final AccessPointUtils accessPointUtils) {
        super(accessPointUtils);

        accessPointUtils3 = accessPointUtils;

        // Captured once at construction, so access points added later are not in this list.
        existingNames = accessPointUtils3.sortedNames(accessPointUtils3.getAllAccessPoints());
    }

    /**
     * If isNameTooLong rejects the suffixed name, the base is cut by result.length() - 20
     * characters so that base plus digits totals 20. Example: a 20-character name with idx 2 gives
     * 21 characters, so one character is dropped and the result is 19 characters plus 2.
     */
    private String appendIndex(final String name, final int idx) {
        final String result = name.concat(String.valueOf(idx));
        // shorten the base name when the suffixed name gets too long
        return isNameTooLong(result) ? trimSuffix(name, result.length() - 20)
                .concat(String.valueOf(idx)) : result;
    }

    /**
     * A name held by the access point with the same id does not count, so a device can keep its
     * own name. The comparison is exact and case-sensitive.
     */
    private boolean isNameTaken(final String id, final String name) {
        final List<AccessPoint> allAccessPoints = accessPointUtils3.getAllAccessPoints();
        for (final AccessPoint item : allAccessPoints) {
            if (!id.equals(item.getAccessPointId()) && name.equals(item.getAccessPointName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * idx starts at 1 but is pre-incremented, so the first numbered candidate ends in 2. Example:
     * if Garage belongs to another access point, Garage2 is tried, then Garage3. Each candidate is
     * built from the untrimmed aName, and appendIndex does its own shortening.
     */
    public String resolveName(final String id, final String aName) {
        // Names starting with this resource string resolve to an empty name.
        if(aName.startsWith(ResourceHelper.getString(R.string.oobe_select_camera_vendor_text_4))){
            return "";
        }
        String result = aName;
        int idx = 1;
        if (isNameTooLong(result)) {
            // Keeps the first 20 characters.
            result = trimSuffix(aName, aName.length() - 20);
        }
        while (isNameTaken(id, result)) {
            result = appendIndex(aName, ++idx);
        }
        return result;
    }
    /**
     * showNameSuggestions shows the list of suggested names.
     * This list depends on the device type.
     */
    public void showNameSuggestions(final String id, final String deviceName, final String displayNameForAccessPoint, final String aDeviceType) {

        // Set first, because the device type checks come right after.
        setDeviceType(aDeviceType);

        final String[] suggestions;
        if (isGarageDoor()) {
            suggestions = ResourceHelper.getStringArray(R.array.kit_name_suggestions_garage);
            for (int idx = 0; idx < suggestions.length; idx++) {
                // An empty id exempts no access point, so any suggestion already used as an access
                // point name becomes a numbered variant.
                suggestions[idx] = resolveName("", suggestions[idx]);
            }
        } else if (isBoxDevice()) {
            suggestions = new String[] { ResourceHelper.getString(R.string.oobe_kit_name_list_suggestions)};
        } else {
            suggestions = ResourceHelper.getStringArray(R.array.kit_name_suggestions);
        }

        initAdapter(suggestions);

        initialize(() -> identityName(id), deviceName, displayNameForAccessPoint);

        // list of names that are restricted.
        existingNames.remove(id);

        refreshItems();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isNameDisabled(final String aDeviceName) {
        // Unlike isNameTaken, this comparison ignores case and trims the candidate first.
        if (aDeviceName == null) {
            return false;
        }

        boolean found = false;
        for (final String name : existingNames) {
            if (name.equalsIgnoreCase(aDeviceName.trim())) {
                found = true;
                break;
            }
        }
        return found;
    }

    private static String identityName(final String aId) {
        return aId; //Simply Returns the Passed id.
    }

    private String trimSuffix(final String aText, final int aTrim) {
        return aText.substring(0, aText.length() - aTrim);
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
    }

    @Override
    protected int getTitleResId() {
        return R.string.oobe_kit_name_list_text;
    }
}
