/*
 * Collects an I-shaped section's outer width and height and two cutout dimensions plus a beam's
 * length and load, derives the moment of inertia and starts Calculation with it. The flow matches
 * the circular ring screen: onCreate binds views and seeds "0" in each field, and onCheckedChanged
 * stores the unit choice in Sunit, lunit and unitSystem and relabels the captions. onClick parses
 * the four dimensions, computes I, packs it with the remaining inputs under the same keys that
 * screen uses and launches Calculation.
 */
package com.nornevik.structuralfiniteelementanalysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ibeam extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
	RadioGroup selectionlist;
	double I; // Inertia
	double I1; // Inertia of first beam
	double I2; // Inertia of up and down beams
	EditText length, BForce, BFDistance, width, Ah, height, Bw;
	double ancho; // Width
	String A;
	double a;
	String B;
	double b;
	double alto; // Height
	String H;
	Button next;
	TextView Presion, Presion1, longitud, longitud1, longitud2, longitud3, longitud4, longitud5;
	String Sunit, lunit;
	int unitSystem;
	String W;
	
	    /** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ibeam);
		//Button
		selectionlist = findViewById(R.id.rgUnits);
		// Both the unit radio group and the Next button report to this activity, so
		// onCheckedChanged must run before onClick for real unit labels to be sent.
		selectionlist.setOnCheckedChangeListener(this);
		next = findViewById(R.id.bNext);
		next.setOnClickListener(this);
        //EditText
		width = findViewById(R.id.etWidth);
		// Ah and Bw hold the a and b dimensions of the two subtracted rectangles: a is cubed like
		// a height, b is used as a width.
		Ah	  = findViewById(R.id.etA);
		height = findViewById(R.id.etHeight);
		Bw  = findViewById(R.id.etB);
		length = findViewById(R.id.etLength);
		BForce = findViewById(R.id.etBForce);
		BFDistance = findViewById(R.id.etBFDistance);
		//TextView
		Presion = findViewById(R.id.tvPresion);
		longitud = findViewById(R.id.tvlongitud);
		longitud1 = findViewById(R.id.tvlongitud1);
		longitud2 = findViewById(R.id.tvlongitud2);
		longitud3 = findViewById(R.id.tvlongitud3);
		longitud4 = findViewById(R.id.tvlongitud4);
		longitud5 = findViewById(R.id.tvlongitud5);
		
		
        // Every input starts at "0" so the first tap on Next parses a number. Empty or non-numeric
        // text makes Double.parseDouble throw, and onClick shows a message instead.
        BForce.setText("0");
        BFDistance.setText("0");
		width.setText("0");
		Ah.setText("0");
		height.setText("0");
		Bw.setText("0");
		length.setText("0");
        AdView adView = this.findViewById(R.id.adViewIBeam);
        AdRequest adrequest = new AdRequest.Builder().build();
	    adView.loadAd(adrequest);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// unitSystem is 1 for SI and 0 for English units. Until a button is checked, Sunit and
		// lunit stay null and unitSystem stays 0.
		switch(checkedId){
		case R.id.rSI:
			Sunit = "Pa";
			lunit = "m";
			unitSystem=1;
			Presion.setText("Newtons ");
			longitud.setText("m ");
			longitud1.setText("m ");
			longitud2.setText("m ");
			longitud3.setText("m ");
			longitud4.setText("m ");
			longitud5.setText("m ");
			break;
		case R.id.rES:
			Sunit = "PSI";
			lunit = "in";
			unitSystem=0;
			Presion.setText("Pounds ");
			longitud.setText("in ");
			longitud1.setText("in ");
			longitud2.setText("in ");
			longitud3.setText("in ");
			longitud4.setText("in ");
			longitud5.setText("in ");
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bNext:
			// All four dimensions must parse before anything else runs; length, load and load
			// distance are forwarded as raw text and are not checked here.
			try {
    		W  = width.getText().toString();
			ancho = Double.parseDouble(W);
    		H  = height.getText().toString();
			alto = Double.parseDouble(H);
    		A  = Ah.getText().toString();
			a = Double.parseDouble(A);
    		B  = Bw.getText().toString();
			b = Double.parseDouble(B);            
			} catch (NumberFormatException e) {
				Toast.makeText(this, "You need to fill all the spaces!", Toast.LENGTH_SHORT).show();
				// This break leaves the switch, so no inertia is computed and Calculation is not
				// started.
				break;
			}
            // Solid outer rectangle about its centroid: width*height^3/12.
            I1 = ancho* Math.pow(alto, 3)/12;
            I2 = b* Math.pow(a, 3)/12;
            // Subtracts two identical b-by-a rectangles from the solid one. Example: width 10,
            // height 20, b 4.5 and a 18 give I1 = 10*8000/12 = 6666.67, I2 = 4.5*5832/12 = 2187
            // and I = 6666.67 - 4374 = 2292.67. If 2*I2 exceeds I1 the result is negative and is
            // sent on unchanged.
            I = I1-2*I2;
			
			String Inertia = Double.toString(I);
			Bundle Ibasket = new Bundle();
			Ibasket.putString("Ikey", Inertia);
                    
			// hkey is the outer height as typed, where the ring screen sends its diameter under
			// the same key.
			String h = height.getText().toString();
			Bundle hbasket = new Bundle();
			hbasket.putString("hkey", h);

    		String l = length.getText().toString();
    		Bundle lbasket = new Bundle();
    		lbasket.putString("lkey", l);
    		
    		String bF = BForce.getText().toString();
    		Bundle bFbasket = new Bundle();
    		bFbasket.putString("bFkey", bF);
    		
    		String bFD = BFDistance.getText().toString();
    		Bundle bFDbasket = new Bundle();
    		bFDbasket.putString("bFDkey", bFD);

    		Bundle sDbasket = new Bundle();
    		
    		Bundle sD1basket = new Bundle();

    		//Other variables
    		Bundle Sunitbasket = new Bundle();
    		// If no unit was ever picked, Sunitkey and lunitkey are stored as null and xkey as
    		// "0".
    		Sunitbasket.putString("Sunitkey", Sunit);
    		Bundle lunitbasket = new Bundle();
    		lunitbasket.putString("lunitkey", lunit);
    		// xkey holds unitSystem as text: "1" for SI, "0" for English units.
    		String x = Integer.toString(unitSystem);
			Bundle xbasket = new Bundle();
			xbasket.putString("xkey", x);
            
            // Every key is distinct, so putExtras merges the bundles without overwriting and their
            // order does not matter; Calculation reads the same keys from either screen.
            Intent k = new Intent(Ibeam.this,Calculation.class);
            k.putExtras(Ibasket);
            k.putExtras(hbasket);
            k.putExtras(lbasket);
            k.putExtras(bFbasket);
            k.putExtras(bFDbasket);
            k.putExtras(sDbasket);
            k.putExtras(sD1basket);
            k.putExtras(Sunitbasket);
            k.putExtras(lunitbasket);
            k.putExtras(xbasket);
            startActivity(k);
            break;
		}
	}
}
