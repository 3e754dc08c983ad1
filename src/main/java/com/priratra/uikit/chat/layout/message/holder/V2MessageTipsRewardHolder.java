/*
 * Binds a chat tips item for reward messages. It shows the message's extra as text, or, when the
 * extra data is a CustomMsgTipsRewardData with text, that text with each cursor key replaced by
 * its value and coloured by a span. A background image is fetched through Glide as a file and
 * decoded here; it is set on tipsView only if it carries a nine-patch chunk. A tap on the whole
 * item goes through handleLinkClick, which picks a navigation by linkType. bind hides the arrow
 * first because a holder is rebound to different messages.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.JumpRouter;
import router.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.NinePatchChunk;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.qumui.QMUISpanTouchFixTextView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTipsRewardData;

import span.TouchableSpan;

import util.DensityUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class V2MessageTipsRewardHolder extends V2MessageBaseHolder {

    public LinearLayout tipsView;
    public QMUISpanTouchFixTextView tipsText;

    public ImageView nextArrow;

    public V2MessageTipsRewardHolder(@NonNull View itemView) {
        super(itemView);
        tipsView = itemView.findViewById(R.id.viewTips);
        tipsText = itemView.findViewById(R.id.tvTips);
        nextArrow = itemView.findViewById(R.id.ivNext);
    }

    @Override
    public void bind(MessageInfo message, int position) {
        // Hidden first so a reused holder does not keep the arrow of an earlier message; it is
        // shown again only for a positive linkType.
        nextArrow.setVisibility(View.INVISIBLE);
        if (message.getExtra() != null) {
            // Fallback text, replaced below when reward data with non-empty text is present.
            tipsText.setText(message.getExtra().toString());
        }

        if (message.getExtraData() != null && message.getExtraData() instanceof CustomMsgTipsRewardData) {
            CustomMsgTipsRewardData extraData = (CustomMsgTipsRewardData) message.getExtraData();

            // Without reward text the item is not clickable and keeps the fallback text, and no
            // background or spans are built.
            if (TextUtils.isEmpty(extraData.text)) {
                itemView.setOnClickListener(null);
                return;
            }

            tipsText.setText(extraData.text);
            nextArrow.setVisibility(extraData.linkType > 0 ? View.VISIBLE : View.INVISIBLE);

            // The image is loaded as a raw file so it can be decoded here with BitmapFactory,
            // which keeps any nine-patch chunk for applyNinePatchBackground; the result arrives
            // asynchronously.
            Glide.with(itemView.getContext()).asFile().load(extraData.backgroundImg).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    // Read failures are only logged, and the background then stays as it was.
                    try {
                        FileInputStream fis = new FileInputStream(resource);
                        applyNinePatchBackground(itemView.getContext(), tipsView, BitmapFactory.decodeStream(fis));
                        fis.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

            // Each cursor key is replaced in the text by its value, and starts keeps, per applied
            // cursor in order, where its value begins in the current text. Example: "{x} won {y}"
            // with cursors {y}→"Gift" then {x}→"Al" gives {y} a start of 8 and the text "{x} won
            // Gift". Then {x} gets a start of 0 with a delta of -1, so 8 becomes 7 in "Al won
            // Gift".
            if(extraData.cursors != null){
                String text = extraData.text;
                List<Integer> starts = new ArrayList<>();
                for(CustomCursorData cursorData : extraData.cursors){
                    if(cursorData.key != null && cursorData.value != null){
                        // The first occurrence is found before replacing, and its own replacement
                        // cannot move it. The result is -1 when the key is absent; that entry is
                        // still added, and the span loop later skips it.
                        int startIndex = text.indexOf(cursorData.key);
                        shiftStarts(starts, text, cursorData.key, cursorData.value.length() - cursorData.key.length());
                        // replace swaps every occurrence, but only the first one recorded gets a
                        // span.
                        text = text.replace(cursorData.key, cursorData.value);
                        starts.add(startIndex);
                    }
                }
                SpannableString spSpannable = new SpannableString(text);
                FaceManager.handlerEmojiText(spSpannable);

                int startPos = 0;
                // Walks the cursors in the same order as above, with startPos advancing only for
                // cursors that were applied, so both lists stay aligned.
                for (int index = 0; index < extraData.cursors.size(); index++) {
                    CustomCursorData linkData = extraData.cursors.get(index);
                    // cursors skipped above have no recorded start position
                    if (linkData.key == null || linkData.value == null) {
                        continue;
                    }
                    final int startIndex = starts.get(startPos++);
                    // The span covers the replaced value; in the example above {y} spans 7 to 11
                    // over "Gift".
                    int endIndex = startIndex + linkData.value.length();

                    // Skips keys that were not found (start -1) and empty values, whose range
                    // would be empty.
                    if (startIndex >= 0 && endIndex >= 0 && endIndex > startIndex) {
                        // The cursor's textColor, or #4872FF when it is blank, is passed for both
                        // colour arguments, with transparent for the last two. A textColor that
                        // Color.parseColor cannot read throws.
                        TouchableSpan txtSpan = new TouchableSpan(Color.parseColor(TextUtils.isEmpty(linkData.textColor) ? "#4872FF" : linkData.textColor), Color.parseColor(!TextUtils.isEmpty(linkData.textColor) ? linkData.textColor : "#4872FF"),
                                Color.parseColor("#00000000"), Color.parseColor("#00000000")) {
                            @Override
                            public void onSpanClick(View widget) {

                            }
                        };
                        spSpannable.setSpan(txtSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                tipsText.setText(spSpannable);
                tipsText.setNeedForceEventToParent(true);
                tipsText.setMovementMethodDefault();
            }

            // Set on every bind with non-empty reward text, so it replaces any listener left from
            // an earlier message and captures this message's data.
            itemView.setOnClickListener(v -> {
                handleLinkClick(extraData, v);
            });
        }
    }

    /**
     * Moves each recorded start by delta for every occurrence of key that begins before it in text
     * (the text before replacing). Returns early when the lengths match, or when key is empty,
     * since an empty key would make the search never advance. A -1 entry stays -1 because no
     * occurrence lies before it. Example: starts [8], key {x} at 0, delta -1 gives [7].
     */
    private static void shiftStarts(List<Integer> starts, String text, String key, int delta) {
        if (delta == 0 || key.isEmpty()) {
            return;
        }
        for (int i = 0; i < starts.size(); i++) {
            int s = starts.get(i);
            int count = 0;
            for (int at = text.indexOf(key); at >= 0 && at < s; at = text.indexOf(key, at + key.length())) {
                count++;
            }
            starts.set(i, s + count * delta);
        }
    }

    /**
     * Only a bitmap with a valid nine-patch chunk replaces the background, so null or plain images
     * leave the previous background. The drawable's padding comes from the chunk's padding values.
     */
    public void applyNinePatchBackground(Context context, View tipsView,  Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        byte[] chunk = bitmap.getNinePatchChunk();
        if (NinePatch.isNinePatchChunk(chunk)) {
            NinePatchDrawable drawable = new NinePatchDrawable(context.getResources(), bitmap, chunk, NinePatchChunk.deserialize(chunk).mPaddings, null);
            tipsView.setBackground(drawable);
        }
    }

    /**
     * Navigates by linkType. Type 1 dispatches link and linkParam through JumpRouter with source
     * "messageTips", type 2 opens link as a web page, and type 4 shows it in a WebPopup. An empty
     * link or any other type does nothing.
     */
    private void handleLinkClick(CustomMsgTipsRewardData data, View view) {
        if(data.linkType == 1){
            if(!TextUtils.isEmpty(data.link)){
                JumpRouter.dispatchJump(tipsText.getContext(), data.link,data.linkParam,  "messageTips");
            }
        } else if(data.linkType == 2){
            if(TextUtils.isEmpty(data.link)){
                return;
            }

            String url = data.link;

            if(data.link.contains("accessToken=null") && BackupHostUtils.isAppH5Url(url)){ // the login token goes only to the app's own pages
                // Only the literal placeholder accessToken=null is replaced, using the current
                // login token.
                url = url.replace("accessToken=null", "accessToken=" + LoginUserService.getInstance().getToken());
            }

            // Appends the app version as a query parameter, using & when the URL already has a
            // query: "page?a=1" becomes "page?a=1&version=…" and "page" becomes "page?version=…".
            if(url.contains("?")){
                url += "&version=" + DensityUtil.getAppVersion(this.tipsText.getContext());
            } else {
                url += "?version=" + DensityUtil.getAppVersion(this.tipsText.getContext());
            }
            ActivityNavigator.openWeb(tipsText.getContext(), url, "");
        }else if(data.linkType == 4){
            if(TextUtils.isEmpty(data.link)){
                return;
            }

            String url = data.link;

            if(data.link.contains("accessToken=null") && BackupHostUtils.isAppH5Url(url)){ // the login token goes only to the app's own pages
                url = url.replace("accessToken=null", "accessToken=" + LoginUserService.getInstance().getToken());
            }

            // Same token and version handling as for type 2.
            if(url.contains("?")){
                url += "&version=" + DensityUtil.getAppVersion(this.tipsText.getContext());
            } else {
                url += "?version=" + DensityUtil.getAppVersion(this.tipsText.getContext());
            }

            // The item's context is cast to Activity for WebPopup, so it must be one.
            new WebPopup((Activity) itemView.getContext(), url, null).showPopupWindow();
        }
    }
}
