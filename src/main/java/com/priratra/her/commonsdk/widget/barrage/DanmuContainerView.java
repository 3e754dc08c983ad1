/*
 * A ViewGroup that splits its measured height into horizontal lines of lineHeight pixels and keeps
 * one slot per line in lineViews, where a null slot marks a free line. Two private line pickers
 * are defined. getBestLine filters lines through the gravity bit mask, then prefers a free line
 * and otherwise the line whose child ends furthest left. getBestLineNew rotates through three
 * bands using the enabled flags. onMeasure must run first, so that lineCount and the slots match
 * the current height.
 */
package com.priratra.her.commonsdk.widget.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import danmu.DanmuAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DanmuContainerView extends ViewGroup {
    public List<View> lineViews;
    public Context context;
    public int measuredWidth;
    /**
     * Bit mask of allowed bands: bit 0 is top, bit 1 is middle and bit 2 is bottom, so 7 allows
     * all three.
     */
    public int gravity = 7;
    public int danmuCount;
    public Set<Integer> occupiedLines = new HashSet<>();
    /**
     * Default only; onMeasure replaces it with height / lineHeight.
     */
    public int lineCount = 8;
    public int lineHeight = 90;
    public int speed = 4;
    public List<Object> cachedItems;
    public OnItemClickListener onItemClickListener;
    public int currentLine = 0;
    public int pendingCount = 0;
    public int offsetCounter = 0;

    public boolean topLineEnabled = true;
    public boolean middleLineEnabled = true;
    public boolean bottomLineEnabled = true;
    public int lineCursor = 0;

    public boolean canInsertDanmu = true;

    public DanmuContainerView(Context context) {
        this(context, null);
    }

    public DanmuContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        lineViews = new ArrayList<>();
        cachedItems = new ArrayList<>();
    }

    public int getDanmuCount() {
        return danmuCount;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = width;
        // Integer division drops any partial line, e.g. a height of 720 gives 720 / 90 = 8 lines.
        lineCount = height / lineHeight;
        for (int index = 0; index < lineCount; index++) {
            // Only grows the list, padding with null (free) slots; shrinking the height leaves the
            // extra slots in place.
            if (lineViews.size() <= index) {
                lineViews.add(index, null);
            }
        }
    }

    public void setAdapter(DanmuAdapter adapter) {
        throw new NullPointerException();
    }

    public void setOnItemClickListener(OnItemClickListener onItemclickListener) {
        this.onItemClickListener = onItemclickListener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setCanInsertDanmu(boolean canInsertDanmu) {
        this.canInsertDanmu = canInsertDanmu;
    }

    public void setDanmuCount(int danmuCount) {
        this.danmuCount = danmuCount;
    }

    public interface OnItemClickListener {
    }
    /**
     * 最傻瓜的做法，一行一行的找
     */
    private int getBestLine() {
        if (lineViews.size() == 0) {
            int lines = this.lineCount;
            if (lines - 1 > 0 && lines - 1 < 3) {
                return lines;
            }
            return 1;
        }
        // Decodes the gravity bits, e.g. 5 gives top=1, middle=0, bottom=1.
        int topFlag = (gravity % 2);
        int middleFlag = (gravity / 2) % 2;
        int bottomFlag = ((gravity / 2) / 2) % 2;
        //像素分3行
        int lineCountByArea = (int) ((lineCount / 3f) + 0.5f);
        List<Integer> legalLines = new ArrayList<>();
        if (topFlag == 1) {
            for (int index = 0; index < lineCountByArea; index++) {
                legalLines.add(index);
            }
        }
        if (middleFlag == 1) {
            for (int index = lineCountByArea; index < lineCountByArea * 2; index++) {
                legalLines.add(index);
            }
        }
        if (bottomFlag == 1) {
            for (int index = lineCountByArea * 2; index < lineCount; index++) {
                legalLines.add(index);
            }
        }

        float minTotalWidth = Integer.MAX_VALUE;
        int bestLine = 0;
        for (int index = 0; index < lineCount; index++) {//先寻找空闲的
            if (lineViews.size() == 0 || index >= lineViews.size()) {
                return 0;
            }
            if (lineViews.get(index) == null) {
                if ((legalLines.contains(index))) {
                    return index;
                }
                bestLine = index;
            }

        }
        // Reached only when no allowed line is free, so every allowed slot here holds a view. The
        // scan runs downward with <=, so on equal right edges the lower index wins.
        for (int index = lineCount - 1; index >= 0; index--) {
            if (legalLines.contains(index) && lineViews.get(index).getX() + lineViews.get(index).getWidth() <= minTotalWidth) {
                minTotalWidth = lineViews.get(index).getX() + lineViews.get(index).getWidth();
                bestLine = index;
            }
        }
        return bestLine;
    }

    private int getBestLineNew() {
        for (int index = 0; index < 6; index++) {
            if ((lineCursor % 3 == 0 && topLineEnabled) || (lineCursor % 3 == 1 && middleLineEnabled) || (lineCursor % 3 == 2 && bottomLineEnabled)) {
                // Returns the band and advances the cursor, so the next call starts from the
                // following band, e.g. only middle enabled with cursor 0 returns 1 and leaves the
                // cursor at 2.
                return lineCursor++ % 3;
            } else {
                lineCursor++;
            }
        }
        return 0;
    }
}
