/*
 * Gathers nine values about one media item in a mutable object implementing ClientOutput and
 * ClientInput: audio and video codec names, an authType and token, a customerId, a mediaId and
 * mediaType, and two URI values for the media and its thumbnail. All nine fields take part in
 * equals and hashCode, so token counts toward identity. Two instances that differ only in token
 * are therefore not equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.URI;

public class Media implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.Media");

    private String audioCodec;

    private String authType;

    private String customerId;

    private String mediaId;

    private String mediaType;

    /**
     * mediaURI and thumbnailURI use the URI type from the common types package, not java.net.URI,
     * so their equality is whatever that type defines.
     */
    private URI mediaURI;

    private URI thumbnailURI;

    private String token;

    private String videoCodec;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Media)) {
            return false;
        }
        Media other = (Media) o;
        // Nine comparisons run in declaration order and stop at the first mismatch, so a differing
        // audioCodec is caught before any other field is read.
        return Helper.equals(this.audioCodec, other.audioCodec)
            && Helper.equals(this.authType, other.authType)
            && Helper.equals(this.customerId, other.customerId)
            && Helper.equals(this.mediaId, other.mediaId)
            && Helper.equals(this.mediaType, other.mediaType)
            && Helper.equals(this.mediaURI, other.mediaURI)
            && Helper.equals(this.thumbnailURI, other.thumbnailURI)
            && Helper.equals(this.token, other.token)
            && Helper.equals(this.videoCodec, other.videoCodec);
    }

    @Override
    public int hashCode() {
        // A field added to the class must be added both here and in equals, or equal objects could
        // hash differently.
        return Helper.hash(Media.classNameHashCode, audioCodec, authType, customerId, mediaId, mediaType, mediaURI, thumbnailURI, token, videoCodec);
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public String getAuthType() {
        return authType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public URI getMediaURI() {
        return mediaURI;
    }

    public URI getThumbnailURI() {
        return thumbnailURI;
    }

    public String getToken() {
        return token;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaURI(URI mediaURI) {
        this.mediaURI = mediaURI;
    }

    public void setThumbnailURI(URI thumbnailURI) {
        this.thumbnailURI = thumbnailURI;
    }

    /**
     * token is a plain String kept as set; nothing here encodes, checks or clears it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }
}
