// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.utils;

public class AllPayHelp {
    /** The text for an order status: 1 paid, 0 unpaid, anything else failed. */
    public static String getAllQueryOrderStDes(String orderSt) {
        if ("1".equals(orderSt)) {
            return "支付成功";
        }
        return "0".equals(orderSt) ? "未支付" : "支付失败";
    }
}
