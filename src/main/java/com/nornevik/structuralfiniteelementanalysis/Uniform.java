/*
 * Computes the maximum shear stress and the angle of twist of a solid or hollow circular shaft
 * under a torque, and shows them in a dialog. The radio group listener sets unitSystem and
 * relabels the input rows. The Calculate handler reads five fields. Only if all of them parse does
 * it compute the polar moment, stress and twist, then pick unit labels from unitSystem. A parse
 * failure shows an error dialog instead.
 */
package com.nornevik.structuralfiniteelementanalysis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class Uniform extends Activity implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {
    RadioGroup units;

    EditText outerDiameterField, innerDiameterField, modulusField, torqueField, lengthField;

    Button calculate;

    /**
     * It is read only when results are formatted, and it stays 0 until a button is checked, so
     * results default to the psi label.
     */
    int unitSystem;// 0: English units, 1: SI units

    TextView Torque, long1, long2, long3, long4;

    DecimalFormat twoDform, fourDform;

    String outerDiameterText, modulusText, innerDiameterText, lengthText, torqueText;

    double outerDiameter, modulus, torque, length, innerDiameter, polarMoment, shearStress, twistAngle;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.uniform);

        outerDiameterField = findViewById(R.id.etOD);
        innerDiameterField = findViewById(R.id.etID);
        modulusField = findViewById(R.id.etSME);
        torqueField = findViewById(R.id.etT);
        lengthField = findViewById(R.id.etLength);

        long1 = findViewById(R.id.tvlongitud);
        long2 = findViewById(R.id.tvlongitud1);
        long3 = findViewById(R.id.tvlongitud2);
        long4 = findViewById(R.id.tvlongitud3);

        Torque = findViewById(R.id.tvTorque);

        calculate = findViewById(R.id.bCal);
        calculate.setOnClickListener(this);

        units = findViewById(R.id.rgUnits);
        units.setOnCheckedChangeListener(this);

        // These zeros let an untouched form parse, but then polarMoment is 0 and both divisions
        // give NaN.
        innerDiameterField.setText("0");
        outerDiameterField.setText("0");
        modulusField.setText("0");
        torqueField.setText("0");
        lengthField.setText("0");

        AdView adView = this.findViewById(R.id.adViewUniform);
        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bCal:
                // didItWork records whether every parse succeeded. The catch sets it to false
                // before finally runs, so the results are computed only after a clean parse.
                boolean didItWork = true;
                try {
                    outerDiameterText = outerDiameterField.getText().toString();
                    outerDiameter = Double.parseDouble(outerDiameterText);
                    innerDiameterText = innerDiameterField.getText().toString();
                    innerDiameter = Double.parseDouble(innerDiameterText);
                    modulusText = modulusField.getText().toString();
                    modulus = Double.parseDouble(modulusText);
                    torqueText = torqueField.getText().toString();
                    torque = Double.parseDouble(torqueText);
                    lengthText = lengthField.getText().toString();
                    length = Double.parseDouble(lengthText);
                }

                catch (Exception e)
                {
                    // Catching Exception covers the NumberFormatException that parseDouble throws
                    // for text it rejects, such as an empty field.
                    didItWork = false;
                    ErrorMessage();
                }

                finally
                {
                    if(didItWork)
                    {
                        // J = π/32·(D⁴ − d⁴), and an inner diameter of 0 gives a solid shaft.
                        // Example: D 2 and d 0 give 16π/32 ≈ 1.5708.
                        polarMoment = Math.PI/32*(Math.pow(outerDiameter, 4)
                                - Math.pow(innerDiameter, 4));
                        // τ = T·(D/2)/J, taken at the outer surface. Example: T 100 with J ≈
                        // 1.5708 gives 100·1/1.5708 ≈ 63.66.
                        shearStress = torque * (outerDiameter / 2) / polarMoment;
                        // θ = T·L/(G·J). With L 10 and G 1000, the example gives 1000/1570.8 ≈
                        // 0.6366 rad. Inputs in one consistent unit system give radians in either
                        // system.
                        twistAngle = torque * length / (modulus * polarMoment); // rad

                        // "#.00" prints exactly two decimals and "#.0000" prints four. With # the
                        // integer part may be empty, so 0.6366 prints as ".6366".
                        twoDform = new DecimalFormat("#.00");
                        fourDform = new DecimalFormat("#.0000");

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder.setTitle("Results");
                        // In SI the stress in Pa is divided by 1000 and shown as kPa, so 63660 Pa
                        // shows as 63.66 kPa. English results are shown unscaled with the Psi
                        // label.
                        if (unitSystem == 1) {
                            dialogBuilder.setMessage("Maximum Shear Stress "
                                    + twoDform.format(shearStress / 1000) + " kPa\nAngle of Twist "
                                    + fourDform.format(twistAngle) + " rad");
                        } else {
                            dialogBuilder.setMessage("Maximum Shear Stress "
                                    + twoDform.format(shearStress) + " Psi\nAngle of Twist "
                                    + fourDform.format(twistAngle) + " rad");
                        }
                        // The OK listener only shows a toast, and the dialog closes by itself when
                        // the button is pressed.
                        dialogBuilder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Toast.makeText(getApplicationContext(),
                                                "You clicked OK!", Toast.LENGTH_SHORT).show();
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
     * Builds the same kind of one-button dialog as the results, with fixed error text. It is
     * called only from the catch in onClick.
     */
    private void ErrorMessage()
    {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Error!");
        dialogBuilder.setMessage("You need to fill all the spaces!");
        dialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(),
                                "You clicked OK!", Toast.LENGTH_SHORT).show();
                    }
                });

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the SI and English buttons are handled. long4 gets a stress unit, while Torque and
        // long1 to long3 get torque and length units.
        switch (checkedId) {
            case R.id.rSI:
                unitSystem = 1;
                Torque.setText("N-m ");
                long1.setText("m ");
                long2.setText("m ");
                long3.setText("m ");
                long4.setText("Pa ");
                break;
            case R.id.rES:
                unitSystem = 0;
                Torque.setText("lbs-in ");
                long1.setText("in ");
                long2.setText("in ");
                long3.setText("in ");
                long4.setText("Psi ");
                break;
        }
    }
}
