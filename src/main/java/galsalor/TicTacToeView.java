package galsalor;

/**
 * Java peer for the managed board view; measuring, resizing, drawing and touch input are all
 * handled in managed code.
 */
public class TicTacToeView
	extends android.view.View
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		// onTouchEvent is bound with return type Z, so the managed handler's boolean comes back to
		// Android.
		__md_methods = 
			"n_onMeasure:(II)V:GetOnMeasure_IIHandler\n" +
			"n_onSizeChanged:(IIII)V:GetOnSizeChanged_IIIIHandler\n" +
			"n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\n" +
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
		mono.android.Runtime.register ("TicTacToe.TicTacToeView, TicTacToe", TicTacToeView.class, __md_methods);
	}

	public TicTacToeView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// True only for an instance of exactly this class; this two-argument constructor is the
		// one used when the view is inflated from XML.
		if (TicTacToeView.class == TicTacToeView.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToeView, TicTacToe", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}

	/**
	 * The managed constructor is chosen by the three parameter types in the second string, joined
	 * by colons.
	 */
	public TicTacToeView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (TicTacToeView.class == TicTacToeView.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToeView, TicTacToe", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		n_onMeasure (widthMeasureSpec, heightMeasureSpec);
	}

	private native void n_onMeasure (int widthMeasureSpec, int heightMeasureSpec);


	public void onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		n_onSizeChanged (width, height, oldWidth, oldHeight);
	}

	private native void n_onSizeChanged (int width, int height, int oldWidth, int oldHeight);


	public void onDraw (android.graphics.Canvas canvas)
	{
		n_onDraw (canvas);
	}

	private native void n_onDraw (android.graphics.Canvas canvas);


	/**
	 * The returned value tells Android whether the touch was consumed.
	 */
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);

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
