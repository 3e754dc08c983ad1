// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.http.model;

import java.util.List;

public class AllInstalListRes {
    public List<BankListBean> bank_list;

    public static class BankListBean {
        public String card_no;
        public String card_nm;
        public String bank_desc;
        public String card_logo;
        public List<AllInstalRateRes.RateListBean> rate_list;
    }
}
