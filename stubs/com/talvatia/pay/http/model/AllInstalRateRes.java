// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.http.model;

import android.text.TextUtils;
import java.util.List;

public class AllInstalRateRes {
    public List<RateListBean> rate_list;

    public static class RateListBean {
        public String instal_num;
        public String instal_epay_amt;
        public String instal_epay_fee;
        public String instal_fpay_fee;

        /** The whole fee is paid with the first instalment. */
        public boolean isOneTimeFeeMode() {
            return !TextUtils.isEmpty(instal_fpay_fee) && !"0".equals(instal_fpay_fee);
        }
    }
}
