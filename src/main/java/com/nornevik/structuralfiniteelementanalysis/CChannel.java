/*
 * Reads the dimensions of a C-channel section, a length, and a force with its distance, then
 * computes the section's moment of inertia and starts Calculation with the result and the raw
 * inputs. onCreate wires the unit radio group and the next button, and it fills every field with
 * "0". onCheckedChanged stores the unit strings and the unit code, and it relabels the force and
 * length captions. onClick parses the four section dimensions, applies the formula, and packs
 * everything as string extras. The unit fields are set only once a radio button is checked, so
 * pressing next before that sends null unit strings and code 0.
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

public class CChannel extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	EditText width;
	EditText height;
	EditText innerH;
	EditText thick;
	EditText length;
	EditText BForce;
	EditText BFDistance;
	
	TextView Presion;
	TextView Presion1;
	TextView longitud;
	TextView longitud1;
	TextView longitud2;
	TextView longitud3;
	TextView longitud4;
	TextView longitud5;
	
	RadioGroup selectionlist;
	
	Button next;
	
	/**
	 * Result of the inertia formula in onClick, in the chosen length unit to the fourth power.
	 */
	double I;
	double ancho;
	double alto;
	double altoI;
	double grueso;
	double A;
	
	String W; //string width
	String H; //alto
	String IH; //altoI
	String T; //grueso
	
	String Sunit; //string units
	String lunit;
	
	/**
	 * Holds 1 for SI and 0 for English, and it stays 0 until a radio button is checked.
	 */
	int unitSystem; //SI or English units

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cchannel);
        
        selectionlist = findViewById(R.id.rgUnits);
        selectionlist.setOnCheckedChangeListener(this);
        
        next = findViewById(R.id.bNext);
        next.setOnClickListener(this);

        width = findViewById(R.id.etWidth);
        height = findViewById(R.id.etHeight);
        innerH = findViewById(R.id.etH);
        thick = findViewById(R.id.etT);
        length = findViewById(R.id.etLength);
        BForce = findViewById(R.id.etBForce);
        BFDistance = findViewById(R.id.etBFDistance);
        
        
        Presion = findViewById(R.id.tvPresion);
        longitud = findViewById(R.id.tvlongitud);
        longitud1 = findViewById(R.id.tvlongitud1);
        longitud2 = findViewById(R.id.tvlongitud2);
        longitud3 = findViewById(R.id.tvlongitud3);
        longitud4 = findViewById(R.id.tvlongitud4);
        longitud5 = findViewById(R.id.tvlongitud5);
        

        // Starting every field at "0" lets parseDouble succeed on untouched fields. A
        // NumberFormatException then only comes from a cleared field or non-numeric text.
        BForce.setText("0");
        BFDistance.setText("0");
        width.setText("0");
        height.setText("0");
        innerH.setText("0");
        thick.setText("0");
        length.setText("0");
        
     // Admob Banner
        AdView mAdView = findViewById(R.id.adViewCChannel);
        AdRequest adrequest = new AdRequest.Builder().build();
        mAdView.loadAd(adrequest);
        
	}
	
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each case sets the stress unit, the length unit and the unit code together, and it
            // relabels the force caption and all six length captions, so switching units keeps
            // them consistent.
            switch(checkedId){
                    case R.id.rSI: Sunit = "Pa"; lunit = "m"; unitSystem=1; Presion.setText("Newtons "); longitud.setText("m ");
                    longitud1.setText("m "); longitud2.setText("m "); longitud3.setText("m "); longitud4.setText("m "); longitud5.setText("m ");break;
                    case R.id.rES: Sunit = "PSI"; lunit="in"; unitSystem=0; Presion.setText("Pounds "); longitud.setText("in "); longitud1.setText("in ");
                    longitud2.setText("in "); longitud3.setText("in "); longitud4.setText("in "); longitud5.setText("in ");break;
            }
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
			case R.id.bNext:
			// Only the four section dimensions are parsed here. Length, force and force distance
			// are passed on as unchecked text.
			try {
			W = width.getText().toString();
			ancho = Double.parseDouble(W);
			
			H = height.getText().toString();
			alto = Double.parseDouble(H);
			
			IH = innerH.getText().toString();
			altoI = Double.parseDouble(IH);
			
			T = thick.getText().toString();
			grueso = Double.parseDouble(T);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "You need to fill all the spaces!", Toast.LENGTH_SHORT).show();
				// Leaving the switch here means no intent is sent when any dimension fails to
				// parse.
				break;
			}
			
			// I = (b·h³ − hᵢ³·(b − t)) / 12. For example, width 4, height 6, inner height 5 and
			// thickness 1 give (4·216 − 125·3) / 12 = (864 − 375) / 12 = 40.75.
			I = ((ancho * Math.pow(alto, 3))-(Math.pow(altoI, 3)*(ancho - grueso))) /12;
			String Inertia = Double.toString(I);
			
			Bundle Ibasket = new Bundle();
			Ibasket.putString("Ikey", Inertia);
			
			// Height is sent as the field's text rather than the parsed number, so Calculation
			// receives exactly what the user typed.
			String heightText = height.getText().toString();
			Bundle hbasket = new Bundle();
			hbasket.putString("hkey", heightText);
			
			String lengthText = length.getText().toString();
			Bundle lbasket = new Bundle();
			lbasket.putString("lkey", lengthText);
			
			String bF = BForce.getText().toString();
			Bundle bFbasket = new Bundle();
			bFbasket.putString("bFkey", bF);
			
			String bFD = BFDistance.getText().toString();
			Bundle bFDbasket = new Bundle();
			bFDbasket.putString("bFDkey", bFD);
			
			Bundle sDbasket = new Bundle();
			
			Bundle sD1basket = new Bundle();
			
			Bundle Sunitbasket = new Bundle();
			Sunitbasket.putString("Sunitkey", Sunit);
			
			Bundle lunitbasket = new Bundle();
			lunitbasket.putString("lunitkey", lunit);
			
			// The unit code is sent as a string, "1" or "0", alongside the unit labels.
			String unitCode = Integer.toString(unitSystem);
			Bundle xbasket = new Bundle();
			xbasket.putString("xkey", unitCode);
			
			// send step to calculate
	 		Intent calculationIntent = new Intent(this, Calculation.class);
			// putExtras merges each bundle into the intent's extras. Every key is distinct, so no
			// value overwrites another.
			calculationIntent.putExtras(Ibasket);
			calculationIntent.putExtras(hbasket);
			calculationIntent.putExtras(lbasket);
			calculationIntent.putExtras(bFbasket);
			calculationIntent.putExtras(bFDbasket);
			calculationIntent.putExtras(sDbasket);
			calculationIntent.putExtras(sD1basket);
			calculationIntent.putExtras(Sunitbasket);
			calculationIntent.putExtras(lunitbasket);
			calculationIntent.putExtras(xbasket);
			startActivity(calculationIntent);
	        break;

		}
	}
}
