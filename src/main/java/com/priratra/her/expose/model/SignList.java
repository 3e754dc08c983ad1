/*
 * Holds a sign-in list: a date string, a nullable Integer status, a history number, a completeness
 * flag and a list of SignItem entries. Each SignItem describes one day with a day string, image,
 * sign gift id, integer status, title, integer type and an isToday flag. All fields are plain
 * mutable properties with no checks or derived values. The list is stored and returned by
 * reference.
 */
package com.priratra.her.expose.model;

import java.util.List;

public class SignList {

    private String date;
    /**
     * Unlike the other numbers here this is a boxed Integer, so it reads back null when never set,
     * and unboxing that null into an int throws NullPointerException.
     */
    private Integer status;
    private int historyNum;
    private boolean isCompleteData;
    private List<SignItem> signDataVos;

    public String getDate() {
        return date;
    }

    public int getHistoryNum() {
        return historyNum;
    }

    public List<SignItem> getSignDataVos() {
        return signDataVos;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isCompleteData() {
        return isCompleteData;
    }

    public void setCompleteData(boolean completeData) {
        isCompleteData = completeData;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHistoryNum(int historyNum) {
        this.historyNum = historyNum;
    }

    public void setSignDataVos(List<SignItem> signDataVos) {
        this.signDataVos = signDataVos;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public static class SignItem {
        private String day;
        private String img;
        private int signGiftId;
        private int status;
        /**
         * Starts false and changes only through setToday; its accessor pair maps to the bean
         * property "today".
         */
        private boolean isToday = false;
        private String title;

        private int type;

        public String getDay() {
            return day;
        }

        public String getImg() {
            return img;
        }

        public int getSignGiftId() {
            return signGiftId;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setSignGiftId(int signGiftId) {
            this.signGiftId = signGiftId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToday(boolean today) {
            isToday = today;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
