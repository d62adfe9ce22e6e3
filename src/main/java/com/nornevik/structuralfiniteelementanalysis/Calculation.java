package com.nornevik.structuralfiniteelementanalysis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Screen that takes the beam inputs from the launching intent and shows bending stress, deflection
 * at the load and safety factor for the support type chosen in rgSupports.
 */
public class Calculation extends Activity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {
double deflection,YoungM,YieldS,bstress,Moment,Inertia,bForce,DBForce,a,b,
SF,DistanceSupportTwo,height,Ra,length;
String YModulus,TStrength,xgot,Igot,Sunitgot,hgot,
lunitgot,bFgot,DBFgot,TEV,Agot,lgot,DST;
int unitSystem,supports,bb;
Button calculate,materialproperties,tre;
String wgot,Metal1,Metal2,itemclicked,strname;
RadioGroup SelectionList2;
EditText YM,YS,Prueba;
String steel1= "AISI 1006 Steel";
String steel2 = "AISI 1020 Steel";
String steel3 = "AISI 1040 Steel";
String steel4 = "AISI 1340 Steel";
String steel5 = "AISI 4140 Steel";
String steel6 = "AISI 4340 Steel";
String alum1 = "Aluminum Alloy 1100";
String alum2 = "Aluminum Alloy 2024";
String alum3 = "Aluminum Alloy 6061";
double width;
TextView unit1,unit2;
Editable supportTwoText;
double pr,x,Area;
DecimalFormat twoDform,fourDform;
BigInteger big;
EditText input;
ExpandableListView exv;
Map<String, List<String>> materialCollection;
List<String> groupList;
List<String> childList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculation);
		
		SelectionList2= findViewById(R.id.rgSupports);
		SelectionList2.setOnCheckedChangeListener(this);
		
		   YM=findViewById(R.id.etYM);
		   YS=findViewById(R.id.etYTS);
		  
		   
		  YM.setText("0");
	     YS.setText("0");
		   
		   
		unit1=findViewById(R.id.tvunit1);
		unit2=findViewById(R.id.tvunit2);
		
		calculate=findViewById(R.id.bCalculate);
		calculate.setOnClickListener(this);
		
		materialproperties=findViewById(R.id.bMaterialProperties);
		materialproperties.setOnClickListener(this);
		
		// Every extra arrives as a String and is parsed here. A missing key gives null, and
		// Double.parseDouble(null) throws before the screen finishes setting up. A field left
		// empty on the section screen closes this one with a message.
		try {
		Igot= this.getIntent().getExtras().getString("Ikey");
		Inertia=Double.parseDouble(Igot);
		
		hgot= this.getIntent().getExtras().getString("hkey");
		height=Double.parseDouble(hgot);
		
		
		lgot= this.getIntent().getExtras().getString("lkey");
		length=Double.parseDouble(lgot);
		
		bFgot= this.getIntent().getExtras().getString("bFkey");
		bForce=Double.parseDouble(bFgot);
		
		
		DBFgot= this.getIntent().getExtras().getString("bFDkey");
		DBForce=Double.parseDouble(DBFgot);
		
		
		 Sunitgot=this.getIntent().getExtras().getString("Sunitkey");
		 
		 
		 lunitgot=this.getIntent().getExtras().getString("lunitkey");
		
		xgot= this.getIntent().getExtras().getString("xkey");
		// unitSystem is 1 for SI (Pa, m) and any other value for imperial (Psi, in). Every unit
		// label and result scale tests unitSystem==1.
		unitSystem=Integer.parseInt(xgot);
		} catch (NumberFormatException e) {
			Toast.makeText(this, "You need to fill all the spaces!", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		
		//Shows if the PSI or NN system of units y selected by the user. 
		units();

		//ads
		AdView adView = this.findViewById(R.id.adViewCalculation);
		AdRequest adrequest = new AdRequest.Builder().build();
		 adView.loadAd(adrequest);
	}

	//Sets the units shown in the material properties page
	//depending on whether the results are shown in system NN or PSI
	private void units() {
	
		if(unitSystem==1){ 		
			unit1.setText("Pa");
			unit2.setText("Pa");
			
		}
		else
		 {
			unit1.setText("Psi");
			unit2.setText("Psi");

		 }
		}

	//to make select the button to execute
	@Override
	public void onClick(View v) {
	
	switch(v.getId()){
	

	case R.id.bCalculate:
		boolean didItWork = true;  
		  
		// Any parse failure lands in the catch and shows ErrorMessage instead of results. This
		// includes an empty field, a null supportTwoText when the two-support dialog was never
		// confirmed, or no support type chosen.
		try  
		{  
			
			propertiesValues();
	   YModulus=YM.getText().toString();
	   YoungM= Double.parseDouble(YModulus);	   
	   
	   TStrength=YS.getText().toString();
	   YieldS=Double.parseDouble(TStrength);
     
	   
	   if(supports==1)  {
		   deflection();}
	
	 else{if(supports==2){ 
	
		   
		   // supportTwoText is the live Editable of the dialog field, so this reads its text as it
		   // stands now, not as it was when OK was pressed.
		   DST=supportTwoText.toString();
		 
		 DistanceSupportTwo=Double.parseDouble(DST);
		 deflection();
		   }
	 else throw new IllegalStateException("no support type");
	 }
	   
	    bending();
	    // Bending stress is M·c/I with c = height/2. For example, M=100, height=0.02 and I=1e-8
	    // give 100·0.01/1e-8 = 1e8.
	    bstress=(Moment*(height/2))/(Inertia);
	    // Safety factor is yield strength over bending stress. For example, 285e6 / 1e8 = 2.85.
	    SF=YieldS/bstress;
	   

		  
		}  
		catch (Exception e)  
		{  
		    didItWork = false;  
		ErrorMessage();
		}  
		finally  
		{  
		    // Runs after the catch as well, so results are built only when every step above
		    // completed.
		    if (didItWork)  
		    {  
		    	// "#.00" drops the leading zero: 0.5 prints as ".50".
		    	twoDform = new DecimalFormat("#.00");
		        
		    	fourDform = new DecimalFormat("#.0000");
			AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);

			dialogBuilder.setTitle("Results!");
			
			
			
			if (unitSystem==1){
			// SI deflection is scaled by 1e6 to match the "x 10^-6 m" label. The imperial branch
			// scales by 1000 for thousandths of an inch.
			dialogBuilder.setMessage("Bending Stress = "+twoDform.format(bstress)+" Pa"+"\n"+"Deflection at the load ="+" "+fourDform.format((deflection*1000000))+" x 10^-6 m"+
					"\n"+"Safety Factor ="+" "+twoDform.format((SF)));
			}
			
			else{dialogBuilder.setMessage("Bending Stress = "+twoDform.format(bstress)+" Psi"+"\n"+"Deflection at the load ="+" "+fourDform.format((deflection*1000))+" Thousandth of an inch"+
					"\n"+"Safety Factor ="+" "+twoDform.format((SF)));}
			
			
			
			dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Toast.makeText(getApplicationContext(), "You clicked OK!", Toast.LENGTH_SHORT).show();
				}
			});
		AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.show();
		    }  
		}  
		  
		
	
		
		
		
     
       
      
    break;  
	
	
        case R.id.bMaterialProperties:  
        	AlertDialog.Builder builderSingle = new AlertDialog.Builder(Calculation.this);

        	
            builderSingle.setTitle("Material Properties");
            
        final ArrayAdapter<String>   arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
            
            
            arrayAdapter.add(steel1);
           arrayAdapter.add(steel2);
            arrayAdapter.add(steel3);
            arrayAdapter.add(steel4);
            arrayAdapter.add(steel5);
           arrayAdapter.add(steel6);
            arrayAdapter.add(alum1);
           arrayAdapter.add(alum2);
            arrayAdapter.add(alum3);

         
            
            

           builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

           builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                // strname keeps the tapped entry so the inner OK handler can copy that material's
                // values.
                strname = arrayAdapter.getItem(which);
                    AlertDialog.Builder builderInner = new AlertDialog.Builder(Calculation.this);
                    builderInner.setMessage(strname);
                    builderInner.setTitle("Your Selected Item is");
                    builderInner.setPositiveButton("Ok",new DialogInterface.OnClickListener(){@Override
                            public void onClick(DialogInterface dialog,int which) {
                        
                    		// getItem returns the same String objects added above, so reference
                    		// comparison matches them. The values are Young's modulus and yield
                    		// strength in pascals.
                    		if (steel1== strname)
                    			{
                    			YM.setText("205000000000");
                    			YS.setText("285000000");
                    			
                    			}
                    		else if (steel2==strname)
                    		{
                        		YM.setText("205000000000");
                    			YS.setText("350000000");
                    			
                    		}
                    		else if (steel3==strname)
                    		{
                        		YM.setText("200000000000");
                    			YS.setText("515000000");
                    			
                    		}
                    		else if (steel4==strname)
                    		{
                        		YM.setText("200000000000");
                    			YS.setText("434000000");
                    			
                    		}
                    		else if (steel5==strname)
                    		{
                        		YM.setText("205000000000");
                    			YS.setText("415000000");
                    			
                    		}
                    		else if (steel6==strname)
                    		{
                        		YM.setText("205000000000");
                    			YS.setText("470000000");
                    			
                    		}
                    		else if (alum1==strname)
                    		{
                        		YM.setText("69000000000");
                    			YS.setText("35000000");
                    			
                    		}
                    		else if (alum2==strname)
                    		{
                        		YM.setText("73000000000");
                    			YS.setText("345000000");
                    			
                    		}
                    		else if (alum3==strname)
                    		{
                        		YM.setText("69000000000");
                    			YS.setText("55000000");
                    			
                    		}
                    	
                     dialog.dismiss();                   

                            }

                            });
                    builderInner.show();
                    }

            });

            builderSingle.show();
           break;
        default:  
            break;  
        }  
	
	}

	private void propertiesValues() {
		}

	/**
	 * supports==1 is a single support carrying a tip load: F·d³/(3EI). For example, F=100, d=1,
	 * E=2e11 and I=1e-6 give 100/6e5 ≈ 1.67e-4.
	 */
	private void deflection() {
		if (supports==1){
			deflection=(bForce*(Math.pow(DBForce,3)))/(YoungM*3*Inertia);
			
		}
		
		else
		
			if (supports==2) {
			// Between supports the span is DistanceSupportTwo, a is the load's distance from
			// support one, and b is the rest of the span.
			a=DBForce;
			b=DistanceSupportTwo-a;
			
			// The two unequal cases use the shorter segment s in F·s·(3L²−4s²)/(48EI). When s =
			// L/2 this reduces to the midspan form F·L³/(48EI).
			if (DistanceSupportTwo>=DBForce) {
				if (a==b){
			deflection=(bForce*(Math.pow(DistanceSupportTwo,3)))/(YoungM*48*Inertia);
				}
			
			else if (a>b){
				deflection=(bForce*b*((3*((Math.pow(DistanceSupportTwo,2))))-((4*(Math.pow(b,2))))))/(YoungM*48*Inertia);
				}
			else if (a<b){
				deflection=(bForce*a*((3*((Math.pow(DistanceSupportTwo,2))))-((4*(Math.pow(a,2))))))/(YoungM*48*Inertia);
				}}
			
			else if (DistanceSupportTwo<DBForce){
				// This branch applies when the load lies past the second support: the tip of the
				// overhang a = d − L deflects F·a²·d/(3EI).
				deflection=(bForce*(Math.pow(DBForce-DistanceSupportTwo,2))*DBForce)/(3*YoungM*Inertia);
			}
			
			
				}
	}

	//Shows if there's a missing data entry
	private void ErrorMessage() {

		AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);

		dialogBuilder.setTitle("Error!");
		
		dialogBuilder.setMessage("You need to fill all the spaces!");
		
		dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Toast.makeText(getApplicationContext(), "You clicked OK!", Toast.LENGTH_SHORT).show();
			}
		});
	AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();
		
	}

	//collects the support type the user wants
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		switch(checkedId){
		
		case R.id.rOneSupport:
			// Resetting DistanceSupportTwo keeps a span from an earlier two-support choice out of
			// the single-support case.
			supports=1;
			DistanceSupportTwo=0;
			break;
		case R.id.rTwoSupports:
			supports=2;
			
			LayoutInflater factory = LayoutInflater.from(this);
			   
            // Inflated with no parent because the view is handed to the dialog through setView.
            final View textEntryView = factory.inflate(R.layout.alertdialog, null);
			input= textEntryView.findViewById(R.id.etvalordesopport);
			TextView unit=textEntryView.findViewById(R.id.tvdimensionunit);
			
			if (unitSystem==1)
				unit.setText("m");
			else
				unit.setText("in");
            // Clears the field each time the two-support option is picked again.
            input.setText(null, TextView.BufferType.EDITABLE);
            
            
            AlertDialog.Builder dialogBuilderr=new AlertDialog.Builder(this);

	
	dialogBuilderr.setTitle("Distance of support two!");
	
	dialogBuilderr.setView(textEntryView);
	dialogBuilderr.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		
		@Override

		public void onClick(DialogInterface dialog, int which) {
			// Only the OK button stores supportTwoText; dismissing the dialog any other way leaves
			// its earlier value.
			supportTwoText=input.getText();
			
			Toast.makeText(getApplicationContext(), "You clicked OK!", Toast.LENGTH_LONG).show();
		}
	});
AlertDialog alertDialog = dialogBuilderr.create();
	alertDialog.show();
		

			break;
		default:
			break;
		
		}
		
	}
	/**
	 * Maximum bending moment. supports==1 gives F·d at the fixed support. For supports==2, when the
	 * supports span the full length, M = Ra·d with Ra = F(L−d)/L. For example, F=100, L=2 and d=0.5
	 * give Ra=75 and M=37.5.
	 */
	private void bending() {
		if (supports==1){
			Moment=(bForce*(DBForce));
			
		}
		
		else
		
			if (supports==2) {
			if (DBForce==length/2 && length==DistanceSupportTwo){
				// At midspan this equals Ra·d as well: (F/2)·(L/2) = F·L/4.
				Moment=((bForce/2)*(DBForce));
				
			}
			else if(DBForce>length/2 && length==DistanceSupportTwo){
				
				Ra=(bForce*(length-DBForce))/(length);
				Moment=Ra*DBForce;
				
			}
			else if(DBForce<length/2 && length==DistanceSupportTwo){
				Ra=(bForce*(length-DBForce))/(length);
				Moment=Ra*DBForce;
			}
			else if(DBForce>DistanceSupportTwo && length!=DistanceSupportTwo){
			
				// The load lies beyond the second support here, so the moment depends on the
				// overhang d − DistanceSupportTwo.
				Moment=(bForce*(DBForce-DistanceSupportTwo));
				
				
				}else if(DBForce<DistanceSupportTwo && length!=DistanceSupportTwo){
					Ra=(bForce*(DistanceSupportTwo-DBForce))/(DistanceSupportTwo);
					Moment=Ra*DBForce;
					}
				
			
			}
	}


}
