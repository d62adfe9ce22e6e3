/*
 * Collects a T-shaped cross section's dimensions, a length, a force and its distance, plus a unit
 * choice, and hands them to the Calculation activity. The radio group listener stores the unit
 * strings and a numeric unit code in fields and relabels the input rows. The Next handler parses
 * the five section dimensions and computes the section's second moment of area. It then sends that
 * value, the unparsed text of the other fields and the unit values as string extras. Until a unit
 * button is checked, Sunit and lunit stay null and unitSystem stays 0.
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

public class TBeam extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener   {
	
	RadioGroup selectionlist;
	Button next;
	EditText width,height,sectionSField,flangeHeightField, thicknessField, length,BForce,BFDistance;
	/**
	 * Only onCheckedChanged writes the unit strings and unitSystem, and onClick reads them when it
	 * builds the extras.
	 */
	String widthText,heightText,sectionSText,flangeHeightText,thicknessText,Sunit,lunit;
	int unitSystem;
	double ancho,alto,sectionS,flangeHeight,thickness,inertia,crossSectionArea;
	TextView  Presion,longitud,longitud1,longitud2,longitud3,longitud4,longitud5,longitud6,Presion1;
	
    @Override
    protected void onCreate (Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	
    	setContentView(R.layout.tbeam);
    	
    	selectionlist = findViewById(R.id.rgUnits);
        selectionlist.setOnCheckedChangeListener(this);
        
        next = findViewById(R.id.bNext);
        next.setOnClickListener(this);
        
        width=findViewById(R.id.etWidth);
        height=findViewById(R.id.etHeight);
        sectionSField=findViewById(R.id.etS);
        flangeHeightField=findViewById(R.id.etH);
        thicknessField=findViewById(R.id.etT);
        length=findViewById(R.id.etLength);
        BForce=findViewById(R.id.etBForce);
        BFDistance=findViewById(R.id.etBFDistance);
        Presion=findViewById(R.id.tvPresion);
        longitud=findViewById(R.id.tvlongitud);
        longitud1=findViewById(R.id.tvlongitud1);
        longitud2=findViewById(R.id.tvlongitud2);
        longitud3=findViewById(R.id.tvlongitud3);
        longitud4=findViewById(R.id.tvlongitud4);
        longitud5=findViewById(R.id.tvlongitud5);
        longitud6=findViewById(R.id.tvlongitud6);
        
        // Every field starts at "0", so parseDouble succeeds unless the user clears a field or
        // types non-numeric text.
        BForce.setText("0");
        BFDistance.setText("0");
        width.setText("0");
        height.setText("0");
        sectionSField.setText("0");
        flangeHeightField.setText("0");
        thicknessField.setText("0");
        length.setText("0");
        
        AdView adView = this.findViewById(R.id.adViewTBeam);
		 AdRequest adrequest = new AdRequest.Builder().build();
		 adView.loadAd(adrequest);
    }
    
    
    
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		// Only the two unit buttons are handled; any other id leaves the previous unit values as
		// they were.
		switch(checkedId){
		case R.id.rSI:
			Sunit="Pa";
			lunit="m";
			unitSystem=1;
			
			Presion.setText("Newtons ");
			longitud.setText("m ");
			longitud1.setText("m ");
			longitud2.setText("m ");
			longitud3.setText("m ");
			longitud4.setText("m ");
			longitud5.setText("m ");
			longitud6.setText("m ");
		
			break;
			
		case R.id.rES:
			Sunit="PSI";
			lunit="in";
			unitSystem=0;
			
			Presion.setText("Pounds ");
			longitud.setText("in ");
			longitud1.setText("in ");
			longitud2.setText("in ");
			longitud3.setText("in ");
			longitud4.setText("in ");
			longitud5.setText("in ");
			longitud6.setText("in ");
			break;
			
		}
		
	}

	
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.bNext:
			
			try {
			// Each field must hold text Double.parseDouble accepts. Empty or non-numeric text
			// throws NumberFormatException, and the catch below shows a message instead.
			widthText=width.getText().toString();
			ancho=Double.parseDouble(widthText);
			heightText=height.getText().toString();
			alto=Double.parseDouble(heightText);
			flangeHeightText=flangeHeightField.getText().toString();
	        flangeHeight=Double.parseDouble(flangeHeightText);
	        thicknessText=thicknessField.getText().toString();
			thickness=Double.parseDouble(thicknessText);
			sectionSText=sectionSField.getText().toString();
	        sectionS=Double.parseDouble(sectionSText);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "You need to fill all the spaces!", Toast.LENGTH_SHORT).show();
				// The break leaves the switch, so no intent is built or started when parsing
				// fails.
				break;
			}
	        
	        // centroid of the T section, then parallel-axis moments of flange and web
	        double y  = ((sectionS/2+flangeHeight)*(sectionS*ancho) + (flangeHeight/2)*(flangeHeight*thickness))/(sectionS*ancho+flangeHeight*thickness);
	        double I1 = ancho*Math.pow(sectionS,3)/12 + ancho*sectionS*((sectionS/2+flangeHeight-y)*(sectionS/2+flangeHeight-y));
	        double I2 = thickness*Math.pow(flangeHeight,3)/12 + flangeHeight*thickness*((y-flangeHeight/2)*(y-flangeHeight/2));
	        // In the example, I1 ≈ 0.333 + 4*0.857² ≈ 3.27 and I2 = 2.25 + 3*1.143² ≈ 6.17, so
	        // inertia ≈ 9.44 in the chosen length unit to the fourth power.
	        inertia=I1+I2;
	        String Inertia = Double.toString(inertia);
			
			Bundle Ibasket = new Bundle();
			Ibasket.putString("Ikey",Inertia);
			
			// Height, length, force and distance are sent as raw text, so nothing here checks that
			// they are numeric.
			String h=height.getText().toString();
			Bundle hbasket= new Bundle();
			hbasket.putString("hkey", h);
			
			String l=length.getText().toString();
			Bundle lbasket= new Bundle();
			lbasket.putString("lkey", l);
			
			String bF=BForce.getText().toString();
			Bundle bFbasket= new Bundle();
			bFbasket.putString("bFkey", bF);
			
			String bFD=BFDistance.getText().toString();
			Bundle bFDbasket=new Bundle();
			bFDbasket.putString("bFDkey", bFD);
			
			Bundle sDbasket= new Bundle();
			
			Bundle sD1basket= new Bundle();
			
			Bundle Sunitbasket= new Bundle();
			Sunitbasket.putString("Sunitkey", Sunit);
			
			Bundle lunitbasket= new Bundle();
			lunitbasket.putString("lunitkey", lunit);
			
			// unitSystem is sent as a string under "xkey": "1" for SI, and "0" for English units
			// or when no button was checked.
			String x=Integer.toString(unitSystem);
			Bundle xbasket= new Bundle();
			xbasket.putString("xkey", x);
			
			
			Intent k = new Intent(this, Calculation.class);
			
			// putExtras merges each bundle into the intent's extras; because every key differs,
			// none overwrites another, and empty bundles add nothing.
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
