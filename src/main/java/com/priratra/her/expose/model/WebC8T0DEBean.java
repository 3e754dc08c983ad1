package com.priratra.her.expose.model;

public class WebC8T0DEBean {

    public int type;// 充值的方式   1:微信 2:支付宝 3:线下微信 4:线下支付宝 5:苹果充值
    public String typeName; // 充值金币表标题
    public int channel;// 接口类型  1:微信 2:支付宝 3:苹果
    public String result;// 支付卡密   直接支付接口支付参数

    public String toUserId;
    public String freeId;


    public String gu4D;
    public String gu4P;
    public int gu4N;

    /**
     * Declared as Object, so its shape depends on what is assigned; cast before use.
     */
    public Object serverParm;

    public int isContinue;// 1-加入VIP后回到充值页面   0-加入VIP成功不回到充值页面
    public boolean paySuccessIsNoClosePage = false;// 是否支付成功以后不执行关闭当前WebActivity操作
}
