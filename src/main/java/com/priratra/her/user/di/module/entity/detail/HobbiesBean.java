/*
 * Data holder for a user's interest tags, split into seven categories that each hold a list of
 * CommonBean entries, read and written through plain getters and setters; the Gson annotation
 * shows the entries are mapped from JSON. CommonBean is the one entry shape shared by every
 * category: an int selection value, a title and a type string.
 */
package com.priratra.her.user.di.module.entity.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HobbiesBean {

    /**
     * Each category list stays null until it is set or deserialized, since no field has a default,
     * so readers must null-check before iterating.
     */
    private List<CommonBean> custom;

    private List<CommonBean> movie;

    private List<CommonBean> bookAndAnime;

    private List<CommonBean> travelCity;

    private List<CommonBean> sport;

    private List<CommonBean> music;

    private List<CommonBean> food;
 

    public List<CommonBean> getCustom() {
        return custom;
    }

    public List<CommonBean> getMovie() {
        return movie;
    }

    public List<CommonBean> getBookAndAnime() {
        return bookAndAnime;
    }

    public List<CommonBean> getTravelCity() {
        return travelCity;
    }

    public List<CommonBean> getSport() {
        return sport;
    }

    public List<CommonBean> getMusic() {
        return music;
    }

    public List<CommonBean> getFood() {
        return food;
    }
  
    public void setCustom(List<CommonBean> custom) {
        this.custom = custom;
    }

    public void setMovie(List<CommonBean> movie) {
        this.movie = movie;
    }

    public void setBookAndAnime(List<CommonBean> bookAndAnime) {
        this.bookAndAnime = bookAndAnime;
    }

    public void setTravelCity(List<CommonBean> travelCity) {
        this.travelCity = travelCity;
    }

    public void setSport(List<CommonBean> sport) {
        this.sport = sport;
    }

    public void setMusic(List<CommonBean> music) {
        this.music = music;
    }

    public void setFood(List<CommonBean> food) {
        this.food = food;
    }
 

    public static class CommonBean {
        private int selected;
        /**
         * Gson writes this field under the key tagName and, when reading, accepts either tagName
         * or title, so the same entry type parses both tag-style and title-style JSON.
         */
        @SerializedName(value = "tagName", alternate = {"title"})
        private String title;
        private String type;

        public int getSelected() {
            return selected;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setTitle(String tagName) {
            this.title = tagName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
