/*
 * Builds the objects behind video clip playback: a cloud drive client whose connections carry
 * OAuth credentials, a disk cache whose size is capped, a data source that reads network media
 * through that cache with OkHttp, and a player factory that turns a clip URI into ExoPlayer sample
 * sources, renderers and a player. The player factory receives a Provider of DataSource and asks
 * it for a data source each time it builds a sample source. The connection factory reads the
 * account manager and debug preferences on every connection, so sign-in, delay and fake-failure
 * settings apply without rebuilding the client.
 */
package com.amazon.cosmos.videoclips;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;

import com.amazon.clouddrive.auth.AuthenticatedURLConnectionFactory;
import com.amazon.clouddrive.configuration.AccountConfiguration;
import com.amazon.clouddrive.configuration.ClientConfiguration;
import com.amazon.clouddrive.configuration.EndpointsCache;
import com.amazon.clouddrive.exceptions.CloudDriveException;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.videoclips.exoplayer.ExtractorSampleSource;
import com.amazon.cosmos.videoclips.exoplayer.OkHttpDataSource;
import com.amazon.cosmos.videoclips.exoplayer.cache.Cache;
import com.amazon.cosmos.videoclips.exoplayer.cache.CacheDataSource;
import com.amazon.cosmos.videoclips.exoplayer.cache.LeastRecentlyUsedCacheEvictor;
import com.amazon.cosmos.videoclips.exoplayer.cache.SimpleCache;
import com.amazon.identity.auth.device.api.AuthenticatedURLConnection;
import com.amazon.identity.auth.device.api.AuthenticationMethodFactory;
import com.amazon.identity.auth.device.api.AuthenticationType;
import com.amazon.identity.auth.request.NoCredentialsException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.Util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public class VideoClipsModule {

    /**
     * @return AmazonCloudDriveExtendedClient instance
     */
    public AmazonCloudDriveExtendedClient createCloudDriveClient(
            final Context context,
            final AccountManager accountManager,
            final DebugPreferences debugPreferences) {

        final ClientConfiguration config = new ClientConfiguration("PIEAndroidApp/1.0");
        config.setApplicationId("YOUR_CLOUD_DRIVE_APPLICATION_ID");

        // The customer's Cloud Drive endpoints sit beside the media service.
        final EndpointsCache endpoints = new EndpointsCache();
        // The media service endpoint is read once, when the client is built. A later change to the
        // debug endpoint only affects clients built after it.
        endpoints.cacheEndpoints(debugPreferences.getMediaServiceEndpoint() + "/drive/v1/",
                debugPreferences.getMediaServiceEndpoint() + "/drive/content/");
        // Connections opened for this account go through the factory returned by
        // createAuthenticatedConnectionFactory, so its checks run on each connection rather than
        // once here.
        final AccountConfiguration account = new AccountConfiguration(
                createAuthenticatedConnectionFactory(context, accountManager, debugPreferences), endpoints);

        return new AmazonCloudDriveExtendedClient(account, config);
    }

    /**
     * Caps the cache at a fifth of the free space in the app cache directory or 300,000,000 bytes,
     * whichever is smaller. With 1,000,000,000 usable bytes the cap is 200,000,000, and with
     * 2,000,000,000 it is 300,000,000. Free space is sampled once per call, so the cap does not
     * follow later changes in disk space.
     */
    public Cache createVideoCache(final Context context) {
        // amazonVideoCacheSize = min(<cache space>/5, 300MB)

        final long amazonVideoCacheSize = Math.min(
                context.getCacheDir().getAbsoluteFile().getUsableSpace() / 5L,
                300000000L); // 300MB in bytes

        // The cache is rooted directly in the app cache directory, not in a subfolder of it, and
        // the evictor is given the cap computed above.
        return new SimpleCache(context.getCacheDir(), new LeastRecentlyUsedCacheEvictor(amazonVideoCacheSize));
    }

    /**
     * DefaultUriDataSource serves local URIs itself and hands network URIs to the cache layer,
     * which reads through to OkHttp using the app-name user agent. The null argument means no
     * transfer listener is attached.
     */
    public DataSource createVideoClipDataSource(final Context context,
                                                final OkHttpClient okHttpClient,
                                                final Cache cache) {
        // Custom user agent
        final String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));

        return new DefaultUriDataSource(context, null,
                new CacheDataSource(
                        cache,
                        new OkHttpDataSource(okHttpClient, userAgent, null),
                        7));
    }

    /**
     * Each createHttpURLConnection call runs its checks in a fixed order: sign-in, then the
     * optional delay, then the optional fake failure. Only after all three does it open an
     * OAuth-authenticated connection.
     */
    private AuthenticatedURLConnectionFactory createAuthenticatedConnectionFactory(
            final Context context,
            final AccountManager accountManager,
            final DebugPreferences debugPreferences) {

        return new AuthenticatedURLConnectionFactory() {

            @Override
            public HttpURLConnection createHttpURLConnection(final URL url) throws IOException, CloudDriveException, InterruptedException {

                // Fails before any network work when no account is signed in, so callers get
                // NoCredentialsException instead of an unauthenticated request.
                if (!accountManager.isSignedIn()){
                    throw new NoCredentialsException("User must be registered in AccountManager");
                }

                // Simulate network delay and failures for testing.
                if(debugPreferences.getNetworkDelay() > 0) {
                    // An interrupted sleep is logged and the request is abandoned.
                    try {
                        Thread.sleep(debugPreferences.getNetworkDelay());
                    } catch (final InterruptedException ex) {
                        LogUtils.error("failed to delay network request");
                        throw ex;
                    }
                }

                // A non-negative rate is folded into 0..100; for example, 150 becomes 49. A
                // negative rate stays negative, so the check below never fails the request.
                final int fakeFailureChance = debugPreferences.getFakeFailureRate() % 101;

                // The draw is 0..99, and the request fails when the draw is at most the chance. A
                // chance of 10 fails on draws 0 through 10, which is 11 in 100, and a chance of
                // 100 fails on every draw.
                if (fakeFailureChance > 0 && (int) (Math.random() * 100) <= fakeFailureChance) {
                    throw new IOException("Fake http request failure");
                }

                // The account id is read on each connection, so a change of account applies from
                // the next request.
                return AuthenticatedURLConnection.openConnection(
                        url,
                        new AuthenticationMethodFactory(context, accountManager.getAccountId())
                                .newAuthenticationMethod(AuthenticationType.OAuth));
            }
        };
    }

    /**
     * Each call builds a new VideoPlayer, and with it a new ExoPlayer, from the given factory.
     */
    public VideoPlayer createVideoPlayer(final VideoPlayer.VideoPlayerFactory factory, final AudioManager audioManager) {
        return new VideoPlayer(factory, audioManager);
    }

    /**
     * The data source is fetched from the provider inside createSource rather than here. Each
     * sample source therefore gets whatever the provider returns at that moment.
     */
    public VideoPlayer.VideoPlayerFactory createVideoPlayerFactory(
            final Context context, final Provider<DataSource> dataSourceProvider) {

        return new VideoPlayer.VideoPlayerFactory() {
            @Override
            public SampleSource createSource(final Uri uri, final String position) {
                // The allocator hands out memory in 64 KiB pieces of 65,536 bytes each, and 16 *
                // 1024 * 1024 = 16,777,216 is passed to the source with it.
                final DefaultAllocator allocator = new DefaultAllocator(64 * 1024);
                return new ExtractorSampleSource(
                        position, uri, dataSourceProvider.get(), allocator, 16 * 1024 * 1024);
            }

            @Override
            public SampleSource createSourceWithHeaders(final Uri uri, final String position, final Map<String, String> headerMap) {
                final DefaultAllocator allocator = new DefaultAllocator(64 * 1024);
                // This path uses neither the cache nor the shared client. It builds a new
                // OkHttpClient on every call and sets each header only on this one source.
                final OkHttpDataSource okDataSource = new OkHttpDataSource(new OkHttpClient(), ResourceHelper.getString(R.string.video_clips_module_ok_data_source), null);
                for (final Map.Entry<String, String> entry : headerMap.entrySet()) {
                    okDataSource.setRequestProperty(entry.getKey(), entry.getValue());
                }
                return new ExtractorSampleSource(
                        position, uri, okDataSource, allocator, 16 * 1024 * 1024);
            }

            @Override
            public TrackRenderer createVideoRenderer(final SampleSource videoSource) {
                // Frames are scaled to fit the surface. The last argument allows up to 5000 ms for
                // the renderer to join playback that is already under way.
                return new MediaCodecVideoTrackRenderer(context, videoSource, MediaCodecSelector.DEFAULT,
                        MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000);
            }

            @Override
            public TrackRenderer createAudioRenderer(final SampleSource audioSource) {
                // No DRM session manager is given, and the true flag lets clear samples play
                // without keys.
                return new MediaCodecAudioTrackRenderer(audioSource, MediaCodecSelector.DEFAULT, null, true);
            }

            @Override
            public ExoPlayer createPlayer() {
                // The two renderer slots match the video and audio renderers that VideoPlayer
                // prepares. Playback starts once 1000 ms are buffered and resumes after a rebuffer
                // once 5000 ms are buffered.
                return ExoPlayer.Factory.newInstance(2, 1000, 5000);
            }
        };
    }
}
