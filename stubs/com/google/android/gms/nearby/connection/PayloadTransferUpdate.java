// Stand-in for Nearby Connections' PayloadTransferUpdate: how a payload's transfer went.
package com.google.android.gms.nearby.connection;

public class PayloadTransferUpdate
{
	public interface Status
	{
		int SUCCESS = 1;
		int FAILURE = 2;
	}

	final int status;

	public PayloadTransferUpdate (int status)
	{
		this.status = status;
	}

	public int getStatus ()
	{
		return status;
	}
}
