package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Request object for SetAccessPointMedia request.
 */
public class SetAccessPointMediaRequest implements ClientOutput, ClientInput {
	private String accessPointId;

	private String apiVersion;

	private String encryptedCustomerId;

	/**
	 * The buffer is kept as passed, not copied, so the caller and this request share the same
	 * object. Changes made through either side are seen by both, including by equals and hashCode.
	 */
	private java.nio.ByteBuffer mediaBlob;

	/**
	 * Describes the type of the media in mediaBlob. Nothing here checks that the two agree.
	 */
	private String mediaSubject;

	/**
	 * Computed once at class load and shared by all instances.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetAccessPointMediaRequest");
	
	/**
	 * Compares all five fields, the media buffer included. The buffer comparison goes through
	 * Helper like the string fields.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetAccessPointMediaRequest)) {
			return false;
		}
		final SetAccessPointMediaRequest other = (SetAccessPointMediaRequest) obj;
		if (Helper.equals(this.accessPointId, other.accessPointId) && Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.mediaBlob, other.mediaBlob) && Helper.equals(this.mediaSubject, other.mediaSubject)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same five fields that equals compares, seeded with the class-name hash.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, accessPointId,
		                   apiVersion, encryptedCustomerId, mediaBlob,
		                   mediaSubject);
	}
	
	
	/**
	 * Gets the accessPointId field for this SetAccessPointMediaRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @return the accessPointId value.
	 */
	public String getAccessPointId() {
		return this.accessPointId;
	}

	
	
	/**
	 * Gets the apiVersion field for this SetAccessPointMediaRequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service.
	 * 
	 * @return the apiVersion value.
	 */
	public String getApiVersion() {
		return this.apiVersion;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetAccessPointMediaRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the mediaBlob field for this SetAccessPointMediaRequest.
	 * 
	 * Binary representation of media.
	 * 
	 * @return the mediaBlob value.
	 */
	public java.nio.ByteBuffer getMediaBlob() {
		// Returns the stored buffer itself. Relative get calls on it move its position for every
		// holder.
		return this.mediaBlob;
	}

	
	
	/**
	 * Gets the mediaSubject field for this SetAccessPointMediaRequest.
	 * 
	 * Type of the provided media.
	 * 
	 * @return the mediaSubject value.
	 */
	public String getMediaSubject() {
		return this.mediaSubject;
	}

	
	
	/**
	 * Sets the accessPointId field for this SetAccessPointMediaRequest.
	 * 
	 * Encrypted internal ID for the Amazon hands-free device.
	 * 
	 * @param accessPointId value to set.
	 */
	public void setAccessPointId(final String accessPointId) {
		this.accessPointId = accessPointId;
	}

	
	
	/**
	 * Sets the apiVersion field for this SetAccessPointMediaRequest.
	 * 
	 * The current API version of the <PRODUCT> middle tier web service.
	 * 
	 * @param apiVersion value to set.
	 */
	public void setApiVersion(final String apiVersion) {
		this.apiVersion = apiVersion;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetAccessPointMediaRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the mediaBlob field for this SetAccessPointMediaRequest.
	 * 
	 * Binary representation of media.
	 * 
	 * @param mediaBlob value to set.
	 */
	public void setMediaBlob(final java.nio.ByteBuffer mediaBlob) {
		this.mediaBlob = mediaBlob;
	}

	
	
	/**
	 * Sets the mediaSubject field for this SetAccessPointMediaRequest.
	 * 
	 * Type of the provided media.
	 * 
	 * @param mediaSubject value to set.
	 */
	public void setMediaSubject(final String mediaSubject) {
		this.mediaSubject = mediaSubject;
	}

}
