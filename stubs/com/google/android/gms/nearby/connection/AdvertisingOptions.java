// Stand-in for Nearby Connections' AdvertisingOptions: the strategy to advertise with.
package com.google.android.gms.nearby.connection;

public class AdvertisingOptions
{
	final Strategy strategy;

	public AdvertisingOptions (Strategy strategy)
	{
		this.strategy = strategy;
	}
}
