/*
 * VideoClipRemoteClient backed by a cloud-drive client, in which each clip is a node addressed by
 * its remote id. Each public method wraps a blocking client call in a lazy Rx source, so nothing
 * runs until the source is subscribed, and any thrown exception becomes the stream's error.
 * fetchMediaInfo fills the clip's status, temporary link and duration from the node, and treats a
 * missing node as purged. fetchThumbnail reads the first image child of the node, and deleteClip
 * moves the node to the trash.
 */
package com.amazon.cosmos.videoclips;

import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.accesscommontypes.URI;
import com.amazon.clouddrive.exceptions.ResourceNotFound;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.clouddrive.model.GetNodeRequest;
import com.amazon.clouddrive.model.GetNodeResponse;
import com.amazon.clouddrive.model.ListChildrenRequest;
import com.amazon.clouddrive.model.ListChildrenResponse;
import com.amazon.clouddrive.model.MoveNodeToTrashRequest;
import com.amazon.cosmos.videoclips.model.MediaUriMetaData;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.google.common.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class VideoClipRemoteClientCloudDrive implements VideoClipRemoteClient {
    private final AmazonCloudDriveExtendedClient client;

    public VideoClipRemoteClientCloudDrive(AmazonCloudDriveExtendedClient client) {
        this.client = client;
    }

    @Override
    public Single<Optional<String>> fetchThumbnail(VideoClip clip) {
        // fromCallable runs fetchThumbnailUrl on the subscribing thread. A ClientException for an
        // empty listing arrives as onError rather than as an absent Optional.
        return Single.fromCallable(() -> fetchThumbnailUrl(clip));
    }

    @Override
    public Observable<VideoClip> fetchMediaInfo(VideoClip clip) {
        return Observable.fromCallable(() -> loadClipInfo(clip));
    }

    @Override
    public Completable deleteClip(VideoClip clip) {
        return Completable.fromCallable(() -> moveToTrash(clip));
    }

    private Object moveToTrash(VideoClip clip) throws Exception {
        client.moveNodeToTrash(new MoveNodeToTrashRequest(clip.getRemoteId()));
        // Completable.fromCallable discards this value; only normal completion or a thrown
        // exception matters.
        return 1;
    }

    private VideoClip loadClipInfo(VideoClip clip) throws Exception {
        GetNodeRequest nodeRequest = new GetNodeRequest(clip.getRemoteId());
        // Asks for a temporary link, so the response carries the URL that is read below as the
        // media URI.
        nodeRequest.setTempLink(Boolean.TRUE);
        GetNodeResponse nodeResponse;
        try {
            nodeResponse = client.getNode(nodeRequest);
        } catch (ResourceNotFound e) {
            nodeResponse = new GetNodeResponse();
            nodeResponse.setStatus("PURGED");
        }
        URI uri = new URI();
        uri.setValue(nodeResponse.getTempLink());

        // The clip passed in is changed in place and returned as the same instance, so callers
        // holding it see the new values too.
        clip.setMediaStatus(MediaUriMetaData.MediaStatus.Companion.fromNodeStatus(nodeResponse.getStatus()));
        clip.setMediaUri(uri);
        clip.setLengthInMs(getDurationMillis(nodeResponse));
        return clip;
    }

    private Optional<String> fetchThumbnailUrl(VideoClip clip) throws Exception {
        ListChildrenRequest childrenRequest = new ListChildrenRequest(clip.getRemoteId())
                .withFilters("contentProperties.contentType:image*")
                .withAssetMapping("ALL")
                .withTempLink(true);

        ListChildrenResponse childrenResponse = client.listChildren(childrenRequest);
        // A null or empty listing is raised as an error, so a successful Single always holds a
        // present Optional.
        if (childrenResponse.getData() == null || childrenResponse.getData().isEmpty()) {
            throw new ClientException("Failed to get thumbnail for video from CloudDrive" +
                    " or response is empty. RemoteId: " + clip.getRemoteId());
        }
        // Only the first matching image child is used. The viewBox=500 query is appended directly
        // to the temporary link.
        return Optional.of(childrenResponse.getData().get(0).getTempLink() + "?viewBox=500");
    }

    private long getDurationMillis(GetNodeResponse nodeResponse) {
        try {
            // The duration in seconds is rounded up before the scaling, so 12.3 seconds becomes 13
            // and then 13000 ms. If any step of the chain is null, the NullPointerException is
            // caught and the fallback below is used.
            return (long) Math.ceil(nodeResponse.getContentProperties().getVideo().getDuration()) * 1000;
        } catch (NullPointerException ignored) {
            return 1000L;
        }
    }
}
