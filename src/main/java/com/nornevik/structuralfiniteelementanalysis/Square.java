/*
 * Collects the width and height of a solid rectangular cross-section plus the length and load
 * inputs, computes the section's second moment of area and sends it with the raw inputs as string
 * extras to the Calculation activity. onCreate binds the views, registers this activity as
 * listener for the radio group and the Next button, and fills every input with "0".
 * onCheckedChanged records the units in fields that the next onClick reads, so the units sent are
 * whichever button was last checked.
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

public class Square extends Activity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    RadioGroup selectionlist;
    EditText width, height, length, BForce, BFDistance;
    TextView Presion,Presion1,longitud,longitud1,longitud2,longitud3;
    Button next;
    String H;
    String W,Sunit,lunit;
    double I,ancho,alto,A;
    int unitSystem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square);
        selectionlist= findViewById(R.id.rgUnits);
        selectionlist.setOnCheckedChangeListener(this);

        next= findViewById(R.id.bNext);
        next.setOnClickListener(this);

        width= findViewById(R.id.etWidth);
        height= findViewById(R.id.etHeight);
        length= findViewById(R.id.etLength);
        BForce= findViewById(R.id.etBForce);
        BFDistance= findViewById(R.id.etBFDistance);
        Presion= findViewById(R.id.tvPresion);
        longitud = findViewById(R.id.tvlongitud);
        longitud1 = findViewById(R.id.tvlongitud1);
        longitud2 = findViewById(R.id.tvlongitud2);
        longitud3 = findViewById(R.id.tvlongitud3);

        // Every input starts at "0", so an untouched width or height still parses in onClick; only
        // a cleared or non-numeric entry reaches the error toast.
        BForce.setText("0");
        BFDistance.setText("0");
        width.setText("0");
        height.setText("0");
        length.setText("0");

        // Requests a banner ad for this layout's ad view; the request is built fresh each time the
        // activity is created.
        AdView adView = findViewById(R.id.adViewSquare);
        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Sets the units that go out with the next click. Until one button is checked, Sunit and
        // lunit stay null and unitSystem stays 0, so those are what the extras carry.
        switch (checkedId){
            case R.id.rSI:
                Sunit="Pa";
                lunit="m";
                // unitSystem is 1 for SI and 0 for the other system. It is sent as a string under
                // "xkey".
                unitSystem=1;
                Presion.setText("Newtons ");
                longitud.setText("m ");
                longitud1.setText("m ");
                longitud2.setText("m ");
                longitud3.setText("m ");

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

                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Only the Next button is registered with this listener, so any other view id falls
        // through the switch and does nothing.
        switch(v.getId()){
            case R.id.bNext:
                // Width and height are the only inputs parsed here; an empty string or text such
                // as "abc" throws NumberFormatException.
                try {
                W = width.getText().toString();
                ancho= Double.parseDouble(W);
                H = height.getText().toString();
                alto= Double.parseDouble(H);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "You need to fill all the spaces!", Toast.LENGTH_SHORT).show();
                    // This break ends the case, so no inertia is computed and Calculation is not
                    // started until both fields parse.
                    break;
                }
                // Second moment of area of a rectangle about its horizontal centroidal axis,
                // b·h³/12; e.g. width 2 and height 3 give 2·27/12 = 4.5.
                I=(ancho*Math.pow(alto,3))/12;
                // Double.toString switches to E notation below 10^-3 or from 10^7 up, e.g. 1.0E-4,
                // so the receiver must parse that form.
                String Inertia=Double.toString(I);

                Bundle Ibasket=new Bundle();
                Ibasket.putString("Ikey",Inertia);

                // Height, length and both load fields are sent as the text typed rather than as
                // parsed numbers; length and the load fields are not checked here, so any text in
                // them is passed on.
                String h = height.getText().toString();
                Bundle hbasket=new Bundle();
                hbasket.putString("hkey",h);

                String l = length.getText().toString();
                Bundle lbasket=new Bundle();
                lbasket.putString("lkey",l);

                String bF = BForce.getText().toString();
                Bundle bFbasket=new Bundle();
                bFbasket.putString("bFkey",bF);

                String bFD = BFDistance.getText().toString();
                Bundle bFDbasket=new Bundle();
                bFDbasket.putString("bFDkey",bFD);

                Bundle sDbasket=new Bundle();
                Bundle sD1basket=new Bundle();

                Bundle Sunitbasket=new Bundle();
                Sunitbasket.putString("Sunitkey",Sunit);

                Bundle lunitbasket=new Bundle();
                lunitbasket.putString("lunitkey",lunit);

                String x=Integer.toString(unitSystem);
                Bundle xbasket=new Bundle();
                xbasket.putString("xkey",x);

                Intent k= new Intent(Square.this,Calculation.class);
                // putExtras copies each bundle's entries into the intent's extras; every key is
                // distinct, so none overwrites another and the order of these calls changes
                // nothing.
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
