/*
 * Collects a solid round bar's diameter, length, load and load distance, plus a unit choice, and
 * opens the Calculation screen with them. The radio group sets unitSystem and the unit labels; the
 * Next button computes the area moment of inertia from the diameter and passes every value to
 * Calculation as a String extra.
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

public class Circle extends Activity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {
	RadioGroup selectionlist;
	Button next;
	//Get the variables used in all calculations
	EditText diameter,length,BForce,BFDistance;
	int unitSystem;
	String Sunit,lunit,D;
	TextView Presion,Presion1,longitud,longitud1,longitud3;
	double A,I,diametro;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circle);
		
		selectionlist= findViewById(R.id.rgUnits);
		selectionlist.setOnCheckedChangeListener(this);
		next=findViewById(R.id.bNext);
		next.setOnClickListener(this);
		
		diameter=findViewById(R.id.etWidth);
		length=findViewById(R.id.etLength);
		BForce=findViewById(R.id.etBForce);
		BFDistance=findViewById(R.id.etBFDistance);
		
		Presion=findViewById(R.id.tvPresion);
		longitud=findViewById(R.id.tvlongitud);
		longitud1=findViewById(R.id.tvlongitud1);
		longitud3=findViewById(R.id.tvlongitud3);
		
		// The fields start at "0" so they parse as numbers unless the user clears them.
		BForce.setText("0");
		BFDistance.setText("0");
		diameter.setText("0");
		length.setText("0");

		//Ads!
			AdView adView = this.findViewById(R.id.adViewCircle);
			AdRequest adrequest = new AdRequest.Builder().build();
			 adView.loadAd(adrequest);
		
	}

	//to know which units is selected		
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		switch(checkedId){
		
		case R.id.rSI:
			Sunit="Pa";
		lunit="m";
		// unitSystem=1 selects SI in Calculation, which tests unitSystem==1. unitSystem stays 0,
		// meaning imperial, until a unit is chosen.
		unitSystem=1;
			Presion.setText("Newtons ");
			longitud.setText("m ");
			longitud1.setText("m ");
			longitud3.setText("m ");
			break;
		case R.id.rES:
		Sunit="PSI";
			lunit="in";
			unitSystem=0;
			
			Presion.setText("Pounds ");
			longitud.setText("in ");
			longitud1.setText("in ");
			longitud3.setText("in ");
			break;
		default:
			break;
		
		}	
		
	}

	//Execute functions if button is pressed
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.bNext:
			
			
			try {
				 
				 D=diameter.getText().toString();
				 diametro=Double.parseDouble(D);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "You need to fill all the spaces!", Toast.LENGTH_SHORT).show();
				break;
			}
				 
			
			// Solid circle I = πd⁴/64; for example, d = 0.1 gives π·0.0001/64 ≈ 4.91e-6.
			I=Math.PI*((Math.pow(diametro,4))/64);
			String Inertia=Double.toString(I);
			Bundle Ibasket = new Bundle();
			Ibasket.putString("Ikey",Inertia);
			
			String l=length.getText().toString();
			Bundle lbasket = new Bundle();
			lbasket.putString("lkey",l);
			
			String bF=BForce.getText().toString();
			Bundle bFbasket = new Bundle();
			bFbasket.putString("bFkey",bF);
			
			String bFD=BFDistance.getText().toString();
			Bundle bFDbasket = new Bundle();
			bFDbasket.putString("bFDkey",bFD);
			
			Bundle sDbasket = new Bundle();
			Bundle sD1basket = new Bundle();
			
			// If no unit was chosen, Sunit and lunit are null and pass on as null. Calculation
			// only stores them and never parses them.
			Bundle Sunitbasket = new Bundle();
			Sunitbasket.putString("Sunitkey",Sunit);
			
			Bundle lunitbasket = new Bundle();
			lunitbasket.putString("lunitkey",lunit);
			
			// Sent as "1" or "0", which Calculation reads back with Integer.parseInt.
			String x =Integer.toString(unitSystem);
			Bundle xbasket = new Bundle();
			xbasket.putString("xkey",x);
			
			// The diameter goes out as hkey. Calculation uses height/2 as the outer-fibre
			// distance, so the bending stress there is M·(d/2)/I.
			String h = diameter.getText().toString();
			Bundle hbasket = new Bundle();
			hbasket.putString("hkey",h);
			// Each putExtras merges its bundle's keys into the intent. The keys all differ, so
			// none overwrites another.
			Intent k=new Intent (this,Calculation.class);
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
	
		default:
			break;
		
		}
		
	}

}
