/*
 * Shows text limited to showLines with a "full text"/"collapse" toggle below it, both found in the
 * layout_magic_text layout. setContentWithTopic sets the text, optionally prefixed by a clickable
 * orange "#topic " span, and registers a one-shot pre-draw listener. Once the line count is known,
 * that listener hides the toggle or shows it and reapplies the stored expanded state. A toggle
 * click flips the state based on the toggle's visible text, records it, and notifies the expand
 * listener.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonsdk.R;

/**
 * 文字过长显示收展功能
 * 字数超出会折叠自动展示，可点击全文
 * {@link #setContentWithTopic(CharSequence, String)}   点击话题功能
 */
public class ExpandTextView extends LinearLayout {
    /**
     * Survives content changes: each setContentWithTopic reapplies it when the new text is long
     * enough to need the toggle.
     */
    public boolean expanded;
    /**
     * Comes from XML with a default of 3; with the one-argument constructor it stays 0, so no line
     * limit is applied and the toggle is always hidden.
     */
    public int showLines;
    public OnTopicToAllListener topicToAllListener;
    public OnExpandStatusListener expandStatusListener;
    public TextView contentText;
    public TextView textPlus;

    public ExpandTextView(Context context) {
        super(context);
        initViews();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
        initViews();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
        initViews();
    }

    public final void initAttributes(AttributeSet attrs) {
        Context context = getContext();
        // The attributes are read through the theme, and the try/finally makes sure the array is
        // recycled even if reading throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ExpandTextView, 0, 0);

        try {
            showLines = typedArray.getInt(R.styleable.ExpandTextView_showLines, 3);
        } finally {
            typedArray.recycle();
        }
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater factory = LayoutInflater.from(getContext());
        factory.inflate(R.layout.layout_magic_text, this);

        contentText = findViewById(R.id.contentText);
        // A showLines of zero or less leaves the TextView's own maxLines untouched.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        textPlus = findViewById(R.id.textPlus);
        textPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state is read from the toggle's displayed string, trimmed and
                // compared to content_full_text, not from the expanded field.
                String text = textPlus.getText().toString().trim();
                if (v.getContext().getString(R.string.content_full_text).equals(text)) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    textPlus.setText(R.string.content_collapse);
                    setExpand(true);
                } else {
                    contentText.setMaxLines(showLines);
                    textPlus.setText(R.string.content_full_text);
                    setExpand(false);
                }
                if (expandStatusListener != null) {
                    expandStatusListener.onExpandStatusChanged(isExpanded());
                }
            }
        });
    }

    /**
     * 是否处于展开状态
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 设置高亮的文字
     */
    public void setContentWithTopic(CharSequence content, String topic) {
        /*
           设置文字内容，判断最大显示行是否需要更变及是否展示‘全文’按钮
         */
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the check run once per setContentWithTopic call, after
                // layout has computed the line count; returning true lets that frame draw.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // Text that fits within showLines, or a view with no line limit, hides the toggle
                // entirely.
                if (showLines <= 0 || contentText.getLineCount() <= showLines) {
                    textPlus.setVisibility(GONE);
                } else {
                    if (expanded) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        textPlus.setText(R.string.content_collapse);
                    } else {
                        contentText.setMaxLines(showLines);
                        textPlus.setText(R.string.content_full_text);
                    }
                    textPlus.setVisibility(VISIBLE);
                }

                return true;
            }
        });

        // An empty or null topic sets the content as plain text with no span.
        if (TextUtils.isEmpty(topic)) {
            contentText.setText(content);
        } else {
            // The prefix is sized 16 dp because the second setFontSize argument is true, and a
            // trailing space separates it from the content.
            SpanUtils.with(contentText)
                    .append("#" + topic + " ").setFontSize(16, true).setForegroundColor(Color.parseColor("#FFA400"))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (topicToAllListener != null) {
                                topicToAllListener.onTopicClick();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // The underline that ClickableSpan draws by default is switched off.
                            ds.setUnderlineText(false);
                        }
                    })
                    .append(content)
                    .create();
        }
    }

    /**
     * This changes only the flag; maxLines and the toggle text follow on the next
     * setContentWithTopic or toggle click.
     */
    public void setExpand(boolean b) {
        expanded = b;
    }

    /**
     * 返回设置的文本内容
     */
    public CharSequence getText() {
        // When a topic was set, the returned text includes the "#topic " prefix.
        return contentText.getText();
    }

    public void setExpandStatusListener(OnExpandStatusListener listener) {
        expandStatusListener = listener;
    }

    public void setTopicToAllListener(OnTopicToAllListener listener) {
        this.topicToAllListener = listener;
    }

    /**
     * Receives clicks on the topic prefix; a listener that is still null makes those clicks do
     * nothing.
     */
    public interface OnTopicToAllListener {
        /**
         * 话题被点击
         */
        void onTopicClick();
    }

    /**
     * Called after every toggle click with the state that was just set.
     */
    public interface OnExpandStatusListener {
        /**
         * 当前文章是否是展开状态
         *
         * @param expanded 是否展开
         */
        void onExpandStatusChanged(boolean expanded);
    }
}
