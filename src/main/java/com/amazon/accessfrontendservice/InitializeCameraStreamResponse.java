/*
 * Pairs a CameraStream with an image URI in a mutable object implementing ClientOutput and
 * ClientInput. equals compares both fields and hashCode mixes both with a class-name seed, so the
 * two methods stay consistent.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.URI;

public class InitializeCameraStreamResponse implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.InitializeCameraStreamResponse");

    /**
     * CameraStream is in this same package, so no import is needed; this response's equality
     * depends on how CameraStream defines equals.
     */
    private CameraStream cameraStream;

    private URI imageUri;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InitializeCameraStreamResponse)) {
            return false;
        }
        InitializeCameraStreamResponse other = (InitializeCameraStreamResponse) o;
        return Helper.equals(this.cameraStream, other.cameraStream)
            && Helper.equals(this.imageUri, other.imageUri);
    }

    @Override
    public int hashCode() {
        return Helper.hash(InitializeCameraStreamResponse.classNameHashCode, cameraStream, imageUri);
    }

    public CameraStream getCameraStream() {
        return cameraStream;
    }

    public URI getImageUri() {
        return imageUri;
    }

    public void setCameraStream(CameraStream cameraStream) {
        this.cameraStream = cameraStream;
    }

    /**
     * Stores the reference as given, so any holder of that URI object sees the same instance
     * through getImageUri.
     */
    public void setImageUri(URI imageUri) {
        this.imageUri = imageUri;
    }
}
