package com.talretor.rating2016;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Admob {

	private static InterstitialAd interstitial;
	private static LinearLayout layout; 
	public static Boolean IsInterstitialLoaded=false;
	public static Activity mainactivity;

	/**
	 * Each construction replaces the static interstitial and the empty layout that the last one
	 * added to the activity.
	 */
	Admob(Activity _activity){

		mainactivity=_activity;
		System.out.println( "devtag Admob constuction started...");
		_activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(layout!=null){
					((ViewGroup) layout.getParent()).removeView(layout);
				}
				layout = new LinearLayout(mainactivity);  

				mainactivity.addContentView(layout, new ViewGroup.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				System.out.println( "Devtag admob pubid="+ MainMoreGames.pubID);
				// Create ad request.

				interstitial = new InterstitialAd(mainactivity);
				final InterstitialAd loadingAd = interstitial;
				interstitial.setAdUnitId(MainMoreGames.pubID);

				AdRequest adRequest = new AdRequest.Builder().build();

				interstitial.loadAd(adRequest);
				// Set after loadAd but inside the same UI-thread run, so listener callbacks cannot
				// overwrite it before this line.
				IsInterstitialLoaded=false;
				// The listener is attached after loadAd, so the flag depends on callbacks arriving
				// later on the UI thread.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {

						// A load that a later construction replaced does not count.
						IsInterstitialLoaded= loadingAd==interstitial;
						System.out.println( "devtag __onAdLoaded");
					}
					@Override
					public void onAdFailedToLoad(int errorCode) {
						IsInterstitialLoaded=false;
						System.out.println( "devtag Admob error="+errorCode);
					}
					@Override
					public void onAdOpened() {
						// Code to be executed when the ad is displayed.

						IsInterstitialLoaded=false;
					}
					@Override
					public void onAdClosed() {
						// Code to be executed when when the interstitial ad is closed.
						IsInterstitialLoaded=false;

					}

				});	


			}

		});

	}

	/**
	 * Returns "yes" only when a load had finished; show() then runs later on the UI thread, so
	 * "yes" means queued, not displayed.
	 */
	public static String displayInterstitial() {
		String result="no";
		if(!IsInterstitialLoaded){
			System.out.println("devtag displayInterstitial not loaded yet..");
		}else{
			result="yes";
			mainactivity.runOnUiThread(new Runnable() {

			
				@Override
				public void run() {
					System.out.println("devtag display admob in java2"+ interstitial);
					interstitial.show();
				}
			});
		}


		return result;
	}

}
