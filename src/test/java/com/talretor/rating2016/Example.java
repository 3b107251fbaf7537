/*
 * Acts as a game's scripts would: builds MainMoreGames, hands it the ad unit, game title and
 * feedback address, loads and shows the interstitial, then opens the rating prompt and prints the
 * newest dialog's title, message and button labels without asserting anything.
 */
package com.talretor.rating2016;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Plays a game's part: starts MainMoreGames, then calls what a game's scripts call. */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void playTheGame() {
		Robolectric.buildActivity(MainMoreGames.class).setup();
		MainMoreGames.SetIDsToJar2016("ca-app-pub-0000/0000", "Table Tennis", "help@tabletennis.example");
		MainMoreGames.LOADADMOB();
		// Runs the load's posted callback so the ad is ready before SHOWADMOB is called.
		shadowOf(Looper.getMainLooper()).idle();
		MainMoreGames.SHOWADMOB();
		MainMoreGames.RATE2016("Do you like the game?", "Yes", "No", 1);

		// The dialog that RATE2016 just showed.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("Dialog title: " + shadowOf(dialog).getTitle());
		System.out.println("Dialog message: " + shadowOf(dialog).getMessage());
		System.out.println("Dialog buttons: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()
				+ " / " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
	}
}
