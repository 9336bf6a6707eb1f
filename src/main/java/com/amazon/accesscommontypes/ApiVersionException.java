/*
 * Validation exception that also carries three optional integer version values: the requested
 * version and the minimum and maximum supported versions; these are set through setters after
 * construction, not by any constructor.
 */
package com.amazon.accesscommontypes;

public class ApiVersionException extends ValidationException
{
	private static final long serialVersionUID = -1L;
	
	public ApiVersionException()
	{
		super();
	}
	
	public ApiVersionException(String message)
	{
		super(message);
	}
	
	public ApiVersionException(String message, Throwable cause)
	{
		// Throwable.initCause throws IllegalStateException if a cause was already set, so it runs
		// only once here, after the superclass constructor.
		super(message);
		this.initCause(cause);
	}
	
	public ApiVersionException(Throwable cause)
	{
		super();
		this.initCause(cause);
	}
	
	// Field: maximumSupportedVersion
	private Integer maximumSupportedVersion;
	
	/**
	 * Each version getter returns null until its matching setter is called.
	 */
	public Integer getMaximumSupportedVersion()
	{
		return this.maximumSupportedVersion;
	}
	
	public void setMaximumSupportedVersion(Integer maximumSupportedVersion)
	{
		this.maximumSupportedVersion = maximumSupportedVersion;
	}
	
	// Field: minimumSupportedVersion
	private Integer minimumSupportedVersion;
	
	public Integer getMinimumSupportedVersion()
	{
		return this.minimumSupportedVersion;
	}
	
	public void setMinimumSupportedVersion(Integer minimumSupportedVersion)
	{
		this.minimumSupportedVersion = minimumSupportedVersion;
	}
	
	// Field: requestedVersion
	private Integer requestedVersion;
	
	public Integer getRequestedVersion()
	{
		return this.requestedVersion;
	}
	
	public void setRequestedVersion(Integer requestedVersion)
	{
		this.requestedVersion = requestedVersion;
	}
	
}
