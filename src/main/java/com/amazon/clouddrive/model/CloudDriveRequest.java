package com.amazon.clouddrive.model;

/**
 * A request to the Cloud Drive service. Requests order and compare by their fields.
 */
public interface CloudDriveRequest extends Comparable<CloudDriveRequest> {
}
