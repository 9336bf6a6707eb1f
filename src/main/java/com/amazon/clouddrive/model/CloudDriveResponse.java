package com.amazon.clouddrive.model;

/**
 * A response from the Cloud Drive service. Responses order and compare by their fields.
 */
public interface CloudDriveResponse extends Comparable<CloudDriveResponse> {
}
