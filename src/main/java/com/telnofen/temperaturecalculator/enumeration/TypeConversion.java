/*
 * Lists the six conversion directions among Fahrenheit, Celsius and Kelvin. Declaration order is
 * the order shown in the spinner, and toString supplies the English label for each entry.
 */
package com.telnofen.temperaturecalculator.enumeration;

public enum TypeConversion {
	FAHRENHEIT_TO_CELSIUS, CELSIUS_TO_FAHRENHEIT, 
	CELSIUS_TO_KELVIN, KELVIN_TO_CELSIUS,
	KELVIN_TO_FAHRENHEIT, FAHRENHEIT_TO_KELVIN;
	
    @Override
    public String toString() {
        switch(this) {
            case FAHRENHEIT_TO_CELSIUS: return "Fahrenheit to Celsius";
            case CELSIUS_TO_FAHRENHEIT: return "Celsius to Fahrenheit"; 
            case CELSIUS_TO_KELVIN: return "Celsius to Kelvin"; 
            case KELVIN_TO_CELSIUS: return "Kelvin to Celsius"; 
            case KELVIN_TO_FAHRENHEIT: return "Kelvin to Fahrenheit"; 
            case FAHRENHEIT_TO_KELVIN: return "Fahrenheit to Kelvin"; 
            // Every constant has a case above, so this branch is not reached.
            default: throw new IllegalArgumentException();
        }
    }
}
