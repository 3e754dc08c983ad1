/*
 * Holds sign-in data as a list of day entries plus an overall status, gold, history number and a
 * completeness flag. Each day entry has a day string, an integer status and a reward (image, day
 * number, title). canSignToday looks for any day with status 0. findTodayBeanPosition picks
 * today's index and caches it in a transient field, and finTodayBean fetches the entry at that
 * index. readObject clears the cache after Java deserialization.
 */
package com.priratra.her.expose.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;

public class SignDataV4Bean implements Serializable {
    private List<DayDataBean> dayData;
    private int status;
    private int gold;
    private int historyNum;
    private boolean isCompleteData;

    // cached index of today's entry in dayData, -1 until found
    private transient int todayPosition = -1;

    /**
     * Field initializers do not run during deserialization, so a transient int would come back as
     * 0, and findTodayBeanPosition would take that as a cached index. Resetting it to -1 forces a
     * fresh scan.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        todayPosition = -1;
    }

    public boolean canReSign() {
        return status == 1;
    }

    /**
     * Returns true as soon as any entry has status 0, scanning from the end. Statuses [1,2,0] give
     * true and [1,1,2] give false. dayData must be non-null, because no null check is made here.
     */
    public boolean canSignToday() {
        for (int i = dayData.size() - 1; i >= 0; i--) {
            DayDataBean bean = dayData.get(i);
            if (bean.getStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * If findTodayBeanPosition returns -1 (no entry with status 0 or 1, or dayData null), this
     * call throws instead of returning null.
     */
    public DayDataBean finTodayBean() {
        return dayData.get(findTodayBeanPosition());
    }

    // today is the last entry whose status is 0 or 1
    public int findTodayBeanPosition() {
        if (dayData == null) {
            return -1;
        }
        // A cached index is returned as it is, without scanning dayData again.
        if (todayPosition >= 0) {
            return todayPosition;
        }
        // Example: for statuses [2,1,0,3] the scan starts at index 3, which fails; index 2 has
        // status 0, so 2 is cached and returned.
        for (int i = dayData.size() - 1; i >= 0; i--) {
            DayDataBean bean = dayData.get(i);
            if (bean.getStatus() == 0 || bean.getStatus() == 1) {
                todayPosition = i;
                return i;
            }
        }
        return -1;
    }

    public List<DayDataBean> getDayData() {
        return dayData;
    }

    public int getGold() {
        return gold;
    }

    public int getHistoryNum() {
        return historyNum;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCompleteData() {
        return isCompleteData;
    }

    public void setCompleteData(boolean completeData) {
        isCompleteData = completeData;
    }

    public void setDayData(List<DayDataBean> dayData) {
        this.dayData = dayData;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHistoryNum(int historyNum) {
        this.historyNum = historyNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DayDataBean implements Serializable {
        private String day;
        private int status;
        private DayRewardBean reward;

        public String getDay() {
            return day;
        }

        public DayRewardBean getReward() {
            return reward;
        }

        public int getStatus() {
            return status;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setReward(DayRewardBean reward) {
            this.reward = reward;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static class DayRewardBean implements Serializable {
            private String img;
            private int day;
            private String title;

            public int getDay() {
                return day;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
