/*
 * Lays out a horizontal row of round, bordered avatar images that overlap, optionally followed by
 * a "+N" badge for the people not drawn. Sizes start as density-based defaults and are then
 * overridden from XML attributes during construction. setAvatars discards all children and
 * rebuilds them, placing each one by a left margin that grows by avatarSize minus overlapOffset
 * per slot, and loads images through GlideUtil. Each face is a CircleAvatarView, which
 * center-crops its drawable into a circle with a BitmapShader and strokes a border inside the
 * edge. Changes to the public fields reach only children built by later setAvatars calls.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.GlideUtil;

import java.util.List;

/**
 * 头像堆叠显示多个头像
 * 头像圆形显示，相邻头像之间有重叠
 * 自定义属性：头像大小、可见个数、重合区域大小、边框宽度、边框颜色、文字大小
 * <p>
 * 个数超出，添文字显示个数
 */
public class AvatarStackView extends FrameLayout {
    /**
     * Read from XML; setAvatars below draws at most this many avatars.
     */
    public int limitCount = 3;
    /**
     * Width and height in pixels of every avatar and of the overflow badge.
     */
    public int avatarSize;
    /**
     * Pixels by which each avatar covers the previous one, so slots are avatarSize - overlapOffset
     * apart; at density 2 the defaults give 40 - 12 = 28 px.
     */
    public int overlapOffset;
    /**
     * Copied into each CircleAvatarView at creation, so later changes leave existing avatars
     * unchanged.
     */
    public int borderWidth;
    public int borderColor;
    /**
     * Already in pixels, which is why the badge text is set with COMPLEX_UNIT_PX.
     */
    public float textSize;

    public AvatarStackView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarStackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    /**
     * Runs from the constructor, so all sizes are final before the first setAvatars call; an
     * attribute missing from XML keeps its density default.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = metrics.density;
        // The (int) cast truncates rather than rounds, so at density 2.75 the 20 dp default
        // becomes 55 px and the 6 dp overlap becomes 16 px, not 17.
        avatarSize = (int) (20 * dp);
        overlapOffset = (int) (6 * dp);
        borderWidth = (int) (1 * dp);
        borderColor = Color.WHITE;
        textSize = 8 * dp;

        //设置子元素允许超出当前ViewGroup原本的区域
        setClipChildren(false);
        //设置ViewGroup的padding操作要不要应用到子元素上
        setClipToPadding(false);

        //获取自定义属性
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarStackView);

            avatarSize = typedArray.getDimensionPixelSize(R.styleable.AvatarStackView_asv_avatar_size, avatarSize);

            overlapOffset = typedArray.getDimensionPixelSize(R.styleable.AvatarStackView_asv_overlap_offset, overlapOffset);

            borderWidth = typedArray.getDimensionPixelSize(R.styleable.AvatarStackView_asv_border_width, borderWidth);

            borderColor = typedArray.getColor(R.styleable.AvatarStackView_asv_border_color, borderColor);

            textSize = typedArray.getDimension(R.styleable.AvatarStackView_asv_text_size, textSize);

            limitCount = typedArray.getInt(R.styleable.AvatarStackView_asv_limit_count, limitCount);

            // The TypedArray must be recycled once all values have been read, and not read after
            // this.
            typedArray.recycle();
        }

    }

    /**
     * count is the total number of people and may be larger than urls.size(). urls only supplies
     * the faces drawn, at most limitCount. A count of zero or less hides the whole view, whatever urls
     * holds. Every call rebuilds all children from scratch.
     */
    public void setAvatars(List<String> urls, int count) {
        // Clearing first keeps repeated calls from stacking new avatars on top of old ones.
        removeAllViews();

        if (count <= 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // A null list counts as empty, so with count > 0 the view is either an empty visible row
        // or, if count exceeds limitCount, the badge alone at slot 0.
        int urlSize = urls == null ? 0 : urls.size();
        int visibleCount = Math.min(urlSize, limitCount);
        for (int i = 0; i < visibleCount; i++) {
            CircleAvatarView avatarView = createAvatarView();
            FrameLayout.LayoutParams layoutParam = new LayoutParams(avatarSize, avatarSize);
            // With zero padding and a 28 px step, avatar i = 2 sits at 56 px from the left edge.
            layoutParam.leftMargin = getPaddingLeft() + (avatarSize - overlapOffset) * i;
            layoutParam.topMargin = getPaddingTop();
            avatarView.setLayoutParams(layoutParam);
            addView(avatarView);

            // The image is requested after the view is attached, and urls is non-null here because
            // visibleCount can only be positive when urlSize is.
            GlideUtil.load(avatarView, urls.get(i));
        }


        // The overflow badge shows the remainder beyond limitCount, e.g. count 7 with a limit of
        // three gives "+4". It takes the slot after the last drawn avatar, so with fewer than
        // limitCount URLs it follows directly after them.
        if (count > limitCount) {
            View view = createOverflowView(count - limitCount);
            FrameLayout.LayoutParams layoutParam = new LayoutParams(avatarSize, avatarSize);
            layoutParam.leftMargin = getPaddingLeft() + (avatarSize - overlapOffset) * visibleCount;
            layoutParam.topMargin = getPaddingTop();
            view.setLayoutParams(layoutParam);
            addView(view);
        }
    }


    /**
     * Lays a translucent black circle, 0x66 alpha in ARGB, under a centered bold white "+count"
     * label in a FrameLayout of avatar size. A ColorDrawable is not a BitmapDrawable, so
     * CircleAvatarView rasterizes it into a new bitmap on every draw.
     */
    public final View createOverflowView(int count) {
        AppCompatImageView view = createAvatarView();
        view.setImageDrawable(new ColorDrawable(0x66000000));

        FrameLayout layout = new FrameLayout(getContext());
        layout.setClipChildren(false);
        layout.addView(view, new LayoutParams(avatarSize, avatarSize));

        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // Pixel units avoid scaling textSize a second time, since it was already converted from dp
        // or read with getDimension.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText("+" + count);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(textView, new LayoutParams(avatarSize, avatarSize));
        return layout;
    }

    public final CircleAvatarView createAvatarView() {
        return new CircleAvatarView(getContext(), borderColor, borderWidth);
    }


    /**
     * 圆形头像，带边框
     * <p>
     * {@link #onDraw(Canvas)}    画圆形图片
     */
    public static class CircleAvatarView extends AppCompatImageView {
        /**
         * Holds the BitmapShader that is rebuilt on every draw, while matrix is reused and reset
         * between frames.
         */
        public final Paint fillPaint;
        public final Paint strokePaint;
        public final int borderColor;
        public final float borderWidth;
        public final Matrix matrix;

        public CircleAvatarView(Context context, int borderColor, float borderWidth) {
            super(context);
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            matrix = new Matrix();

            this.borderColor = borderColor;
            this.borderWidth = borderWidth;
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(borderColor);
            strokePaint.setStrokeWidth(borderWidth);

            // CENTER_CROP only matters when drawing falls through to super.onDraw; the custom path
            // computes its own center crop below.
            setScaleType(ScaleType.CENTER_CROP);
        }

        @Override
        public void onDraw(Canvas canvas) {
            Drawable drawable = getDrawable();

            // With nothing to draw or no size yet, ordinary ImageView drawing is used instead.
            if (drawable == null || getWidth() <= 0 || getHeight() <= 0) {
                super.onDraw(canvas);
                return;
            }

            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                try {
                    // Non-bitmap drawables are drawn into a fresh view-sized bitmap on each frame;
                    // if that throws an Exception, drawing falls back to super.onDraw.
                    bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas tmpCanvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, tmpCanvas.getWidth(), tmpCanvas.getHeight());
                    drawable.draw(tmpCanvas);
                } catch (Exception e) {
                    super.onDraw(canvas);
                    return;
                }
            }

            if (bitmap == null) return;

            float width = getWidth(), height = getHeight();
            // The circle uses the shorter side, so a view that is not square still shows a round
            // avatar centered in it.
            float radius = Math.min(width, height) / 2f;
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            matrix.set(null);

            float scale;
            float dx = 0f, dy = 0f;

            // Comparing aspect ratios by cross-multiplication avoids division: a 200x100 bitmap in
            // a 50x50 view gives 10000 > 5000, so scale = 50/100 = 0.5, the scaled width is 100
            // and dx = (50 - 100) / 2 = -25, cropping both sides equally.
            if (bitmap.getWidth() * height > bitmap.getHeight() * width) {
                scale = height / (float) bitmap.getHeight();
                dx = (width - bitmap.getWidth() * scale) * 0.5f;
            } else {
                scale = width / (float) bitmap.getWidth();
                dy = (height - bitmap.getHeight() * scale) * 0.5f;
            }

            matrix.setScale(scale, scale);
            // Translations are rounded to whole pixels, so the crop lands on pixel boundaries.
            matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            shader.setLocalMatrix(matrix);
            fillPaint.setShader(shader);

            float cx = width / 2f;
            float cy = height / 2f;

            // 绘制圆形图片
            canvas.drawCircle(cx, cy, radius, fillPaint);

            // 绘制边框
            if (borderWidth > 0f) {
                // The stroke is centered on its path, so it is inset by half its width to stay
                // inside the fill; with radius 20 and border 2 it is drawn at 19 and covers 18 to
                // 20.
                canvas.drawCircle(cx, cy, radius - borderWidth / 2f, strokePaint);
            }
        }
    }
}
