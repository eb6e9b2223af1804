// Stand-in for Nearby Connections' EndpointDiscoveryCallback: advertisers found and lost.
package com.google.android.gms.nearby.connection;

public abstract class EndpointDiscoveryCallback
{
	public abstract void onEndpointFound (java.lang.String endpointId, DiscoveredEndpointInfo info);

	public abstract void onEndpointLost (java.lang.String endpointId);
}
