/*
 * Shared Kinesis values: a default region, the Android release string, and brand, device and model
 * joined by underscores.
 */
package com.amazon.cosmos.metrics.kinesis;

import android.os.Build;

import com.amazonaws.regions.Regions;

import org.apache.commons.lang.StringUtils;

public class KinesisConstants {
    public static final Regions defaultRegion = Regions.US_EAST_1;
    public static final String osVersion = Build.VERSION.RELEASE;
    public static final String deviceInfo = StringUtils.join(new Object[]{Build.BRAND, Build.DEVICE, Build.MODEL}, "_");
}
