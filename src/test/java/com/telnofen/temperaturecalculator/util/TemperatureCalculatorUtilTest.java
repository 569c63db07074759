/*
 * formatarDouble keeps at most the given number of decimals and drops trailing zeros, so 3.0
 * becomes "3". Asking for zero decimals yields an empty string.
 */
package com.telnofen.temperaturecalculator.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TemperatureCalculatorUtilTest {

	@Test
	public void formatarDoubleKeepsAtMostGivenDecimals() {
		assertEquals("3.14", TemperatureCalculatorUtil.formatarDouble(3.14159, 2));
		assertEquals("3", TemperatureCalculatorUtil.formatarDouble(3.0, 2));
		assertEquals("", TemperatureCalculatorUtil.formatarDouble(3.14159, 0));
	}
}
