/*
 * Exercises the two torsion screens. Uniform is a hollow shaft under one torque, and Nonuniform
 * has two or three segments, each with its own torque, diameter and length. The tests check the
 * unit labels, the maximum shear stress and total twist shown in the results dialog, which segment
 * rows each count makes visible, and the error for an empty field. Inputs are typed and the
 * calculate button pressed through SectionsTest.press.
 */
package com.nornevik.structuralfiniteelementanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShaftsTest {

	private static String calculate(Activity activity, Object... idsAndValues) {
		return SectionsTest.press(activity, R.id.bCal, idsAndValues);
	}

	@Test
	public void uniformShaftInSiAndEnglishUnits() {
		Uniform activity = Robolectric.buildActivity(Uniform.class).setup().get();
		activity.findViewById(R.id.rSI).performClick();
		// Switching to SI relabels the stress unit, and the result below is then reported in kPa:
		// 4681030 Pa appears as 4681.03 kPa.
		assertEquals("Pa ", activity.long4.getText().toString());
		// J = pi/32*(0.05^4 - 0.03^4); stress = 100*0.025/J; twist = 100*2/(80e9*J)
		assertEquals("Results\nMaximum Shear Stress 4681.03 kPa\nAngle of Twist .0047 rad", calculate(activity,
				R.id.etOD, "0.05", R.id.etID, "0.03", R.id.etSME, "80000000000", R.id.etT, "100", R.id.etLength, "2"));

		// The same activity is switched to English units. calculate retypes every field, so no SI
		// value carries over.
		activity.findViewById(R.id.rES).performClick();
		assertEquals("lbs-in ", activity.Torque.getText().toString());
		// J = pi/32*(2^4 - 1^4); stress = 1000*1/J; twist = 1000*50/(11.5e6*J)
		assertEquals("Results\nMaximum Shear Stress 679.06 Psi\nAngle of Twist .0030 rad", calculate(activity,
				R.id.etOD, "2", R.id.etID, "1", R.id.etSME, "11500000", R.id.etT, "1000", R.id.etLength, "50"));
	}

	@Test
	public void uniformEmptyFieldGivesError() {
		Uniform activity = Robolectric.buildActivity(Uniform.class).setup().get();
		// Only the torque is cleared on a freshly built screen, and that alone must produce the
		// error dialog.
		assertEquals("Error!\nYou need to fill all the spaces!", calculate(activity, R.id.etT, ""));
	}

	@Test
	public void nonuniformTwoSegmentsShowTheirRowsAndResults() {
		Nonuniform activity = Robolectric.buildActivity(Nonuniform.class).setup().get();
		// Choosing two segments shows the second torque and length rows, keeps the third diameter
		// row hidden and sets a picture.
		activity.findViewById(R.id.r2).performClick();
		assertEquals(View.VISIBLE, activity.llT2.getVisibility());
		assertEquals(View.VISIBLE, activity.llLD2.getVisibility());
		assertEquals(View.GONE, activity.llD3.getVisibility());
		assertNotNull(activity.iv.getDrawable());
		// Units are chosen after the segment count, so the stress is reported in kPa.
		activity.findViewById(R.id.rSI).performClick();
		// internal torques 150 and 50; stresses 6111.55 and 3978.87 kPa; twists .0030558 + .0024868 rad
		assertEquals("Results\nMaximum Shear Stress 6111.55 kPa\nAngle of Twist .0055 rad", calculate(activity,
				R.id.etSME, "80000000000", R.id.etT1, "100", R.id.etT2, "50", R.id.etD1, "0.05", R.id.etD2, "0.04",
				R.id.etLD1, "1", R.id.etLD2, "1"));
		// Changing to three segments after a calculation reveals all three rows of the third
		// segment.
		activity.findViewById(R.id.r3).performClick();
		assertEquals(View.VISIBLE, activity.llT3.getVisibility());
		assertEquals(View.VISIBLE, activity.llD3.getVisibility());
		assertEquals(View.VISIBLE, activity.llLD3.getVisibility());
	}

	/**
	 * Here the third segment's torque of -30 gives the largest stress, which is printed without a
	 * sign as 5658.84, so the maximum is chosen by magnitude. The twists, by contrast, keep their
	 * signs when summed, giving -.0013.
	 */
	@Test
	public void nonuniformThreeSegmentsGiveLargestStressAndTotalTwist() {
		Nonuniform activity = Robolectric.buildActivity(Nonuniform.class).setup().get();
		activity.findViewById(R.id.rSI).performClick();
		activity.findViewById(R.id.r3).performClick();
		// internal torques 120, 20 and -30; stress T*16/(pi*d^3): 4889.24, 1591.55 and 5658.84 kPa;
		// twists T*L*32/(G*pi*d^4): .0024446 + .0009947 - .0047157 = -.0012764 rad
		assertEquals("Results\nMaximum Shear Stress 5658.84 kPa\nAngle of Twist -.0013 rad", calculate(activity,
				R.id.etSME, "80000000000", R.id.etT1, "100", R.id.etT2, "50", R.id.etT3, "-30", R.id.etD1, "0.05",
				R.id.etD2, "0.04", R.id.etD3, "0.03", R.id.etLD1, "1", R.id.etLD2, "1", R.id.etLD3, "1"));

		// Pressing the positive button on the results dialog must start Nonuniform again.
		MainActivityTest.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Nonuniform.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * No unit radio is clicked here, so the results are in Psi. Segments one and three tie at
	 * 5092.96, and that shared value is the one reported.
	 */
	@Test
	public void nonuniformThreeSegmentsWithTiedLargestStress() {
		Nonuniform activity = Robolectric.buildActivity(Nonuniform.class).setup().get();
		activity.findViewById(R.id.r3).performClick();
		// internal torques 8000, 3000 and 1000; stress T*16/(pi*d^3): 5092.96, 4527.08 and 5092.96 Psi;
		// twists T*L*32/(G*pi*d^4): .0090946 + .0080840 + .0090946 = .0262732 rad
		assertEquals("Results\nMaximum Shear Stress 5092.96 Psi\nAngle of Twist .0263 rad", calculate(activity,
				R.id.etSME, "11200000", R.id.etT1, "5000", R.id.etT2, "2000", R.id.etT3, "1000", R.id.etD1, "2",
				R.id.etD2, "1.5", R.id.etD3, "1", R.id.etLD1, "20", R.id.etLD2, "15", R.id.etLD3, "10"));
	}

	@Test
	public void nonuniformEmptyFieldGivesError() {
		Nonuniform activity = Robolectric.buildActivity(Nonuniform.class).setup().get();
		// Only the shear modulus is cleared, and that alone must produce the error dialog.
		assertEquals("Error!\nYou need to fill all the spaces!", calculate(activity, R.id.etSME, ""));
	}
}
