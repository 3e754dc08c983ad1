// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
// The obfuscated member names are the ones the app uses.
package com.talvatia.pay.http;

import java.util.Locale;

public enum HttpUri {
    ALL_QUICK_BIN,
    ALL_QUICK_BIND,
    ALL_QUICK_ORDER,
    ALL_QUICK_SMS,
    ALL_QUERY,
    ALL_ORDER,
    ALL_PAY,
    ALL_INSTAL_RATE,
    ALL_INSTAL_SMS,
    QUERY_USER_CARD_LIST,
    QUERY_MORE_CARD_LIST,
    QUERY_INSTALL_BIND,
    QUERY_MOREINSTALL_CARD_LIST,
    QUERY_SIGN;

    /** The request's name, used as its key; the path is the name in lower case. */
    public final String DDCD = name();

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
