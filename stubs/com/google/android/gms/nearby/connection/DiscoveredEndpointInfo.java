// Stand-in for Nearby Connections' DiscoveredEndpointInfo: none of its members are called here.
package com.google.android.gms.nearby.connection;

public class DiscoveredEndpointInfo
{
}
