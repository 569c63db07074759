/*
 * Drives the main screen through its widgets, the way a user would. Each test gets a fresh
 * activity from setUp. The calculate helper picks a conversion, types a value and clicks
 * calculate, then returns the shown result. Other tests cover clearing the form, the exit prompt
 * on back and the banner placement.
 */
package com.telnofen.temperaturecalculator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.telnofen.temperaturecalculator.enumeration.TypeConversion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	private Principal principal;
	private EditText txtTemperature;
	private Spinner spConversoes;
	private TextView textResult, valueResult;

	@Before
	public void setUp() {
		principal = Robolectric.setupActivity(Principal.class);
		// Runs work posted during activity setup before any view is read.
		ShadowLooper.idleMainLooper();
		txtTemperature = principal.findViewById(R.id.txtTemperature);
		spConversoes = principal.findViewById(R.id.spConversoes);
		textResult = principal.findViewById(R.id.textResult);
		valueResult = principal.findViewById(R.id.valueResult);
	}

	/**
	 * A null conversion keeps the spinner where it is, which is position 0 on a fresh activity.
	 */
	private String calculate(String value, TypeConversion conversion) {
		if (conversion != null) {
			// Selects by enum ordinal, so this relies on the spinner's items being in
			// TypeConversion's declaration order.
			spConversoes.setSelection(conversion.ordinal());
			// Lets the spinner's selection listener run before the click.
			ShadowLooper.idleMainLooper();
		}
		txtTemperature.setText(value);
		principal.findViewById(R.id.cmdCalcular).performClick();
		return valueResult.getText().toString();
	}

	@Test
	public void calculateShowsValueAndUnitOfTargetScale() {
		// The default selection turns 212 into "100 C", which shows whole results carry no
		// trailing zeros.
		assertEquals("100 C", calculate("212", null));
		assertEquals(View.VISIBLE, textResult.getVisibility());
		assertEquals(View.VISIBLE, valueResult.getVisibility());
		assertEquals("99.5 F", calculate("37.5", TypeConversion.CELSIUS_TO_FAHRENHEIT));
		// 0 F gives (0 − 32) × 5/9 + 273.15 = 255.372…, shown with two decimals as 255.37.
		assertEquals("255.37 K", calculate("0", TypeConversion.FAHRENHEIT_TO_KELVIN));
	}

	@Test
	public void calculateWithoutNumberAsksForValue() {
		// An empty field and a lone minus sign both count as no number. Each shows the fill-value
		// toast and leaves the result hidden and empty.
		calculate("", null);
		assertEquals(principal.getString(R.string.lblFillValue), ShadowToast.getTextOfLatestToast());
		assertEquals("", valueResult.getText().toString());
		assertEquals(View.GONE, valueResult.getVisibility());
		calculate("-", null);
		assertEquals(principal.getString(R.string.lblFillValue), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, valueResult.getVisibility());
	}

	@Test
	public void clearResetsFieldResultAndSpinner() {
		// Calculates first, so that clear has a result, a value and a non-default selection to
		// reset.
		calculate("10", TypeConversion.KELVIN_TO_CELSIUS);
		principal.findViewById(R.id.cmdLimpar).performClick();
		assertEquals("", txtTemperature.getText().toString());
		assertEquals("", valueResult.getText().toString());
		assertEquals(View.GONE, textResult.getVisibility());
		assertEquals(View.GONE, valueResult.getVisibility());
		assertEquals(0, spConversoes.getSelectedItemPosition());
	}

	@Test
	public void backAsksBeforeExit() {
		// The first back press only opens a confirmation dialog titled with the app name.
		principal.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(principal.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals(principal.getString(R.string.lblDoYouExit), shadowOf(dialog).getMessage().toString());
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// "No" closes the dialog and the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(principal.isFinishing());

		// A new back press is needed because the first dialog was dismissed; "Yes" finishes the
		// activity.
		principal.onBackPressed();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(principal.isFinishing());
	}

	@Test
	public void bannerSitsInViewPropaganda() {
		LinearLayout viewPropaganda = principal.findViewById(R.id.viewPropaganda);
		// The banner must be the only child of viewPropaganda.
		assertEquals(1, viewPropaganda.getChildCount());
		assertTrue(viewPropaganda.getChildAt(0) instanceof AdView);
	}
}
