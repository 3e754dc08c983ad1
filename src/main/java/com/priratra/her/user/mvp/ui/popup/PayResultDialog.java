/*
 * Shows a payment result dialog filled from a JSON object. The title, subTitle and btnTitle keys
 * fill the texts, and the first entry of the urls array is loaded as the gift image. Close and
 * confirm only dismiss. data must be set before onCreate runs, while a null activity only skips
 * the image.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.user.databinding.DialogPayResultBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayResultDialog extends AppCompatDialog {

    public DialogPayResultBinding binding;
    public Activity activity;
    public JSONObject data;

    protected PayResultDialog() {
        super(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPayResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.tvTitle.setText(data.optString("title"));
        // url stays empty when urls is absent. optString(0) returns an empty string for an empty
        // array, so no image load is attempted in either case.
        String url = "";
        JSONArray urls = data.optJSONArray("urls");
        if (urls != null) {
            url = urls.optString(0);
        }
        if (!TextUtils.isEmpty(url) && activity != null) {
            GlideUtil.load(activity, url, binding.ivGift);
        }
        binding.tvGift.setText(data.optString("subTitle"));
        binding.tvConfirm.setText(data.optString("btnTitle"));

        binding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        // Width is applied in a runnable posted to the close view, so it runs after onCreate
        // returns rather than during it.
        binding.ivClose.post(this::setDialogWidth);
    }

    private void setDialogWidth() {
        //设置宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 280dp converted to pixels, while the height keeps the window's existing value.
        params.width = QMUIDisplayHelper.dpToPx(280);
        getWindow().setAttributes(params);
    }
}
