/*
 * Runs the conversion facade once for each TypeConversion, using known reference points such as
 * water boiling and absolute zero. A tolerance of 1e-9 absorbs floating-point error.
 */
package com.telnofen.temperaturecalculator.business;

import com.telnofen.temperaturecalculator.enumeration.TypeConversion;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConversorFacadeTest {

	@Test
	public void convertsEachType() {
		ConversorFacade facade = new ConversorFacade();
		assertEquals(100, facade.converter(212.0, TypeConversion.FAHRENHEIT_TO_CELSIUS), 1e-9);
		assertEquals(212, facade.converter(100.0, TypeConversion.CELSIUS_TO_FAHRENHEIT), 1e-9);
		assertEquals(273.15, facade.converter(0.0, TypeConversion.CELSIUS_TO_KELVIN), 1e-9);
		assertEquals(-273.15, facade.converter(0.0, TypeConversion.KELVIN_TO_CELSIUS), 1e-9);
		// 273.15 K is 0 °C, and 0 °C is 32 °F.
		assertEquals(32, facade.converter(273.15, TypeConversion.KELVIN_TO_FAHRENHEIT), 1e-9);
		assertEquals(373.15, facade.converter(212.0, TypeConversion.FAHRENHEIT_TO_KELVIN), 1e-9);
	}
}
