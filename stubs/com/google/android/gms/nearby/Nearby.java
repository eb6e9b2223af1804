// Stand-in for Play services' Nearby entry point: hands out the connections client of a context (one phone).
package com.google.android.gms.nearby;

public class Nearby
{
	public static com.google.android.gms.nearby.connection.ConnectionsClient getConnectionsClient (android.content.Context context)
	{
		return com.google.android.gms.nearby.connection.ConnectionsClient.of (context);
	}
}
