package com.telnofen.temperaturecalculator;

public final class BuildConfig {
	/** Whether the app is compiled in debug mode. */
	public static final boolean DEBUG = false;
}
