// Stand-in for Unity's player, which ships only with the engine: just the member this plugin reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

	/**
	 * Stays null until a stub UnityPlayerActivity is created.
	 */
	public static Activity currentActivity;
}
