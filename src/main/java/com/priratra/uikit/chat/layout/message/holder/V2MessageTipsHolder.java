/*
 * Binds a system tip row showing plain text, a revoke notice, or text with tappable links. The
 * message's extra is shown first; for the revoke status the notice is rebuilt, written back into
 * the message's extra and shown as HTML. Otherwise, link data fills placeholder keys in the text
 * with their values and puts a colored clickable span on each value. A tap on a span opens a
 * route, a web page or a web popup depending on the cursor type, adding the login token and the
 * app version to web links.
 */
package com.priratra.uikit.chat.layout.message.holder;

import app.bridge.ServiceBridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.router.JumpRouter;
import router.ActivityNavigator;

import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.qumui.QMUISpanTouchFixTextView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import utils.ComboGiftManager;
import log.Logger;

import span.TouchableSpan;

import appinfo.AppInfoUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class V2MessageTipsHolder extends V2MessageBaseHolder {

    public QMUISpanTouchFixTextView tipsText;

    public V2MessageTipsHolder(@NonNull View holderView) {
        super(holderView);
        tipsText = holderView.findViewById(R.id.tvTips);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        // The raw extra is shown first so rows that end early below still display some text.
        if (msg.getExtra() != null) {
            tipsText.setText(msg.getExtra().toString());
        } else {
            tipsText.setText("");
        }

        if (msg.getStatus() == 65539) {
            //message revoked
            String operator;
            // Own messages name the user as the operator, group messages use the sender's
            // formatted nickname, and one-to-one messages from others use a generic word.
            if (msg.isSelf()) {
                operator = ServiceBridge.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.you);
                msg.setExtra(MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_revoke), operator));
            } else {
                if (msg.isGroup()) {
                    operator = ComboGiftManager.formatNickName(msg.getTimMessage().getNickName());
                    msg.setExtra(MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_revoke), operator));
                } else {
                    operator = ServiceBridge.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.other);
                    msg.setExtra(MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_revoke), operator));
                }
            }
            // The rebuilt notice is stored in the message's extra, and its markup is rendered
            // through Html.fromHtml.
            tipsText.setText(Html.fromHtml(msg.getExtra().toString()));
            return;
        }

        // Any tip without link data keeps the plain text set above.
        if (msg.getExtraData() == null || !(msg.getExtraData() instanceof CustomMsgLinkTextData)) {
            return;
        }

        CustomMsgLinkTextData customMsgLinkTextData = (CustomMsgLinkTextData) msg.getExtraData();

        //set desc
        if (!TextUtils.isEmpty(customMsgLinkTextData.text) && customMsgLinkTextData.cursor != null) {
            // Placeholder keys are replaced one cursor at a time, so indexList gets exactly one
            // entry per cursor in the same order, and -1 marks a cursor lacking a key or value.
            String desc = customMsgLinkTextData.text;
            List<Integer> indexList = new ArrayList<>();
            for (CustomCursorData cursor : customMsgLinkTextData.cursor) {
                if (cursor.key != null && cursor.value != null) {
                    // The index is found in the text as earlier cursors left it, then every
                    // occurrence of the key is replaced: "Hi {a}!" with key "{a}" and value "Tom"
                    // records 3 and gives "Hi Tom!". A key not present gives -1.
                    int index = desc.indexOf(cursor.key);
                    desc = desc.replace(cursor.key, cursor.value);
                    indexList.add(index);
                } else {
                    indexList.add(-1);
                }
            }

            // Emoji are processed before spans are added, all on the finished text.
            SpannableString spannableString = new SpannableString(desc);
            FaceManager.handlerEmojiText(spannableString);
            for (int i = 0, size = customMsgLinkTextData.cursor.size(); i < size; i++) {
                CustomCursorData cursor = customMsgLinkTextData.cursor.get(i);
                int start = indexList.get(i);
                // Skips cursors marked -1, covering both missing keys and missing key or value.
                if (start < 0) continue;
                // The span length follows the value, so "Tom" at 3 spans 3 to 6.
                int end = start + cursor.value.length();
                if (start >= 0 && end >= 0 && end > start) {
                    TouchableSpan span = new TouchableSpan(
                            Color.parseColor(TextUtils.isEmpty(cursor.textColor) ? "#4872FF" : cursor.textColor),
                            Color.parseColor(TextUtils.isEmpty(cursor.textColor) ? "#4872FF" : cursor.textColor),
                            Color.parseColor("#00000000"),
                            Color.parseColor("#00000000")
                    ) {

                        @Override
                        public void onSpanClick(View widget) {
                            Logger.d("CustomMsgLinkUtils  ---------",
                                    "\nlink: " + cursor.link + "\nkey: " + cursor.key + "\nvalue: " + cursor.value + "\ndata: " + cursor.data);
                            // Type 1 dispatches a route and needs both link and data; type 2 opens
                            // a web page; type 4 shows a web popup; any other type does nothing on
                            // tap.
                            if (cursor.type == 1) {
                                if (TextUtils.isEmpty(cursor.link) || TextUtils.isEmpty(cursor.data)) return;
                                JumpRouter.dispatchJump(tipsText.getContext(), cursor.link, cursor.data, "messageTips");
                            } else if (cursor.type == 2) {
                                //cursor 需要跳转网页
                                if (TextUtils.isEmpty(cursor.link)) {
                                    return;
                                }
                                String link = cursor.link;
                                if (link.contains("accessToken=null") && BackupHostUtils.isAppH5Url(link)) { // the login token goes only to the app's own pages
                                    link = link.replace("accessToken=null", "accessToken=" + LoginUserService.getInstance().getToken());
                                }

                                //添加app的版本号
                                if (link.contains("?")) {
                                    // The version joins an existing query with "&" or starts one
                                    // with "?": "page?a=1" becomes "page?a=1&version=" plus the
                                    // app version.
                                    link = link + "&version=";
                                } else {
                                    link = link + "?version=";
                                }
                                link = link + AppInfoUtil.getAppVersion(tipsText.getContext());

                                ActivityNavigator.openWeb(tipsText.getContext(), link, "");
                            } else if (cursor.type == 4) {
                                //cursor 需要打开网页弹出层
                                if (TextUtils.isEmpty(cursor.link)) {
                                    return;
                                }

                                String link = cursor.link;
                                if (link.contains("accessToken=null") && BackupHostUtils.isAppH5Url(link)) { // the login token goes only to the app's own pages
                                    link = link.replace("accessToken=null", "accessToken=" + LoginUserService.getInstance().getToken());
                                }
                                if (link.contains("?")) {
                                    link = link + "&version=";
                                } else {
                                    link = link + "?version=";
                                }
                                link = link + AppInfoUtil.getAppVersion(tipsText.getContext());

                                // The row's context is cast to Activity, so this needs the list
                                // hosted directly in an Activity.
                                new WebPopup((Activity) itemView.getContext(), link, null).showPopupWindow();
                            }
                        }
                    };
                    // Inclusive start and exclusive end bind the link to exactly the replaced
                    // value's characters.
                    spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

            }
            tipsText.setText(spannableString);
            // Parent forwarding and the default movement method are turned on together after the
            // text is set so span taps work while the row still gets its touches.
            tipsText.setNeedForceEventToParent(true);
            tipsText.setMovementMethodDefault();
        }
    }
}
