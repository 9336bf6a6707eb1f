/*
 * Exception that can carry a list of BaseException instances alongside the usual message and
 * cause; the list is set separately through its setter.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.Exception.CoralException;

import java.util.List;

public class ChainedException extends CoralException
{
	private static final long serialVersionUID = -1L;
	
	public ChainedException()
	{
		super();
	}
	
	public ChainedException(String message)
	{
		super(message);
	}
	
	public ChainedException(String message, Throwable cause)
	{
		super(message);
		this.initCause(cause);
	}
	
	public ChainedException(Throwable cause)
	{
		super();
		this.initCause(cause);
	}
	
	// Field: exceptionList
	private List<BaseException> exceptionList;
	
	public List<BaseException> getExceptionList()
	{
		return this.exceptionList;
	}
	
	/**
	 * Stores the given list reference as-is; getExceptionList returns null until this is called.
	 */
	public void setExceptionList(List<BaseException> exceptionList)
	{
		this.exceptionList = exceptionList;
	}
	
}
