// Stand-in for the RevMob ad SDK, which no registry serves: it shows no ad, and logs that one was asked for.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {
	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	public void showFullscreen(Activity activity) {
		Log.i("RevMob", "full-screen ad asked for");
	}
}
