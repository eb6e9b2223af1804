/*
 * Runs the single-phone screen: the board in the main layout is played against the phone, and the
 * host and join buttons open TicTacToe2PActivity for a two-phone game with a host flag saying
 * which side. An outcome sent back with an OK result is shown as a toast, and the back button
 * first resets a game in progress before it leaves.
 */
package galsalor;

public class TicTacToeActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		// Ties this activity to its managed type; onCreate, onActivityResult and onBackPressed
		// forward to the n_ methods named here.
		mono.android.Runtime.register ("TicTacToe.TicTacToeActivity, TicTacToe", TicTacToeActivity.class, __md_methods);
	}

	public TicTacToeActivity ()
	{
		super ();
		if (getClass () == TicTacToeActivity.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToeActivity, TicTacToe", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private void n_onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (galsalor.R.layout.main);
		board = findViewById (galsalor.R.id.board);
		// Clearing here also sets the title to "X to move" through the view's changed method.
		board.clear ();
		findViewById (galsalor.R.id.host).setOnClickListener (view -> startTwoPhoneGame (true));
		findViewById (galsalor.R.id.join).setOnClickListener (view -> startTwoPhoneGame (false));
	}

	private TicTacToeView board;

	// The two-phone game, as host or as joiner; its outcome comes back to onActivityResult.
	private void startTwoPhoneGame (boolean host)
	{
		// The request code 0 is not checked when the result comes back.
		startActivityForResult (new android.content.Intent (this, TicTacToe2PActivity.class).putExtra ("host", host), 0);
	}


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		// Any other result code shows nothing; an OK result is expected to carry the "outcome"
		// extra.
		if (resultCode == RESULT_OK)
			android.widget.Toast.makeText (this, data.getStringExtra ("outcome"), android.widget.Toast.LENGTH_LONG).show ();
	}


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private void n_onBackPressed ()
	{
		// With no moves, back leaves the activity; otherwise the first press only resets the
		// board, and a second press then leaves.
		if (board.moves == 0)
			super.onBackPressed ();
		else
			board.clear ();
	}

	/**
	 * Keeps runtime-supplied objects reachable while this activity is; created lazily on the first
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
		if (refList != null)
			refList.clear ();
	}
}
