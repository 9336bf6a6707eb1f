/*
 * Builds the objects the live stream client library needs: a logger that forwards to LogUtils, a
 * metrics reporter that forwards to LiveStreamMetrics, and a ClientConfiguration that combines
 * both with a context, debug preferences and fixed stream settings. That configuration then feeds
 * the AudioFocusManager and the LiveStreamClientFactory. The methods keep no state of their own
 * and are called by the generated factory classes. So the logger and reporter are resolved before
 * the configuration, and the configuration before the audio focus manager and the client factory.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;
import android.media.AudioManager;

import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.livestream.client.StatisticsConfiguration;
import com.amazon.livestream.logging.Logger;
import com.amazon.livestream.media.RequiredCodecsValidator;
import com.amazon.livestream.metrics.MetricsReporter;
import com.amazon.livestream.utils.AudioFocusManager;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * This module includes bindings required for the Pie live stream libraries.
 */
public class PieLiveStreamModule {

    /**
     * Read from a string resource once, when the class is initialised, so ResourceHelper must be
     * able to resolve resources by then. It is passed as the second ClientConfiguration argument,
     * while the productName parameter of createClientConfiguration, which shadows it, goes in as
     * the third.
     */
    private static final String productName = ResourceHelper.getString(R.string.pie_live_stream_module_product_name);

    public AudioFocusManager createAudioFocusManager(final ClientConfiguration clientConfiguration) {
        // The manager is built through the Kotlin companion's create method from the same
        // configuration the client factory receives.
        return AudioFocusManager.Companion.create(clientConfiguration);
    }

    public ClientConfiguration createClientConfiguration(final Context context,
                                                         final String productName,
                                                         final DebugPreferences debugPreferences,
                                                         final DeviceMetricsOAuthHelper deviceMetricsOAuthHelper,
                                                         final Logger logger,
                                                         final MetricsReporter metricsReporter) {
        // Statistics are switched on with two intervals given in milliseconds: 5 seconds becomes
        // 5000 and 30 seconds becomes 30000.
        final StatisticsConfiguration statisticsConfiguration =
                new StatisticsConfiguration(true, TimeUnit.SECONDS.toMillis(5),
                        TimeUnit.SECONDS.toMillis(30));

        return new ClientConfiguration(
                context,
                PieLiveStreamModule.productName,
                productName,
                debugPreferences.getDebugValueM(),
                deviceMetricsOAuthHelper,
                5,
                logger,
                metricsReporter,
                Collections.emptyList(),
                statisticsConfiguration,
                RequiredCodecsValidator.Companion.getH264CodecValidator(),
                RequiredCodecsValidator.Companion.getOpusCodecValidator());
    }

    public AudioManager getAudioManager(final Context context) {
        // getSystemService returns an Object, hence the cast to AudioManager.
        return (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }

    public LiveStreamClientFactory createLiveStreamClientFactory(final ClientConfiguration clientConfiguration,
                                                                 final OkHttpClient okHttpClient) {
        return new LiveStreamClientFactory(clientConfiguration, okHttpClient);
    }

    public Logger createLogger() {
        return new Logger() {

            @Override
            public void log(final LogLevel logLevel,
                            final String tag,
                            final String message,
                            final Throwable throwable) {
                // Each library level maps to the LogUtils method of the same severity, and a level
                // with no case here writes nothing. Only the tag and message are forwarded; the
                // throwable argument is not passed on to LogUtils.
                switch(logLevel) {
                    case VERBOSE:
                        LogUtils.verbose(tag, message);
                        break;
                    case DEBUG:
                        LogUtils.debug(tag, message);
                        break;
                    case INFO:
                        LogUtils.info(tag, message);
                        break;
                    case WARNING:
                        LogUtils.warn(tag, message);
                        break;
                    case ERROR:
                        LogUtils.error(tag, message);
                        break;
                }
            }

            @Override
            public boolean isObfuscationEnabled() {
                return true;
            }

        };
    }

    public MetricsReporter createMetricsReporter(final LiveStreamMetrics metrics) {

        // Counter events go to recordStreamEvent and timer events to recordStreamTiming, with the
        // event name and value handed over unchanged.
        return new MetricsReporter() {
            @Override
            public void reportCounterEvent(String event, int value) {
                metrics.recordStreamEvent(event, value);
            }

            @Override
            public void reportTimerEvent(String event, long value) {
                metrics.recordStreamTiming(event, value);
            }
        };
    }
}
