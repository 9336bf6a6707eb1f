/*
 * Holds an app install's description as a value object that can be both sent and received, which
 * its ClientInput and ClientOutput interfaces mark. Callers fill it through the setters, and it
 * has no getters. Equality and hashing cover the same eight fields, so a field added to one of
 * equals or hashCode has to be added to the other as well, or equal objects could hash apart.
 */
package com.amazon.KiangService;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Describes an app install to the push service: the app, its version, the OS, the hardware and the
 * device's unique id. All fields are null until set.
 */
public class ApplicationInformation implements ClientOutput, ClientInput
{
	// Field: applicationIdentifier
	private String applicationIdentifier;
	
	// Field: applicationVersion
	private String applicationVersion;
	
	// Field: associateTag
	private String associateTag;
	
	// Field: deviceUniqueId
	private DeviceUniqueID deviceUniqueId;
	
	// Field: hardwareIdentifier
	private String hardwareIdentifier;
	
	// Field: osIdentifier
	private String osIdentifier;
	
	// Field: osVersion
	private String osVersion;
	
	// Field: ubid
	private String ubid;
	
	/**
	 * Computed once when the class loads, from the fully qualified class name, and passed to
	 * Helper.hash as the first value in hashCode.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.KiangService.ApplicationInformation");

	@Override
	public boolean equals(Object obj)
	{
		// A null argument fails instanceof and returns false. An instance of a subclass passes and
		// is then compared field by field.
		if (!(obj instanceof ApplicationInformation)) {
			return false;
		}
		ApplicationInformation that = (ApplicationInformation) obj;
		
		// The fields are compared in declaration order, and the first mismatch ends the chain.
		return 	Helper.equals(this.applicationIdentifier, that.applicationIdentifier) &&
				Helper.equals(this.applicationVersion, that.applicationVersion) &&
				Helper.equals(this.associateTag, that.associateTag) &&
				Helper.equals(this.deviceUniqueId, that.deviceUniqueId) &&
				Helper.equals(this.hardwareIdentifier, that.hardwareIdentifier) &&
				Helper.equals(this.osIdentifier, that.osIdentifier) &&
				Helper.equals(this.osVersion, that.osVersion) &&
				Helper.equals(this.ubid, that.ubid);
	}

	@Override
	public int hashCode()
	{
		// Hashes the class-name seed and then the same fields, in the same order, that equals
		// compares.
		return Helper.hash(classNameHashCode, applicationIdentifier, applicationVersion, associateTag, deviceUniqueId,
				hardwareIdentifier, osIdentifier, osVersion, ubid);
	}

	public void setApplicationIdentifier(String applicationIdentifier)
	{
		this.applicationIdentifier = applicationIdentifier;
	}
	
	public void setApplicationVersion(String applicationVersion)
	{
		this.applicationVersion = applicationVersion;
	}
	
	public void setAssociateTag(String associateTag)
	{
		this.associateTag = associateTag;
	}
	
	/**
	 * Only the reference is stored. Later setter calls on that DeviceUniqueID show up here, and
	 * they also change this object's hashCode, which is recomputed on every call.
	 */
	public void setDeviceUniqueId(DeviceUniqueID deviceUniqueId)
	{
		this.deviceUniqueId = deviceUniqueId;
	}
	
	public void setHardwareIdentifier(String hardwareIdentifier)
	{
		this.hardwareIdentifier = hardwareIdentifier;
	}
	
	public void setOsIdentifier(String osIdentifier)
	{
		this.osIdentifier = osIdentifier;
	}
	
	public void setOsVersion(String osVersion)
	{
		this.osVersion = osVersion;
	}
	
	public void setUbid(String ubid)
	{
		this.ubid = ubid;
	}
	
}
