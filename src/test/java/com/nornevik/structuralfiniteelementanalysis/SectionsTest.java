/*
 * Checks that each cross-section screen works out the section's moment of inertia and hands it to
 * Calculation in intent extras, together with the height and the length, force and force distance
 * typed in. The expected inertias are worked out by hand in the comments beside each test. next,
 * type and press are package-private so that CalculationTest and ShaftsTest can drive screens the
 * same way.
 */
package com.nornevik.structuralfiniteelementanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	/**
	 * Picks the units on a section screen, types the given sizes with length 2, force 100 at 0.5,
	 * presses Next and returns the intent that starts Calculation.
	 */
	static Intent next(Class<? extends Activity> screen, int units, Object... idsAndValues) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(units).performClick();
		// The unit radio relabels the screen: SI gives "Newtons " and "m ", any other choice gives
		// "Pounds " and "in ". The trailing space is part of the expected label text.
		String force = units == R.id.rSI ? "Newtons " : "Pounds ";
		assertEquals(force, ((TextView) activity.findViewById(R.id.tvPresion)).getText().toString());
		assertEquals(force.equals("Newtons ") ? "m " : "in ",
				((TextView) activity.findViewById(R.id.tvlongitud)).getText().toString());
		// The shared inputs are typed before the section-specific pairs, so a pair for the same
		// field would overwrite them.
		type(activity, R.id.etLength, "2", R.id.etBForce, "100", R.id.etBFDistance, "0.5");
		type(activity, idsAndValues);
		activity.findViewById(R.id.bNext).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Calculation.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("lkey"));
		assertEquals("100", intent.getStringExtra("bFkey"));
		assertEquals("0.5", intent.getStringExtra("bFDkey"));
		// The unit choice reaches Calculation as the string "1" for SI and "0" otherwise.
		assertEquals(units == R.id.rSI ? "1" : "0", intent.getStringExtra("xkey"));
		return intent;
	}

	/**
	 * Takes alternating id and value pairs. An odd count throws ArrayIndexOutOfBoundsException at
	 * i + 1, and an id that is not an Integer or a value that is not a String throws
	 * ClassCastException. Each id must name an EditText.
	 */
	static void type(Activity activity, Object... idsAndValues) {
		for (int i = 0; i < idsAndValues.length; i += 2) {
			((EditText) activity.findViewById((Integer) idsAndValues[i])).setText((String) idsAndValues[i + 1]);
		}
	}

	/** Types the given values, presses the button and returns the title and text of the dialog it shows. */
	static String press(Activity activity, int button, Object... idsAndValues) {
		// The result is the dialog title, a newline, then the message, for example "Error!\nYou
		// need to fill all the spaces!", which is the form every caller asserts on.
		type(activity, idsAndValues);
		activity.findViewById(button).performClick();
		// This is whichever dialog was shown last, so a button that shows none would return the
		// text of an earlier dialog, or fail on null.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage();
	}

	/**
	 * The tolerance is relative, a billionth of the expected inertia; for 4.5 that is 4.5e-9,
	 * which absorbs rounding in the number written to the extra. The height is compared as the
	 * exact string typed in.
	 */
	private static void assertSection(Intent intent, double inertia, String height) {
		assertEquals(inertia, Double.parseDouble(intent.getStringExtra("Ikey")), inertia * 1e-9);
		assertEquals(height, intent.getStringExtra("hkey"));
	}

	@Test
	public void cChannel() {
		// (4*6^3 - 5^3*(4-1)) / 12
		assertSection(next(CChannel.class, R.id.rSI, R.id.etWidth, "4", R.id.etHeight, "6", R.id.etH, "5",
				R.id.etT, "1"), 40.75, "6");
	}

	@Test
	public void circle() {
		// pi*0.02^4/64; the diameter is the height
		assertSection(next(Circle.class, R.id.rES, R.id.etWidth, "0.02"), 7.853981633974483e-9, "0.02");
	}

	@Test
	public void circularRing() {
		// pi*2^3*0.1/8
		assertSection(next(CircularRing.class, R.id.rSI, R.id.etWidth, "2", R.id.etHeight, "0.1"),
				0.3141592653589793, "2");
	}

	@Test
	public void iBeam() {
		// 4*6^3/12 - 2*(1.5*4^3/12)
		assertSection(next(Ibeam.class, R.id.rES, R.id.etWidth, "4", R.id.etHeight, "6", R.id.etA, "4",
				R.id.etB, "1.5"), 56, "6");
	}

	@Test
	public void rectangle() {
		// 2*3^3/12
		assertSection(next(Square.class, R.id.rSI, R.id.etWidth, "2", R.id.etHeight, "3"), 4.5, "3");
	}

	@Test
	public void rectangularChannel() {
		// 4*6^3/12 - 2*4^3/12
		Intent intent = next(SquareChannel.class, R.id.rES, R.id.etWidth, "4", R.id.etHeight, "6",
				R.id.etIWidth, "2", R.id.etIHeight, "4");
		// 4*216/12 = 72 for the outer box, minus 2*64/12 = 10.667 for the hollow, so the expected
		// inertia is about 61.333.
		assertSection(intent, 72 - 128 / 12.0, "6");
		// 4*6 - 2*4
		assertEquals(16, Double.parseDouble(intent.getStringExtra("Akey")), 0);
	}

	/**
	 * The four terms add up to about 18.1667.
	 */
	@Test
	public void tBeam() {
		// centroid 3.25 above the base: 1/3 + 4*1.25^2 for the flange, 16/3 + 4*1.25^2 for the web
		assertSection(next(TBeam.class, R.id.rSI, R.id.etWidth, "4", R.id.etHeight, "5", R.id.etS, "1",
				R.id.etH, "4", R.id.etT, "1"), 1 / 3.0 + 6.25 + 16 / 3.0 + 6.25, "5");
	}

	/**
	 * Only the width is cleared on each screen; pressing Next must then start nothing and show a
	 * toast instead.
	 */
	@Test
	public void emptyFieldShowsErrorInsteadOfCrashing() {
		for (Class<? extends Activity> screen : Arrays.asList(CChannel.class, Circle.class, CircularRing.class,
				Ibeam.class, Square.class, SquareChannel.class, TBeam.class)) {
			// The toast record is reset on every pass, so the assertion below sees this screen's
			// toast and not one left from the previous screen.
			ShadowToast.reset();
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			type(activity, R.id.etWidth, "");
			activity.findViewById(R.id.bNext).performClick();
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertEquals("You need to fill all the spaces!", ShadowToast.getTextOfLatestToast());
		}
		// An empty length passes the section screen; Calculation then closes with the same message.
		Activity square = Robolectric.buildActivity(Square.class).setup().get();
		type(square, R.id.etLength, "");
		square.findViewById(R.id.bNext).performClick();
		Intent intent = shadowOf(square).getNextStartedActivity();
		// The reset here makes sure the toast checked next comes from Calculation, not from the
		// Square screen.
		ShadowToast.reset();
		assertTrue(Robolectric.buildActivity(Calculation.class, intent).setup().get().isFinishing());
		assertEquals("You need to fill all the spaces!", ShadowToast.getTextOfLatestToast());
	}
}
