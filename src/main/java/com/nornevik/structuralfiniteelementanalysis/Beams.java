/*
 * Shows a list of seven beam cross-section names and opens the screen for the shape the user taps.
 * onCreate binds the classes array to a one-line list adapter, and onListItemClick reads the
 * tapped position back from that same array to choose which activity to start.
 */
package com.nornevik.structuralfiniteelementanalysis;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Beams extends ListActivity{
	/**
	 * The order and exact text of these names matter, because onListItemClick indexes this array
	 * by position and matches the strings with startsWith or contentEquals.
	 */
	String classes[] = {"C-Channel","Circle","Circular Ring","I-Beam","Rectangular","Rectangular-Channel","T-Beam"};
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, classes);
		setListAdapter(aa);
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id){
		super.onListItemClick(l, v, position, id);
		String selection = classes[position];
		
		if(selection.startsWith("C-Channel")){
			Intent calculation = new Intent(this, CChannel.class);
			startActivity(calculation);
		}
		else if(selection.startsWith("Circle")){
			Intent calculation = new Intent(this, Circle.class);
			startActivity(calculation);
		}
		else if(selection.startsWith("Circular Ring")){
			Intent calculation = new Intent(this, CircularRing.class);
			startActivity(calculation);
		}
		else if(selection.startsWith("I-Beam")){
			Intent calculation = new Intent(this, Ibeam.class);
			startActivity(calculation);
		}
		else if(selection.contentEquals("Rectangular")){
			Intent calculation = new Intent(this, Square.class);
			startActivity(calculation);
		}
		else if(selection.contentEquals("Rectangular-Channel")){
			Intent calculation = new Intent(this, SquareChannel.class);
			startActivity(calculation);
		}
		else if(selection.startsWith("T-Beam")){
			Intent calculation = new Intent(this, TBeam.class);
			startActivity(calculation);
		}
	}
}
