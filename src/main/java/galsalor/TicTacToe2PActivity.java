package galsalor;

/**
 * Java peer for the managed two-phone activity; it advertises as host or discovers as joiner, and
 * its listeners play the game over the connection.
 */
public class TicTacToe2PActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		// Each line binds a native method to its managed handler; the signatures must match the
		// declarations below.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		// The managed type name must match the one passed to TypeManager.Activate below.
		mono.android.Runtime.register ("TicTacToe.TicTacToe2PActivity, TicTacToe", TicTacToe2PActivity.class, __md_methods);
	}

	public TicTacToe2PActivity ()
	{
		super ();
		// True only for an instance of exactly this class; the no-argument constructor is the one
		// Android calls to create the activity.
		if (getClass () == TicTacToe2PActivity.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToe2PActivity, TicTacToe", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Each override only forwards to the n_ method that __md_methods binds for it.
	 */
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private void n_onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		board = new TicTacToeView (this, null);
		setContentView (board);
		// Without the "host" extra the activity joins rather than hosts.
		host = getIntent ().getBooleanExtra ("host", false);
		client = com.google.android.gms.nearby.Nearby.getConnectionsClient (this);
		if (host) {
			TicTacToe2PActivity_AdvertisingListener listener = new TicTacToe2PActivity_AdvertisingListener (this);
			// The service id, the package name, must be the same on both sides, as in
			// startDiscovery below, or the joiner never finds the host.
			client.startAdvertising ("TicTacToe", getPackageName (), listener, new com.google.android.gms.nearby.connection.AdvertisingOptions (com.google.android.gms.nearby.connection.Strategy.P2P_POINT_TO_POINT))
				.addOnSuccessListener (listener).addOnFailureListener (listener);
		} else {
			TicTacToe2PActivity_DiscoveryListener listener = new TicTacToe2PActivity_DiscoveryListener (this);
			client.startDiscovery (getPackageName (), listener, new com.google.android.gms.nearby.connection.DiscoveryOptions (com.google.android.gms.nearby.connection.Strategy.P2P_POINT_TO_POINT))
				.addOnSuccessListener (listener).addOnFailureListener (listener);
		}
	}


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private void n_onBackPressed ()
	{
		// Both roles call all three stops, so neither needs to know which it started; ending the
		// endpoints is what the opponent sees as a disconnect.
		client.stopAdvertising ();
		client.stopDiscovery ();
		client.stopAllEndpoints ();
		// An unfinished game sets no result, so the launcher gets the default RESULT_CANCELED and
		// shows no toast.
		if (board.outcome != null)
			setResult (RESULT_OK, new android.content.Intent ().putExtra ("outcome", board.outcome));
		super.onBackPressed ();
	}

	TicTacToeView board;
	boolean host;
	com.google.android.gms.nearby.connection.ConnectionsClient client;
	// The connected endpoint; null while there is none.
	java.lang.String opponent;

	/**
	 * On success the host plays X and moves first, the joiner plays O; a failure goes back to
	 * waiting or looking.
	 */
	void connected (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution)
	{
		if (resolution.getStatus ().isSuccess ()) {
			opponent = endpointId;
			board.clear ();
		} else
			setTitle (host ? "Connection failed, waiting for an opponent" : "Connection failed, looking for a game");
	}

	// A local tap: your mark on your turn only, then its cell goes to the opponent as one byte.
	void tap (int cell)
	{
		// place is tried last, so only a tap on this side's turn marks the board, and a cell it
		// refuses is never sent; cells 0 to 8 fit in one byte.
		if (opponent != null && board.turn == (host ? 'X' : 'O') && board.place (cell))
			client.sendPayload (opponent, com.google.android.gms.nearby.connection.Payload.fromBytes (new byte[] { (byte) cell }));
	}

	/**
	 * Keeps the objects handed in by monodroidAddReference reachable from Java; the list is
	 * created on first use.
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
		if (refList != null)
			refList.clear ();
	}
}
