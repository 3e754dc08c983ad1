package com.priratra.her.user.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 违规公示: one page of penalty notices, each naming the banned user.
 */
public class ViolatioBean implements Serializable {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public static class Items implements Serializable {
        private String toUserId;

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }
    }
}
