package com.amazon.KiangService;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A device identifier and the kind of identifier it is (for example DSN). Both are null until set.
 */
public class DeviceUniqueID implements ClientOutput, ClientInput
{
	// Field: type
	private String type;
	
	// Field: value
	private String value;
	
	private static final int classNameHashCode = Helper.hash("com.amazon.KiangService.DeviceUniqueID");

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof DeviceUniqueID)) {
			return false;
		}
		DeviceUniqueID that = (DeviceUniqueID) obj;
		
		return 	Helper.equals(this.type, that.type) &&
				Helper.equals(this.value, that.value);
	}

	@Override
	public int hashCode()
	{
		return Helper.hash(classNameHashCode, type, value);
	}

	public void setType(String type)
	{
		this.type = type;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
}
