/*
 * Holds a matching switch and a list of tagged options, each with a selected flag, as read from
 * data shaped like the sample below. Only the selected flag can be changed afterward.
 */
package com.priratra.her.expose.model;

import java.util.List;

public class HeartMatchBean {

    /**
     * heartMatchSwitch : 1
     * type : [{"key":"T2","title":"古典音乐与电子器乐","select":0},{"key":"T3","title":"流行音乐","select":0},{"key":"T4","title":"民谣摇滚","select":0},{"key":"T8","title":"温柔浪漫","select":0},{"key":"T9","title":"热情奔放","select":0},{"key":"T10","title":"高冷气质","select":0},{"key":"T11","title":"阳光开朗","select":0},{"key":"T12","title":"时尚猎奇","select":0},{"key":"T16","title":"精致生活","select":0},{"key":"T17","title":"时尚轻奢","select":0},{"key":"T18","title":"环球旅行","select":0},{"key":"T23","title":"游戏达人","select":0},{"key":"T24","title":"专注益智","select":0},{"key":"T25","title":"二次元","select":0},{"key":"T26","title":"健身","select":0},{"key":"T29","title":"蒸汽朋克","select":0},{"key":"T30","title":"obj","select":0},{"key":"T31","title":"永远博爱","select":0},{"key":"T32","title":"意境孤傲","select":0},{"key":"T33","title":"私有化","select":0},{"key":"T34","title":"精灵","select":0},{"key":"T35","title":"净土","select":0},{"key":"T36","title":"山沟","select":0},{"key":"T37","title":"菜比山","select":0},{"key":"T38","title":"神品","select":0},{"key":"T39","title":"多度","select":0},{"key":"T44","title":"苦力怕","select":0},{"key":"T45","title":"运功情","select":0},{"key":"T46","title":"惊天莲花溅","select":0},{"key":"T47","title":"乾坤大挪移","select":0}]
     */

    private int heartMatchSwitch;
    /**
     * There is no setter for this list, so outside code can only change the list it returns, and
     * it is null if never filled.
     */
    private List<TypeDTO> type;

    public int getHeartMatchSwitch() {
        return heartMatchSwitch;
    }
 
    public List<TypeDTO> getType() {
        return type;
    }

    public static class TypeDTO {
        /**
         * key : T2
         * title : 古典音乐与电子器乐
         * select : 0
         */

        private String key;
        private String title;
        /**
         * Stored as an int, 1 for selected and 0 otherwise, to match the sample's numeric select
         * values.
         */
        private int select;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Only exactly 1 counts as selected, so a value such as 2 in the data reads as false.
         */
        public boolean isSelect() {
            return select == 1;
        }

        /**
         * Always stores 1 or 0, so after a call isSelect reports exactly the boolean that was
         * passed.
         */
        public void setSelect(boolean select) {
            this.select = select ? 1 : 0;
        }
    }
}
