// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringHelp {
    /** An amount in fen as yuan with two decimals ("1234" gives "12.34"); text that is not a number is returned as it is. */
    public static String formatMoneyFen(String fen) {
        try {
            return new BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return fen;
        }
    }
}
