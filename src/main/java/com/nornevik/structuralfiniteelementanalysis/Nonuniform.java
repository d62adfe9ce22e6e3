/*
 * Computes the maximum shear stress and total angle of twist of a stepped solid circular shaft
 * made of two or three segments in series, each loaded by its own applied torque. onCreate hides
 * the optional segment rows and fills every input with "0". onCheckedChanged records the chosen
 * unit system and segment count in fields and updates the labels and diagram. onClick then reads
 * those fields, parses all ten inputs and applies the matching formulas. The results appear in a
 * dialog whose OK button reopens the screen with cleared inputs.
 */
package com.nornevik.structuralfiniteelementanalysis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * The activity is its own listener for both the calculate button and both radio groups, so every
 * input path runs through onClick and onCheckedChanged.
 */
public class Nonuniform extends Activity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{

	EditText T1, T2, T3, SEM, LD1, LD2, LD3, D1, D2, D3 ;
	TextView long1, long3, long4, long5, long6, long7, long8, Torque1, Torque2, Torque3;
	RadioGroup units, steps;
	Button calculate;
	/**
	 * unitSystem is 1 for SI and 0 for English. threeSegments is 1 for three segments and 0
	 * otherwise. Both are int fields, so they start at 0 before any radio button is chosen.
	 */
	int unitSystem, threeSegments;
	double taumax;
	double l1, l2, l3, tor3, tor2, tor1, mod, dia1, dia2, dia3;
	String t1, t2, t3, sem, ld1, ld2, ld3, d1, d2, d3;
	ImageView iv;
	LinearLayout llD2,llD3,llLD2,llLD3,llT2,llT3;
	
	/**
	 * TA, TB and TC are the torques carried by segments 1, 2 and 3. Each is the sum of the applied
	 * torques from that segment to the last one. For example, tor1=100 and tor2=50 give TA=150 and
	 * TB=50 in the two-segment case.
	 */
	double tau1, TA, TB, TC, phi1, phi2, phi3, tau1p, tau2, tau3, tau2p, tau3p;
	double Ip1, Ip2, Ip3,phiT;
	DecimalFormat twoDform;
	DecimalFormat fourDform;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nonuniform);
		
		SEM = findViewById(R.id.etSME);
		T1 = findViewById(R.id.etT1);
		T2 = findViewById(R.id.etT2);
		T3 = findViewById(R.id.etT3);
		long1 = findViewById(R.id.tvlongitud);
		long3 = findViewById(R.id.tvlongitud2);
		long4 = findViewById(R.id.tvlongitud3);
		long5 = findViewById(R.id.tvlongitud4);
		long6 = findViewById(R.id.tvlongitud5);
		long7 = findViewById(R.id.tvlongitud6);
		long8 = findViewById(R.id.tvlongitud7);
		Torque1 = findViewById(R.id.tvTorque1);
		Torque2 = findViewById(R.id.tvTorque2);
		Torque3 = findViewById(R.id.tvTorque3);
		calculate = findViewById(R.id.bCal);
		
		calculate.setOnClickListener(this);
		
		units = findViewById(R.id.rgUnits);
		steps = findViewById(R.id.rgSteps);
		
		units.setOnCheckedChangeListener(this);
		steps.setOnCheckedChangeListener(this);
		
		iv = findViewById(R.id.imageView1);
		D1 = findViewById(R.id.etD1);
		D2 = findViewById(R.id.etD2);
		D3 = findViewById(R.id.etD3);
		LD1 = findViewById(R.id.etLD1);
		LD2 = findViewById(R.id.etLD2);
		LD3 = findViewById(R.id.etLD3);
		
		llLD2 = findViewById(R.id.llLD2);
		llLD3 = findViewById(R.id.llLD3);
		llD2 = findViewById(R.id.llD2);
		llD3 = findViewById(R.id.llD3);
		llT3 = findViewById(R.id.llT3);
		llT2 = findViewById(R.id.llT2);
		
		llD2.setVisibility(View.GONE);
		llLD2.setVisibility(View.GONE);
		llD3.setVisibility(View.GONE);
		llLD3.setVisibility(View.GONE);
		llT2.setVisibility(View.GONE);
		llT3.setVisibility(View.GONE);
		
		// Double.parseDouble throws on an empty string, so the hidden rows need numeric text.
		// Without it, every calculation would end in the error dialog, since onClick parses all
		// ten fields whatever the segment count.
		LD3.setText("0");
		D3.setText("0");
		T3.setText("0");
		
		LD2.setText("0");
		D2.setText("0");
		T2.setText("0");
		
		LD1.setText("0");
		D1.setText("0");
		T1.setText("0");
		
		SEM.setText("0");
		
		// The banner ad loads independently of the calculation and does not block the UI thread.
		AdView adViewNonUni = findViewById(R.id.adViewNonUni);

		// Create an ad request.
		AdRequest adrequest;
		adrequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		adViewNonUni.loadAd(adrequest);
		
	}



	@Override
	public void onClick(View v) {
		
		// The button is the only view registered with this listener, so bCal is the only case
		// handled.
		switch(v.getId()){
		case R.id.bCal:	
			boolean didItWork = true;
			// Any field that fails to parse, such as empty or non-numeric text, jumps to the catch
			// block. That block clears didItWork, so the finally block shows only the error dialog
			// and skips the calculation.
			try{
				sem = SEM.getText().toString();
				mod = Double.parseDouble(sem);
				
				t1 = T1.getText().toString();
				tor1 = Double.parseDouble(t1);
				t2 = T2.getText().toString();
				tor2 = Double.parseDouble(t2);
				t3 = T3.getText().toString();
				tor3 = Double.parseDouble(t3);
				
				ld1 = LD1.getText().toString();
				l1 = Double.parseDouble(ld1);
				ld2 = LD2.getText().toString();
				l2 = Double.parseDouble(ld2);
				ld3 = LD3.getText().toString();
				l3 = Double.parseDouble(ld3);
				
				d3 = D3.getText().toString();
				dia3 = Double.parseDouble(d3);
				d2 = D2.getText().toString();
				dia2 = Double.parseDouble(d2);
				d1 = D1.getText().toString();
				dia1 = Double.parseDouble(d1);
				
				
				
			}catch(Exception e){
				didItWork = false;
				ErrorMessage();
			}finally{
				if(didItWork){
					
					// threeSegments starts at 0, so the two-segment formulas apply until the
					// three-segment button is chosen.
					if(threeSegments!=1){
						TA=tor1+tor2;
						TB=tor2;
						// polar moment of inertia of a solid circular shaft: pi*d^4/32
						Ip1 = (Math.PI*Math.pow(dia1,4))/32;
						// The shear stress at the outer surface is T*(d/2)/Ip, and the twist is
						// T*L/(G*Ip). For example, dia1=2 gives Ip1=pi*16/32≈1.5708, and TA=150
						// then gives tau1≈150*1/1.5708≈95.49.
						tau1 = (TA*(dia1/2))/Ip1;
						phi1 = (TA*l1)/(mod*Ip1);
						// Stress magnitudes are compared because opposing torques can make a
						// segment's stress negative. The signed values are kept for the twist.
						tau1p=Math.abs(tau1);
						
						Ip2 = (Math.PI*Math.pow(dia2,4))/32;
						tau2 = (TB*(dia2/2))/Ip2;
						phi2 = (TB*l2)/(mod*Ip2);
						tau2p=Math.abs(tau2);
						
						if(tau1p>tau2p){
							taumax=tau1p;
						}else{
							taumax=tau2p;
						}
						// The segments twist in series, so the end-to-end rotation is the signed
						// sum of the segment twists. Opposite torques can therefore partly cancel.
						phiT = phi1+phi2;
					}else{
						if(threeSegments==1){
							TA=tor1+tor2+tor3;
							TB=tor2+tor3;
							TC=tor3;
							Ip1 = (Math.PI*Math.pow(dia1,4))/32;
							tau1 = (TA*(dia1/2))/Ip1;
							phi1 = (TA*l1)/(mod*Ip1);
							tau1p=Math.abs(tau1);
							
							Ip2 = (Math.PI*Math.pow(dia2,4))/32;
							tau2 = (TB*(dia2/2))/Ip2;
							phi2 = (TB*l2)/(mod*Ip2);
							tau2p=Math.abs(tau2);
							
							Ip3 = (Math.PI*Math.pow(dia3,4))/32;
							tau3 = (TC*(dia3/2))/Ip3;
							phi3 = (TC*l3)/(mod*Ip3);
							tau3p=Math.abs(tau3);
							
							
							phiT = phi1+phi2+phi3;
							
							// The >= tests make a tie go to the earlier segment. One branch always
							// matches, because the largest value passes its own test.
							if(tau1p>=tau2p&&tau1p>=tau3p){
								taumax=tau1p;
							}else if(tau2p>=tau1p&&tau2p>=tau3p){
								taumax=tau2p;
							}else if(tau3p>=tau1p&&tau3p>=tau2p){
								taumax=tau3p;
							}
						}
					}
					
					
					// With a "#" integer part, values below 1 print without a leading zero, so 0.5
					// shows as ".50".
					twoDform = new DecimalFormat("#.00");
					fourDform = new DecimalFormat("#.0000");
					
					AlertDialog.Builder dialogBuilder= new AlertDialog.Builder(this);
					dialogBuilder.setTitle("Results");
					
					// unitSystem starts at 0, so English units are assumed until SI is chosen. SI
					// stress is in Pa and is divided by 1000 to show kPa.
					if(unitSystem==1){
						dialogBuilder.setMessage("Maximum Shear Stress "+twoDform.format(taumax/1000) +" kPa" + "\nAngle of Twist "+
												fourDform.format(phiT) +" rad");
					}else{
						dialogBuilder.setMessage("Maximum Shear Stress "+twoDform.format(taumax) +" Psi" + "\nAngle of Twist "+
												fourDform.format(phiT) +" rad");
					}
					
					
					dialogBuilder.setPositiveButton("OK",
						    new DialogInterface.OnClickListener() {

						        @Override
						        public void onClick(DialogInterface dialog, int which) {

						        	// This starts a fresh instance of this screen, and its
						        	// onCreate resets every field to "0". This one finishes so
						        	// the screens don't pile up.
						        	Intent i = new Intent(Nonuniform.this,Nonuniform.class);
									// The new instance starts with threeSegments and unitSystem
									// back at 0, so the user must choose the radio options again.
									startActivity(i);
									finish();
						        }

						    });

					AlertDialog alertDialog = dialogBuilder.create();
					alertDialog.show();
				}
			}			
			
			break;
		}
		
	}

	/**
	 * The inputs stay as typed, so the user can correct the bad field and press calculate again.
	 */
	private void ErrorMessage(){
		
		AlertDialog.Builder dialogBuilder= new AlertDialog.Builder(this);
		
		dialogBuilder.setTitle("Error!");
		dialogBuilder.setMessage("You need to fill all the spaces!");
		
		dialogBuilder.setPositiveButton("OK",
			    new DialogInterface.OnClickListener() {

			        @Override
			        public void onClick(DialogInterface dialog, int which) {
			            // The application context is used because the toast outlives the dismissed
			            // dialog.
			            Toast.makeText(getApplicationContext(), "You clicked OK!", Toast.LENGTH_SHORT).show();
			        }

			    });

		AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();
		
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		// Both radio groups share this method. Their button ids are distinct, so one switch on
		// checkedId serves both.
		switch(checkedId) {
        case R.id.rSI :
        	unitSystem=1;
        	Torque1.setText("N-m ");
			Torque2.setText("N-m ");
			Torque3.setText("N-m ");
        	long1.setText("m ");
        	long3.setText("m ");
        	// long4 labels the shear modulus field, so it shows a stress unit. The other long
        	// labels show length units for the lengths and diameters.
        	long4.setText("Pa ");
        	long5.setText("m ");
        	long6.setText("m ");
        	long7.setText("m ");
        	long8.setText("m ");
	            break;
        case R.id.rES : 
        	unitSystem=0;
        	Torque1.setText("lbs-in ");
			Torque2.setText("lbs-in ");
			Torque3.setText("lbs-in ");
        	long1.setText("in ");
        	long3.setText("in ");
        	long4.setText("Psi ");
        	long5.setText("in ");
        	long6.setText("in ");
        	long7.setText("in ");
        	long8.setText("in ");
	            break;
        
        case R.id.r2 : 
        	llD2.setVisibility(View.VISIBLE);
			llLD2.setVisibility(View.VISIBLE);
			llD3.setVisibility(View.GONE);
			llLD3.setVisibility(View.GONE);
			llT3.setVisibility(View.GONE);
			llT2.setVisibility(View.VISIBLE);
			// threeSegments = 0 selects the two-segment path in onClick. Segment 3's inputs stay
			// hidden and are ignored.
			threeSegments=0;
			// The diagram is swapped to match the number of visible segment rows.
			iv.setImageDrawable(getResources().getDrawable(R.drawable.nonuniform2));
	            break;
        case R.id.r3 : 
        	llD2.setVisibility(View.VISIBLE);
			llLD2.setVisibility(View.VISIBLE);
			llD3.setVisibility(View.VISIBLE);
			llLD3.setVisibility(View.VISIBLE);
			llT3.setVisibility(View.VISIBLE);
			llT2.setVisibility(View.VISIBLE);
			// Setting threeSegments to 1 routes onClick to the three-segment formulas, which read
			// segment 3's length, diameter and torque.
			threeSegments=1;
			iv.setImageDrawable(getResources().getDrawable(R.drawable.nonuniform3));
	            break;
        }
		
	}

}
