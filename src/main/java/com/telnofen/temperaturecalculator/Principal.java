/*
 * Runs the converter screen: the user types a temperature, picks a direction in the spinner and
 * taps calculate, and the result is shown below with its unit letter. The spinner's listener
 * stores the chosen direction in typeConversion. The calculate handler passes that direction and
 * the parsed number to a new ConversorFacade. The clear button empties the input and the result
 * and resets the spinner to its first entry. Back opens a confirmation dialog; on yes the activity
 * finishes and the interstitial requested in onCreate is shown if it has loaded, while a banner ad
 * sits under the form.
 */
package com.telnofen.temperaturecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telnofen.temperaturecalculator.business.ConversorFacade;
import com.telnofen.temperaturecalculator.enumeration.TypeConversion;
import com.telnofen.temperaturecalculator.util.TemperatureCalculatorUtil;

import java.util.Arrays;
import java.util.List;

public class Principal extends Activity {

	Button cmdCalcular, cmdLimpar;
	TextView textResult, valueResult;
	EditText txtTemperature;
	Spinner spConversoes;
	/**
	 * Holds every TypeConversion constant in declaration order, so spinner position 0 is
	 * FAHRENHEIT_TO_CELSIUS.
	 */
	List<TypeConversion> listaConversoes;
	ArrayAdapter<TypeConversion> conversoesAdapter;
	/**
	 * Current spinner choice; only the spinner's selection listener writes it, and the calculate
	 * handler reads it.
	 */
	TypeConversion typeConversion;
	
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID_IN = "ca-app-pub-0000000000000000/1111111111";
	private InterstitialAd interstitial;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.principal);
		
		// The interstitial is requested here but only shown by displayInterstitial, after the user
		// confirms leaving.
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(AD_UNIT_ID_IN);
	    	    
	    AdRequest adRequestIn = new AdRequest.Builder().build();
	    
	    interstitial.loadAd(adRequestIn);

	    interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        }
	    });
		listaConversoes = Arrays.asList(TypeConversion.values());
    
		cmdLimpar = findViewById(R.id.cmdLimpar);
		cmdCalcular = findViewById(R.id.cmdCalcular);
		valueResult = findViewById(R.id.valueResult);
		textResult = findViewById(R.id.textResult);
		txtTemperature = findViewById(R.id.txtTemperature);		

		// The clear handler touches spConversoes, which configurarSpinnerConversoes assigns; it only
		// runs on a click, after onCreate has finished.
		configurarBotaoLimpar();
		configurarBotaoCalcular();
		configurarSpinnerConversoes();
		
	    // The banner is built in code and added to the viewPropaganda container, so the layout
	    // only has to provide that LinearLayout.
	    adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);
	    
	    LinearLayout layout = findViewById(R.id.viewPropaganda);
	    layout.addView(adView);

	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	}
	
	private void configurarBotaoLimpar() {
		
		cmdLimpar.setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						txtTemperature.setText("");
						valueResult.setText("");
						textResult.setVisibility(View.GONE);
						valueResult.setVisibility(View.GONE);
						// Returns the spinner to the first enum constant; if the position changes,
						// the selection listener updates typeConversion to match.
						spConversoes.setSelection(0);
					}
				});
	}
	
	private void configurarBotaoCalcular() {		

		cmdCalcular.setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {					
						String textValueTemperature = txtTemperature.getText().toString();
						
						// An empty field, or text that is not a number such as "-" or ".", asks for
						// a value.
						if (textValueTemperature.equals("")) {
							TemperatureCalculatorUtil.exibirMensagem(getResources().getString(R.string.lblFillValue), Principal.this);
						} else {				

							ConversorFacade facade = new ConversorFacade();				

							Double valueTemperature;
							try {
								// Any text parseDouble rejects ends in the catch and shows the
								// same message as an empty field.
								valueTemperature = Double.parseDouble(textValueTemperature);
							} catch (NumberFormatException ex) {
								TemperatureCalculatorUtil.exibirMensagem(getResources().getString(R.string.lblFillValue), Principal.this);
								return;
							}

							// Example: 100 with CELSIUS_TO_FAHRENHEIT converts to 212.0, which is
							// formatted with 2 as the second argument before the unit is added.
							String value = TemperatureCalculatorUtil.formatarDouble(facade.converter(valueTemperature, typeConversion), 2);
							
							// Unit symbol of the target scale
							String unity  = " ";
							
							// Each of the six constants belongs to exactly one of these three
							// pairs, so exactly one letter is appended; CELSIUS_TO_KELVIN gives "
							// K", a space followed by K.
							if (typeConversion.equals(TypeConversion.CELSIUS_TO_FAHRENHEIT) ||
									typeConversion.equals(TypeConversion.KELVIN_TO_FAHRENHEIT)) {
								unity += "F";
							} 
							
							if (typeConversion.equals(TypeConversion.CELSIUS_TO_KELVIN) ||
									typeConversion.equals(TypeConversion.FAHRENHEIT_TO_KELVIN)) {
								unity += "K";
							}
							
							if (typeConversion.equals(TypeConversion.FAHRENHEIT_TO_CELSIUS) ||
									typeConversion.equals(TypeConversion.KELVIN_TO_CELSIUS)) {
								unity += "C";
							}							
							
							valueResult.setText(value + unity);
							textResult.setVisibility(View.VISIBLE);	
							valueResult.setVisibility(View.VISIBLE);	
							// Hides the soft keyboard tied to the input field once the result is
							// visible.
							InputMethodManager 
					    	imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					    	imm.hideSoftInputFromWindow(txtTemperature.getWindowToken(), 0);
						}
					}					
				});		
	}
	/**
	 * Shows the ad only if loading has finished; an ad that has not loaded is skipped, not waited
	 * for.
	 */
	public void displayInterstitial() {
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
	}
	
	private void configurarSpinnerConversoes() {
		
		spConversoes = findViewById(R.id.spConversoes);
				
		conversoesAdapter = new ArrayAdapter<TypeConversion>(this, 
				android.R.layout.simple_spinner_item, listaConversoes);
		conversoesAdapter.setDropDownViewResource(android.R.layout.
				simple_spinner_dropdown_item);
		
		spConversoes.setAdapter(conversoesAdapter);
		
		spConversoes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    	@Override
	    	public void onItemSelected(AdapterView<?> parent, 
	    			View view, int position,
	    			long id) {
	    		// getSelectedItem returns the adapter's TypeConversion at the chosen position; the
	    		// label the user saw comes from its toString.
	    		typeConversion = (TypeConversion) parent.getSelectedItem();
	    		
	    	} 
	    	
	        @Override
	        public void onNothingSelected(AdapterView<?> parent) {
	        }
	        
	    	});

	}
	
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	/**
	 * Builds a yes/no dialog; no has a null listener, so the dialog just closes and the activity
	 * stays open.
	 */
	private void doExit() {
		AlertDialog.Builder alertDialog =
				new AlertDialog.Builder(this);
		
		alertDialog.setPositiveButton(getResources().getString(R.string.lblYes),
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// The interstitial is shown after finish is requested, so closing does not
						// depend on whether the ad has loaded.
						finish();						
						displayInterstitial();
						
					}
				});
		
		alertDialog.setNegativeButton(getResources().getString(R.string.lblNo), null);
		alertDialog.setMessage(getResources().getString(R.string.lblDoYouExit));
		alertDialog.setTitle(getResources().getString(R.string.app_name));
		
		alertDialog.show();
	}
	
	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour: back never closes this screen directly, and only
		// the dialog's yes does.
		doExit();
	}

	
}
