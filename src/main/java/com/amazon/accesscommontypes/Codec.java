/*
 * Mutable pair of audio and video codec strings, usable as client input and output, with equality
 * and hash code over both strings.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class Codec implements ClientOutput, ClientInput
{
	// Field: audioCodec
	private String audioCodec;
	
	// Field: videoCodec
	private String videoCodec;
	
	private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.Codec");

	/**
	 * Default Constructor
	 */
	public Codec()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Codec)) {
			return false;
		}
		Codec that = (Codec) obj;
		
		// Both codec fields must match through Helper.equals; because the check uses instanceof,
		// an instance of a subclass of this class can also compare equal.
		return 	Helper.equals(this.getAudioCodec(), that.getAudioCodec()) &&
				Helper.equals(this.getVideoCodec(), that.getVideoCodec());
	}

	@Override
	public int hashCode()
	{
		// Combines the per-class constant with both codec values, matching the fields that equals
		// uses.
		return Helper.hash(classNameHashCode, getAudioCodec(), getVideoCodec());
	}

	public String getAudioCodec()
	{
		return this.audioCodec;
	}
	
	public String getVideoCodec()
	{
		return this.videoCodec;
	}
	
	public void setAudioCodec(String audioCodec)
	{
		this.audioCodec = audioCodec;
	}
	
	public void setVideoCodec(String videoCodec)
	{
		this.videoCodec = videoCodec;
	}
	
}
