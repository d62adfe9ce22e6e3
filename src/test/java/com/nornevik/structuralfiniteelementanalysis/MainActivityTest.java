/*
 * Drives MainActivity through Robolectric and checks what each of its entry points leads to: the
 * two buttons, the list screens they open, the two menu dialogs and the rating prompt. Every check
 * builds fresh activities, and the started helper reads the intents they record. The click helper
 * is package-private because CalculationTest and ShaftsTest also press dialog buttons with it.
 */
package com.nornevik.structuralfiniteelementanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * After the button press the main looper is idled, so work the click posts, such as a toast or
	 * a started activity, has run before the caller asserts on it.
	 */
	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Takes the next intent this activity recorded as started. If nothing was started the intent
	 * is null and getComponent throws, so the test still fails, with a NullPointerException rather
	 * than an assertion message.
	 */
	private static Intent started(Activity from, Class<?> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void startShowsBeamsAndShaftsButtons() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Beams", activity.beams.getText().toString());
		assertEquals("Shafts", activity.shafts.getText().toString());
	}

	/**
	 * Each row is tapped on its own freshly built list activity, made from the intent MainActivity
	 * sent, so that activity's next started intent can only come from that row. The screens must
	 * be given in the list's display order; for Shafts that is Uniform then Nonuniform, matching
	 * its classes array. performItemClick receives the row as both position and id.
	 */
	private static void assertListOpens(int button, Class<? extends ListActivity> list, Class<?>... screens) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		Intent intent = started(main, list);
		for (int row = 0; row < screens.length; row++) {
			ListActivity activity = Robolectric.buildActivity(list, intent).setup().get();
			activity.getListView().performItemClick(null, row, row);
			started(activity, screens[row]);
		}
	}

	@Test
	public void beamsListOpensEachSection() {
		assertListOpens(R.id.bBeams, Beams.class, CChannel.class, Circle.class, CircularRing.class, Ibeam.class,
				Square.class, SquareChannel.class, TBeam.class);
	}

	@Test
	public void shaftsListOpensEachShaftScreen() {
		assertListOpens(R.id.bShafts, Shafts.class, Uniform.class, Nonuniform.class);
	}

	/**
	 * items, titles and texts are parallel arrays read by the same index. The message check uses
	 * startsWith, so only the opening words of each dialog text are fixed.
	 */
	@Test
	public void menuOpensAboutAndDisclaimer() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		int[] items = {R.id.action_about, R.id.action_disclosure};
		String[] titles = {"About", "Disclaimer"};
		String[] texts = {"This app calculates the bending stress", "This app has no warranty"};
		for (int i = 0; i < items.length; i++) {
			activity.onOptionsItemSelected(menu.findItem(items[i]));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
			assertTrue(shadowOf(dialog).getMessage().toString().startsWith(texts[i]));
			click(dialog, AlertDialog.BUTTON_POSITIVE);
			assertEquals("You clicked OK!", ShadowToast.getTextOfLatestToast());
		}
	}

	/**
	 * The first setup, with nothing in the preferences yet, must not show a prompt.
	 */
	@Test
	public void ratingPromptWaitsForMinimumsAndEachChoiceShowsItsToast() {
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
		String[] toasts = {"Positive", "Neutral", "Negative"};
		for (int i = 0; i < buttons.length; i++) {
			// This activity is only built, never set up, so it serves purely as a Context for
			// editing the preferences.
			MainActivity first = Robolectric.buildActivity(MainActivity.class).get();
			// Clearing first also drops the "never" flag that the positive and negative buttons
			// store, which would otherwise suppress the prompt in later passes. The seeded 2
			// launches and a first launch six days ago are expected to pass MainActivity's
			// minimums once setup below counts a third launch, which is why the message must
			// mention 3 times.
			first.getSharedPreferences("rate_me_maybe", Context.MODE_PRIVATE).edit().clear()
					.putInt("launches", 2).putInt("totalLaunches", 2)
					.putLong("firstLaunch", System.currentTimeMillis() - 6 * DateUtils.DAY_IN_MILLIS).commit();
			Robolectric.buildActivity(MainActivity.class).setup();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
			assertTrue(shadowOf(dialog).getMessage().toString().contains("used it 3 times!"));
			click(dialog, buttons[i]);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}
}
