/*
 * Receives the opponent's moves for a TicTacToe2PActivity: the first byte of each payload is taken
 * as a cell and placed on the activity's board. A transfer update changes the title only when its
 * status is FAILURE, and other statuses are ignored. Each public callback forwards to its private
 * n_ method listed in __md_methods.
 */
package galsalor;

public class TicTacToe2PActivity_PayloadListener
	extends com.google.android.gms.nearby.connection.PayloadCallback
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		// Each entry is name, JNI signature and handler getter, separated by colons and ended by a
		// newline.
		__md_methods = 
			"n_onPayloadReceived:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/Payload;)V:GetOnPayloadReceived_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_Payload_Handler\n" +
			"n_onPayloadTransferUpdate:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/PayloadTransferUpdate;)V:GetOnPayloadTransferUpdate_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_PayloadTransferUpdate_Handler\n" +
			"";
		mono.android.Runtime.register ("TicTacToe.TicTacToe2PActivity+PayloadListener, TicTacToe", TicTacToe2PActivity_PayloadListener.class, __md_methods);
	}

	/**
	 * Set only by the one-argument constructor; both n_ handlers read it.
	 */
	private galsalor.TicTacToe2PActivity activity;

	public TicTacToe2PActivity_PayloadListener ()
	{
		super ();
		// Activation runs only for an instance of exactly this class, not for a subclass.
		if (getClass () == TicTacToe2PActivity_PayloadListener.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+PayloadListener, TicTacToe", "", this, new java.lang.Object[] {  });
	}

	public TicTacToe2PActivity_PayloadListener (galsalor.TicTacToe2PActivity activity)
	{
		super ();
		this.activity = activity;
		if (getClass () == TicTacToe2PActivity_PayloadListener.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity+PayloadListener, TicTacToe", "TicTacToe.TicTacToe2PActivity, TicTacToe", this, new java.lang.Object[] { activity });
	}


	public void onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload)
	{
		n_onPayloadReceived (endpointId, payload);
	}

	private void n_onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload)
	{
		// Only the first byte is read, so a move is one byte and any further bytes in the payload
		// are ignored.
		activity.board.place (payload.asBytes ()[0]);
	}


	public void onPayloadTransferUpdate (java.lang.String endpointId, com.google.android.gms.nearby.connection.PayloadTransferUpdate update)
	{
		n_onPayloadTransferUpdate (endpointId, update);
	}

	private void n_onPayloadTransferUpdate (java.lang.String endpointId, com.google.android.gms.nearby.connection.PayloadTransferUpdate update)
	{
		// Statuses such as IN_PROGRESS and SUCCESS leave the title alone; only a failed transfer
		// is reported.
		if (update.getStatus () == com.google.android.gms.nearby.connection.PayloadTransferUpdate.Status.FAILURE)
			activity.setTitle ("Move not delivered");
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
