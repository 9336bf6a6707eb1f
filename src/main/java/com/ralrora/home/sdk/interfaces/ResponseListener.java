/*
 * Callback base for device operations: success with optional extras and failure must be
 * implemented, while progress is ignored unless overridden.
 */
package com.ralrora.home.sdk.interfaces;

import com.ralrora.home.sdk.api.lock.model.SenseDevice;

public abstract class ResponseListener
{
	public abstract <T extends SenseDevice> void onSuccess(T device, Object... extras);

	public abstract <T extends SenseDevice> void onFailure(T device, Throwable ex);

	public <T extends SenseDevice> void onProgress(T device, int progress, int max)
	{
	};

	public <T> T searchExtrasFor(Class<T> classname, Object[] extras, T def)
	{
		if (extras == null)
		{
			return def;
		}

		for (final Object extra : extras)
		{
			// Exact class match only, so subclasses are skipped; the first match wins, otherwise
			// def.
			if (extra != null && extra.getClass().equals(classname))
			{
				return classname.cast(extra);
			}
		}

		return def;
	}
}
