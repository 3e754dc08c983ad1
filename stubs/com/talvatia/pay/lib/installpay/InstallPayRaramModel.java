// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
// The obfuscated member names are the ones the app uses.
package com.talvatia.pay.lib.installpay;

import com.talvatia.pay.http.model.AllInstalRateRes;
import com.talvatia.pay.sdk.FUPayParamModel;

public class InstallPayRaramModel {
    public FUPayParamModel DDCD;
    /** Bank code. */
    public String dDCddDCc;
    /** Card number. */
    public String cdCdcC;
    /** The instalment plan chosen. */
    public AllInstalRateRes.RateListBean DDcdcdCcc;
    /** Holder name. */
    public String CDcdCD;
    /** ID number. */
    public String DccC;
    /** Mobile. */
    public String dcdC;
    /** SMS code. */
    public String ddcCd;
}
