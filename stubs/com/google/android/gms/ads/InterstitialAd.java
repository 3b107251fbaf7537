// Stand-in for Google's ads SDK interstitial, with no network: a load finishes on a later turn
// of the main looper, told to whatever listener is set by then; show() tells it the ad opened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/**
	 * Unlike the SDK, a load here never fails and ignores the request and unit id.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * Unlike the SDK, this reports opened even with no ad loaded, and never reports closed.
	 */
	public void show() {
		if (listener != null) {
			listener.onAdOpened();
		}
	}
}
