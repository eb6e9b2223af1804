package galsalor;

/**
 * The start, not a test: does the host's part under Robolectric. It launches TicTacToeActivity,
 * taps the cells given in -Dtaps (for example 4,0,8), prints the title after each tap, and saves
 * the screen to the PNG given in -Dpng (target/screen.png when none is given).
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode (org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Start
{
	@org.junit.Test
	public void start () throws java.lang.Exception
	{
		TicTacToeActivity activity = org.robolectric.Robolectric.setupActivity (TicTacToeActivity.class);
		System.out.println (activity.getTitle ());
		// A missing or empty -Dtaps splits into one blank piece, so no tap is made.
		for (java.lang.String cell : System.getProperty ("taps", "").split (","))
			if (!cell.isBlank ()) {
				tap (activity.findViewById (R.id.board), java.lang.Integer.parseInt (cell.trim ()));
				System.out.println ("tap " + cell.trim () + ": " + activity.getTitle ());
			}
		android.view.View screen = activity.getWindow ().getDecorView ();
		// ARGB_8888 keeps full colour and alpha; PNG is lossless, so the quality of 100 is
		// ignored.
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap (screen.getWidth (), screen.getHeight (), android.graphics.Bitmap.Config.ARGB_8888);
		screen.draw (new android.graphics.Canvas (bitmap));
		try (java.io.FileOutputStream png = new java.io.FileOutputStream (System.getProperty ("png", "target/screen.png"))) {
			bitmap.compress (android.graphics.Bitmap.CompressFormat.PNG, 100, png);
		}
	}

	// Touches the middle of a cell (0 to 8, row by row) of the board, as a finger would.
	static void tap (android.view.View board, int cell)
	{
		// The board is taken to be square: only its width is read.
		float size = board.getWidth () / 3f;
		// Only ACTION_DOWN is sent. Cell 5 at width 300: size 100, x = (2 + 0.5) × 100 = 250, y =
		// (1 + 0.5) × 100 = 150.
		board.dispatchTouchEvent (android.view.MotionEvent.obtain (0, 0, android.view.MotionEvent.ACTION_DOWN, (cell % 3 + 0.5f) * size, (cell / 3 + 0.5f) * size, 0));
	}
}
