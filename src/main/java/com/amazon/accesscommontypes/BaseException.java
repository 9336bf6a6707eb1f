/*
 * Abstract root exception for this package's error types, extending CoralException; the
 * constructors that take a cause attach it through initCause.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public abstract class BaseException extends CoralException
{
	private static final long serialVersionUID = -1L;
	
	public BaseException()
	{
	}
	
	public BaseException(String message)
	{
		super(message);
	}
	
	public BaseException(String message, Throwable cause)
	{
		super(message);
		this.initCause(cause);
	}
	
	public BaseException(Throwable cause)
	{
		this.initCause(cause);
	}
	
	@Override
	public String getMessage()
	{
		// Overrides only to delegate, so the message comes straight from the superclass.
		return super.getMessage();
	}
	
}
