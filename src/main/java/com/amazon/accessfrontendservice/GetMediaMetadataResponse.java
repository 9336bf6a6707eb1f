/*
 * Returns a map from string keys to MediaMetadataResponse values, wrapped in a mutable object that
 * implements ClientInput and ClientOutput. Only mediaMetadataMap takes part in equals and
 * hashCode. Two responses are therefore equal whenever Helper.equals finds their maps equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetMediaMetadataResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetMediaMetadataResponse");
    /**
     * Null until set. The getter hands back this same map, so edits made by a caller change this
     * response in place.
     */
    private Map<String, MediaMetadataResponse> mediaMetadataMap;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetMediaMetadataResponse)) {
            return false;
        }
        GetMediaMetadataResponse other = (GetMediaMetadataResponse) o;
        if (!

                Helper.equals(this.mediaMetadataMap, other.mediaMetadataMap)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, mediaMetadataMap);
    }

    public Map<String, MediaMetadataResponse> getMediaMetadataMap() {
        return mediaMetadataMap;
    }

    public void setMediaMetadataMap(final Map<String, MediaMetadataResponse> mediaMetadataMap) {
        this.mediaMetadataMap = mediaMetadataMap;
    }
}
