package com.priratra.her.user.di.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 积分兑换: the notice text and the two lists of exchange options, money (type 1) and gold.
 */
public class IntegrationTansform implements Serializable {
    private String content;
    private List<Type> money;
    private List<Type> gold;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Type> getMoney() {
        return money;
    }

    public void setMoney(List<Type> money) {
        this.money = money;
    }

    public List<Type> getGold() {
        return gold;
    }

    public void setGold(List<Type> gold) {
        this.gold = gold;
    }

    /**
     * One exchange option: so many points for a price (money) or for gold.
     */
    public static class Type implements Serializable {
        private String id;
        private int type;
        private String price;
        private int gold;
        private int points;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
