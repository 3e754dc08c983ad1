/*
 * Enumerates seven label categories, each with a sort number from 1 to 7, a drawable resource for
 * its icon and a string resource for its name.
 */
package com.priratra.her.user.di.module.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.priratra.her.user.R;

public enum ELabel {
    //我
    MYSELF(1, R.drawable.ic_myinterstest, R.string.label_myself),
    //运动
    SPORTS(2, R.drawable.ic_sport,R.string.label_sports),
    //音乐
    MUSIC(3,R.drawable.ic_music,R.string.label_music),
    //美食
    FOOD(4,R.drawable.ic_finefood,R.string.label_food),
    //电影
    MOVIE(5,R.drawable.ic_movies,R.string.label_movie),
    //书籍动漫
    BOOK(6,R.drawable.ic_booksandcartoons,R.string.label_book),
    //我的足迹
    FOOT_PRINT(7,R.drawable.ic_footprint,R.string.label_foot_print);

    private int iconResId;

    private int nameResId;

    private int sortId;

    /**
     * Arguments run sortId, icon, name; swapping the two resource ints still compiles because both
     * are plain ints, and only the annotations can flag it.
     */
    ELabel(int sortId,@DrawableRes int iconResId,@StringRes int nameResId) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.sortId = sortId;
    }

    @DrawableRes
    public int getDrawableRes(){
        return iconResId;
    }

    @StringRes
    public int getNameResId() {
        return nameResId;
    }

    /**
     * Matches ordinal()+1 for the current order, but it is a separate value and stays fixed if
     * constants are reordered.
     */
    public int getSortId() {
        return sortId;
    }
}
