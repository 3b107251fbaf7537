/*
 * Checks MainMoreGames under Robolectric with a freshly set-up activity per test. An interstitial
 * shows once per finished load. The rating prompt branches to a store page or a feedback mail,
 * declining leaves it free to ask again, and a missing handler app starts nothing. The click
 * helper presses a button on the newest dialog and idles the main looper so the next step appears,
 * while rated reads the done flag the flow stores.
 */
package com.talretor.rating2016;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMoreGamesTest {

	private Activity activity;

	@Before
	public void startTheGame() {
		// Built before every test so shadowOf(activity) sees the intents the flow starts.
		activity = Robolectric.buildActivity(MainMoreGames.class).setup().get();
	}

	@Test
	public void interstitialShowsOnceAfterAFinishedLoad() {
		assertEquals("no", MainMoreGames.SHOWADMOB());
		MainMoreGames.SetIDsToJar2016("ca-app-pub-1/2", "Cat Simulator", "help@cat.example");
		MainMoreGames.LOADADMOB();
		// Lets the load's posted onAdLoaded run; without it SHOWADMOB would still answer no.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("yes", MainMoreGames.SHOWADMOB());
		// A second show with no new load answers no.
		assertEquals("no", MainMoreGames.SHOWADMOB());
	}

	@Test
	public void yesAtStepOneLeadsToTheStorePageOnce() {
		MainMoreGames.RATE2016("Like it?", "Yes", "No", 1);
		AlertDialog stepThree = click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Please rate 5 Star, It will help us alot", shadowOf(stepThree).getMessage());
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(rated());
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.talretor.rating2016", store.getDataString());
		MainMoreGames.RATE2016("Like it?", "Yes", "No", 1);
		// Once rated, RATE2016 shows no new dialog, so the latest is still step three.
		assertSame(stepThree, ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void noAtStepOneLeadsToFeedbackMailToTheGivenAddress() {
		MainMoreGames.SetIDsToJar2016("ca-app-pub-1/2", "Table Tennis", "help@tennis.example");
		// The test expects this call with ab to leave the earlier address in place.
		MainMoreGames.SetIDsToJar2016("ca-app-pub-1/2", "Table Tennis", "ab");
		MainMoreGames.RATE2016("Like it?", "Yes", "No", 1);
		assertEquals("Table Tennis", shadowOf(ShadowAlertDialog.getLatestDialog()).getTitle());
		AlertDialog stepTwo = click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Would you mind giving us some feedback?", shadowOf(stepTwo).getMessage());
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(rated());
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
		assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
		assertEquals("Table Tennis Rating", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Please write feedback here..", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertArrayEquals(new String[] {"help@tennis.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void noThanksLeavesTheFlowToShowAgain() {
		MainMoreGames.RATE2016("Like it?", "Yes", "No", 1);
		AlertDialog stepTwo = click(DialogInterface.BUTTON_NEGATIVE);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(stepTwo.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(rated());
		MainMoreGames.RATE2016("Like it?", "Yes", "No", 1);
		// Declining did not set done, so a fresh dialog appears.
		assertNotSame(stepTwo, ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void withNoStoreOrMailAppNothingStarts() {
		// Makes starting an activity with no resolving app fail; the test expects the flow to go
		// on, still marking done.
		shadowOf(activity.getApplication()).checkActivities(true);
		MainMoreGames.sendGmail("Subject", "Body");
		MainMoreGames.RATE2016("Please rate", "Okay", "No,thanks", 3);
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(rated());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void bothManifestClassesNameTheDeclaredPermission() throws Exception {
		// getPermissionInfo throws NameNotFoundException for an undeclared permission, failing the
		// test without an assert.
		activity.getPackageManager().getPermissionInfo(com.valdavex.tabletennis.Manifest.permission.C2D_MESSAGE, 0);
		activity.getPackageManager().getPermissionInfo(com.midario.catsimulator3dfree.Manifest.permission.C2D_MESSAGE, 0);
	}

	private static AlertDialog click(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		// Idles so work posted by the click, such as showing the next dialog, runs before the
		// latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private boolean rated() {
		return activity.getSharedPreferences("rate2016", Context.MODE_PRIVATE).getBoolean("done", false);
	}
}
