/*
 * Holds a list of guard entries: UserGuardList wraps one List of UserGuardItem, and each item
 * carries three day counts, a user's id, nickname, avatar and intimacy text, and a timeout flag.
 * No method computes anything; getList returns the stored list itself, which is null until setList
 * is called.
 */
package com.priratra.her.user.mvp.model.entity;

import java.util.List;

public class UserGuardList {

    private List<UserGuardItem> list;

    public List<UserGuardItem> getList() {
        return list;
    }

    public void setList(List<UserGuardItem> list) {
        this.list = list;
    }

    /**
     * Static nested, so items can be built without a UserGuardList; intimacy is a String while the
     * day counts are ints.
     */
    public static class UserGuardItem {
        private int beforeDays;
        private int exportGuardDays;
        private int guardDays;
        private String userId;
        private String nickname;
        private String avatar;
        private String intimacy;
        private boolean isTimeout;

        public String getAvatar() {
            return avatar;
        }

        public int getBeforeDays() {
            return beforeDays;
        }

        public int getExportGuardDays() {
            return exportGuardDays;
        }

        public int getGuardDays() {
            return guardDays;
        }

        public String getIntimacy() {
            return intimacy;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * The accessor doubles the is prefix, but the stored field is isTimeout, and as a
         * primitive it reads false when never set.
         */
        public boolean isIsTimeout() {
            return isTimeout;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBeforeDays(int beforeDays) {
            this.beforeDays = beforeDays;
        }

        public void setExportGuardDays(int exportGuardDays) {
            this.exportGuardDays = exportGuardDays;
        }

        public void setGuardDays(int guardDays) {
            this.guardDays = guardDays;
        }

        public void setIntimacy(String intimacy) {
            this.intimacy = intimacy;
        }

        public void setIsTimeout(boolean isTimeout) {
            this.isTimeout = isTimeout;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
