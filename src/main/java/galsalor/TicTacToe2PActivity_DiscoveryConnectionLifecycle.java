/*
 * Follows a connection this side requested, for a TicTacToe2PActivity. It accepts the connection
 * with a new PayloadListener over the same activity, passes the result to activity.connected and,
 * on disconnect, clears activity.opponent and titles the activity to say the opponent left. Each
 * public callback forwards to its private n_ method listed in __md_methods.
 */
package galsalor;

public class TicTacToe2PActivity_DiscoveryConnectionLifecycle
	extends com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		// Each entry is name, JNI signature and handler getter, separated by colons and ended by a
		// newline.
		__md_methods = 
			"n_onConnectionInitiated:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionInfo;)V:GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler\n" +
			"n_onConnectionResult:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionResolution;)V:GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler\n" +
			"n_onDisconnected:(Ljava/lang/String;)V:GetOnDisconnected_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("TicTacToe.TicTacToe2PActivity+DiscoveryConnectionLifecycle, TicTacToe", TicTacToe2PActivity_DiscoveryConnectionLifecycle.class, __md_methods);
	}

	/**
	 * Set only by the one-argument constructor; every n_ handler reads it.
	 */
	private galsalor.TicTacToe2PActivity activity;

	public TicTacToe2PActivity_DiscoveryConnectionLifecycle ()
	{
		super ();
		// Activation runs only for an instance of exactly this class, not for a subclass.
		if (getClass () == TicTacToe2PActivity_DiscoveryConnectionLifecycle.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+DiscoveryConnectionLifecycle, TicTacToe", "", this, new java.lang.Object[] {  });
	}

	public TicTacToe2PActivity_DiscoveryConnectionLifecycle (galsalor.TicTacToe2PActivity activity)
	{
		super ();
		this.activity = activity;
		if (getClass () == TicTacToe2PActivity_DiscoveryConnectionLifecycle.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+DiscoveryConnectionLifecycle, TicTacToe", "TicTacToe.TicTacToe2PActivity, TicTacToe", this, new java.lang.Object[] { activity });
	}


	public void onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo info)
	{
		n_onConnectionInitiated (endpointId, info);
	}

	private void n_onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo info)
	{
		// Accepted without looking at info, as in the listener used by the other side, so both
		// ends route moves to a PayloadListener.
		activity.client.acceptConnection (endpointId, new TicTacToe2PActivity_PayloadListener (activity));
	}


	public void onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution)
	{
		n_onConnectionResult (endpointId, resolution);
	}

	private void n_onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution)
	{
		activity.connected (endpointId, resolution);
	}


	public void onDisconnected (java.lang.String endpointId)
	{
		n_onDisconnected (endpointId);
	}

	private void n_onDisconnected (java.lang.String endpointId)
	{
		// opponent goes back to null, so code that tests it sees no opponent again.
		activity.opponent = null;
		activity.setTitle ("Opponent left");
	}

	/**
	 * Keeps runtime-supplied objects reachable while this peer is; the list is created lazily on
	 * the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Safe to call before any add, since a null list is skipped.
		if (refList != null)
			refList.clear ();
	}
}
