// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
// The obfuscated member names are the ones the app uses.
package com.talvatia.pay.lib.quickpay;

import com.talvatia.pay.sdk.FUPayParamModel;

public class QuickPayRaramModel {
    public FUPayParamModel DDCD;
    /** Card number. */
    public String dDCddDCc;
    /** Mobile. */
    public String ddcCd;
    /** Holder name. */
    public String DccC;
    /** ID number. */
    public String dcdC;
    /** SMS code. */
    public String DDCdCdCcd;
}
