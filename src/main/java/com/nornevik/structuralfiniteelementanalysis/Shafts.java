/*
 * Lists two shaft cases and, when a row is tapped, starts the matching Uniform or Nonuniform
 * activity.
 */
package com.nornevik.structuralfiniteelementanalysis;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Shafts extends ListActivity{
	/**
	 * The adapter shows these labels in this order, and onListItemClick looks a label up by row
	 * position, so each entry must keep matching a startsWith test below.
	 */
	String classes[] = {"Uniform","Nonuniform"};
	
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
		
		// Neither label is a prefix of the other, so each row matches exactly one branch.
		if(selection.startsWith("Uniform")){
			Intent calculation = new Intent(this, Uniform.class);
			startActivity(calculation);
		}
		else if(selection.startsWith("Nonuniform")){
			Intent calculation = new Intent(this, Nonuniform.class);
			startActivity(calculation);
		}
	}
}
