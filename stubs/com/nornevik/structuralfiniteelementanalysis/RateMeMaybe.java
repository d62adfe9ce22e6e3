/*
 * Stand-in for the outside RateMeMaybe rating-prompt library, which no registry here serves: a
 * small working replacement with only the members MainActivity calls. It counts launches in the
 * app's SharedPreferences and asks for a rating once the minimums are met.
 */
package com.nornevik.structuralfiniteelementanalysis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;

public class RateMeMaybe {

	public interface OnRMMUserChoiceListener {
		void handlePositive();

		void handleNeutral();

		void handleNegative();
	}

	private static final String PREFS = "rate_me_maybe";

	private final FragmentActivity activity;
	private final SharedPreferences prefs;
	private int minLaunches, minDays, minLaunchesNext, minDaysNext;
	private boolean runWithoutPlayStore;
	private OnRMMUserChoiceListener listener;
	private String title, message, positiveBtn;

	public RateMeMaybe(FragmentActivity activity) {
		this.activity = activity;
		prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void setPromptMinimums(int minLaunches, int minDays, int minLaunchesNext, int minDaysNext) {
		this.minLaunches = minLaunches;
		this.minDays = minDays;
		this.minLaunchesNext = minLaunchesNext;
		this.minDaysNext = minDaysNext;
	}

	public void setRunWithoutPlayStore(boolean runWithoutPlayStore) {
		this.runWithoutPlayStore = runWithoutPlayStore;
	}

	public void setAdditionalListener(OnRMMUserChoiceListener listener) {
		this.listener = listener;
	}

	public void setDialogMessage(String message) {
		this.message = message;
	}

	public void setDialogTitle(String title) {
		this.title = title;
	}

	public void setPositiveBtn(String positiveBtn) {
		this.positiveBtn = positiveBtn;
	}

	/** Counts this launch and shows the prompt when the launch and day minimums are both met. */
	public void run() {
		final Intent store = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName()));
		final boolean storeInstalled = store.resolveActivity(activity.getPackageManager()) != null;
		if (prefs.getBoolean("never", false) || (!storeInstalled && !runWithoutPlayStore)) {
			return;
		}
		long now = System.currentTimeMillis();
		int launches = prefs.getInt("launches", 0) + 1;
		int total = prefs.getInt("totalLaunches", 0) + 1;
		long first = prefs.getLong("firstLaunch", now);
		prefs.edit().putInt("launches", launches).putInt("totalLaunches", total)
				.putLong("firstLaunch", first).apply();

		boolean asked = prefs.getBoolean("asked", false);
		long days = (now - first) / DateUtils.DAY_IN_MILLIS;
		if (launches < (asked ? minLaunchesNext : minLaunches) || days < (asked ? minDaysNext : minDays)) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(message.replace("%totalLaunchCount%", Integer.toString(total)));
		builder.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean("never", true).apply();
				if (storeInstalled) {
					activity.startActivity(store);
				}
				listener.handlePositive();
			}
		});
		builder.setNeutralButton("Not now", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putInt("launches", 0).putLong("firstLaunch", System.currentTimeMillis())
						.putBoolean("asked", true).apply();
				listener.handleNeutral();
			}
		});
		builder.setNegativeButton("Never", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean("never", true).apply();
				listener.handleNegative();
			}
		});
		builder.show();
	}
}
