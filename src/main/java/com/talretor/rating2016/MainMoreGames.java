/*
 * Static entry points that act on the Unity player's current activity. SetIDsToJar2016 stores the
 * ad unit ID, game title and support address that the other methods read later, so it should run
 * before LOADADMOB, because Admob reads pubID when it is constructed. LOADADMOB and SHOWADMOB load
 * and show an interstitial through Admob's shared static state. RATE2016 runs a chain of dialogs
 * whose final answers are saved under the "done" key in the "rate2016" preferences. It either
 * opens the store page or calls sendGmail for feedback.
 */
package com.talretor.rating2016;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainMoreGames extends UnityPlayerActivity  {

	/**
	 * Admob reads this when it sets the ad unit, so the placeholder stays in use until
	 * SetIDsToJar2016 replaces it.
	 */
	public static String pubID = "0000";
	static String gameTitle = "Game Name"; 
	private static String reportMail = "support@studio.example"; 


	public static void SetIDsToJar2016(String admobID,String gameName,String supportEmail){

		MainMoreGames.pubID=admobID;
		gameTitle=gameName;
		// An address of two characters or fewer keeps the default. A null supportEmail throws
		// NullPointerException here, after pubID and gameTitle are already set.
		if(supportEmail.length()>2){
			reportMail=supportEmail;
		}
		System.out.println("Devtag June2016 Got Values To Jar="+ pubID+"  "+ gameName);
	}




	/**
	 * Returns "yes" only when Admob reports a loaded interstitial. The show itself is queued on
	 * the UI thread, so "yes" means queued, not yet displayed.
	 */
	public static String SHOWADMOB() {
		String resulfromAd = Admob.displayInterstitial();

		System.out.println("SHOWADMOB result in java=" + resulfromAd);
		return resulfromAd;
	}

	public static void LOADADMOB() {

		// A new Admob while an earlier load is still pending replaces that interstitial, and the
		// earlier load no longer sets the flag.
		if (!Admob.IsInterstitialLoaded) {
			new Admob(UnityPlayer.currentActivity);
			System.out.println("LOADADMOB in java");
		} else {
			System.out
					.println("devtag LOADADMOB already loaded..Its Ready..");
		}

	}


	static SharedPreferences sharedPreferences;
	/**
	 * stepAt selects the stage. On step 1, Yes leads to step 3 (the five-star prompt) and No leads
	 * to step 2 (the feedback prompt). Yes on step 2 or step 3 sets "done" and opens mail or the
	 * store. No on steps 2 and 3 only dismisses without saving, so the chain can start again on a
	 * later call.
	 */
	public static void RATE2016(String popupMessage, String yesButtonName,String noButtonName, final int stepAt) {
		System.out.println("Devtag Rate2016" + stepAt); 
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {

				sharedPreferences = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences("rate2016", Context.MODE_PRIVATE);

				// Once "done" is true, no step shows a dialog.
				if(sharedPreferences.getBoolean("done", false) == true){
					System.out.println("Already rated...");
				}else{
					AlertDialog.Builder builder = new AlertDialog.Builder(
							UnityPlayer.currentActivity);

					builder.setCancelable(true);
					builder.setTitle(gameTitle);
					builder.setMessage(popupMessage);
					builder.setPositiveButton(yesButtonName,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									if (stepAt == 1) {
										// The follow-up dialog is posted to the UI thread, so it
										// appears after this click handler returns.
										RATE2016("Please rate 5 Star, It will help us alot","Okay","No,thanks",3);

									} else {
										if(stepAt==2){
											// Message-Give Feedback Yes--positive button(step 2)
											sharedPreferences = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences("rate2016", Context.MODE_PRIVATE);
											SharedPreferences.Editor editor = sharedPreferences.edit();
											editor.putBoolean("done", true);
											// commit writes synchronously, so the flag is stored
											// before the mail compose screen opens.
											editor.commit();
											sendGmail(gameTitle+" Rating","Please write feedback here..");

										}
										else if(stepAt==3) {

											// Message-Give 5 star Yes --positive button(step 3)
											// Done, so this never appears later on
											sharedPreferences = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences("rate2016", Context.MODE_PRIVATE);
											SharedPreferences.Editor editor = sharedPreferences.edit();
											editor.putBoolean("done", true);
											editor.commit();
											// Builds a market link from this app's package name.
											// If no app handles it, the exception is swallowed but
											// "done" stays set.
											String url = "market://details?id="+UnityPlayer.currentActivity.getApplicationContext().getPackageName();
											Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse(url));
											try{
												UnityPlayer.currentActivity.startActivity(intent);
											} catch(ActivityNotFoundException ex){
											}
										}

										System.out.println("dismissing..positive "+stepAt);

										dialog.dismiss();
									}
								}

							});

					builder.setNegativeButton(noButtonName,

							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {

									// Message- No,Thanks--negative button(step 1)
									if (stepAt == 1) {

										System.out
										.println("devtag dismissing negetive "
												+ stepAt);


										// Declining step 1 leads to the feedback prompt rather
										// than ending the chain.
										RATE2016(
												"Would you mind giving us some feedback?",
												"Okay", "No,thanks", 2);

										dialog.dismiss();

									} else {


										dialog.dismiss();
									}

								}

							});

					AlertDialog alert = builder.create();

					alert.show();
				}


			}
		});



	}

	public static void sendGmail(final String emailSubject, final String body){

		System.out.println("Devtag Gmail started..");
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {

				// reportMail is read when the runnable runs, so any later SetIDsToJar2016 change
				// still applies.
				String[] TO = {reportMail};

				Intent gmailIntent = new Intent();
				// Targets Gmail's compose activity by class name. Without it,
				// ActivityNotFoundException is caught and nothing opens.
				gmailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
				gmailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
				gmailIntent.putExtra(Intent.EXTRA_TEXT, body);
				gmailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

				try{
					UnityPlayer.currentActivity.startActivity(gmailIntent);

				} catch(ActivityNotFoundException ex){


				}


			}
		});

	}

}
