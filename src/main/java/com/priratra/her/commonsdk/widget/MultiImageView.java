/*
 * Lays out a vertical grid of rounded images from a URL list and a parallel list of badge flags;
 * each image gets an optional badge and a stroke overlay. setImageList stores the lists, works out
 * the cell width from the static containerWidth, builds layout params and calls layoutImages,
 * which rebuilds every child. The width comes from onMeasure, which writes it to containerWidth
 * and calls setImageList again whenever it differs from the width the children were built for. A
 * lone image is sized from dimensions embedded in its URL; more go into rows of two columns for
 * four images or three otherwise. Taps reach onItemClickListener with the image's position.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.GlideUtil;

import app.util2.DensityUtil2;

import java.util.List;

public class MultiImageView extends LinearLayout
{
    /**
     * 图片之间的间距
     */
    public int spacing = 6;
    /**
     * 每行显示的图片总数
     */
    public int columnCount = 3;

    /**
     * Static, so every instance reads and writes the same value; the last view measured with a
     * positive exact width sets it for all.
     */
    public static int containerWidth;
    /**
     * container的长宽
     */
    public int containerSize;
    /**
     * 子图单元的长宽
     */
    public int itemWidth = 0;
    /**
     * Created only by initItemParams, so they stay null until setImageList runs with a positive
     * width; all grid cells share these instances.
     */
    public LayoutParams itemSquareParams, itemMarginParams, rowLayoutParams;

    /** The width setImageList last built the children for: containerWidth, which all instances share, at that call. */
    private int measuredLayoutWidth;

    public List<String> imageUrls;
    public List<Integer> imageAuthFlags;
    /**
     * The XML constructor keeps spacing at 6 px; only the one-argument constructor below replaces
     * it with 4 dp.
     */
    public MultiImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MultiImageView(Context context)
    {
        super(context);
        spacing = DensityUtil2.dp2px(context, 4f);
    }

    public OnItemClickListener onItemClickListener;

    /**
     * 初始化布局相关的一些数据，因为图片有长图、方图之分，因此最好能够提前知道，做一些预处理。
     */
    public final void initItemParams() {
        itemSquareParams = new LayoutParams(itemWidth, itemWidth);
        itemMarginParams = new LayoutParams(itemWidth, itemWidth);
        itemMarginParams.setMargins(spacing, 0, 0, 0);
        rowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
    /**
     * 加载图片
     */
    public final void layoutImages() {
        setOrientation(VERTICAL);
        removeAllViews();
        // Until a width is known, a blank placeholder is the only child; the next onMeasure that
        // brings a width rebuilds the real cells.
        if (containerWidth == 0) {//宽度为0,需要重新加载图片
            addView(new View(getContext()));
            return;
        }
        if (imageUrls == null || imageUrls.size() == 0) {
            return;
        }
        if (imageUrls.size() == 1) {
            // 只有一张图片时单独处理
            addView(createItemView(0, false));
        } else {
            // 多张图片的需要使用网格布局
            int imageSize = imageUrls.size();
            if (imageSize == 4) {
                // 两行两列
                columnCount = 2;
            } else {
                // 其他情况三列
                columnCount = 3;
            }
            // Rows round up: seven images in three columns give 2 + 1 = 3 rows, the last holding 7
            // % 3 = 1 image, and the third row starts at position 2 * 3 = 6.
            int rows = imageSize / columnCount + (imageSize % columnCount > 0 ? 1 : 0);
            for (int row = 0; row < rows; row++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(HORIZONTAL);
                rowLayout.setLayoutParams(rowLayoutParams);
                if (row != 0) {
                    rowLayout.setPadding(0, spacing, 0, 0);
                }
                // Only the last row can be short; a remainder of zero means it is full.
                int columns = (imageSize % columnCount == 0 ? columnCount : imageSize % columnCount);
                if (row < rows - 1) {
                    columns = columnCount;
                }
                addView(rowLayout);
                int rowOffset = row * columnCount;
                for (int column = 0; column < columns; column++) {
                    int position = column + rowOffset;
                    rowLayout.addView(createItemView(position, true));
                }
            }
        }
    }

    /**
     * 创建子View
     * @param position 图片位置
     * @param isMultiImage 是否是多张图片
     * @return 子View
     */
    public final FrameLayout createItemView(int position, boolean isMultiImage) {
        // position must index imageUrls, and in the grid branch imageAuthFlags too, since that
        // list is read there without a size check.
        String url = imageUrls.get(position);
        FrameLayout itemLayout = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        ImageView authImg = new ImageView(getContext());
        View strokeView = new View(getContext());
        strokeView.setBackgroundResource(R.drawable.multiimageview_item_stroke_bg);
        if (isMultiImage) {
            // 如果是多张图片，则直接将imageView设置为方形，撑满整个格子
            imageView.setLayoutParams(position % columnCount == 0 ? itemSquareParams : itemMarginParams);
            strokeView.setLayoutParams(position % columnCount == 0 ? itemSquareParams : itemMarginParams);
            // The id comes from the URL's hash, so repeated URLs give views with the same id.
            imageView.setId(url.hashCode());
            imageView.setOnClickListener(new PositionClickListener(position));
            if (imageAuthFlags.get(position) == 1) {
                authImg.setVisibility(View.VISIBLE);
                authImg.setImageResource(R.drawable.ic_photo_auth);
                // Badge size and margins are raw pixels, not converted from dp.
                LinearLayout.LayoutParams authParams = new LayoutParams(36, 36);
                authParams.setMargins(18, 18, 0, 0);
                authImg.setLayoutParams(authParams);
            } else {
                authImg.setVisibility(View.GONE);
            }
            GlideUtil.loadRoundImage(url, imageView, DensityUtil2.dp2px(getContext(), 6f));
        } else {
            // 单张图片则尽量展示原图的比例，但大小不超过容器宽度
            imageView.setAdjustViewBounds(true);
            int picWidth = 0;
            int picHeight = 0;
            // 从url中的 w/宽/h/高/q 解析图片宽高
            int hPosOfUrl = url.indexOf("w/");
            int vPosOfUrl = url.indexOf("/h", hPosOfUrl);
            int hPosOfUrl2 = url.indexOf("h/", vPosOfUrl);
            int qPosOfUrl = url.indexOf("/q", hPosOfUrl2);
            if (hPosOfUrl >= 0 && vPosOfUrl > hPosOfUrl + 2 && hPosOfUrl2 >= 0 && qPosOfUrl > hPosOfUrl2 + 2) {
                try {
                    picWidth = Integer.parseInt(url.substring(hPosOfUrl + 2, vPosOfUrl));
                    picHeight = Integer.parseInt(url.substring(hPosOfUrl2 + 2, qPosOfUrl));
                } catch (Exception ex) {
                    // 从字符串中解析长宽时意外失败
                }
            }
            // A missing, zero or unparsable size falls back to a square as wide as the container.
            if (picWidth == 0 || picHeight == 0) {
                // 没有解析到尺寸时使用容器宽高
                picWidth = containerSize;
                picHeight = containerSize;
            } else {
                // 各种调整
                if (picWidth > picHeight) {
                    // 宽图，宽度为容器宽度；宽高比超过2时高度取子图单元宽度的一半，否则按比例计算
                    if (picWidth / picHeight > 2) {
                        picHeight = itemWidth / 2;
                    } else {
                        picHeight = picHeight * containerSize / picWidth;
                    }
                    picWidth = containerSize;
                } else if (picWidth < picHeight) {
                    // 高图，高度为容器宽度；高宽比超过2时宽度取子图单元宽度的一半，否则按比例计算
                    if (picHeight / picWidth > 2) {
                        picWidth = itemWidth / 2;
                    } else {
                        picWidth = picWidth * containerSize / picHeight;
                    }
                    picHeight = containerSize;
                } else {
                    // 方图，宽高都为容器宽高
                    picWidth = containerSize;
                    picHeight = containerSize;
                }
            }
            imageView.setLayoutParams(new LayoutParams(picWidth, picHeight));
            strokeView.setLayoutParams(new LayoutParams(picWidth, picHeight));
            // Unlike the grid branch, a missing flag here just hides the badge.
            if (imageAuthFlags != null && imageAuthFlags.size() > position) {
                if (imageAuthFlags.get(position) == 1) {
                    authImg.setVisibility(View.VISIBLE);
                    authImg.setImageResource(R.drawable.ic_photo_auth);
                    LinearLayout.LayoutParams authParams = new LayoutParams(36, 36);
                    authParams.setMargins(18, 18, 0, 0);
                    authImg.setLayoutParams(authParams);
                } else {
                    authImg.setVisibility(View.GONE);
                }
            }else{
                authImg.setVisibility(View.GONE);
            }
            imageView.setId(url.hashCode());
            imageView.setOnClickListener(new PositionClickListener(position));
            GlideUtil.loadRoundImage(url, imageView, DensityUtil2.dp2px(getContext(), 6f));
        }
        // Child order sets the stacking: image at the bottom, then badge, then the stroke overlay
        // on top.
        itemLayout.addView(imageView);
        itemLayout.addView(authImg);
        itemLayout.addView(strokeView);
        return itemLayout;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * As an inner class it reads onItemClickListener at tap time, so a listener set after the
     * cells were built still gets clicks.
     */
    public class PositionClickListener implements OnClickListener {
        public int position;

        public PositionClickListener(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }


    /**
     * Keeps the passed lists themselves. Recording containerWidth as measuredLayoutWidth, even
     * when it is 0, lets onMeasure rebuild once a different positive width arrives.
     */
    public void setImageList(List<String> imgUrls, List<Integer> authFlags) throws IllegalArgumentException {
        if (imgUrls == null || authFlags == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imageUrls = imgUrls;
        this.imageAuthFlags = authFlags;
        measuredLayoutWidth = containerWidth;
        if (containerWidth > 0) {
            // 这里是按照9图来布局，如果是四图，会使用2行2列的布局，在后续的layoutImages中会调整
            itemWidth = (containerWidth - spacing * 2) / (imageUrls.size() == 2 || imageUrls.size() == 4 ? 2 : 3);
            containerSize = containerWidth;
            initItemParams();
        }
        layoutImages();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure pass that yields a width other than the one the children were built for
        // rebuilds all child views through setImageList.
        int width = resolveMeasureSize(widthMeasureSpec);
        // A non-positive width leaves the stored width and the children untouched; a rebuild here
        // replaces all children before the LinearLayout measures them.
        if (width > 0) {
            containerWidth = width;
            // 拿到宽度后重新布局图片
            if (imageUrls != null && imageUrls.size() > 0 && width != measuredLayoutWidth) {
                setImageList(imageUrls, imageAuthFlags);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 获取宽度的核心代码
     */
    public final int resolveMeasureSize(int measureSpec) {
        int result = 0;
        int width = MeasureSpec.getMode(measureSpec);
        int mod = MeasureSpec.getSize(measureSpec);

        switch (width) {
            case MeasureSpec.EXACTLY:
                result = mod;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(0, mod);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 0;
        }
        return result;
    }
}
