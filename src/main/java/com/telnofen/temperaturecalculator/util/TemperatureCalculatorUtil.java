package com.telnofen.temperaturecalculator.util;

import android.content.Context;
import android.widget.Toast;

import java.text.DecimalFormat;

public class TemperatureCalculatorUtil {

    //Show Toast Message
    public static void exibirMensagem(String texto, Context context){
        // Short toast duration.
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, texto, duration);
        toast.show();
    }

    //Format Double value
    public static String formatarDouble(Double valor, int casasDecimais){
        String retorno = "";
        // Zero or negative decimal places return an empty string.
        if (casasDecimais > 0){
            StringBuilder formatacao = new StringBuilder();
            for (int i=0; i<casasDecimais; i++){
                formatacao.append("#");
            }
            // Pattern "0." plus N '#' gives at most N decimals and drops trailing zeros; e.g. 2
            // decimals formats 3.14159 as "3.14", 3.0 as "3" and 0.5 as "0.5".
            DecimalFormat df = new DecimalFormat("0."+formatacao.toString());
            retorno = df.format(valor);
            return retorno;
        }
        return retorno;
    }
}
