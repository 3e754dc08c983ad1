package com.priratra.her.user.di.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 处罚公示: the total count and one page of entries, each carrying the text shown in the marquee.
 */
public class PunishmentBean implements Serializable {
    private int count;
    private List<DataBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean implements Serializable {
        private String rollingText;

        public String getRollingText() {
            return rollingText;
        }

        public void setRollingText(String rollingText) {
            this.rollingText = rollingText;
        }
    }
}
