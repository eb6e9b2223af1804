/*
 * Reacts to an incoming two-phone connection and to the outcome of a task on behalf of a
 * TicTacToe2PActivity, changing that activity's fields and title. Each public callback forwards to
 * a private n_ method listed in __md_methods, and only the n_ methods touch the activity. An
 * initiated connection is accepted with a fresh PayloadListener over the same activity, and its
 * result is passed to activity.connected. A disconnect clears activity.opponent, which the task's
 * success handler reads before it changes the title.
 */
package galsalor;

public class TicTacToe2PActivity_AdvertisingListener
	extends com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
	implements
		mono.android.IGCUserPeer,
com.google.android.gms.tasks.OnSuccessListener,
com.google.android.gms.tasks.OnFailureListener
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		// Each entry is name, JNI signature and handler getter, separated by colons; the two
		// interface methods add an invoker type and assembly, and each entry ends in a newline.
		__md_methods = 
			"n_onConnectionInitiated:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionInfo;)V:GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler\n" +
			"n_onConnectionResult:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionResolution;)V:GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler\n" +
			"n_onDisconnected:(Ljava/lang/String;)V:GetOnDisconnected_Ljava_lang_String_Handler\n" +
			"n_onSuccess:(Ljava/lang/Object;)V:GetOnSuccess_Ljava_lang_Object_Handler:Android.Gms.Tasks.IOnSuccessListenerInvoker, Xamarin.GooglePlayServices.Tasks\n" +
			"n_onFailure:(Ljava/lang/Exception;)V:GetOnFailure_Ljava_lang_Exception_Handler:Android.Gms.Tasks.IOnFailureListenerInvoker, Xamarin.GooglePlayServices.Tasks\n" +
			"";
		// The first argument names the managed type and then its assembly, after the comma.
		mono.android.Runtime.register ("TicTacToe.TicTacToe2PActivity+AdvertisingListener, TicTacToe", TicTacToe2PActivity_AdvertisingListener.class, __md_methods);
	}

	/**
	 * Set only by the one-argument constructor; every n_ handler reads it.
	 */
	private galsalor.TicTacToe2PActivity activity;

	public TicTacToe2PActivity_AdvertisingListener ()
	{
		super ();
		// Activation runs only for an instance of exactly this class, so a subclass is not
		// activated under this type's name.
		if (getClass () == TicTacToe2PActivity_AdvertisingListener.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+AdvertisingListener, TicTacToe", "", this, new java.lang.Object[] {  });
	}

	public TicTacToe2PActivity_AdvertisingListener (galsalor.TicTacToe2PActivity activity)
	{
		super ();
		this.activity = activity;
		// The second argument lists the managed constructor's parameter types, here the activity
		// type, matching the object array passed after it.
		if (getClass () == TicTacToe2PActivity_AdvertisingListener.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+AdvertisingListener, TicTacToe", "TicTacToe.TicTacToe2PActivity, TicTacToe", this, new java.lang.Object[] { activity });
	}


	public void onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo info)
	{
		n_onConnectionInitiated (endpointId, info);
	}

	private void n_onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo info)
	{
		// Every initiated connection is accepted whatever info holds, and payloads from that
		// endpoint then go to a PayloadListener bound to the same activity.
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
		// Clearing opponent means a later task success, which checks for null, shows the waiting
		// title again.
		activity.opponent = null;
		activity.setTitle ("Opponent left");
	}


	public void onSuccess (java.lang.Object result)
	{
		n_onSuccess (result);
	}

	private void n_onSuccess (java.lang.Object result)
	{
		// The connection may already be made by the time the task's success arrives.
		if (activity.opponent == null)
			activity.setTitle ("Waiting for an opponent");
	}


	public void onFailure (java.lang.Exception exception)
	{
		n_onFailure (exception);
	}

	private void n_onFailure (java.lang.Exception exception)
	{
		activity.setTitle ("Advertising failed");
	}

	/**
	 * Holds objects handed over by the runtime, keeping them reachable as long as this peer is;
	 * the list is created on the first add.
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
		// Empties the list but keeps it, and does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
