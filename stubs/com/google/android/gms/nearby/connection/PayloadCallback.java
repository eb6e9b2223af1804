// Stand-in for Nearby Connections' PayloadCallback: payloads received and transfers reported.
package com.google.android.gms.nearby.connection;

public abstract class PayloadCallback
{
	public abstract void onPayloadReceived (java.lang.String endpointId, Payload payload);

	public abstract void onPayloadTransferUpdate (java.lang.String endpointId, PayloadTransferUpdate update);
}
