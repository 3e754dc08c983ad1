// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.pay;

public abstract class BaseFUPay {
    /** The pay channel code sent with the order. */
    public abstract String bankCode();
}
