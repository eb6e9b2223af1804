// Stand-in for Nearby Connections' Strategy: the topology asked for, carried in the options.
package com.google.android.gms.nearby.connection;

public class Strategy
{
	public static final Strategy P2P_POINT_TO_POINT = new Strategy ();
}
