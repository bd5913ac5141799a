/*
 * Prints boolean combinations of three static position flags, and formats numbers given as text or
 * as doubles to exactly two decimal places, echoing each input first.
 */
package com.pelrovan.environmental.ui.activity.map;

import java.text.DecimalFormat;

public class JavaTest {

    private static boolean isStreet = true;
    private static int airLongTermPosition = 0;
    private static int airRealTimePosition = 1;
    private static int airTypePosition = 1;

    public static void main(String[] args) {

        if (isStreet) {
            if (airTypePosition != 0 || airRealTimePosition != 0) {
                if (airTypePosition == 0) {
                    int airPosition;
                    if (airLongTermPosition == 0) {
                        airPosition = 0;
                    } else {
                        airPosition = airLongTermPosition;
                    }
                }
            }
        }

        // With the starting values (type 1, real-time 1, long-term 0), this prints false, the next
        // line prints true, and the combined check prints true.
        System.out.println(airTypePosition==0 && airRealTimePosition==0);

        System.out.println(airTypePosition==1 && airLongTermPosition==0);

        System.out.println((airTypePosition==0 && airRealTimePosition==0)
                || (airTypePosition==1 && airLongTermPosition==0));
    }

    public void set(){
    }

    public static String formatTwoDecimals(String number) {
        //保留两位小数
        DecimalFormat df = new DecimalFormat("######0.00");
        System.out.println("==========="+number);
        // Throws NumberFormatException for non-numeric text; the pattern keeps at least one
        // integer digit, so "0.5" becomes "0.50".
        return df.format(Double.parseDouble(number));
    }

    public static String formatTwoDecimals(double number) {
        System.out.println("==========="+number);
        //保留两位小数
        DecimalFormat df = new DecimalFormat("######0.00");
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        return df.format(number);
    }

}
