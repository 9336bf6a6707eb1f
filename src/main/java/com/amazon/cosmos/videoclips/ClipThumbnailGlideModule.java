/*
 * Lets Glide load an image when given a VideoClip. registerComponents puts a loader factory first
 * in the registry; the loader keys each request by the clip's remote id and returns a fetcher. The
 * fetcher resolves an image URL, downloads it with OkHttp and hands Glide the body stream, which
 * cleanup closes later. A 404 response also deletes the local clip from the repository.
 */
package com.amazon.cosmos.videoclips;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GlideModule that downloads video clip thumbnails over OkHttp
 * and delivers them as an InputStream.
 */
@GlideModule
public class ClipThumbnailGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Sets the default decode format for every request made through this app's Glide instance.
        builder.setDefaultRequestOptions(
                RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Prepend makes this loader tried before any other registered for VideoClip to
        // InputStream.
        registry.prepend(VideoClip.class, InputStream.class, new VideoThumbnailLoader.Factory());
    }

    public static class VideoThumbnailLoader implements ModelLoader<VideoClip, InputStream> {

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull VideoClip clip, int width, int height, @NonNull Options options) {
            // Source data is cached under the clip's remote id, so clips sharing an id share
            // cached data and the requested size does not change the key.
            return new LoadData<>(new ObjectKey(clip.getRemoteId()), new VideoClipThumbnailFetcher(clip));
        }

        @Override
        public boolean handles(@NonNull VideoClip clip) {
            // Claims every clip; failures surface later in the fetcher.
            return true;
        }

        private static class Factory implements ModelLoaderFactory<VideoClip, InputStream> {

            @Override
            public ModelLoader<VideoClip, InputStream> build(MultiModelLoaderFactory factoryMap) {
                return new VideoThumbnailLoader();
            }

            /**
             * The loader holds no resources, so there is nothing to release.
             */
            @Override
            public void teardown() {
            }
        }

        public static class VideoClipThumbnailFetcher implements DataFetcher<InputStream> {
            private final static String TAG = LogUtils.getTag(VideoClipThumbnailFetcher.class);
            private final VideoClip clip;
            /**
             * These three fields are filled by the injection call in the constructor, before
             * loadData can use them.
             */
            @Inject
            VideoClipRequestRouter requestRouter;

            @Inject
            OkHttpClient httpClient;
            @Inject
            VideoClipRepository repository;

            /**
             * Kept so cancel can abort the request and cleanup can close the body after Glide has
             * read it.
             */
            private Call call;
            private ResponseBody responseBody;

            public VideoClipThumbnailFetcher(@NonNull final VideoClip clip) {
                this.clip = clip;
                // Each fetcher injects itself from the application's component, so the application
                // must already exist when Glide builds one.
                CosmosApplication.getInstance().getAppComponent().inject(this);
            }

            @Override
            public void cancel() {
                // Null until loadData has created the call, so an early cancel does nothing.
                if (call != null) {
                    call.cancel();
                }
            }

            @Override
            public void cleanup() {
                // Closing errors are swallowed because the load has already finished.
                if (responseBody != null) {
                    try {
                        responseBody.close();
                    } catch (Exception e) {
                        // ignore.
                    }
                }
            }

            /**
             * blockingGet and execute both block the calling thread, so this must run on a
             * background thread, as Glide's source executor does.
             */
            @Override
            public void loadData(@NonNull final Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
                // Downloadable clips need their thumbnail url fetched first;
                // the others use their media uri directly.
                String imageUrl = clip.isMediaDownloadable()
                        ? requestRouter.fetchThumbnailUrl(clip).blockingGet().orNull()
                        : clip.getMediaUri();
                // Thrown rather than reported via onLoadFailed, so the exception leaves loadData.
                if (imageUrl == null) {
                    throw new UnsupportedOperationException("null imageUrl");
                }
                try {
                    final Request request = new Request.Builder()
                            .get()
                            .url(imageUrl)
                            .build();
                    call = httpClient.newCall(request);
                    final Response response = call.execute();
                    if (response.isSuccessful()) {
                        // Not closed here; Glide reads the stream after onDataReady and cleanup
                        // closes it.
                        responseBody = response.body();
                        callback.onDataReady(responseBody.byteStream());
                    } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        response.close();
                        // The clip was probably deleted on the server, so drop the local copy
                        // to keep it from being loaded again.
                        LogUtils.warn(TAG, "Failed to download thumbnail for a video clip because it was probably deleted, removing local clip");
                        // Deletion runs before the failure is reported, so the clip is gone by the
                        // time Glide handles the error.
                        repository.deleteByRemoteId(clip.getRemoteId());

                        FileNotFoundException exception = new FileNotFoundException();
                        callback.onLoadFailed(exception);
                    } else {
                        response.close();
                        // The code is still readable after close; a 500 gives "Thumbnail download
                        // failed. response code:500".
                        callback.onLoadFailed(new ClientException("Thumbnail download failed. response code:" + response.code()));
                    }
                } catch (IOException e) {
                    LogUtils.error(TAG, "Thumbnail download failed", e);
                    // OkHttp also raises IOException when the call is cancelled, so cancellations
                    // end here too.
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                // Marks the data as network-fetched, which Glide's disk cache strategy takes into
                // account.
                return DataSource.REMOTE;
            }
        }
    }
}
