/*
 * Shows a warning dialog built from JSON in the launching Intent: a title, a message whose
 * placeholder keys are replaced by highlighted values, an optional remote icon and a confirm
 * button that finishes the activity. initData looks up the views, stops outside touches from
 * closing the dialog, parses the extra with Gson and passes the result to bindWarning. bindWarning
 * substitutes each cursor key in list order and relies on shiftIndex to keep the recorded start of
 * every earlier value correct as later replacements change the string length, then colors each
 * value with a TouchableSpan. onResume hides the message and global notice overlays.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWarningData;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.qumui.QMUISpanTouchFixTextView;

import app.di.message.MessageComponentImpl;

import span.TouchableSpan;

import app.util2.Preconditions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/common_warning")
public class CommonWarningDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public TextView               titleView;
    public QMUISpanTouchFixTextView messageView;
    public ImageView              iconView;
    public Button                 confirmButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCommonWarningDialogActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_warning;
    }

    @Override
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    /**
     * Shows the title and the plain message first; when a cursor list is present, the message is
     * rebuilt with the keys substituted and each substituted value colored by a span.
     */
    public final void bindWarning(CommonWarningData data){
        titleView.setText(data.title);
        messageView.setText(data.message);
        if (data.cursor != null) {
            // Replace every cursor key by its value and remember where the value starts
            String message = data.message;
            // For each cursor in list order, indexs holds the start of its value in the current
            // message, or -1 when the key or value is null or the key is not found, so position i
            // always matches data.cursor.get(i).
            List<Integer> indexs = new ArrayList<>();
            for (CustomCursorData cursor: data.cursor) {
                if (cursor.key != null && cursor.value != null) {
                    // The index is taken before replacing and points at the first occurrence, so
                    // this replacement cannot move it. Example: "Hi {a}, see {b}" with {a}→"Tom"
                    // and {b}→"link" gives [3], then [3, 12] over "Hi Tom, see link".
                    int index = message.indexOf(cursor.key);
                    // Earlier starts move by the length change of every occurrence of this key
                    // that lies before them. Example: "[b] [a]" with [a]→"A" gives [4]; then
                    // [b]→"BBBB" at 0 lies before 4 and grows by one character, so 4 becomes 5,
                    // which matches "A" in "BBBB A".
                    for (int j = 0; j < indexs.size(); j++) {
                        indexs.set(j, shiftIndex(message, cursor.key, cursor.value, indexs.get(j)));
                    }
                    // String.replace substitutes every occurrence and not only the recorded one,
                    // which is why shiftIndex counts all occurrences before each stored start.
                    message = message.replace(cursor.key, cursor.value);
                    indexs.add(index);
                } else {
                    indexs.add(-1);
                }
            }

            SpannableString spannableString = new SpannableString(message);
            FaceManager.handlerEmojiText(spannableString);
            int cursorLen = data.cursor.size();
            for (int i = 0; i < cursorLen; i++) {
                CustomCursorData cursor = data.cursor.get(i);
                int start = indexs.get(i);
                int end = cursor.value == null ? -1 : start + cursor.value.length();
                // A span is skipped when the key was not found, when the value is null, or when
                // the value is empty and end equals start.
                if (start < 0 ||  end < 0 || end <= start) {
                    continue;
                }
                // The text color is cursor.textColor, or the fallback hex when that is null or
                // empty. It is passed twice, followed twice by the fully transparent ARGB color.
                TouchableSpan touchableSpan = new TouchableSpan(Color.parseColor(TextUtils.isEmpty(cursor.textColor) ? "#FF3E3E" : cursor.textColor),
                        Color.parseColor(TextUtils.isEmpty(cursor.textColor) ? "#FF3E3E" : cursor.textColor), Color.parseColor("#00000000"),
                        Color.parseColor("#00000000")) {
                    @Override
                    public void onSpanClick(View widget) {
                    }
                };
                // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span, while
                // text inserted at the end stays outside it.
                spannableString.setSpan(touchableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The spanned text replaces the plain message set above, and the two touch-related
            // view calls are made only on this path.
            messageView.setText(spannableString);
            messageView.setNeedForceEventToParent(true);
            messageView.setMovementMethodDefault();
        }

        // The icon is loaded only for a non-empty img; otherwise the view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(data.img)) {
            GlideUtil.load(iconView, data.img);
        }

        confirmButton.setOnClickListener(view -> onConfirm(view));
    }

    private void onConfirm(View view) {
        killMyself();
    }

    /**
     * Counts the non-overlapping occurrences of key that start before pos, scanning left to right
     * as String.replace does, and adds value.length() - key.length() for each one. A negative pos
     * passes through unchanged so the -1 markers survive. An empty key returns early because
     * indexOf would keep finding the same spot and from would never advance.
     */
    private static int shiftIndex(String text, String key, String value, int pos) {
        if (pos < 0 || key.isEmpty()) {
            return pos;
        }
        int shift = 0;
        int from = 0;
        int found;
        // An occurrence starting exactly at pos is not counted, since replacing text that begins
        // at pos does not push pos to the right.
        while ((found = text.indexOf(key, from)) >= 0 && found < pos) {
            shift += value.length() - key.length();
            from = found + key.length();
        }
        return pos + shift;
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        // Touches outside the window do not finish this dialog; the confirm button does.
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        String str = intent.getStringExtra("object");
        // The "object" extra holds the dialog as JSON, which Gson maps onto CommonWarningData,
        // whose title, message, cursor and img fields are read in bindWarning.
        CommonWarningData data = new Gson().fromJson(str, CommonWarningData.class);
        bindWarning(data);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    public final void initView() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        messageView = (QMUISpanTouchFixTextView) findViewById(R.id.tvMessage);
        iconView = (ImageView) findViewById(R.id.ivIcon);
        confirmButton = (Button) findViewById(R.id.btnConfirm);
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    @Override
    public void onResult(int code, Object data) {}

}
