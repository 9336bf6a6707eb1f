// Stand-in for the client metrics library's AndroidMetricsFactoryImpl
// (com.amazon.client.metrics.thirdparty): events are recorded to logcat with the device's type and
// id, not sent anywhere; the OAuth helper that would sign the upload is kept but not asked.
package com.amazon.client.metrics.thirdparty;

import android.content.Context;
import android.util.Log;

import com.amazon.client.metrics.thirdparty.transport.OAuthHelper;

public class AndroidMetricsFactoryImpl implements MetricsFactory {
    private static final String TAG = "Metrics";
    private static AndroidMetricsFactoryImpl instance;

    private volatile OAuthHelper oAuthHelper;
    private volatile String deviceType;
    private volatile String deviceId;

    private AndroidMetricsFactoryImpl() {
    }

    public static synchronized AndroidMetricsFactoryImpl getInstance(Context context) {
        if (instance == null) {
            instance = new AndroidMetricsFactoryImpl();
        }
        return instance;
    }

    public static void setOAuthHelper(Context context, OAuthHelper helper) {
        getInstance(context).oAuthHelper = helper;
    }

    public static void setDeviceType(Context context, String deviceType) {
        getInstance(context).deviceType = deviceType;
    }

    public static void setDeviceId(Context context, String deviceId) {
        getInstance(context).deviceId = deviceId;
    }

    @Override
    public MetricEvent createMetricEvent(String program, String source) {
        return new BasicMetricEvent(program, source);
    }

    @Override
    public void record(MetricEvent event, Priority priority, Channel channel) {
        StringBuilder line = new StringBuilder()
                .append(deviceType).append('/').append(deviceId).append(' ')
                .append(priority).append(' ').append(channel).append(' ')
                .append(event.getProgram()).append(':').append(event.getSource());
        for (DataPoint dataPoint : event.getAsDataPoints()) {
            line.append(' ').append(dataPoint.getName()).append('=').append(dataPoint.getValue());
        }
        Log.i(TAG, line.toString());
    }
}
