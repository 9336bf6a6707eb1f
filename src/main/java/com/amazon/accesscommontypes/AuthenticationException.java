/*
 * Subtype of ValidationException with no extra state; the two constructors taking a cause attach
 * it through initCause after calling the superclass constructor.
 */
package com.amazon.accesscommontypes;

public class AuthenticationException extends ValidationException
{
	private static final long serialVersionUID = -1L;
	
	public AuthenticationException()
	{
		super();
	}
	
	public AuthenticationException(String message)
	{
		super(message);
	}
	
	public AuthenticationException(String message, Throwable cause)
	{
		super(message);
		this.initCause(cause);
	}
	
	public AuthenticationException(Throwable cause)
	{
		super();
		this.initCause(cause);
	}
	
}
