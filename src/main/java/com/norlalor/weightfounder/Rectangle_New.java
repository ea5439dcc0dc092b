/*
 * Computes the weight in Kg of a rectangular bar, either solid or hollow, from dimensions typed in
 * millimetres or inches. onCreate binds the views, loads a banner ad and attaches listeners. Two
 * radio listeners show one input section and hide the other. The two calculate buttons read the
 * fields, validate them, and print the result. Picking a unit clears both sections, relabels the
 * units and replaces both button handlers with mm or inch versions. All handlers share the text
 * and number fields below, and each overwrites them before use.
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

public class Rectangle_New  extends AppCompatActivity{
    //Global Declaration
    private  RadioGroup shapeGroup,unitGroup;
    private RadioButton solidRadio,hollowRadio,mmRadio,inchRadio;
    private LinearLayout hollowLayout,solidLayout;
    private EditText hollowLengthInput,solidLengthInput,hollowWidthInput,hollowHeightInput,
            solidWidthInput,solidHeightInput,hollowIdInput;
    private TextView hollowLengthUnitLabel,hollowWidthUnitLabel,hollowHeightUnitLabel,hollowIdUnitLabel
            ,solidLengthUnitLabel,solidWidthUnitLabel,solidHeightUnitLabel;
    private Button hollowCalcButton,solidCalcButton;
    private TextView hollowWeightView,solidWeightView;
    /**
     * Raw field text shared by every calculate handler, solid and hollow alike; each click
     * reassigns the ones it uses before reading them, so no value carries over from an earlier
     * click or the other section.
     */
    String lengthText,widthText,heightText,idText;
    /**
     * Parsed numbers shared the same way as the text fields; a click that fails to parse leaves
     * the earlier values in place, but no later code reads them without reassigning first.
     */
    double lengthValue,widthValue,heightValue,idValue;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null and the listener setup would throw.
        setContentView(R.layout.activity_rectangle_new);
        //find by id
        shapeGroup=findViewById(R.id.r_h_group);
        solidRadio=findViewById(R.id.radio_h_solid);
        hollowRadio=findViewById(R.id.radio_h_holow);
        unitGroup=findViewById(R.id.r_h_dim);
        mmRadio=findViewById(R.id.r_h_mm);
        inchRadio=findViewById(R.id.r_h_inche);
        hollowLayout=findViewById(R.id.linear_holo);
        hollowLengthInput=findViewById(R.id.edt_hLength);
        hollowLengthUnitLabel=findViewById(R.id.tv_mmLength);
        hollowWidthInput=findViewById(R.id.edt_hWidth);
        hollowWidthUnitLabel=findViewById(R.id.tv_mmWidth);
        hollowHeightInput=findViewById(R.id.edt_hHeight);
        hollowHeightUnitLabel=findViewById(R.id.tv_mmHHeight);
        hollowIdInput=findViewById(R.id.edt_mId);
        hollowIdUnitLabel=findViewById(R.id.tv_mmhId);
        hollowCalcButton=findViewById(R.id.btn_calc1);
        hollowWeightView=findViewById(R.id.tv_Weight1);
        solidLayout=findViewById(R.id.linear_solid);
        solidLengthInput=findViewById(R.id.edt_sLength);
        solidLengthUnitLabel=findViewById(R.id.tv_mmsLength);
        solidWidthInput=findViewById(R.id.edt_sWidth);
        solidWidthUnitLabel=findViewById(R.id.tv_mmsWidth);
        solidHeightInput=findViewById(R.id.edt_sHeight);
        solidHeightUnitLabel=findViewById(R.id.tv_mmsHeight);
        solidCalcButton=findViewById(R.id.btn_calc2);
        solidWeightView=findViewById(R.id.tv_Weight2);
        adView=findViewById(R.id.adView);
        //default radio button checked
        mmRadio.setChecked(true);
        // The hollow ID starts at "0" so a user who leaves it alone gets an inner term of zero,
        // which gives the same weight as a solid bar of the same size.
        hollowIdInput.setText("0");

        //admob
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // switch between the solid and hollow sections
        hollowRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In a radio group, checking one button unchecks the other, so this listener fires
                // on both switches. It acts only when solid has become the checked button,
                // swapping the visible section and clearing the solid inputs and result.
                if (solidRadio.isChecked()) {
                    hollowLayout.setVisibility(View.GONE);
                    solidLayout.setVisibility(View.VISIBLE);
                    solidLengthInput.setText("");
                    solidWidthInput.setText("");
                    solidHeightInput.setText("");
                    solidWeightView.setText("");
                }
            }
        });
        solidRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the listener above: it acts only when hollow has become checked. It
                // also restores the ID field to "0" so the hollow section starts without a hole.
                if (hollowRadio.isChecked()) {
                    solidLayout.setVisibility(View.GONE);
                    hollowLayout.setVisibility(View.VISIBLE);
                    hollowLengthInput.setText("");
                    hollowWidthInput.setText("");
                    hollowHeightInput.setText("");
                    hollowIdInput.setText("0");
                    hollowWeightView.setText("");

                }
            }
        });


        //calculate hollow section in mm
        hollowCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click reads all four fields again, so edits made after an earlier result
                // are always picked up.
                lengthText = hollowLengthInput.getText().toString();
                widthText = hollowWidthInput.getText().toString();
                heightText = hollowHeightInput.getText().toString();
                idText = hollowIdInput.getText().toString();
                // The four-way error appears only when every field is blank. Because the ID starts
                // at "0", this branch needs the user to clear the ID field too.
                if (lengthText.equals("") && widthText.equals("")
                        && heightText.equals("") && idText.equals("")) {
                    hollowLengthInput.setError("Please Enter Length");
                    hollowWidthInput.setError("Please Enter Width");
                    hollowHeightInput.setError("Please Enter Height");
                    hollowIdInput.setError("Please Enter ID");
                } else {
                    // Otherwise the nested checks stop at the first blank field in the order
                    // length, width, height, ID. Each click therefore marks at most one field, and
                    // the weight is computed only when none is blank.
                    if (lengthText.equals("")) {
                        hollowLengthInput.setError("Please Enter Length");
                    } else {
                        if (widthText.equals("")) {
                            hollowWidthInput.setError("Please Enter Width");
                        }else{
                            if(heightText.equals("")){
                                hollowHeightInput.setError("Please Enter Height");
                            }
                            else{
                                if(idText.equals("")){
                                    hollowIdInput.setError("Please Enter ID");
                                }else{
                                    try {
                                        // Text that Double.parseDouble rejects, such as a lone ".",
                                        // shows an error in place of the weight.
                                        lengthValue = Double.parseDouble(lengthText);
                                        widthValue = Double.parseDouble(widthText);
                                        heightValue = Double.parseDouble(heightText);
                                        idValue = Double.parseDouble(idText);
                                        // Outer weight is length × width × height × 0.00785 /
                                        // 1000. For 100, 50 and 40 mm: 200000 × 0.00785 = 1570,
                                        // and dividing by 1000 gives 1.57.
                                        Double outerWeight = lengthValue * widthValue * heightValue * 0.00785 / 1000;
                                        // The inner term squares the ID and multiplies by the
                                        // length. For ID 30 and length 100: 90000 × 0.00785 / 1000
                                        // = 0.7065. With the outer 1.57 above, the printed weight
                                        // is " 0.8635 Kg". Nothing keeps the inner term below the
                                        // outer one, so a large ID prints a negative number.
                                        Double innerWeight = idValue * idValue * lengthValue * 0.00785 / 1000;
                                        // The pattern "##.#####" keeps at most five decimals, drops
                                        // trailing zeros and prints every integer digit and a leading
                                        // zero: 0.3925 shows as " 0.3925 Kg", 123.4 as "123.4".
                                        hollowWeightView.setText(" " + new
                                                DecimalFormat("##.#####").format(outerWeight - innerWeight) + " Kg");
                                    } catch (NumberFormatException e) {
                                        // The catch covers all four parses, so one bad field
                                        // replaces the result with this message and no field is
                                        // marked.
                                        hollowWeightView.setText(" Please Enter Valid Numbers");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        //calculate solid section in mm
        solidCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The solid handler follows the hollow one without an ID field: three reads, the
                // same blank checks, then a single product.
                lengthText = solidLengthInput.getText().toString();
                widthText = solidWidthInput.getText().toString();
                heightText = solidHeightInput.getText().toString();
                if (lengthText.equals("") && widthText.equals("")
                        && heightText.equals("")) {
                    solidLengthInput.setError("Please Enter Length");
                    solidWidthInput.setError("Please Enter Width");
                    solidHeightInput.setError("Please Enter Height");
                } else {
                    if (lengthText.equals("")) {
                        solidLengthInput.setError("Please Enter Length");
                    } else {
                        if (widthText.equals("")) {
                            solidWidthInput.setError("Please Enter Width");
                        } else {
                            if (heightText.equals("")) {
                                solidHeightInput.setError("Please Enter Height");
                            } else {
                                try {
                                    lengthValue = Double.parseDouble(lengthText);
                                    widthValue = Double.parseDouble(widthText);
                                    heightValue = Double.parseDouble(heightText);
                                    // Example: 200 × 20 × 10 mm gives 40000 × 0.00785 = 314, and
                                    // dividing by 1000 prints " 0.314 Kg" because trailing zeros
                                    // are dropped.
                                    Double weight = lengthValue * widthValue * heightValue * 0.00785 / 1000;
                                    solidWeightView.setText(" " + (new DecimalFormat("##.#####").format(weight)) + " Kg");
                                } catch (NumberFormatException e) {
                                    // Only a parse failure reaches here. Blank fields were handled
                                    // by the checks above, so this message means text such as "-"
                                    // or "1,5" that Double.parseDouble rejects.
                                    solidWeightView.setText(" Please Enter Valid Numbers");
                                }
                            }
                        }

                    }
                }
            }
        });
        //radio button listener inch and mm
        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mm and inch blocks are separate ifs, but only one button in the group can be
                // checked, so exactly one of them runs for each change. Both sections are reset
                // whichever one is visible, so results from the old unit never stay on screen.
                if(mmRadio.isChecked()){
                    //hollow section mm
                    hollowLengthInput.setText("");
                    hollowWidthInput.setText("");
                    hollowHeightInput.setText("");
                    // The ID goes back to "0" and not to blank, which keeps the no-hole default
                    // after a unit change.
                    hollowIdInput.setText("0");
                    hollowWeightView.setText("");
                    hollowLengthUnitLabel.setText("MM");
                    hollowWidthUnitLabel.setText("MM");
                    hollowHeightUnitLabel.setText("MM");
                    hollowIdUnitLabel.setText("MM");
                    // A view holds a single click listener, so this replaces whatever handler the
                    // button had, including an inch handler from an earlier switch. The body
                    // repeats the initial hollow handler from onCreate, so returning to mm gives
                    // the same results as at startup.
                    hollowCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lengthText = hollowLengthInput.getText().toString();
                            widthText = hollowWidthInput.getText().toString();
                            heightText = hollowHeightInput.getText().toString();
                            idText = hollowIdInput.getText().toString();
                            if (lengthText.equals("") && widthText.equals("")
                                    && heightText.equals("") && idText.equals("")) {
                                hollowLengthInput.setError("Please Enter Length");
                                hollowWidthInput.setError("Please Enter Width");
                                hollowHeightInput.setError("Please Enter Height");
                                hollowIdInput.setError("Please Enter ID");
                            } else {
                                if (lengthText.equals("")) {
                                    hollowLengthInput.setError("Please Enter Length");
                                } else {
                                    if (widthText.equals("")) {
                                        hollowWidthInput.setError("Please Enter Width");
                                    }else{
                                        if(heightText.equals("")){
                                            hollowHeightInput.setError("Please Enter Height");
                                        }
                                        else{
                                            if(idText.equals("")){
                                                hollowIdInput.setError("Please Enter ID");
                                            }else{
                                                try {
                                                    lengthValue = Double.parseDouble(lengthText);
                                                    widthValue = Double.parseDouble(widthText);
                                                    heightValue = Double.parseDouble(heightText);
                                                    idValue = Double.parseDouble(idText);
                                                    // Same mm formulas as the initial handler. Any
                                                    // change to the constant or the formula has to be
                                                    // made here, in the onCreate handler and in the inch
                                                    // handler, or the results will depend on the order
                                                    // the units were picked.
                                                    Double outerWeight = lengthValue * widthValue * heightValue * 0.00785 / 1000;
                                                    Double innerWeight = idValue * idValue * lengthValue * 0.00785 / 1000;
                                                    hollowWeightView.setText(" " + new
                                                            DecimalFormat("##.#####").format(outerWeight - innerWeight) + " Kg");
                                                } catch (NumberFormatException e) {
                                                    hollowWeightView.setText(" Please Enter Valid Numbers");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                    //solid section mm
                    solidLengthInput.setText("");
                    solidWidthInput.setText("");
                    solidHeightInput.setText("");
                    solidWeightView.setText("");
                    solidLengthUnitLabel.setText("MM");
                    solidWidthUnitLabel.setText("MM");
                    solidHeightUnitLabel.setText("MM");
                    // Replaces the solid button's handler with an mm version identical to the one
                    // set in onCreate, undoing any inch handler installed earlier.
                    solidCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lengthText = solidLengthInput.getText().toString();
                            widthText = solidWidthInput.getText().toString();
                            heightText = solidHeightInput.getText().toString();
                            if (lengthText.equals("") && widthText.equals("")
                                    && heightText.equals("")) {
                                solidLengthInput.setError("Please Enter Length");
                                solidWidthInput.setError("Please Enter Width");
                                solidHeightInput.setError("Please Enter Height");
                            } else {
                                if (lengthText.equals("")) {
                                    solidLengthInput.setError("Please Enter Length");
                                } else {
                                    if (widthText.equals("")) {
                                        solidWidthInput.setError("Please Enter Width");
                                    } else {
                                        if (heightText.equals("")) {
                                            solidHeightInput.setError("Please Enter Height");
                                        } else {
                                            try {
                                                lengthValue = Double.parseDouble(lengthText);
                                                widthValue = Double.parseDouble(widthText);
                                                heightValue = Double.parseDouble(heightText);
                                                Double weight = lengthValue * widthValue * heightValue * 0.00785 / 1000;
                                                solidWeightView.setText(" " + (new DecimalFormat("##.#####").format(weight)) + " Kg");
                                            } catch (NumberFormatException e) {
                                                solidWeightView.setText(" Please Enter Valid Numbers");
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    });
                }
                // The inch block resets the fields and labels like the mm block. It then installs
                // handlers that scale each parsed value by 25.4 to millimetres before using the
                // same constant, so the printed result is still in Kg.
                if(inchRadio.isChecked()) {
                    //hollow section inch
                    hollowLengthInput.setText("");
                    hollowWidthInput.setText("");
                    hollowHeightInput.setText("");
                    // As in the mm branch, the ID is reset to "0" so a hole has to be entered on
                    // purpose.
                    hollowIdInput.setText("0");
                    hollowWeightView.setText("");
                    hollowLengthUnitLabel.setText("INCH");
                    hollowWidthUnitLabel.setText("INCH");
                    hollowHeightUnitLabel.setText("INCH");
                    hollowIdUnitLabel.setText("INCH");
                    hollowCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lengthText = hollowLengthInput.getText().toString();
                            widthText = hollowWidthInput.getText().toString();
                            heightText = hollowHeightInput.getText().toString();
                            idText = hollowIdInput.getText().toString();
                            if (lengthText.equals("") && widthText.equals("")
                                    && heightText.equals("") && idText.equals("")) {
                                hollowLengthInput.setError("Please Enter Length");
                                hollowWidthInput.setError("Please Enter Width");
                                hollowHeightInput.setError("Please Enter Height");
                                hollowIdInput.setError("Please Enter ID");
                            } else {
                                if (lengthText.equals("")) {
                                    hollowLengthInput.setError("Please Enter Length");
                                } else {
                                    if (widthText.equals("")) {
                                        hollowWidthInput.setError("Please Enter Width");
                                    }else{
                                        if(heightText.equals("")){
                                            hollowHeightInput.setError("Please Enter Height");
                                        }
                                        else{
                                            if(idText.equals("")){
                                                hollowIdInput.setError("Please Enter ID");
                                            }else{
                                                try {
                                                    // inches converted to mm
                                                    lengthValue = Double.parseDouble(lengthText);
                                                    // Each dimension is converted on its own before
                                                    // multiplying. Scaling the final volume by 25.4 once
                                                    // would be wrong, since volume scales with the cube
                                                    // and the ID term with the square times the length.
                                                    double lengthMm=lengthValue*25.4;
                                                    widthValue = Double.parseDouble(widthText);
                                                    double widthMm=widthValue*25.4;
                                                    heightValue = Double.parseDouble(heightText);
                                                    double heightMm= heightValue*25.4;
                                                    idValue = Double.parseDouble(idText);
                                                    double idMm=idValue*25.4;
                                                    // Example: a 2 × 1 × 1 inch outer block is 50.8 ×
                                                    // 25.4 × 25.4 mm = 32774.128 mm³. Times 0.00785 and
                                                    // divided by 1000, that is about 0.25728.
                                                    Double outerWeight = widthMm * lengthMm * heightMm * 0.00785 / 1000;
                                                    // The ID is also converted, so its area is 25.4²
                                                    // times the inch value squared. An ID of 0 still
                                                    // contributes nothing.
                                                    Double innerWeight = idMm * idMm * lengthMm * 0.00785 / 1000;
                                                    hollowWeightView.setText(" " + new
                                                            DecimalFormat("##.#####").format(outerWeight - innerWeight) + " Kg");
                                                } catch (NumberFormatException e) {
                                                    // One message covers a bad value in any of the four
                                                    // fields, as in the mm handlers.
                                                    hollowWeightView.setText(" Please Enter Valid Numbers");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                    //solid section inch
                    solidLengthInput.setText("");
                    solidWidthInput.setText("");
                    solidHeightInput.setText("");
                    solidWeightView.setText("");
                    solidLengthUnitLabel.setText("INCH");
                    solidWidthUnitLabel.setText("INCH");
                    solidHeightUnitLabel.setText("INCH");
                    // Replaces the solid handler with an inch version. Validation and parse-error
                    // handling match the mm handler; only the conversion before the product
                    // differs.
                    solidCalcButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lengthText = solidLengthInput.getText().toString();
                            widthText = solidWidthInput.getText().toString();
                            heightText = solidHeightInput.getText().toString();
                            if (lengthText.equals("") && widthText.equals("")
                                    && heightText.equals("")) {
                                solidLengthInput.setError("Please Enter Length");
                                solidWidthInput.setError("Please Enter Width");
                                solidHeightInput.setError("Please Enter Height");
                            } else {
                                if (lengthText.equals("")) {
                                    solidLengthInput.setError("Please Enter Length");
                                } else {
                                    if (widthText.equals("")) {
                                        solidWidthInput.setError("Please Enter Width");
                                    } else {
                                        if (heightText.equals("")) {
                                            solidHeightInput.setError("Please Enter Height");
                                        } else {
                                            try {
                                                // inches converted to mm
                                                lengthValue = Double.parseDouble(lengthText);
                                                double lengthMm=lengthValue*25.4;
                                                widthValue = Double.parseDouble(widthText);
                                                double widthMm=widthValue*25.4;
                                                heightValue = Double.parseDouble(heightText);
                                                double heightMm= heightValue*25.4;
                                                // Example: a 1 × 1 × 1 inch cube is 25.4³ =
                                                // 16387.064 mm³. Times 0.00785 that is 128.6384524,
                                                // and divided by 1000 it is 0.1286384524, which the
                                                // five-decimal pattern rounds to " 0.12864 Kg".
                                                solidWeightView.setText(" " + (new DecimalFormat("##.#####").format(lengthMm * widthMm * heightMm * 0.00785 / 1000)) + " Kg");
                                            } catch (NumberFormatException e) {
                                                // The conversion is inside the try, so a rejected
                                                // value stops before any multiplication and leaves
                                                // the earlier result replaced by this message.
                                                solidWeightView.setText(" Please Enter Valid Numbers");
                                            }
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
