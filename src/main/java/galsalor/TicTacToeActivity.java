package galsalor;

/**
 * Java peer for the managed activity; the lifecycle callbacks below are overridden and handled in
 * managed code.
 */
public class TicTacToeActivity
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
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("TicTacToe.TicTacToeActivity, TicTacToe", TicTacToeActivity.class, __md_methods);
	}

	public TicTacToeActivity ()
	{
		super ();
		// True only for an instance of exactly this class; the no-argument constructor is the one
		// Android calls to create the activity.
		if (TicTacToeActivity.class == TicTacToeActivity.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToeActivity, TicTacToe", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();

	/**
	 * Keeps objects added by the runtime reachable from Java while listed; the list is created on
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
		if (refList != null)
			refList.clear ();
	}
}
