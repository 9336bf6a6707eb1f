/*
 * Mutable holder for a single application install id string, serving as client input and output,
 * with equality and hash code based only on that id.
 */
package com.amazon.KiangService;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RegisterApplicationInstallResponse implements ClientOutput, ClientInput
{
	// Field: applicationInstallId
	private String applicationInstallId;
	
	/**
	 * Per-class constant passed first to Helper.hash, computed once at class load from the class
	 * name string.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.KiangService.RegisterApplicationInstallResponse");

	/**
	 * Default Constructor
	 */
	public RegisterApplicationInstallResponse()
	{
		super();
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof RegisterApplicationInstallResponse)) {
			return false;
		}
		RegisterApplicationInstallResponse that = (RegisterApplicationInstallResponse) obj;
		
		// Two instances with the same id compare equal regardless of identity; a null id is also
		// compared through Helper.equals.
		return 	Helper.equals(this.getApplicationInstallId(), that.getApplicationInstallId());
	}

	@Override
	public int hashCode()
	{
		return Helper.hash(classNameHashCode, getApplicationInstallId());
	}

	public String getApplicationInstallId()
	{
		return this.applicationInstallId;
	}
	
	public void setApplicationInstallId(String applicationInstallId)
	{
		this.applicationInstallId = applicationInstallId;
	}
	
}
