// Stand-in for Nearby Connections' ConnectionLifecycleCallback: a connection's initiation, result and end.
package com.google.android.gms.nearby.connection;

public abstract class ConnectionLifecycleCallback
{
	public abstract void onConnectionInitiated (java.lang.String endpointId, ConnectionInfo info);

	public abstract void onConnectionResult (java.lang.String endpointId, ConnectionResolution resolution);

	public abstract void onDisconnected (java.lang.String endpointId);
}
