/*
 * Computes the weight in kilograms of a round bar, solid or hollow, from its outside diameter, its
 * length and, for hollow bars, its inside diameter, typed in mm or inches. onCreate binds the
 * views, checks mm, loads a banner ad, makes the shape radios swap which input layout shows, and
 * installs mm click handlers on both calculate buttons. Each later change of unit resets both
 * forms, relabels the units and replaces both buttons' handlers with the mm or inch version. Every
 * handler follows the same path of validate, parse, compute and format, and writes its parsed
 * input into the shared fields below.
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
 * All behaviour lives in listeners created in onCreate, so the only state is the view references
 * and the scratch fields below.
 */
public class Round_holoNew extends AppCompatActivity {

    private RadioGroup shapeGroup, unitGroup;
    private RadioButton solidRadio, hollowRadio, mmRadio, inchRadio;
    /**
     * Only one of these is meant to be visible at a time; the shape radio listeners swap them.
     */
    private LinearLayout hollowLayout, solidLayout;

    private EditText hollowOdInput, hollowLengthInput, hollowIdInput, solidOdInput, solidLengthInput;
    /**
     * Their click handlers are replaced on every unit change, so which formula runs depends on the
     * last unit selected.
     */
    private Button hollowCalcButton, solidCalcButton;
    private TextView hollowWeightResult, solidWeightResult, hollowOdLabel, hollowLengthLabel, hollowIdLabel, solidOdLabel, solidLengthLabel;
    /**
     * Scratch strings overwritten by whichever calculate handler ran last; each handler reads them
     * back only within its own click.
     */
    String odInput, lengthInput, idInput;
    /**
     * Parsed numbers, shared the same way; a solid calculation leaves idValue as the last hollow
     * calculation set it.
     */
    double odValue, lengthValue, idValue;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_new);
        // Every lookup here must match an id in activity_round_new, since a missing id returns
        // null and fails at first use.
        shapeGroup = findViewById(R.id.r_h_group);

        solidRadio = findViewById(R.id.radio_h_solid);
        hollowRadio = findViewById(R.id.radio_h_holow);

        unitGroup = findViewById(R.id.r_h_dim);
        mmRadio = findViewById(R.id.r_h_mm);
        inchRadio = findViewById(R.id.r_h_inche);

        hollowLayout = findViewById(R.id.linear_holo);
        hollowOdInput = findViewById(R.id.edt_hOd);
        hollowOdLabel = findViewById(R.id.tv_mmOd);
        hollowLengthInput = findViewById(R.id.edt_hLength);
        hollowLengthLabel = findViewById(R.id.tv_mmLength);
        hollowIdInput = findViewById(R.id.edt_hId);
        hollowIdLabel = findViewById(R.id.tv_mmId);

        solidLayout = findViewById(R.id.linear_solid);
        solidOdInput = findViewById(R.id.edt_sOd);
        solidOdLabel = findViewById(R.id.tv_mmsOd);
        solidLengthInput = findViewById(R.id.edt_sLength);
        solidLengthLabel = findViewById(R.id.tv_mmsLength);

        hollowCalcButton = findViewById(R.id.btn_calc1);
        solidCalcButton = findViewById(R.id.btn_calc2);

        hollowWeightResult = findViewById(R.id.tv_Weight1);
        solidWeightResult = findViewById(R.id.tv_Weight2);
        adView = findViewById(R.id.adView);
        // This runs before the unit group's listener is attached below, so it fires no listener.
        // The mm click handlers set below in this method therefore cover the starting state, until
        // the user changes the unit.
        mmRadio.setChecked(true);
        // A request with no extra options, loaded once for each onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        hollowRadio.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires when hollow's checked state changes either way, but acts only when solid
                // is the checked one, showing the solid form. Because it tests the radios' current
                // state rather than isChecked, the final layout does not depend on which listener
                // the group triggers first.
                if (solidRadio.isChecked()) {
                    hollowLayout.setVisibility(View.GONE);
                    solidLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        solidRadio.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the hollow listener: acts only once hollow is the checked radio and
                // shows the hollow form.
                if (hollowRadio.isChecked()) {
                    solidLayout.setVisibility(View.GONE);
                    hollowLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Hollow handler in force from startup while mm is checked; the unit listener replaces it
        // on the first unit change.
        hollowCalcButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                odInput = hollowOdInput.getText().toString().trim();
                lengthInput = hollowLengthInput.getText().toString().trim();
                idInput = hollowIdInput.getText().toString().trim();
                // Empty means empty after trim, so spaces alone count as missing. All three empty
                // flags all three; otherwise only the first empty field in OD, length, ID order is
                // flagged, so a blank OD and ID with a length shows just the OD error. The result
                // text is left as it was.
                if (odInput.equals("") && lengthInput.equals("") && idInput.equals("")) {
                    hollowOdInput.setError("Please Enter OD");
                    hollowLengthInput.setError("Please Enter Length");
                    hollowIdInput.setError("Please Enter ID");
                } else if (odInput.equals("")) {
                    hollowOdInput.setError("Please Enter OD");
                } else if (lengthInput.equals("")) {
                    hollowLengthInput.setError("Please Enter Length");
                } else if (idInput.equals("")) {
                    hollowIdInput.setError("Please Enter ID");
                } else {
                    try {
                        // parseDouble also accepts forms such as 1e3, while text like 1.2.3 throws
                        // and lands in the catch below.
                        odValue = Double.parseDouble(odInput);
                        lengthValue = Double.parseDouble(lengthInput);
                        idValue = Double.parseDouble(idInput);
                        // Weight is diameter squared times 0.0019, divided by 305, times length.
                        // With OD 100 and length 305: 10000 * 0.0019 = 19, then /305 * 305 = 19
                        // Kg.
                        double outerWeight = odValue * odValue * 0.0019 / 305 * lengthValue;
                        // The hollow weight is the outer term minus the same term at the inside
                        // diameter. With ID 50 and length 305 the inner term is 2500 * 0.0019 =
                        // 4.75, leaving 14.25 Kg; an ID of 0 gives the solid weight.
                        double innerWeight = idValue * idValue * 0.0019 / 305 * lengthValue;
                        // Prints at most five fraction digits with trailing zeros dropped, so 19
                        // prints as 19 and 14.25 as 14.25. The integer part is not cut to two
                        // digits, and the decimal separator follows the default locale.
                        DecimalFormat formatter = new DecimalFormat("##.#####");
                        hollowWeightResult.setText(" " + formatter.format(outerWeight - innerWeight) + " Kg");
                    } catch (NumberFormatException e) {
                        // Reached when any of the three values fails to parse; values parsed
                        // before the failure stay in the shared fields.
                        hollowWeightResult.setText(" Please Enter Valid Numbers");
                    }
                }
            }
        });

        // Runs on each user change of unit. It does not run at startup, so the startup handlers
        // stay in force until then.
        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                if (mmRadio.isChecked()) {
                    // Typed values are discarded because they would be in the other unit. ID is
                    // reset to 0 rather than blank, so a hollow calculation with only OD and
                    // length passes the ID check and returns the solid weight.
                    hollowOdInput.setText("");
                    hollowLengthInput.setText("");
                    hollowIdInput.setText("0");
                    hollowWeightResult.setText("");
                    hollowOdLabel.setText("MM");
                    hollowLengthLabel.setText("MM");
                    hollowIdLabel.setText("MM");
                    // setOnClickListener holds a single listener, so this replaces the current
                    // hollow handler and repeated unit changes never stack handlers.
                    hollowCalcButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            odInput = hollowOdInput.getText().toString().trim();
                            lengthInput = hollowLengthInput.getText().toString().trim();
                            idInput = hollowIdInput.getText().toString().trim();
                            if (odInput.equals("") && lengthInput.equals("") && idInput.equals("")) {
                                hollowOdInput.setError("Please Enter OD");
                                hollowLengthInput.setError("Please Enter Length");
                                hollowIdInput.setError("Please Enter ID");
                            } else if (odInput.equals("")) {
                                hollowOdInput.setError("Please Enter OD");
                            } else if (lengthInput.equals("")) {
                                hollowLengthInput.setError("Please Enter Length");
                            } else if (idInput.equals("")) {
                                hollowIdInput.setError("Please Enter ID");
                            } else {
                                try {
                                    // Same mm calculation as the starting hollow handler. A change to
                                    // the formula must be made in both places.
                                    odValue = Double.parseDouble(odInput);
                                    lengthValue = Double.parseDouble(lengthInput);
                                    idValue = Double.parseDouble(idInput);
                                    double outerWeight = odValue * odValue * 0.0019 / 305 * lengthValue;
                                    double innerWeight = idValue * idValue * 0.0019 / 305 * lengthValue;
                                    DecimalFormat formatter = new DecimalFormat("##.#####");
                                    hollowWeightResult.setText(" " + formatter.format(outerWeight - innerWeight) + " Kg");
                                } catch (NumberFormatException e) {
                                    hollowWeightResult.setText(" Please Enter Valid Numbers");
                                }
                            }
                        }
                    });

                    solidOdInput.setText("");
                    solidLengthInput.setText("");
                    solidWeightResult.setText("");
                    solidOdLabel.setText("MM");
                    solidLengthLabel.setText("MM");
                    solidCalcButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            odInput = solidOdInput.getText().toString().trim();
                            lengthInput = solidLengthInput.getText().toString().trim();

                            // Same rule as the hollow check with two fields: both are flagged only
                            // when both are empty, otherwise just the first empty one.
                            if (odInput.equals("") && lengthInput.equals("")) {
                                solidOdInput.setError("Please Enter OD");
                                solidLengthInput.setError("Please Enter Length");
                            } else if (odInput.equals("")) {
                                solidOdInput.setError("Please Enter OD");
                            } else if (lengthInput.equals("")) {
                                solidLengthInput.setError("Please Enter Length");
                            } else {
                                try {
                                    // Same mm calculation as the starting solid handler. A change to
                                    // the formula must be made in both places.
                                    odValue = Double.parseDouble(odInput);
                                    lengthValue = Double.parseDouble(lengthInput);
                                    double outerWeight = odValue * odValue * 0.0019 / 305 * lengthValue;
                                    DecimalFormat formatter = new DecimalFormat("##.#####");
                                    // Solid weight is the outer term alone, with no inside
                                    // diameter subtracted.
                                    solidWeightResult.setText(" " + formatter.format(outerWeight) + " Kg");
                                } catch (NumberFormatException e) {
                                    solidWeightResult.setText(" Please Enter Valid Numbers");
                                }
                            }
                        }
                    });
                }

                // A separate if rather than else; the group keeps one radio checked, so in
                // practice only one branch runs.
                if (inchRadio.isChecked()) {
                    hollowOdInput.setText("");
                    hollowLengthInput.setText("");
                    // Same reset as the mm branch: ID goes back to 0 so an OD and a length alone
                    // give a solid-bar result.
                    hollowIdInput.setText("0");
                    hollowWeightResult.setText("");
                    hollowOdLabel.setText("INCH");
                    hollowLengthLabel.setText("INCH");
                    hollowIdLabel.setText("INCH");

                    // Inch hollow handler; it stays in force until the unit changes back to mm.
                    hollowCalcButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            odInput = hollowOdInput.getText().toString().trim();
                            lengthInput = hollowLengthInput.getText().toString().trim();
                            idInput = hollowIdInput.getText().toString().trim();

                            if (odInput.equals("") && lengthInput.equals("") && idInput.equals("")) {
                                hollowOdInput.setError("Please Enter OD");
                                hollowLengthInput.setError("Please Enter Length");
                                hollowIdInput.setError("Please Enter ID");
                            } else if (odInput.equals("")) {
                                hollowOdInput.setError("Please Enter OD");
                            } else if (lengthInput.equals("")) {
                                hollowLengthInput.setError("Please Enter Length");
                            } else if (idInput.equals("")) {
                                hollowIdInput.setError("Please Enter ID");
                            } else {
                                try {
                                    // inch values are converted to mm for the calculation
                                    odValue = Double.parseDouble(odInput);
                                    // Every dimension, length included, is scaled by 25.4 before
                                    // the mm formula, so the result equals feeding the inch
                                    // numbers straight in, multiplied by 25.4 cubed (about 16387).
                                    double odMm = odValue * 25.4;
                                    lengthValue = Double.parseDouble(lengthInput);
                                    double lengthMm = lengthValue * 25.4;
                                    idValue = Double.parseDouble(idInput);
                                    double idMm = idValue * 25.4;
                                    // With OD 1 in and length 12 in the values become 25.4 mm and
                                    // 304.8 mm; 645.16 * 0.0019 / 305 * 304.8 comes to about 1.225
                                    // Kg.
                                    double outerWeight = odMm * odMm * 0.0019 / 305 * lengthMm;
                                    // The inner term uses the same converted length, so an ID of 0
                                    // leaves the outer weight unchanged.
                                    double innerWeight = idMm * idMm * 0.0019 / 305 * lengthMm;
                                    DecimalFormat formatter = new DecimalFormat("##.#####");
                                    hollowWeightResult.setText(" " + formatter.format(outerWeight - innerWeight) + " Kg");
                                } catch (NumberFormatException e) {
                                    hollowWeightResult.setText(" Please Enter Valid Numbers");
                                }
                            }
                        }
                    });

                    solidOdInput.setText("");
                    solidLengthInput.setText("");
                    solidWeightResult.setText("");
                    solidOdLabel.setText("INCH");
                    solidLengthLabel.setText("INCH");
                    // Inch solid handler, which replaces the mm one until the unit changes again.
                    solidCalcButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            odInput = solidOdInput.getText().toString().trim();
                            lengthInput = solidLengthInput.getText().toString().trim();
                            if (odInput.equals("") && lengthInput.equals("")) {
                                solidOdInput.setError("Please Enter OD");
                                solidLengthInput.setError("Please Enter Length");
                            } else if (odInput.equals("")) {
                                solidOdInput.setError("Please Enter OD");
                            } else if (lengthInput.equals("")) {
                                solidLengthInput.setError("Please Enter Length");
                            } else {
                                try {
                                    // inch values are converted to mm for the calculation
                                    odValue = Double.parseDouble(odInput);
                                    double odMm = odValue * 25.4;
                                    lengthValue = Double.parseDouble(lengthInput);
                                    double lengthMm = lengthValue * 25.4;
                                    // With OD 2 in and length 10 in the values become 50.8 mm and
                                    // 254 mm; 2580.64 * 0.0019 = 4.903216, and /305 * 254 gives
                                    // about 4.08333 Kg.
                                    double outerWeight = odMm * odMm * 0.0019 / 305 * lengthMm;
                                    DecimalFormat formatter = new DecimalFormat("##.#####");
                                    solidWeightResult.setText(" " + formatter.format(outerWeight) + " Kg");
                                } catch (NumberFormatException e) {
                                    solidWeightResult.setText(" Please Enter Valid Numbers");
                                }
                            }
                        }
                    });
                }
            }
        });

        // This is the mm handler for solid bars until the unit group first changes. See the
        // mmRadio.setChecked call above.
        solidCalcButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                odInput = solidOdInput.getText().toString().trim();
                lengthInput = solidLengthInput.getText().toString().trim();

                // Same two-field validation as the other solid handlers.
                if (odInput.equals("") && lengthInput.equals("")) {
                    solidOdInput.setError("Please Enter OD");
                    solidLengthInput.setError("Please Enter Length");
                } else if (odInput.equals("")) {
                    solidOdInput.setError("Please Enter OD");
                } else if (lengthInput.equals("")) {
                    solidLengthInput.setError("Please Enter Length");
                } else {
                    try {
                        odValue = Double.parseDouble(odInput);
                        lengthValue = Double.parseDouble(lengthInput);
                        // With OD 50 and length 1000: 2500 * 0.0019 = 4.75, then /305 * 1000 gives
                        // about 15.57377 Kg after formatting.
                        double outerWeight = odValue * odValue * 0.0019 / 305 * lengthValue;
                        DecimalFormat formatter = new DecimalFormat("##.#####");
                        solidWeightResult.setText(" " + formatter.format(outerWeight) + " Kg");
                    } catch (NumberFormatException e) {
                        // A failed parse replaces any earlier result with this message; errors
                        // already set on the input fields are left as they were.
                        solidWeightResult.setText(" Please Enter Valid Numbers");
                    }
                }
            }
        });
    }
}
