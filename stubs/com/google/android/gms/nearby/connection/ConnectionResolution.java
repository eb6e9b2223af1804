// Stand-in for Nearby Connections' ConnectionResolution: the status of a connection's result.
package com.google.android.gms.nearby.connection;

public class ConnectionResolution
{
	final com.google.android.gms.common.api.Status status;

	public ConnectionResolution (com.google.android.gms.common.api.Status status)
	{
		this.status = status;
	}

	public com.google.android.gms.common.api.Status getStatus ()
	{
		return status;
	}
}
