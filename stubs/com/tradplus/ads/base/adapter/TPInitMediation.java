// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.base.adapter;

public class TPInitMediation {
    public interface InitCallback {
        void onSuccess();

        void onFailed(String code, String msg);
    }
}
