/*
 * Converts a temperature between Fahrenheit, Celsius and Kelvin: converter picks the formula
 * method that matches the TypeConversion and returns its value. The six formula methods are public
 * and independent of each other. Only converter writes the shared result field, which keeps its
 * last value between calls on the same instance.
 */
package com.telnofen.temperaturecalculator.business;

import com.telnofen.temperaturecalculator.enumeration.TypeConversion;

public class ConversorFacade {
 
	Double result = 0.0;
	
	/**
	 * Each constant matches exactly one branch, so result is overwritten on every call;
	 * typeConversion must be non-null because equals is called on it.
	 */
	public Double converter(Double valor, TypeConversion typeConversion) {
		
		if (typeConversion.equals(TypeConversion.FAHRENHEIT_TO_CELSIUS)) {
			this.result = this.converterFahrenheitToCelsius(valor);
		}
		
		if (typeConversion.equals(TypeConversion.CELSIUS_TO_FAHRENHEIT)) {
			this.result = this.converterCelsiusToFahrenheit(valor);
		}
		
		if (typeConversion.equals(TypeConversion.CELSIUS_TO_KELVIN)) {
			this.result = this.converterCelsiusToKelvin(valor);
		}
		
		if (typeConversion.equals(TypeConversion.KELVIN_TO_CELSIUS)) {
			this.result = this.converterKelvinToCelsius(valor);
		}
		
		if (typeConversion.equals(TypeConversion.KELVIN_TO_FAHRENHEIT)) {
			this.result = this.converterKelvinToFahrenheit(valor);
		}
		
		if (typeConversion.equals(TypeConversion.FAHRENHEIT_TO_KELVIN)) {
			this.result = this.converterFahrenheitToKelvin(valor);
		}
		
		return result;
	}
	
	public Double converterFahrenheitToCelsius(Double valor) {
		// Example: 212 gives (212 - 32) / 1.8 = 100.
		Double result = (valor - 32)/ 1.8;
		return result;
	}
	
	public Double converterCelsiusToFahrenheit(Double valor) {
		Double result = (valor * 1.8) + 32;
		return result;
	}
	
	public Double converterCelsiusToKelvin(Double valor) {
		Double result = valor + 273.15;
		return result;
	}
	
	public Double converterKelvinToCelsius(Double valor) {
		Double result = valor - 273.15;
		return result;
	}
	
	public Double converterKelvinToFahrenheit(Double valor) {
		// Example: 273.15 gives 273.15 * 1.8 - 459.67 = 32.
		Double result = (valor * 1.8) - 459.67;
		return result;
	}
	
	public Double converterFahrenheitToKelvin(Double valor) {
		// Example: 212 gives (180 * 5) / 9 + 273.15 = 373.15.
		Double result = (((valor - 32) * 5)/ 9) + 273.15;
		return result;
	}
	
}
