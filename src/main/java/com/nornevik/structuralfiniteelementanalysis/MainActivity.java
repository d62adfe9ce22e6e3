/*
 * Serves as the start screen: two buttons open the Beams or Shafts screens, the options menu shows
 * About and Disclaimer dialogs, and a RateMeMaybe prompt is configured and run on every onCreate.
 * The activity registers itself both as its buttons' click listener and as RateMeMaybe's
 * additional listener. The listener methods handlePositive, handleNeutral and handleNegative
 * therefore live here, and each only shows a short toast naming the choice.
 */
package com.nornevik.structuralfiniteelementanalysis;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends FragmentActivity implements View.OnClickListener, RateMeMaybe.OnRMMUserChoiceListener{
	Button beams, shafts;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		beams = findViewById(R.id.bBeams);
		shafts = findViewById(R.id.bShafts);
		
		beams.setOnClickListener(this);
		shafts.setOnClickListener(this);
		
		
		// All settings are applied before run(); the dialog message carries a %totalLaunchCount%
		// token where a launch count would appear.
		RateMeMaybe rmm = new RateMeMaybe(this);
		rmm.setPromptMinimums( 3, 5, 3, 10);
		rmm.setRunWithoutPlayStore( true );
		rmm.setAdditionalListener( this );
		rmm.setDialogMessage( "You really seem to like this app, since you have already used it %totalLaunchCount% times! It would " +
				  "be great if you took a moment to rate it.");
		rmm.setDialogTitle( "Rate this app" );
		rmm.setPositiveBtn("Yeah!");
		// The ad request follows the rating setup, so the ad loads after the RateMeMaybe call
		// returns.
		rmm.run();

		AdView adView = this.findViewById(R.id.adViewMain);
		AdRequest adrequest = new AdRequest.Builder().build();
	    adView.loadAd(adrequest);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Each button starts its own screen on top of this one, so Back returns here.
		switch(v.getId()){
		case R.id.bBeams:
			Intent i = new Intent(MainActivity.this,Beams.class);
			startActivity(i);
			break;
		case R.id.bShafts:
			Intent b = new Intent(MainActivity.this,Shafts.class);
			startActivity(b);
			break;

		}
	}
		

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Both menu items show a dialog whose OK button only shows a toast; other item ids do
		// nothing in this switch.
		switch (item.getItemId()) {
		case R.id.action_about:
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle("About");
			dialogBuilder.setMessage("This app calculates the bending stress, the safety factor and the deflection for beams and"
					+ " calculates the maximum shear stress and the angle of twist for shafts when a load is applied.");
			dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			  Toast toast = Toast.makeText(MainActivity.this.getApplicationContext(), "You clicked OK!", Toast.LENGTH_SHORT);
			  toast.show();
			}
			});
			AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.show();
			
			break;
		case R.id.action_disclosure:
			AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(this);
			dialogBuilder2.setTitle("Disclaimer");
			dialogBuilder2.setMessage("This app has no warranty or liability, use it under your own responsability. Prior knowledge about a Mechanics of Materials course is requiered to be able to analyze the results.");
			dialogBuilder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			  Toast toast = Toast.makeText(MainActivity.this.getApplicationContext(), "You clicked OK!", Toast.LENGTH_SHORT);
			  toast.show();
			}
			});
			AlertDialog alertDialog2 = dialogBuilder2.create();
			alertDialog2.show();
			break;
		}
		// Every item, handled above or not, still goes to the superclass, and its return value is
		// passed back.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void handlePositive() {
		// Called through OnRMMUserChoiceListener; this and the two methods below only show a short
		// toast.
		Toast.makeText(this, "Positive", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void handleNeutral() {
		Toast.makeText(this, "Neutral", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void handleNegative() {
		Toast.makeText(this, "Negative", Toast.LENGTH_SHORT).show();
	}

}
