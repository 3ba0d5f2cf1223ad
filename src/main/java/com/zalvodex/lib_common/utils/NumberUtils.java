/*
 * Rounds numbers half up to a given number of decimal places through BigDecimal, and formats metre
 * distances with m or Km suffixes. The String overload does the rounding, and the Number and
 * keepPrecisionStr overloads delegate to it; the double and float overloads round numerically and
 * return their primitive type.
 */
package com.zalvodex.lib_common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    public static String keepPrecision(String i, int length){
        // A null or non-numeric string makes the BigDecimal constructor throw.
        BigDecimal bg = new BigDecimal(i);

        return bg.setScale(length,BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String keepPrecision(Number i, int length){
        String s = String.valueOf(i);
        return keepPrecision(s, length);
    }

    public static double keepPrecision(double i, int length){
        // new BigDecimal(double) takes the exact binary value, so 2.675, which is stored just
        // below that value, rounds to 2.67 here but to 2.68 through the String overload.
        BigDecimal bg = new BigDecimal(i);

        return bg.setScale(length,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float keepPrecision(float i, int length){
        BigDecimal bg = new BigDecimal(i);

        return bg.setScale(length,BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static String keepPrecisionStr(float i, int length){
        return  keepPrecision(String.valueOf(i), length);
    }

    public static String getFormatDistance(int distance){
        String result;
        if (distance >= 1000){
            // The float argument picks the float overload: 1234 gives 1.234f, which rounds to 1.2
            // and prints as 1.2 Km, while 2000 prints as 2.0 Km.
            result = keepPrecision(distance * 1f / 1000f, 1) + " Km";
        } else {
            result = distance + " m";
        }
        return result;
    }

    public static String getFormatDistanceZ(int length) {
        StringBuilder sb = new StringBuilder();

        if (length < 1000)
        {
            sb.append(length + "m");
            return sb.toString();
        } else {

            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            double distance = length / 1000.0;
            String dis = df.format(distance);
            sb.append(dis + "Km");
            return sb.toString();
        }
    }
}
