/*
 * Computes the weight in Kg of a hexagonal bar, either solid or with a round bore, from AF, length
 * and ID typed by the user. One radio group picks which of two input panels is shown and clears
 * the panel being shown. A second group picks mm or inch, relabels the unit texts, clears both
 * panels and replaces the click handlers on both calculate buttons, so the last unit choice
 * decides whether inputs are scaled by 25.4. Each calculate handler reads its fields and flags
 * missing input. It then parses the text into shared fields and writes either a formatted weight
 * or an error text. Until the unit group first changes, the handlers set in onCreate apply, and
 * these work in mm.
 */
package com.norlalor.weightfounder;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * The Hexa_holo_New screen finds the weight of solid and hollow hexagonal bars
 * from AF, length and ID given in mm or inch.
 */

public class Hexa_holo_New extends AppCompatActivity {
    private Button hollowCalcButton;
    private Button solidCalcButton;
    private TextView hollowWeightText;
    private TextView solidWeightText;
    private EditText hollowAfEdit;
    private TextView afUnitLabel;
    private EditText hollowLengthEdit;
    private TextView lengthUnitLabel;
    private EditText hollowIdEdit;
    private TextView idUnitLabel;
    private EditText solidAfEdit;
    private TextView solidAfUnitLabel;
    private EditText solidLengthEdit;
    private TextView solidLengthUnitLabel;
    private RadioGroup solidHollowGroup;
    private RadioButton solidRadio;
    private RadioButton hollowRadio;
    private RadioGroup unitGroup;
    private RadioButton mmRadio;
    private RadioButton inchRadio;
    private LinearLayout hollowLayout;
    private LinearLayout solidLayout;

    private AdView adView;
    /**
     * Parsed inputs, shared by every calculate handler. Each click that passes the empty-field
     * checks overwrites them, and they are read only right after being set in that same click.
     */
    double afValue ;
    double lengthValue ;
    double idValue ;
    /**
     * Raw field text from the last click. The hollow and solid handlers share afInput and
     * lengthInput, so each handler reads its own fields again before checking them.
     */
    String afInput;
    String lengthInput;
    String idInput;



    /**
     * Finds all views, checks mm, starts the ad load and seeds ID with 0, then wires the
     * listeners. The ID seed and the mm check come before the listeners are registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hex_new);

        solidHollowGroup=findViewById(R.id.r_h_group);
        solidRadio=findViewById(R.id.radio_h_solid);
        hollowRadio=findViewById(R.id.radio_h_holow);

        unitGroup = findViewById(R.id.r_h_dim);
        mmRadio = findViewById(R.id.r_h_mm);
        inchRadio = findViewById(R.id.r_h_inche);

        hollowLayout=findViewById(R.id.linear_holo);
        hollowAfEdit = findViewById(R.id.edt_hAF);
        afUnitLabel = findViewById(R.id.tv_mmAf);
        hollowLengthEdit=findViewById(R.id.edt_hLength);
        lengthUnitLabel=findViewById(R.id.tv_mmLength);
        hollowIdEdit=findViewById(R.id.edt_hId);
        idUnitLabel=findViewById(R.id.tv_mmId);
        hollowCalcButton=findViewById(R.id.btn_calc1);
        hollowWeightText=findViewById(R.id.tv_Weight1);

        solidLayout=findViewById(R.id.linear_solid);
        solidAfEdit=findViewById(R.id.edt_sAF);
        solidAfUnitLabel=findViewById(R.id.tv_mmsAF);
        solidLengthEdit=findViewById(R.id.edt_sLength);
        solidLengthUnitLabel=findViewById(R.id.tv_mmsLength);
        solidCalcButton=findViewById(R.id.btn_calc2);
        solidWeightText=findViewById(R.id.tv_Weight2);



        adView=findViewById(R.id.adView);

        // The unit-group listener is registered further down, so this first check fires nothing.
        // No fields are cleared, no labels are set and no handlers are replaced; the onCreate
        // handlers below stay in force.
        mmRadio.setChecked(true);

        // Load an ad into the AdMob banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // ID starts at 0 so that a bar with no bore passes the empty-field check and weighs as
        // solid. AF 10, length 100 and ID 0 give 0.069 Kg, the same as the solid form.
        hollowIdEdit.setText("0");

        // Runs whenever this button's checked state changes, in either direction. It tests
        // solidRadio instead of isChecked, so it acts only when solid holds the check at that
        // moment.
        hollowRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Shows the solid panel and empties its inputs and result, so an old weight does
                // not sit beside new input.
                if (solidRadio.isChecked()==true)
                {
                    hollowLayout.setVisibility(View.GONE);
                    solidLayout.setVisibility(View.VISIBLE);

                    solidAfEdit.setText("");
                    solidLengthEdit.setText("");
                    solidWeightText.setText("");
                }
            }
        });
        // Counterpart of the hollow listener. It acts when hollow holds the check.
        solidRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (hollowRadio.isChecked()==true)
                {
                    solidLayout.setVisibility(View.GONE);
                    // Shows the hollow panel and clears it. ID goes back to "0" rather than empty,
                    // so a bar with no bore still passes the ID check after the switch.
                    hollowLayout.setVisibility(View.VISIBLE);


                    hollowAfEdit.setText("");
                    hollowLengthEdit.setText("");
                    hollowIdEdit.setText("0");
                    hollowWeightText.setText("");
                }
            }
        });


        // Hollow handler in force from start-up until the unit group first changes. It computes in
        // mm, and the mm branch below installs an identical one.
        hollowCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //take input in string format
                afInput=hollowAfEdit.getText().toString();
                lengthInput=hollowLengthEdit.getText().toString();
                idInput=hollowIdEdit.getText().toString();
                // check validation
                if (afInput.equals("")&& lengthInput.equals("") && idInput.equals(""))
                {
                    // Reached only when all three fields are empty, and then each one is flagged.
                    // Otherwise the nested checks below flag only the first empty field, in the
                    // order AF, length, ID. No weight is computed while any field is empty.
                    hollowAfEdit.setError("Please Enter AF");
                    hollowLengthEdit.setError("Please Enter Length");
                    hollowIdEdit.setError("Please Enter ID");
                }
                else
                {
                    if (afInput.equals(""))
                    {
                        // AF is empty but some other field is not. Only AF is flagged here, even
                        // if length or ID is empty too.
                        hollowAfEdit.setError("Please Enter AF");
                    }
                    else
                    {
                        if (lengthInput.equals(""))
                        {
                            hollowLengthEdit.setError("Please Enter Length");
                        }
                        else
                        {

                            if (idInput.equals(""))
                            {
                                hollowIdEdit.setError("Please Enter ID");
                            }
                            else
                            {


                                // parseDouble trims outer spaces and accepts forms such as "1e2".
                                // Text such as "1,5" or "." throws and jumps to the catch. No
                                // weight is written in that case.
                                try
                                {
                                    //Convert String into double
                                    afValue = Double.parseDouble( afInput );
                                    lengthValue = Double.parseDouble( lengthInput);
                                    idValue = Double.parseDouble( idInput);



                                    // The outer term uses the hexagon factor and the round bore the
                                    // round bar's ID² × 0.0019 / 305 × length. AF 10, length 100 and
                                    // ID 5 give 0.069 − 0.01557 = 0.05343 Kg.
                                    double outerWeight= afValue*afValue*lengthValue*0.0069/1000;
                                    double innerWeight= idValue*idValue*0.0019/305*lengthValue;

                                    // The pattern keeps up to five decimals, drops trailing zeros and
                                    // never cuts the integer part despite its two #: 0.05343 shows as
                                    // " 0.05343 Kg", 0.0690 as " 0.069 Kg". The decimal separator follows the
                                    // device locale.
                                    DecimalFormat formatter = new DecimalFormat("##.#####");
                                    // The subtraction uses the unrounded doubles; rounding happens
                                    // only when the result is formatted.
                                    hollowWeightText.setText(" "+ formatter.format(outerWeight-innerWeight) +" Kg");
                                }
                                catch (NumberFormatException e)
                                {
                                    // The message replaces any earlier result, so a failed parse
                                    // does not leave an old weight on screen.
                                    hollowWeightText.setText(" Please Enter Valid Numbers");
                                }

                            }
                        }
                    }
                }
            }
        });

        // Solid handler in force from start-up until the unit group first changes, working in mm.
        // Its validation matches the hollow one, minus the ID field.
        solidCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //take input in string format
                afInput=solidAfEdit.getText().toString();
                lengthInput=solidLengthEdit.getText().toString();
                // check validation
                if (afInput.equals("")&& lengthInput.equals(""))
                {
                    // Both fields empty, so both are flagged. Otherwise the checks below flag only
                    // the first empty one, AF before length.
                    solidAfEdit.setError("Please Enter AF");
                    solidLengthEdit.setError("Please Enter Length");
                }
                else
                {
                    if (afInput.equals(""))
                    {
                        solidAfEdit.setError("Please Enter AF");
                    }
                    else
                    {
                        if (lengthInput.equals(""))
                        {
                            solidLengthEdit.setError("Please Enter Length");
                        }
                        else
                        {

                            // Any parse failure in either field lands in the catch, which writes
                            // the message instead of a weight.
                            try
                            {
                                //Convert String into double
                                afValue = Double.parseDouble( afInput );
                                lengthValue = Double.parseDouble( lengthInput);



                                // For a solid bar, weight = AF² × length × 0.0069 / 1000. AF 10 and
                                // length 100 give 0.069 Kg.
                                double weight= afValue*afValue*lengthValue*0.0069/1000;


                                // A new formatter is built on each click. Its rounding mode is the
                                // DecimalFormat default, HALF_EVEN, applied at the fifth decimal.
                                DecimalFormat formatter = new DecimalFormat("##.#####");
                                solidWeightText.setText(  " "+formatter.format(weight)+" Kg");
                            }
                            catch (NumberFormatException e)
                            {
                                solidWeightText.setText(" Please Enter Valid Numbers");
                            }



                        }
                    }
                }
            }
        });



        // Fires on each change of the unit group. Each branch empties both panels, with ID set
        // back to 0, relabels the unit texts and replaces both button handlers. A value typed
        // under one unit is therefore not carried into the other.
        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // mm
                if (mmRadio.isChecked()==true)
                {
                    // Clearing comes first, so any result shown under the old unit disappears
                    // together with its inputs.
                    hollowAfEdit.setText("");
                    hollowLengthEdit.setText("");
                    hollowIdEdit.setText("0");
                    hollowWeightText.setText("");

                    // Only the labels change here. The mm handler installed below does no scaling,
                    // so the labels and the math stay in step.
                    afUnitLabel.setText("MM");
                    lengthUnitLabel.setText("MM");
                    idUnitLabel.setText("MM");

                    // A View holds one click listener, so this replaces any inch handler set
                    // earlier. The new handler is identical to the one set in onCreate.
                    hollowCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //take input in string format
                            afInput=hollowAfEdit.getText().toString();
                            lengthInput=hollowLengthEdit.getText().toString();
                            idInput=hollowIdEdit.getText().toString();
                            // check validation
                            if (afInput.equals("")&& lengthInput.equals("") && idInput.equals(""))
                            {
                                hollowAfEdit.setError("Please Enter AF");
                                hollowLengthEdit.setError("Please Enter Length");
                                hollowIdEdit.setError("Please Enter ID");
                            }
                            else
                            {
                                if (afInput.equals(""))
                                {
                                    hollowAfEdit.setError("Please Enter AF");
                                }
                                else
                                {
                                    if (lengthInput.equals(""))
                                    {
                                        hollowLengthEdit.setError("Please Enter Length");
                                    }
                                    else
                                    {

                                        if (idInput.equals(""))
                                        {
                                            hollowIdEdit.setError("Please Enter ID");
                                        }
                                        else
                                        {


                                            try
                                            {
                                                //Convert String into double
                                                afValue = Double.parseDouble( afInput );
                                                lengthValue = Double.parseDouble( lengthInput);
                                                idValue = Double.parseDouble( idInput);



                                                // With AF 20, length 50 and ID 10, the outer part is
                                                // 400 × 50 × 0.0069 / 1000 = 0.138. The inner part
                                                // is 100 × 0.0019 / 305 × 50 ≈ 0.03115, which leaves
                                                // 0.10685 Kg.
                                                double outerWeight= afValue*afValue*lengthValue*0.0069/1000;
                                                double innerWeight= idValue*idValue*0.0019/305*lengthValue;

                                                DecimalFormat formatter = new DecimalFormat("##.#####");
                                                hollowWeightText.setText(" "+ formatter.format(outerWeight-innerWeight)+" Kg");
                                            }
                                            catch (NumberFormatException e)
                                            {
                                                hollowWeightText.setText(" Please Enter Valid Numbers");
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });


                    // The solid panel is cleared as well, even though only one panel is visible at
                    // a time.
                    solidAfEdit.setText("");
                    solidLengthEdit.setText("");
                    solidWeightText.setText("");

                    solidAfUnitLabel.setText("MM");
                    solidLengthUnitLabel.setText("MM");
                    // Restores the mm solid handler in place of any inch one.
                    solidCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //take input in string format
                            afInput=solidAfEdit.getText().toString();
                            lengthInput=solidLengthEdit.getText().toString();
                            // check validation
                            if (afInput.equals("")&& lengthInput.equals(""))
                            {
                                solidAfEdit.setError("Please Enter AF");
                                solidLengthEdit.setError("Please Enter Length");
                            }
                            else
                            {
                                if (afInput.equals(""))
                                {
                                    solidAfEdit.setError("Please Enter AF");
                                }
                                else
                                {
                                    if (lengthInput.equals(""))
                                    {
                                        solidLengthEdit.setError("Please Enter Length");
                                    }
                                    else
                                    {

                                        try
                                        {
                                            //Convert String into double
                                            afValue = Double.parseDouble( afInput );
                                            lengthValue = Double.parseDouble( lengthInput);



                                            // AF 12 and length 500 give 144 × 500 × 0.0069 / 1000
                                            // = 0.4968 Kg, shown as " 0.4968 Kg".
                                            double weight= afValue*afValue*lengthValue*0.0069/1000;


                                            DecimalFormat formatter = new DecimalFormat("##.#####");
                                            solidWeightText.setText(  " "+formatter.format(weight)+" Kg");
                                        }
                                        catch (NumberFormatException e)
                                        {
                                            solidWeightText.setText(" Please Enter Valid Numbers");
                                        }



                                    }
                                }
                            }
                        }
                    });}

                // inch
                if (inchRadio.isChecked()==true)
                {

                    // Same reset as the mm branch, so each unit switch starts from empty fields
                    // and an ID of 0.
                    hollowAfEdit.setText("");
                    hollowLengthEdit.setText("");
                    hollowIdEdit.setText("0");
                    hollowWeightText.setText("");

                    // The labels switch to INCH together with the handlers below, which scale
                    // every input by 25.4.
                    afUnitLabel.setText("INCH");
                    lengthUnitLabel.setText("INCH");
                    idUnitLabel.setText("INCH");

                    // Inch hollow handler, installed in place of the mm one. Validation and error
                    // texts are the same; only the conversion after parsing differs.
                    hollowCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //take input in string format
                            afInput=hollowAfEdit.getText().toString();
                            lengthInput=hollowLengthEdit.getText().toString();
                            idInput=hollowIdEdit.getText().toString();
                            // check validation
                            if (afInput.equals("")&& lengthInput.equals("") && idInput.equals(""))
                            {
                                hollowAfEdit.setError("Please Enter AF");
                                hollowLengthEdit.setError("Please Enter Length");
                                hollowIdEdit.setError("Please Enter ID");
                            }
                            else
                            {
                                if (afInput.equals(""))
                                {
                                    hollowAfEdit.setError("Please Enter AF");
                                }
                                else
                                {
                                    if (lengthInput.equals(""))
                                    {
                                        hollowLengthEdit.setError("Please Enter Length");
                                    }
                                    else
                                    {

                                        if (idInput.equals(""))
                                        {
                                            hollowIdEdit.setError("Please Enter ID");
                                        }
                                        else
                                        {


                                            try
                                            {
                                                //Convert String into double, then inch into mm
                                                afValue = Double.parseDouble( afInput );
                                                // Every length is turned into mm before the formula,
                                                // so the factor is only ever applied to mm. 1 inch AF
                                                // and 1 inch length become 25.4 mm each, giving 25.4³
                                                // × 0.0069 / 1000 ≈ 0.11307 Kg.
                                                double afMm = afValue * 25.4;
                                                lengthValue = Double.parseDouble( lengthInput);
                                                // Length is scaled too, because both formula terms
                                                // are linear in length in mm.
                                                double lengthMm = lengthValue * 25.4;
                                                idValue = Double.parseDouble( idInput);
                                                double idMm = idValue * 25.4;



                                                // The bore is converted the same way, so both terms
                                                // stay in mm and the difference is taken after
                                                // conversion.
                                                double outerWeight= afMm*afMm*lengthMm*0.0069/1000;
                                                // AF 1, length 1 and ID 0.5 inch become 25.4, 25.4
                                                // and 12.7 mm. The inner part is 161.29 × 0.0019 /
                                                // 305 × 25.4 ≈ 0.02552, so 0.11307 − 0.02552 gives
                                                // 0.08755 Kg.
                                                double innerWeight= idMm*idMm*0.0019/305*lengthMm;

                                                DecimalFormat formatter = new DecimalFormat("##.#####");
                                                hollowWeightText.setText(" "+ formatter.format(outerWeight-innerWeight)+" Kg");
                                            }
                                            catch (NumberFormatException e)
                                            {
                                                // This catch covers all three parses. A bad ID alone
                                                // is enough to show the message, even when AF and
                                                // length are valid.
                                                hollowWeightText.setText(" Please Enter Valid Numbers");
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });


                    // Clears the solid panel for the new unit, matching the mm branch.
                    solidAfEdit.setText("");
                    solidLengthEdit.setText("");
                    solidWeightText.setText("");

                    solidAfUnitLabel.setText("INCH");
                    solidLengthUnitLabel.setText("INCH");
                    // Inch solid handler. It differs from the mm one only in scaling both inputs
                    // by 25.4 before the formula.
                    solidCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //take input in string format
                            afInput=solidAfEdit.getText().toString();
                            lengthInput=solidLengthEdit.getText().toString();
                            // check validation
                            if (afInput.equals("")&& lengthInput.equals(""))
                            {
                                solidAfEdit.setError("Please Enter AF");
                                solidLengthEdit.setError("Please Enter Length");
                            }
                            else
                            {
                                if (afInput.equals(""))
                                {
                                    solidAfEdit.setError("Please Enter AF");
                                }
                                else
                                {
                                    if (lengthInput.equals(""))
                                    {
                                        solidLengthEdit.setError("Please Enter Length");
                                    }
                                    else
                                    {

                                        try
                                        {
                                            //Convert String into double, then inch into mm
                                            afValue = Double.parseDouble( afInput );
                                            double afMm = afValue * 25.4;
                                            lengthValue = Double.parseDouble( lengthInput);
                                            double lengthMm = lengthValue * 25.4;



                                            // 1 inch AF and 2 inch length give 25.4² × 50.8 × 0.0069 /
                                            // 1000 ≈ 0.22614 Kg, twice the one-inch result, since weight is
                                            // linear in length.
                                            double weight= afMm*afMm*lengthMm*0.0069/1000;


                                            DecimalFormat formatter = new DecimalFormat("##.#####");
                                            solidWeightText.setText(  " "+formatter.format(weight)+" Kg");
                                        }
                                        catch (NumberFormatException e)
                                        {
                                            solidWeightText.setText(" Please Enter Valid Numbers");
                                        }



                                    }
                                }
                            }
                        }
                    });
                }
            }
        });




    }



}
