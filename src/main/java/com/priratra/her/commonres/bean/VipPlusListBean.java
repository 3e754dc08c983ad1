package com.priratra.her.commonres.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay result page: what was bought and paid, and the add-on offers (listAll) that may be
 * bought on top at plus_buy_price.
 */
public class VipPlusListBean {
    private List<String> orderTitle;
    private String orderPrice;
    private String orderNewPrice;
    private String savePrice;
    private ArrayList<Item> listAll;

    public List<String> getOrderTitle() {
        return orderTitle;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderNewPrice() {
        return orderNewPrice;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public ArrayList<Item> getListAll() {
        return listAll;
    }

    /**
     * One add-on offer. sort_id picks its icon (2 video, 3 gold, 4 message); isMonthly 1 is a
     * monthly plan, priced automaticDeduction, else n_price. isShow/isSelect are list state.
     */
    public static class Item {
        /** The offer's id, sent when it is bought. */
        public int id;
        public int sort_id;
        public String title;
        public String copy;
        public String tips;
        public int isMonthly;
        public String automaticDeduction;
        public String n_price;
        public int plus_buy_price;
        public boolean isShow;
        public boolean isSelect;
    }
}
