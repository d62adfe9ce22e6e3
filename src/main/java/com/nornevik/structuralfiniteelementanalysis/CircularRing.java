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

public class CircularRing extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
	RadioGroup selectionlist;
	double A;
	String D;
	double I;
	EditText length;
	EditText BForce;
	EditText BFDistance;
	EditText diameter;
	EditText thick;
	/**
	 * Parsed diameter and wall thickness, set in onClick's try block and read by the inertia
	 * formula right after it.
	 */
	double diametro;
	double grueso;
	String T;
	Button next;
	TextView Presion;
	TextView Presion1;
	TextView longitud;
	TextView longitud1;
	TextView longitud2;
	TextView longitud3;
	String Sunit;
	String lunit;
	int unitSystem;
	
	    /** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circularring);
		//Button
		selectionlist = findViewById(R.id.rgUnits);
		// The activity handles both the unit radio group and the Next button, so both kinds of
		// input land in this class.
		selectionlist.setOnCheckedChangeListener(this);
		next = findViewById(R.id.bNext);
		next.setOnClickListener(this);
        //EditText
		diameter = findViewById(R.id.etWidth);
		// The layout's width and height fields are used here for the ring's diameter and wall
		// thickness.
		thick = findViewById(R.id.etHeight); 
		length = findViewById(R.id.etLength);
		BForce = findViewById(R.id.etBForce);
		BFDistance = findViewById(R.id.etBFDistance);
		//TextView
		Presion = findViewById(R.id.tvPresion);
		longitud = findViewById(R.id.tvlongitud);
		longitud1 = findViewById(R.id.tvlongitud1);
		longitud2 = findViewById(R.id.tvlongitud2);
		longitud3 = findViewById(R.id.tvlongitud3);
		
		
        // Every input starts at "0" so the first tap on Next parses a number. Empty or non-numeric
        // text makes Double.parseDouble throw, and onClick shows a message instead.
        BForce.setText("0");
        BFDistance.setText("0");
		diameter.setText("0");
		thick.setText("0");
		length.setText("0");
        AdView adView = this.findViewById(R.id.adViewCircleRing);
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
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Only diameter and thickness are parsed here; length, load and load distance are
		// forwarded as raw text, so this screen does not check them.
		case R.id.bNext:
			try {
    		D = diameter.getText().toString();
			diametro = Double.parseDouble(D);
    		T = thick.getText().toString();
			grueso = Double.parseDouble(T);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "You need to fill all the spaces!", Toast.LENGTH_SHORT).show();
				// This break leaves the switch, so no inertia is computed and Calculation is not
				// started until both fields parse.
				break;
			}
    		// Thin-walled ring: I = pi*d^3*t/8, the same as pi*r^3*t. For example d = 2 and t =
    		// 0.1 give pi*8*0.1/8, about 0.314, in the chosen length unit to the fourth power.
    		I = Math.PI * Math.pow(diametro, 3) * grueso/8;
			
			// The inertia travels as its Double.toString text under Ikey, for example
			// "0.3141592653589793".
			String Inertia = Double.toString(I);
			Bundle Ibasket = new Bundle();
			Ibasket.putString("Ikey", Inertia);
                    
			// hkey carries the diameter as typed, not the parsed value.
			String h = diameter.getText().toString();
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
            
            // Each putExtras call adds that bundle's entries to the intent's extras; every key
            // here is distinct, so the order of these calls does not change what Calculation
            // receives.
            Intent k = new Intent(CircularRing.this,Calculation.class);
            k.putExtras(Ibasket);
            k.putExtras(lbasket);
            k.putExtras(bFbasket);
            k.putExtras(bFDbasket);
            k.putExtras(sDbasket);
            k.putExtras(sD1basket);
            k.putExtras(Sunitbasket);
            k.putExtras(lunitbasket);
            k.putExtras(xbasket);
            k.putExtras(hbasket);
            startActivity(k);
            break;
		}
		}
}
