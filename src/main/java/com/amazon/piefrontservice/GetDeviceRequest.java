package com.amazon.piefrontservice;

/**
 * Asks for one device by device type and dsn, the fields of PieDeviceRequest.
 */
public class GetDeviceRequest extends PieDeviceRequest
{
}
