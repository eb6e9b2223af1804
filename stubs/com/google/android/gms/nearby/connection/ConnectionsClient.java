// Stand-in for Play services' Nearby Connections client, which no reachable registry serves. It links the
// clients of one process as phones in range (one client a context, the contexts of one application in range),
// calling their callbacks directly, with no threads.
package com.google.android.gms.nearby.connection;

public class ConnectionsClient
{
	static final java.util.List<ConnectionsClient> phones = new java.util.ArrayList<ConnectionsClient> ();
	final android.content.Context context;
	final java.lang.String id = "endpoint" + phones.size ();
	java.lang.String advertised, discovered;
	ConnectionLifecycleCallback advertiser;
	EndpointDiscoveryCallback discoverer;
	// By endpoint: the lifecycle callback of each connection asked for, and the payload callback once accepted.
	final java.util.Map<java.lang.String, ConnectionLifecycleCallback> connections = new java.util.HashMap<> ();
	final java.util.Map<java.lang.String, PayloadCallback> accepted = new java.util.HashMap<> ();

	ConnectionsClient (android.content.Context context)
	{
		this.context = context;
	}

	public static ConnectionsClient of (android.content.Context context)
	{
		for (ConnectionsClient phone : phones)
			if (phone.context == context)
				return phone;
		ConnectionsClient phone = new ConnectionsClient (context);
		phones.add (phone);
		return phone;
	}

	/**
	 * The name and the options are ignored: discoverers get endpoint info with no name and no
	 * strategy limits the connections, whereas Nearby passes the advertised name on.
	 */
	public com.google.android.gms.tasks.Task<java.lang.Void> startAdvertising (java.lang.String name, java.lang.String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options)
	{
		if (advertised != null)
			return done ("already advertising");
		advertised = serviceId;
		advertiser = callback;
		for (ConnectionsClient phone : near (serviceId, false))
			phone.discoverer.onEndpointFound (id, new DiscoveredEndpointInfo ());
		return done (null);
	}

	public com.google.android.gms.tasks.Task<java.lang.Void> startDiscovery (java.lang.String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options)
	{
		if (discovered != null)
			return done ("already discovering");
		discovered = serviceId;
		discoverer = callback;
		for (ConnectionsClient phone : near (serviceId, true))
			callback.onEndpointFound (phone.id, new DiscoveredEndpointInfo ());
		return done (null);
	}

	public com.google.android.gms.tasks.Task<java.lang.Void> requestConnection (java.lang.String name, java.lang.String endpointId, ConnectionLifecycleCallback callback)
	{
		ConnectionsClient phone = find (endpointId);
		if (phone == null || phone.advertised == null)
			return done ("unknown endpoint");
		connections.put (endpointId, callback);
		phone.connections.put (id, phone.advertiser);
		phone.advertiser.onConnectionInitiated (id, new ConnectionInfo ());
		callback.onConnectionInitiated (endpointId, new ConnectionInfo ());
		return done (null);
	}

	public com.google.android.gms.tasks.Task<java.lang.Void> acceptConnection (java.lang.String endpointId, PayloadCallback callback)
	{
		if (!connections.containsKey (endpointId))
			return done ("no connection initiated");
		accepted.put (endpointId, callback);
		if (connected (endpointId)) {
			find (endpointId).connections.get (id).onConnectionResult (id, new ConnectionResolution (new com.google.android.gms.common.api.Status (0)));
			connections.get (endpointId).onConnectionResult (endpointId, new ConnectionResolution (new com.google.android.gms.common.api.Status (0)));
		}
		return done (null);
	}

	public com.google.android.gms.tasks.Task<java.lang.Void> sendPayload (java.lang.String endpointId, Payload payload)
	{
		if (!connected (endpointId))
			return done ("not connected");
		PayloadCallback other = find (endpointId).accepted.get (id);
		other.onPayloadReceived (id, payload);
		// Each side gets one SUCCESS update as soon as the bytes are handed over; this stub never
		// reports FAILURE, unlike Nearby, where a transfer can fail.
		other.onPayloadTransferUpdate (id, new PayloadTransferUpdate (PayloadTransferUpdate.Status.SUCCESS));
		accepted.get (endpointId).onPayloadTransferUpdate (endpointId, new PayloadTransferUpdate (PayloadTransferUpdate.Status.SUCCESS));
		return done (null);
	}

	public void stopAdvertising ()
	{
		if (advertised != null)
			for (ConnectionsClient phone : near (advertised, false))
				phone.discoverer.onEndpointLost (id);
		advertised = null;
	}

	public void stopDiscovery ()
	{
		discovered = null;
	}

	public void stopAllEndpoints ()
	{
		for (java.lang.String endpointId : connections.keySet ()) {
			ConnectionsClient phone = find (endpointId);
			phone.accepted.remove (id);
			phone.connections.remove (id).onDisconnected (id);
		}
		connections.clear ();
		accepted.clear ();
	}

	// The other phones in range that advertise, or else discover, the service.
	java.util.List<ConnectionsClient> near (java.lang.String serviceId, boolean advertising)
	{
		java.util.List<ConnectionsClient> near = new java.util.ArrayList<ConnectionsClient> ();
		for (ConnectionsClient phone : phones)
			if (phone != this && phone.context.getApplicationContext () == context.getApplicationContext () && serviceId.equals (advertising ? phone.advertised : phone.discovered))
				near.add (phone);
		return near;
	}

	ConnectionsClient find (java.lang.String endpointId)
	{
		for (ConnectionsClient phone : phones)
			if (phone.id.equals (endpointId))
				return phone;
		return null;
	}

	boolean connected (java.lang.String endpointId)
	{
		return accepted.containsKey (endpointId) && find (endpointId).accepted.containsKey (id);
	}

	static com.google.android.gms.tasks.Task<java.lang.Void> done (java.lang.String failure)
	{
		return new com.google.android.gms.tasks.Task<java.lang.Void> (null, failure == null ? null : new java.lang.IllegalStateException (failure));
	}
}
