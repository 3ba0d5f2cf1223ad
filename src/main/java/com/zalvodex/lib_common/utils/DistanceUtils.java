/*
 * Turns a length in metres into display text: below 1000, negatives included, the integer gets a
 * metre suffix; otherwise it becomes kilometres with two decimals, rounded half up.
 */
package com.zalvodex.lib_common.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DistanceUtils {

    public static String getLength(int length) {
        StringBuilder sb = new StringBuilder();

        if (length < 1000)
            {
            sb.append(length + "米");
            return sb.toString();
        } else {

            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            // For example, 1234 becomes 1.234 and prints as 1.23 with the kilometre suffix.
            double distance = length / 1000.0;
            String dis = df.format(distance);
            sb.append(dis + "公里");
            return sb.toString();
        }
    }
}
