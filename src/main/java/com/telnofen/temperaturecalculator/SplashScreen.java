/*
 * Shows the splash layout for two seconds, then opens Principal and closes itself. onCreate posts
 * this Runnable to a Handler, and run starts Principal and then calls finish, so back from
 * Principal does not return here.
 */
package com.telnofen.temperaturecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity implements Runnable {
	
	private static final int ENCERRAR_APLICATIVO = RESULT_CANCELED;
	
	private Handler handler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			setContentView(R.layout.splash_screen);
			
			// A Handler built with no arguments uses the main thread's looper, so run executes on
			// the UI thread.
			handler = new Handler();
			handler.postDelayed(this, 2000);
			
		} catch (Exception ex) {
		}		
		
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash early, e.g. with back, cancels the pending start of Principal.
		if (handler != null) {
			handler.removeCallbacks(this);
		}
		super.onDestroy();
	}

	@Override
	public void run() {
		acessarTelaInicial();
		
		finish();
	}
	
	private void acessarTelaInicial() {
		Intent it = new Intent(this, Principal.class);		
	
		startActivity(it);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode == ENCERRAR_APLICATIVO) {
			finish();
		}
	}

}
