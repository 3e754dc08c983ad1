/*
 * Pairs a list of Msg entries, each holding a gold amount with minGrade and maxGrade bounds, with
 * a separate integer list called voice. Both lists stay null until they are set or filled.
 */
package com.priratra.her.user.di.module.entity;

import java.util.List;

public class GoldGradeBean {

    private List<Msg> msg;
    private List<Integer> voice;

    public List<Msg> getMsg() {
        return msg;
    }

    public List<Integer> getVoice() {
        return voice;
    }

    public void setMsg(List<Msg> msg) {
        this.msg = msg;
    }

    public void setVoice(List<Integer> voice) {
        this.voice = voice;
    }

    /**
     * Msg is an inner class, not a static one, so each instance is tied to an enclosing
     * GoldGradeBean, and building one directly needs that outer instance.
     */
    public class Msg{

        private int gold;
        private int maxGrade;
        private int minGrade;

        public int getGold() {
            return gold;
        }

        public int getMaxGrade() {
            return maxGrade;
        }

        public int getMinGrade() {
            return minGrade;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setMaxGrade(int maxGrade) {
            this.maxGrade = maxGrade;
        }

        public void setMinGrade(int minGrade) {
            this.minGrade = minGrade;
        }
    }

}
