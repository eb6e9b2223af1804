/*
 * Tests the one-phone game, where taps place X and the phone answers at once as O. Each test gets
 * a new activity from the field initializers, taps through Start.tap, and reads the board as nine
 * characters, row by row.
 */
package galsalor;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class TicTacToeActivityTest
{
	TicTacToeActivity activity = org.robolectric.Robolectric.setupActivity (TicTacToeActivity.class);
	TicTacToeView board = activity.findViewById (R.id.board);

	// Taps the cells in turn and gives the board afterwards, a character a cell, '-' for a free one.
	java.lang.String play (int... cells)
	{
		for (int cell : cells)
			Start.tap (board, cell);
		return java.lang.String.valueOf (board.cells).replace ('\0', '-');
	}

	@org.junit.Test
	public void startsWithASquareBoardAndXToMove ()
	{
		org.junit.Assert.assertTrue (board.getWidth () > 0);
		org.junit.Assert.assertEquals (board.getWidth (), board.getHeight ());
		org.junit.Assert.assertEquals ("X to move", activity.getTitle ());
	}

	@org.junit.Test
	public void thePhoneCompletesItsLineElseBlocksElseTakesTheFirstFreeCell ()
	{
		// X plays 4 and O takes the first free cells 0 and 1; after X plays 2, O blocks at 5
		// rather than 6, so X wins at 6.
		org.junit.Assert.assertEquals ("OOX-XOX-X", play (4, 8, 2, 6));
		org.junit.Assert.assertEquals ("X wins", activity.getTitle ());
		board.clear ();
		// O blocks at 6 and later takes 4 as the first free cell; when X plays 8, O completes 1,
		// 4, 7 at 7 instead of blocking 5.
		org.junit.Assert.assertEquals ("XOXXO-OOX", play (0, 3, 2, 8));
		org.junit.Assert.assertEquals ("O wins", activity.getTitle ());
		board.clear ();
		// O blocks at 7, 2 and 5 in turn, and X's tap on 8 fills the board with no line.
		org.junit.Assert.assertEquals ("OXOXXOXOX", play (4, 1, 6, 3, 8));
		org.junit.Assert.assertEquals ("Draw", activity.getTitle ());
	}

	@org.junit.Test
	public void tapsOnATakenCellOffTheGridOrAfterTheEndChangeNothing ()
	{
		play (4);
		// Ten pixels below the board, so the touch is off the grid.
		board.dispatchTouchEvent (android.view.MotionEvent.obtain (0, 0, android.view.MotionEvent.ACTION_DOWN, 10, board.getHeight () + 10, 0));
		org.junit.Assert.assertEquals ("O---X----", play (0, 4));
		org.junit.Assert.assertEquals ("X to move", activity.getTitle ());
		// These are the moves of the first game, so X wins at 6 and the later tap on 3 is ignored.
		play (8, 2, 6);
		org.junit.Assert.assertEquals ("OOX-XOX-X", play (3));
	}

	@org.junit.Test
	public void backStartsANewGameThenLeaves ()
	{
		play (4);
		// With a move on the board, back clears it and keeps the activity; on the cleared board,
		// the next back finishes it.
		activity.onBackPressed ();
		org.junit.Assert.assertEquals ("---------", play ());
		org.junit.Assert.assertFalse (activity.isFinishing ());
		activity.onBackPressed ();
		org.junit.Assert.assertTrue (activity.isFinishing ());
	}

	@org.junit.Test
	public void theButtonsStartTheTwoPhoneGameForItsOutcome ()
	{
		activity.findViewById (R.id.join).performClick ();
		android.content.Intent join = org.robolectric.Shadows.shadowOf (activity).getNextStartedActivityForResult ().intent;
		org.junit.Assert.assertEquals (TicTacToe2PActivity.class.getName (), join.getComponent ().getClassName ());
		// Each lookup defaults to the opposite value, so the assertion passing proves the extra is
		// present.
		org.junit.Assert.assertFalse (join.getBooleanExtra ("host", true));
		activity.findViewById (R.id.host).performClick ();
		android.content.Intent host = org.robolectric.Shadows.shadowOf (activity).getNextStartedActivityForResult ().intent;
		org.junit.Assert.assertTrue (host.getBooleanExtra ("host", false));
		// A cancelled result with no data shows no toast; an OK one toasts its outcome.
		org.robolectric.Shadows.shadowOf (activity).receiveResult (host, android.app.Activity.RESULT_CANCELED, null);
		org.junit.Assert.assertEquals (0, org.robolectric.shadows.ShadowToast.shownToastCount ());
		org.robolectric.Shadows.shadowOf (activity).receiveResult (host, android.app.Activity.RESULT_OK, new android.content.Intent ().putExtra ("outcome", "O wins"));
		org.junit.Assert.assertEquals ("O wins", org.robolectric.shadows.ShadowToast.getTextOfLatestToast ());
	}
}
