// Stand-in for the TradPlus SDK (com.tradplus), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceId;
    public String adSourceName;
    public String ecpmcny;
    public String placementAdType;
    public String currencyName;
    public int amount;
}
