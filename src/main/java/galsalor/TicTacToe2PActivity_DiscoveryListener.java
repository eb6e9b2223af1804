/*
 * Drives the searching side of a two-phone game for a TicTacToe2PActivity. Each endpoint found
 * gets a connection request under the name "TicTacToe", with a DiscoveryConnectionLifecycle over
 * the same activity to follow it. Losing an endpoint and a successful task both put the searching
 * title back, the latter only while no opponent is set, and a failed task reports that discovery
 * failed. Each public callback forwards to its private n_ method listed in __md_methods.
 */
package galsalor;

public class TicTacToe2PActivity_DiscoveryListener
	extends com.google.android.gms.nearby.connection.EndpointDiscoveryCallback
	implements
		mono.android.IGCUserPeer,
com.google.android.gms.tasks.OnSuccessListener,
com.google.android.gms.tasks.OnFailureListener
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		// Each entry is name, JNI signature and handler getter; the two task listener entries add
		// their invoker type and assembly.
		__md_methods = 
			"n_onEndpointFound:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/DiscoveredEndpointInfo;)V:GetOnEndpointFound_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_DiscoveredEndpointInfo_Handler\n" +
			"n_onEndpointLost:(Ljava/lang/String;)V:GetOnEndpointLost_Ljava_lang_String_Handler\n" +
			"n_onSuccess:(Ljava/lang/Object;)V:GetOnSuccess_Ljava_lang_Object_Handler:Android.Gms.Tasks.IOnSuccessListenerInvoker, Xamarin.GooglePlayServices.Tasks\n" +
			"n_onFailure:(Ljava/lang/Exception;)V:GetOnFailure_Ljava_lang_Exception_Handler:Android.Gms.Tasks.IOnFailureListenerInvoker, Xamarin.GooglePlayServices.Tasks\n" +
			"";
		mono.android.Runtime.register ("TicTacToe.TicTacToe2PActivity+DiscoveryListener, TicTacToe", TicTacToe2PActivity_DiscoveryListener.class, __md_methods);
	}

	/**
	 * Set only by the one-argument constructor; every n_ handler reads it.
	 */
	private galsalor.TicTacToe2PActivity activity;

	public TicTacToe2PActivity_DiscoveryListener ()
	{
		super ();
		// Activation runs only for an instance of exactly this class, not for a subclass.
		if (getClass () == TicTacToe2PActivity_DiscoveryListener.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+DiscoveryListener, TicTacToe", "", this, new java.lang.Object[] {  });
	}

	public TicTacToe2PActivity_DiscoveryListener (galsalor.TicTacToe2PActivity activity)
	{
		super ();
		this.activity = activity;
		if (getClass () == TicTacToe2PActivity_DiscoveryListener.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+DiscoveryListener, TicTacToe", "TicTacToe.TicTacToe2PActivity, TicTacToe", this, new java.lang.Object[] { activity });
	}


	public void onEndpointFound (java.lang.String endpointId, com.google.android.gms.nearby.connection.DiscoveredEndpointInfo info)
	{
		n_onEndpointFound (endpointId, info);
	}

	private void n_onEndpointFound (java.lang.String endpointId, com.google.android.gms.nearby.connection.DiscoveredEndpointInfo info)
	{
		// A request goes out for each endpoint found, with no filter on info, and each gets its
		// own lifecycle callback over the same activity.
		activity.client.requestConnection ("TicTacToe", endpointId, new TicTacToe2PActivity_DiscoveryConnectionLifecycle (activity));
	}


	public void onEndpointLost (java.lang.String endpointId)
	{
		n_onEndpointLost (endpointId);
	}

	private void n_onEndpointLost (java.lang.String endpointId)
	{
		// Runs whatever activity.opponent holds, unlike the success handler below.
		activity.setTitle ("Looking for a game");
	}


	public void onSuccess (java.lang.Object result)
	{
		n_onSuccess (result);
	}

	private void n_onSuccess (java.lang.Object result)
	{
		// The connection may already be made by the time the task's success arrives.
		if (activity.opponent == null)
			activity.setTitle ("Looking for a game");
	}


	public void onFailure (java.lang.Exception exception)
	{
		n_onFailure (exception);
	}

	private void n_onFailure (java.lang.Exception exception)
	{
		// Only the title changes; opponent and the client are left as they were.
		activity.setTitle ("Discovery failed");
	}

	/**
	 * Keeps runtime-supplied objects reachable while this peer is; created lazily on the first
	 * add.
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
		// Does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
