/*
 * Turns a list of string maps into VehicleMetadata objects for the setup screens. Each map is read
 * by fixed keys, and the output keeps the input order with one entry per map. A null or empty
 * input yields an immutable empty list, so callers must not add to that result.
 */
package com.amazon.cosmos.ui.oobe.common;

import com.amazon.cosmos.ui.oobe.models.VehicleMetadata;
import com.amazon.cosmos.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PolarisOOBEUtil {
    private static String tag = LogUtils.getTag(PolarisOOBEUtil.class);

    public static List<VehicleMetadata> parseVehicleMetadata(List<Map<String, String>> vehicleListMetadata) {
        if (vehicleListMetadata == null || vehicleListMetadata.isEmpty()) {
            LogUtils.debug(tag, "No supported vehicles found");
            return Collections.emptyList();
        }

        // Sized to the input, since exactly one vehicle is built per map.
        List<VehicleMetadata> vehicleList = new ArrayList<>(vehicleListMetadata.size());
        for (Map<String, String> vehicleMetadata : vehicleListMetadata) {
            VehicleMetadata vehicle;
            // A missing key passes null for that field.
            vehicle = new VehicleMetadata(vehicleMetadata.get("vendorName"),
                                          vehicleMetadata.get("manufacturer"),
                                          vehicleMetadata.get("model"),
                                          vehicleMetadata.get("year"),
                                          vehicleMetadata.get("modelId"),
                                          vehicleMetadata.get("eligibilityUncertain") != null &&
                                          Boolean.parseBoolean(vehicleMetadata.get("eligibilityUncertain")));
            vehicleList.add(vehicle);
        }

        return vehicleList;
    }
}
