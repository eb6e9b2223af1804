// Stand-in for Nearby Connections' Payload: bytes sent over a connection.
package com.google.android.gms.nearby.connection;

public class Payload
{
	final byte[] bytes;

	Payload (byte[] bytes)
	{
		this.bytes = bytes;
	}

	public static Payload fromBytes (byte[] bytes)
	{
		return new Payload (bytes);
	}

	public byte[] asBytes ()
	{
		return bytes;
	}
}
