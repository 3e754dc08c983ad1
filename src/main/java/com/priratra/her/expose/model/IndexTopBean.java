/*
 * Stores one display entry with its text, icon, colours, link and an optional list of rotating
 * chart items, and turns some raw string fields into typed values when they are read. Width and
 * height are kept as strings and parsed to Float by their getters. The link parameters arrive as a
 * JSON string that getLinkParamBean parses on first use and caches in a transient field, and
 * isGroupCity reads through that cache.
 */
package com.priratra.her.expose.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndexTopBean {
    private String numColor;//挂件气泡红点数字颜色
    private String changeColorContent;//换色内容

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<BannerBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<BannerBean> chartList) {
        this.chartList = chartList;
    }

    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    /**
     * A null or empty width gives 0, and otherwise Float.parseFloat runs, so "12.5" gives 12.5 and
     * a non-numeric string throws NumberFormatException. The int 0 is promoted to float and boxed,
     * so the result is never null; getHeight follows the same rule.
     */
    public Float getWidth() {
        return TextUtils.isEmpty(width) ? 0 : Float.parseFloat(width);
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public Float getHeight() {
        return TextUtils.isEmpty(height) ? 0 : Float.parseFloat(height);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    private String width;
    private String height;

    public boolean isExport() {
        return isExport;
    }

    public void setExport(boolean export) {
        isExport = export;
    }

    /**
     * 导出
     */
    private transient boolean isExport;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private String subtitle;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    private String icon;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    private String rightTopText;

    public String getRightTopText() {
        return rightTopText;
    }

    private String bgColor;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    private String link;

    /**
     * Parses linkParamJson once and keeps the result in the transient cache, while malformed JSON
     * throws a JsonSyntaxException. A null JSON string makes Gson return null, so nothing is
     * cached and every later call parses again. setLinkParamJson does not clear the cache, so once
     * a parse has succeeded a new JSON string is not seen here.
     */
    public LinkParamBean getLinkParamBean() {
        if (linkParamBean == null) {
            linkParamBean = new Gson().fromJson(getLinkParamJson(), LinkParamBean.class);
        }
        return linkParamBean;
    }

    public String getLinkParamJson() {
        return linkParamJson;
    }

    public void setLinkParamJson(String linkParamJson) {
        this.linkParamJson = linkParamJson;
    }

    private String linkParamJson;

    public int getSmallIconType() {
        return smallIconType;
    }

    private int smallIconType;

    public String getNumColor() {
        return numColor;
    }

    public void setNumColor(String numColor) {
        this.numColor = numColor;
    }

    public String getChangeColorContent() {
        return changeColorContent;
    }

    public void setChangeColorContent(String changeColorContent) {
        this.changeColorContent = changeColorContent;
    }

    /**
     * Calls getLinkParamBean first so the cache is filled, then reads the cached field directly. A
     * groupType of "1" gives true, and any other value, or no link parameters at all, gives false.
     */
    public boolean isGroupCity() {
        if (getLinkParamBean() != null) {
            return TextUtils.equals(linkParamBean.groupType, "1");
        }
        return false;
    }

    private transient LinkParamBean linkParamBean;

    public boolean isRotationChart() {
        return isRotationChart;
    }

    public void setRotationChart(boolean rotationChart) {
        isRotationChart = rotationChart;
    }

    public int getRotationSecond() {
        return rotationSecond;
    }

    public void setRotationSecond(int rotationSecond) {
        this.rotationSecond = rotationSecond;
    }

    /**
     * 是否有轮播图
     */
    private boolean isRotationChart;
    /**
     * 轮播间隔时间
     */
    private int rotationSecond;

    private List<BannerBean> chartList;

    @Override
    public String toString() {
        return "IndexTopBean{" +
                "id='" + id + '\'' +
                ", linkParamJson='" + linkParamJson + '\'' +
                '}';
    }

    /**
     * Each annotated field accepts either its value key or its alternate key, so both groupName
     * and convTitle fill convTitle; if both appear, the one read last wins. When Gson writes this
     * object, it uses the value names.
     */
    public static class LinkParamBean {//活动跳转参数解释 标题组名，群ID，类型=是否城市群组
        @SerializedName(value = "groupName", alternate = "convTitle")
        public String convTitle;
        @SerializedName(value = "groupId", alternate = "convId")
        public String convId;
        public String convType;
        @SerializedName(value = "groupAvatar", alternate = "convAvatar")
        public String convAvatar;
        public String groupType;

        /**
         * @return 是否是城市群组
         */
        public boolean isCityGroup() {
            return TextUtils.equals(groupType, "1");
        }


    }

    /**
     * Not static, so each instance holds a reference to an enclosing IndexTopBean.
     */
    public class BannerBean {
        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getLinkParamJson() {
            return linkParamJson;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkParamJson(String linkParamJson) {
            this.linkParamJson = linkParamJson;
        }

        private String img;
        private String title;
        private String link;
        private String linkParamJson;
    }
}
