// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.lib.bank.adapter;

public class BankModel {
    public String bankCode;
    public String bankName;

    @Override
    public String toString() {
        return bankName != null ? bankName : String.valueOf(bankCode);
    }
}
