/*
 * Keeps one working list of LabelBean per ELabel category and records which categories were
 * replaced. The constructor copies each incoming list, or starts empty on null, so later edits
 * never touch the caller's lists. upLabel replaces a category's contents and stores that list in
 * changedMap under a fixed key; getChangedLabelJson then turns each recorded list into a Gson JSON
 * string.
 */
package com.priratra.her.user.di.module.entity;

import com.google.gson.Gson;
import com.priratra.her.expose.model.LabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditSelectLabelData {

    private ArrayList<LabelBean> myself;

    private ArrayList<LabelBean> sports;

    private ArrayList<LabelBean> music;

    private ArrayList<LabelBean> food;

    private ArrayList<LabelBean> book;

    private ArrayList<LabelBean> movie;

    private ArrayList<LabelBean> footPrint;

    /**
     * Holds the live category lists themselves, so later edits to a category show here; a key
     * appears only after upLabel runs for it.
     */
    private Map<String, ArrayList<LabelBean>> changedMap = new HashMap<>();


    public EditSelectLabelData(List<LabelBean> _myself, List<LabelBean> _sports,
                               List<LabelBean> _music, List<LabelBean> _food, List<LabelBean> _book,
                               List<LabelBean> _movie, List<LabelBean> _footPrint) {
        this.myself = _myself == null ? new ArrayList<>() : new ArrayList<>(_myself);
        this.sports = _sports == null ? new ArrayList<>() : new ArrayList<>(_sports);
        this.music = _music == null ? new ArrayList<>() : new ArrayList<>(_music);
        this.food = _food == null ? new ArrayList<>() : new ArrayList<>(_food);
        this.book = _book == null ? new ArrayList<>() : new ArrayList<>(_book);
        this.movie = _movie == null ? new ArrayList<>() : new ArrayList<>(_movie);
        this.footPrint = _footPrint == null ? new ArrayList<>() : new ArrayList<>(_footPrint);
    }

    public Map<String, ArrayList<LabelBean>> getChangedLabel() {
        return changedMap;
    }

    public Map<String, String> getChangedLabelJson() {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, ArrayList<LabelBean>> entry : changedMap.entrySet()) {
            // A new Gson is built on each pass; with an empty changedMap the loop never runs and
            // an empty map is returned.
            Gson gson = new Gson();
            map.put(entry.getKey(), gson.toJson(entry.getValue()));
        }
        return map;
    }

    /**
     * Hands out the internal list, so caller edits change this object without being recorded in
     * changedMap.
     */
    public ArrayList<LabelBean> getLabelList(ELabel label) {
        switch (label) {
            //我的兴趣
            case MYSELF:
                return this.myself;
            case SPORTS:
                return this.sports;
            case MUSIC:
                return this.music;
            case FOOD:
                return this.food;
            case BOOK:
                return this.book;
            case MOVIE:
                return this.movie;
            case FOOT_PRINT:
                return this.footPrint;
        }
        // Reached only for a constant with no case above; a null label throws NullPointerException
        // at the switch instead.
        return new ArrayList<>();
    }


    /**
     * A null list throws NullPointerException in addAll after the category has already been
     * cleared.
     */
    public void upLabel(ELabel label, ArrayList<LabelBean> list) {
        switch (label) {
            //我的兴趣
            case MYSELF:
                // Clearing then adding keeps the same list object, so the reference in changedMap
                // stays valid; passing this category's own list empties it before addAll copies
                // nothing.
                this.myself.clear();
                this.myself.addAll(list);
                // Each category has its own fixed key, so a repeated upLabel for one category
                // overwrites the same entry.
                changedMap.put("self_labels", myself);
                break;
            //运动
            case SPORTS:
                this.sports.clear();
                this.sports.addAll(list);
                changedMap.put("yundong", sports);
                break;
            //音乐
            case MUSIC:
                this.music.clear();
                this.music.addAll(list);
                changedMap.put("yinyue", music);
                break;
            //美食
            case FOOD:
                this.food.clear();
                this.food.addAll(list);
                changedMap.put("yinshi", food);
                break;
            //书籍和动漫
            case BOOK:
                this.book.clear();
                this.book.addAll(list);
                changedMap.put("book", book);
                break;
            //电影
            case MOVIE:
                this.movie.clear();
                this.movie.addAll(list);
                changedMap.put("movie", movie);
                break;
            //我的足迹
            case FOOT_PRINT:
                this.footPrint.clear();
                this.footPrint.addAll(list);
                changedMap.put("lvyou", footPrint);
                break;
        }
    }
}
