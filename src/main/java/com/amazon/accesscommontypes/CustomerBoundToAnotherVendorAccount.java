/*
 * Specialises EntityAlreadyExistsException without adding state; the constructors taking a cause
 * call the superclass constructor first and then attach the cause with initCause.
 */
package com.amazon.accesscommontypes;

public class CustomerBoundToAnotherVendorAccount extends EntityAlreadyExistsException
{
	private static final long serialVersionUID = -1L;
	
	public CustomerBoundToAnotherVendorAccount()
	{
		super();
	}
	
	public CustomerBoundToAnotherVendorAccount(String message)
	{
		super(message);
	}
	
	public CustomerBoundToAnotherVendorAccount(String message, Throwable cause)
	{
		super(message);
		this.initCause(cause);
	}
	
	public CustomerBoundToAnotherVendorAccount(Throwable cause)
	{
		super();
		this.initCause(cause);
	}
	
}
