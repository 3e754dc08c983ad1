/*
 * Shows a prompt card that lets the user switch on a matching feature. Confirm posts {"status":1}
 * to AppConfig.baseUrl + "/user/set-chat-up". When the reply has code 0, it shows a success toast
 * and saves state 1 through ConfigService.saveFateMatchState. Any other outcome shows a failure
 * toast, and the cancel button's handler does nothing.
 */
package com.priratra.her.expose.wdget.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import listener.SingleClickListener;

import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.expose.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FateMatchPromptView extends ConstraintLayout {

    public TextView titleText;
    public TextView descText;
    public Button confirmButton;
    public ImageView cancelButton;

    public FateMatchPromptView(@NonNull Context context) {
        this(context, null);
    }

    public FateMatchPromptView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FateMatchPromptView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FateMatchPromptView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the layout into this view, so the findViewById calls below find its children.
        View.inflate(context, R.layout.float_fate_match_prompt, this);

        // Set after the super constructor, so this fixed colour replaces any background that came
        // from attributes or style.
        setBackgroundColor(Color.parseColor("#FBF6FD"));

        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.btnConfirm);
        cancelButton = findViewById(R.id.btnCancel);

        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                JsonObject params = new JsonObject();
                params.addProperty("status", 1);
                String api = AppConfig.baseUrl + "/user/set-chat-up";
                // onFail toasts directly, while a successful reply is parsed in onResponse and its
                // UI work is posted to this view.
                OkHttpUtils.getInstance().postData(api, params.toString(), new OkHttpUtils.CallBackData() {
                    @Override
                    public void onFail(String exp) {
                        Toaster.show(R.string.tips_failed);
                    }

                    // Only code 0 counts as success and is the only case that saves the state; any
                    // other code just toasts failure.
                    private void handleResponse(JSONObject rootObject) {
                        int code = rootObject.optInt("code");
                        if (code == 0) {
                            Toaster.show(R.string.tips_success);
                            ConfigService.saveFateMatchState(FateMatchPromptView.this.getContext(), 1);
                        } else {
                            Toaster.show(R.string.tips_failed);
                        }
                    }

                    @Override
                    public void onResponse(String url, String data) {
                        // The callback may receive replies for other URLs, so anything not
                        // matching the request URL captured at click time is ignored.
                        if (!TextUtils.equals(api, url)) {
                            return;
                        }
                        JSONObject rootObject;
                        try {
                            rootObject = new JSONObject(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toaster.show(R.string.tips_failed);
                            return;
                        }
                        // A reply that parses but has no "code" key is dropped with no toast, so
                        // handleResponse never sees optInt's default 0 for a missing key.
                        boolean isResponse = rootObject.has("code");
                        if (!isResponse) {
                            return;
                        }
                        // View.post runs handleResponse on this view's UI thread, where the toasts
                        // and state save happen.
                        FateMatchPromptView.this.post(() -> {
                            handleResponse(rootObject);
                        });
                    }
                });
            }
        });

        cancelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

            }
        });
    }
}
