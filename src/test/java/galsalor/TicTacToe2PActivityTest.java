/*
 * Plays two-phone games between two TicTacToe2PActivity instances in one Robolectric process,
 * which the stub Nearby client treats as phones in range and links through direct callbacks. The
 * host comes from a field initializer, so it is already advertising when each test body starts. A
 * joiner built later discovers it, and the tests expect the pair to be playing once start returns.
 * Phones from earlier tests stay in the stub's static list but out of range, because Robolectric
 * gives each test a new application context.
 */
package galsalor;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class TicTacToe2PActivityTest
{
	TicTacToe2PActivity start (android.content.Intent intent)
	{
		// setup drives the activity through creation, so advertising or discovery has already
		// begun when this returns.
		return org.robolectric.Robolectric.buildActivity (TicTacToe2PActivity.class, intent).setup ().get ();
	}

	TicTacToe2PActivity host = start (new android.content.Intent ().putExtra ("host", true));

	java.lang.String board (TicTacToe2PActivity activity)
	{
		// Free cells hold '\0', shown as '-', so an empty board reads as nine dashes.
		return java.lang.String.valueOf (activity.board.cells).replace ('\0', '-');
	}

	@org.junit.Test
	public void hostAndJoinerConnectAndTakeTurns ()
	{
		org.junit.Assert.assertEquals ("Waiting for an opponent", host.getTitle ());
		TicTacToe2PActivity joiner = start (new android.content.Intent ().putExtra ("host", false));
		org.junit.Assert.assertEquals ("X to move", joiner.getTitle ());
		// The joiner plays O, so its tap on X's turn is dropped and the host's board stays empty.
		Start.tap (joiner.board, 0);
		org.junit.Assert.assertEquals ("---------", board (host));
		Start.tap (host.board, 0);
		// This is a second host tap on O's turn, so it is ignored and the title stays on O.
		Start.tap (host.board, 5);
		org.junit.Assert.assertEquals ("O to move", host.getTitle ());
		Start.tap (joiner.board, 3);
		Start.tap (host.board, 1);
		Start.tap (joiner.board, 4);
		Start.tap (host.board, 2);
		org.junit.Assert.assertEquals ("X wins", host.getTitle ());
		org.junit.Assert.assertEquals ("X wins", joiner.getTitle ());
		// X took 0, 1 and 2 for the top row; O has 3 and 4, and the joiner's board matches the
		// host's.
		org.junit.Assert.assertEquals ("XXXOO----", board (joiner));
	}

	@org.junit.Test
	public void leavingTellsTheOpponentAndReturnsTheOutcomeToTheLauncher ()
	{
		TicTacToeActivity launcher = org.robolectric.Robolectric.setupActivity (TicTacToeActivity.class);
		launcher.findViewById (R.id.join).performClick ();
		android.content.Intent join = org.robolectric.Shadows.shadowOf (launcher).getNextStartedActivityForResult ().intent;
		TicTacToe2PActivity joiner = start (join);
		for (int cell : new int[] { 0, 3, 1, 4, 2 })
			Start.tap ((host.board.turn == 'X' ? host : joiner).board, cell);
		joiner.onBackPressed ();
		org.junit.Assert.assertEquals ("Opponent left", host.getTitle ());
		org.junit.Assert.assertTrue (joiner.isFinishing ());
		org.robolectric.Shadows.shadowOf (launcher).receiveResult (join, org.robolectric.Shadows.shadowOf (joiner).getResultCode (), org.robolectric.Shadows.shadowOf (joiner).getResultIntent ());
		org.junit.Assert.assertEquals ("X wins", org.robolectric.shadows.ShadowToast.getTextOfLatestToast ());
	}

	@org.junit.Test
	public void failuresSaySoOnTheTitle ()
	{
		// A second onCreate gets the same stub client for the same context, which is still
		// advertising, so its task fails.
		host.onCreate (null);
		org.junit.Assert.assertEquals ("Advertising failed", host.getTitle ());
		new TicTacToe2PActivity_AdvertisingListener (host).onConnectionResult ("endpoint", new com.google.android.gms.nearby.connection.ConnectionResolution (new com.google.android.gms.common.api.Status (13)));
		org.junit.Assert.assertEquals ("Connection failed, waiting for an opponent", host.getTitle ());
		new TicTacToe2PActivity_PayloadListener (host).onPayloadTransferUpdate ("endpoint", new com.google.android.gms.nearby.connection.PayloadTransferUpdate (com.google.android.gms.nearby.connection.PayloadTransferUpdate.Status.FAILURE));
		org.junit.Assert.assertEquals ("Move not delivered", host.getTitle ());
	}
}
