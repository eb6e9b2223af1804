/*
 * Draws a square three-by-three board with its marks and applies the game's rules. A touch becomes
 * a cell index, row * 3 + column; inside a TicTacToe2PActivity the index goes to that activity's
 * tap, otherwise place puts the player's mark and answer picks the phone's reply. place records
 * the mark, counts moves, sets outcome on a win or a full board and flips turn, and it and clear
 * both end in changed, which redraws and retitles the host activity. The game state is
 * package-private, and TicTacToeActivity reads moves and calls clear.
 */
package galsalor;

public class TicTacToeView
	extends android.view.View
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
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
		if (getClass () == TicTacToeView.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToeView, TicTacToe", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}

	public TicTacToeView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == TicTacToeView.class)
			mono.android.TypeManager.Activate ("TicTacToe.TicTacToeView, TicTacToe", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		n_onMeasure (widthMeasureSpec, heightMeasureSpec);
	}

	private void n_onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		// Takes the smaller of the two offered sizes, so a 1080 by 1920 space gives a 1080 by 1080
		// view.
		int size = java.lang.Math.min (android.view.View.MeasureSpec.getSize (widthMeasureSpec), android.view.View.MeasureSpec.getSize (heightMeasureSpec));
		setMeasuredDimension (size, size);
	}


	public void onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		n_onSizeChanged (width, height, oldWidth, oldHeight);
	}

	private void n_onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		// Integer division: a width of 1080 gives cells of 360, while 1000 gives 333 and leaves
		// one pixel past the third cell.
		cellSize = width / 3;
	}


	public void onDraw (android.graphics.Canvas canvas)
	{
		n_onDraw (canvas);
	}

	private void n_onDraw (android.graphics.Canvas canvas)
	{
		// The paint is shared, so style and width are set again on each draw; cells of 360 give a
		// stroke of 22.5 pixels.
		paint.setStyle (android.graphics.Paint.Style.STROKE);
		paint.setStrokeWidth (cellSize / 16f);
		// Only the two inner lines each way are drawn, at 360 and 720 for cells of 360.
		for (int i = 1; i < 3; i++) {
			canvas.drawLine (i * cellSize, 0, i * cellSize, 3 * cellSize, paint);
			canvas.drawLine (0, i * cellSize, 3 * cellSize, i * cellSize, paint);
		}
		for (int i = 0; i < 9; i++) {
			// Cell 5, for example, is column 2, row 1, so its top-left is (720, 360) for cells of
			// 360, and the margin is 72.
			float x = i % 3 * cellSize, y = i / 3 * cellSize, margin = cellSize / 5f;
			if (cells[i] == 'X') {
				canvas.drawLine (x + margin, y + margin, x + cellSize - margin, y + cellSize - margin, paint);
				canvas.drawLine (x + cellSize - margin, y + margin, x + margin, y + cellSize - margin, paint);
			} else if (cells[i] == 'O')
				canvas.drawCircle (x + cellSize / 2f, y + cellSize / 2f, cellSize / 2f - margin, paint);
		}
	}


	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		return n_onTouchEvent (event);
	}

	private boolean n_onTouchEvent (android.view.MotionEvent event)
	{
		// The casts truncate toward zero, so a touch at x = -30 with cells of 100 gives column 0;
		// the sign checks below are what reject it.
		int column = (int) (event.getX () / cellSize), row = (int) (event.getY () / cellSize);
		// Only the first down of a gesture counts; with cells of 333, a touch at x = 999 gives
		// column 3 and is refused.
		if (event.getAction () != android.view.MotionEvent.ACTION_DOWN || event.getX () < 0 || event.getY () < 0 || column > 2 || row > 2)
			return false;
		if (getContext () instanceof TicTacToe2PActivity)
			((TicTacToe2PActivity) getContext ()).tap (row * 3 + column);
		else if (place (row * 3 + column) && outcome == null)
			place (answer ());
		return true;
	}

	// The game's rules, for both activities: X moves first, and three in a line wins.
	static final int[] LINES = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 0, 3, 6, 1, 4, 7, 2, 5, 8, 0, 4, 8, 2, 4, 6 };
	/**
	 * Each cell holds 'X', 'O' or 0 for empty, indexed row * 3 + column.
	 */
	final char[] cells = new char[9];
	final android.graphics.Paint paint = new android.graphics.Paint (android.graphics.Paint.ANTI_ALIAS_FLAG);
	/**
	 * cellSize comes from onSizeChanged; moves counts marks placed since the last clear, 0 to 9.
	 */
	int cellSize, moves;
	char turn = 'X';
	/**
	 * null while play goes on, otherwise "X wins", "O wins" or "Draw".
	 */
	java.lang.String outcome;

	/**
	 * Places the mark whose turn it is; a taken cell, or any cell once the game has ended, changes
	 * nothing and gives false.
	 */
	boolean place (int cell)
	{
		if (outcome != null || cells[cell] != 0)
			return false;
		cells[cell] = turn;
		moves++;
		// Only the mover's mark can have just completed a line, so outcome names the mover,
		// whichever line matched.
		for (int i = 0; i < LINES.length; i += 3)
			if (cells[LINES[i]] == turn && cells[LINES[i + 1]] == turn && cells[LINES[i + 2]] == turn)
				outcome = turn + " wins";
		// A ninth move that also completes a line keeps the win, since the line check runs first.
		if (outcome == null && moves == 9)
			outcome = "Draw";
		// turn flips even on the final move; changed then shows outcome instead of the turn.
		turn = turn == 'X' ? 'O' : 'X';
		changed ();
		return true;
	}

	/**
	 * The phone's cell for the mark whose turn it is: one that completes its own line, else one
	 * that blocks the other mark's line, else the first free cell.
	 */
	int answer ()
	{
		// The mover's own mark is tried first, so a winning cell beats a blocking one.
		for (char mark : new char[] { turn, turn == 'X' ? 'O' : 'X' })
			for (int i = 0; i < LINES.length; i += 3) {
				// free keeps the last empty cell of the line; with X at 0 and 4, O at 1 and O to
				// move, the diagonal 0, 4, 8 has two X marks and yields 8.
				int marks = 0, free = -1;
				for (int j = i; j < i + 3; j++)
					if (cells[LINES[j]] == mark)
						marks++;
					else if (cells[LINES[j]] == 0)
						free = LINES[j];
				if (marks == 2 && free >= 0)
					return free;
			}
		int cell = 0;
		// onTouchEvent calls answer only while outcome is null, so an empty cell remains and the
		// scan stops before index 9.
		while (cells[cell] != 0)
			cell++;
		return cell;
	}

	void clear ()
	{
		// Zeroed cells are what place and answer treat as empty.
		java.util.Arrays.fill (cells, (char) 0);
		moves = 0;
		turn = 'X';
		outcome = null;
		changed ();
	}

	// Redraws the board and puts whose turn it is, or the outcome, on the activity's title.
	void changed ()
	{
		// The cast needs the view's context to be an Activity; invalidate only schedules onDraw,
		// while the title changes at once.
		invalidate ();
		((android.app.Activity) getContext ()).setTitle (outcome != null ? outcome : turn + " to move");
	}

	/**
	 * Keeps runtime-supplied objects reachable while this view is; created lazily on the first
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
