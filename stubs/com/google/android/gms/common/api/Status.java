// Stand-in for Play services' Status: a status code, 0 for success.
package com.google.android.gms.common.api;

public class Status
{
	final int statusCode;

	public Status (int statusCode)
	{
		this.statusCode = statusCode;
	}

	public boolean isSuccess ()
	{
		return statusCode == 0;
	}
}
