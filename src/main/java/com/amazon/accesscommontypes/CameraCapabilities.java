/*
 * Carries a camera's capability description: five nullable Boolean feature flags, a list of power
 * source strings and a list of untyped stream configuration objects. It is a plain mutable holder
 * used as both client input and output; all seven fields start null and are filled through
 * setters. Equality and hashing cover every field, so two instances compare equal only when each
 * flag and both lists match.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class CameraCapabilities implements ClientOutput, ClientInput
{
	// Field: liveViewSupported
	private Boolean liveViewSupported;
	
	// Field: microphoneAvailable
	private Boolean microphoneAvailable;
	
	// Field: motionVideoSupported
	private Boolean motionVideoSupported;
	
	// Field: nightVisionSupported
	private Boolean nightVisionSupported;
	
	// Field: powerSources
	private List<String> powerSources;
	
	// Field: streamConfigurations
	private List<Object> streamConfigurations;
	
	// Field: videoSharingSupported
	private Boolean videoSharingSupported;
	
	private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.CameraCapabilities");

	/**
	 * Default Constructor
	 */
	public CameraCapabilities()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof CameraCapabilities)) {
			return false;
		}
		CameraCapabilities that = (CameraCapabilities) obj;
		
		// Checks the seven fields in declaration order and stops at the first mismatch, because &&
		// short-circuits.
		return 	Helper.equals(this.isLiveViewSupported(), that.isLiveViewSupported()) &&
				Helper.equals(this.isMicrophoneAvailable(), that.isMicrophoneAvailable()) &&
				Helper.equals(this.isMotionVideoSupported(), that.isMotionVideoSupported()) &&
				Helper.equals(this.isNightVisionSupported(), that.isNightVisionSupported()) &&
				Helper.equals(this.getPowerSources(), that.getPowerSources()) &&
				Helper.equals(this.getStreamConfigurations(), that.getStreamConfigurations()) &&
				Helper.equals(this.isVideoSharingSupported(), that.isVideoSharingSupported());
	}

	@Override
	public int hashCode()
	{
		// Passes the same seven values as equals to Helper.hash, after the per-class constant, so
		// equal instances produce equal hash codes.
		return Helper.hash(classNameHashCode, isLiveViewSupported(), isMicrophoneAvailable(), isMotionVideoSupported(), isNightVisionSupported(), getPowerSources(), getStreamConfigurations(), isVideoSharingSupported());
	}

	public List<String> getPowerSources()
	{
		return this.powerSources;
	}
	
	/**
	 * Elements are typed only as Object, so whether two configuration lists are equal depends on
	 * each element's own equals.
	 */
	public List<Object> getStreamConfigurations()
	{
		return this.streamConfigurations;
	}
	
	/**
	 * Like the other flag getters, returns null rather than false when the flag was never set.
	 */
	public Boolean isLiveViewSupported()
	{
		return this.liveViewSupported;
	}
	
	public Boolean isMicrophoneAvailable()
	{
		return this.microphoneAvailable;
	}
	
	public Boolean isMotionVideoSupported()
	{
		return this.motionVideoSupported;
	}
	
	public Boolean isNightVisionSupported()
	{
		return this.nightVisionSupported;
	}
	
	public Boolean isVideoSharingSupported()
	{
		return this.videoSharingSupported;
	}
	
	public void setLiveViewSupported(Boolean liveViewSupported)
	{
		this.liveViewSupported = liveViewSupported;
	}
	
	public void setMicrophoneAvailable(Boolean microphoneAvailable)
	{
		this.microphoneAvailable = microphoneAvailable;
	}
	
	public void setMotionVideoSupported(Boolean motionVideoSupported)
	{
		this.motionVideoSupported = motionVideoSupported;
	}
	
	public void setNightVisionSupported(Boolean nightVisionSupported)
	{
		this.nightVisionSupported = nightVisionSupported;
	}
	
	/**
	 * Both list setters keep the caller's reference without copying, so mutating the list
	 * afterwards changes this object's equals and hashCode results.
	 */
	public void setPowerSources(List<String> powerSources)
	{
		this.powerSources = powerSources;
	}
	
	public void setStreamConfigurations(List<Object> streamConfigurations)
	{
		this.streamConfigurations = streamConfigurations;
	}
	
	public void setVideoSharingSupported(Boolean videoSharingSupported)
	{
		this.videoSharingSupported = videoSharingSupported;
	}
	
}
