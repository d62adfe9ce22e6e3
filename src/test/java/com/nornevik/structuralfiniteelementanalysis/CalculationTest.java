package com.nornevik.structuralfiniteelementanalysis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

	/** Opens Calculation from a rectangular section of the given size, force 100 at 0.5, length 2. */
	private static Calculation open(int units, String width, String height) {
		Intent intent = SectionsTest.next(Square.class, units, R.id.etWidth, width, R.id.etHeight, height);
		return Robolectric.buildActivity(Calculation.class, intent).setup().get();
	}

	private static String calculate(Calculation activity, String modulus, String yield) {
		return SectionsTest.press(activity, R.id.bCalculate, R.id.etYM, modulus, R.id.etYTS, yield);
	}

	@Test
	public void materialFillsModulusAndYieldStrength() {
		Calculation activity = open(R.id.rSI, "0.02", "0.04");
		activity.findViewById(R.id.bMaterialProperties).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(8);
		AlertDialog chosen = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Aluminum Alloy 6061", shadowOf(chosen).getMessage().toString());
		MainActivityTest.click(chosen, AlertDialog.BUTTON_POSITIVE);
		assertEquals("69000000000", ((EditText) activity.findViewById(R.id.etYM)).getText().toString());
		assertEquals("55000000", ((EditText) activity.findViewById(R.id.etYTS)).getText().toString());
		assertEquals("Pa", activity.unit1.getText().toString());
	}

	@Test
	public void oneSupportGivesSiResults() {
		Calculation activity = open(R.id.rSI, "0.02", "0.04");
		activity.findViewById(R.id.rOneSupport).performClick();
		// I = 0.02*0.04^3/12; M = 100*0.5 = 50; stress = 50*0.02/I = 9375000 Pa;
		// deflection = 100*0.5^3/(3*2e11*I) = 195.3125e-6 m; safety factor = 285e6/9375000 = 30.4
		assertEquals("Results!\nBending Stress = 9375000.00 Pa\nDeflection at the load = 195.3125 x 10^-6 m"
				+ "\nSafety Factor = 30.40", calculate(activity, "200000000000", "285000000"));
	}

	/** Opens Calculation for a 0.1 x 0.2 in rectangle and sets two supports, the second at span. */
	private static Calculation twoSupports(String span) {
		Calculation activity = open(R.id.rES, "0.1", "0.2");
		activity.findViewById(R.id.rTwoSupports).performClick();
		AlertDialog distance = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("in", ((TextView) distance.findViewById(R.id.tvdimensionunit)).getText().toString());
		((EditText) distance.findViewById(R.id.etvalordesopport)).setText(span);
		MainActivityTest.click(distance, AlertDialog.BUTTON_POSITIVE);
		return activity;
	}

	@Test
	public void twoSupportsGiveEnglishResults() {
		// I = 0.1*0.2^3/12; the span 1.5 is shorter than the length 2 and the load is at 0.5, so
		// a = 0.5 < b = 1; Ra = 100*1/1.5, M = Ra*0.5; stress = M*0.1/I = 50000 Psi; safety
		// factor = 36000/50000; deflection = 100*0.5*(3*1.5^2 - 4*0.5^2)/(48*3e7*I) = 2.9948e-3 in
		assertEquals("Results!\nBending Stress = 50000.00 Psi\nDeflection at the load = 2.9948 Thousandth of an inch"
				+ "\nSafety Factor = .72", calculate(twoSupports("1.5"), "30000000", "36000"));
	}

	@Test
	public void loadPastTheSecondSupportGivesOverhangResults() {
		// the load at 0.5 hangs 0.25 past the span 0.25: M = 100*0.25; stress = 25*0.1/I = 37500 Psi;
		// safety factor = 36000/37500; tip deflection = 100*0.25^2*0.5/(3*3e7*I) = 5.2083e-4 in
		assertEquals("Results!\nBending Stress = 37500.00 Psi\nDeflection at the load = .5208 Thousandth of an inch"
				+ "\nSafety Factor = .96", calculate(twoSupports("0.25"), "30000000", "36000"));
	}

	@Test
	public void emptyFieldOrNoSupportGivesError() {
		Calculation activity = open(R.id.rSI, "0.02", "0.04");
		assertEquals("Error!\nYou need to fill all the spaces!", calculate(activity, "200000000000", "285000000"));
		activity.findViewById(R.id.rOneSupport).performClick();
		assertEquals("Error!\nYou need to fill all the spaces!", calculate(activity, "", "285000000"));
	}
}
