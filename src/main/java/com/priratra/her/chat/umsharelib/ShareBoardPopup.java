/*
 * Builds and shows a bottom-anchored share board popup with the razerdp QuickPopupBuilder, then
 * routes each button to a Umeng share, a clipboard copy, or the caller's CustomMediaListener.
 * Settings are collected on ShareBoardPopupBuilder and copied field by field into a
 * ShareBoardPopup by its constructor. showSharePopup then inflates one of two layouts, wires the
 * clicks, and lets initContentView adjust visibility once the window is shown. doShare chooses
 * between a web card, a text-only link and a text/image payload based on useWebShare, the
 * thumbnail fields, shareText and imageUrl. The optional dismissCallback is invoked from the
 * popup's dismiss listener.
 */
package com.priratra.her.chat.umsharelib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.umsharelib.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class ShareBoardPopup {
    /**
     * Receives FRIENDS, TREND or GROUP from the matching buttons; these buttons never start a
     * Umeng share themselves.
     */
    public CustomMediaListener mediaListener;
    public DismissCallback dismissCallback;
    public String shareText;
    public String imageUrl;
    /**
     * Selects the payload mode in doShare and also decides whether the copy-link button is
     * visible.
     */
    public boolean useWebShare;
    public String webTitle;
    public String webDescription;
    public String thumbUrl;
    /**
     * Only used when greater than zero, and it then takes precedence over thumbUrl as the web card
     * thumbnail.
     */
    public int thumbResId;
    public String linkUrl;
    public boolean showTrend;
    public boolean showGroup;
    public boolean showTitle;
    public String title;
    public String description;
    public int iconResId;
    public boolean useAltLayout;

    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * Copies all 17 builder fields. A field added to the builder must also be copied here, or the
     * popup keeps the Java default for it.
     */
    public ShareBoardPopup(ShareBoardPopupBuilder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.iconResId = builder.iconResId;
        this.useAltLayout = builder.useAltLayout;
        this.showTrend = builder.showTrend;
        this.showGroup = builder.showGroup;
        this.mediaListener = builder.mediaListener;
        this.dismissCallback = builder.dismissCallback;
        this.shareText = builder.shareText;
        this.imageUrl = builder.imageUrl;
        this.useWebShare = builder.useWebShare;
        this.webTitle = builder.webTitle;
        this.webDescription = builder.webDescription;
        this.thumbUrl = builder.thumbUrl;
        this.thumbResId = builder.thumbResId;
        this.linkUrl = builder.linkUrl;
        this.showTitle = builder.showTitle;
    }

    public void showSharePopup(Activity context) {
        // Names the outer instance so the anonymous dismiss listeners below can reach
        // dismissCallback.
        ShareBoardPopup popup = this;
        // The trailing true on each withClick asks the builder to dismiss the popup after that
        // click, including the custom media buttons.
        QuickPopupBuilder builder = QuickPopupBuilder.with(context)
                .contentView(useAltLayout
                        ? R.layout.umeng_socialize_share_dialog2
                        : R.layout.umeng_socialize_share_dialog)
                .config(new QuickPopupConfig()
                        .withClick(R.id.umeng_share_menu_wxcircle, view -> { shareWeixinCircle(context, view); }, true)
                        .withClick(R.id.umeng_share_menu_wechat, view -> { shareWeixin(context, view); }, true)
                        .withClick(R.id.umeng_share_menu_qq, view -> { shareQq(context, view); }, true)
                        .withClick(R.id.umeng_share_menu_qzone, view -> { shareQzone(context, view); }, true)
                        .withClick(R.id.umeng_share_menu_sina, view -> { shareSina(context, view); }, true)
                        .withClick(R.id.umeng_share_menu_copy, view -> { copyLink(context, view); }, true)
                        .withClick(R.id.umeng_share_menu_friends, view -> { onFriendsClick(view); }, true)
                        .withClick(R.id.umeng_share_menu_group, view -> { onGroupClick(view); }, true)
                        .withClick(R.id.umeng_share_menu_trend, view -> { onTrendClick(view); }, true)
                        .fadeInAndOut(true)
                        .gravity(Gravity.BOTTOM)
                        .outSideDismiss(true)
                        .dismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (popup.dismissCallback != null) {
                                    popup.dismissCallback.onDismiss();
                                }
                            }
                        }));
        QuickPopup popup2 = builder.build();
        // The same callback forwarding is also set directly on the built QuickPopup.
        popup2.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popup.dismissCallback != null) {
                    popup.dismissCallback.onDismiss();
                }
            }
        });
        // Content tweaks run when the window shows, so the view lookups work against the inflated
        // layout of whichever variant was chosen.
        popup2.setOnPopupWindowShowListener(() -> { initContentView(popup2); });
        popup2.showPopupWindow();
    }

    public enum CustomMedia {
        DEFAULT, FRIENDS, TREND, GROUP
    }

    public interface CustomMediaListener {
        void onMediaSelected(CustomMedia media);
    }

    /**
     * Only reveals or hides views. showTitle and showTrend never hide anything, so views they
     * leave alone keep the visibility set in the layout.
     */
    private void initContentView(QuickPopup popup) {
        View view = popup.getContentView();
        // An empty or null title leaves the layout's own title text. A non-empty one is parsed as
        // HTML, so markup such as bold tags renders.
        if (!TextUtils.isEmpty(this.title)) {
            TextView titleView = view.findViewById(R.id.umeng_title);
            titleView.setText(Html.fromHtml(this.title));
        }
        TextView descView = view.findViewById(R.id.umeng_desc);
        // null2Length0 turns a null description into an empty string, so the view never shows the
        // text "null".
        descView.setText("" + StringUtils.null2Length0(this.description));
        // The trend button is revealed only in the alternate layout; with the default layout
        // showTrend has no effect.
        if (this.useAltLayout && this.showTrend) {
            view.findViewById(R.id.umeng_share_menu_trend).setVisibility(View.VISIBLE);
        }
        // In the alternate layout the group button takes the place of the Weibo button rather than
        // being added beside it.
        if (this.useAltLayout && this.showGroup) {
            view.findViewById(R.id.umeng_share_menu_sina).setVisibility(View.GONE);
            view.findViewById(R.id.umeng_share_menu_group).setVisibility(View.VISIBLE);
        }
        if (this.showTitle) {
            view.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        }
        // The copy button needs linkUrl, which only withWebShare sets, so it is shown only in web
        // share mode.
        view.findViewById(R.id.umeng_share_menu_copy)
                .setVisibility(this.useWebShare ? View.VISIBLE : View.GONE);
    }

    /**
     * With no mediaListener the click does nothing beyond the dismissal configured in
     * showSharePopup.
     */
    private void onFriendsClick(View view) {
        if (this.mediaListener != null) {
            this.mediaListener.onMediaSelected(CustomMedia.FRIENDS);
        }
    }

    private void onTrendClick(View view) {
        if (this.mediaListener != null) {
            this.mediaListener.onMediaSelected(CustomMedia.TREND);
        }
    }

    private void onGroupClick(View view) {
        if (this.mediaListener != null) {
            this.mediaListener.onMediaSelected(CustomMedia.GROUP);
        }
    }

    /**
     * The platform wrappers ignore the clicked view and differ only in the SHARE_MEDIA value they
     * pass to doShare.
     */
    private void shareWeixin(Activity activity, View view) {
        doShare(activity, SHARE_MEDIA.WEIXIN);
    }

    private void shareWeixinCircle(Activity activity, View view) {
        doShare(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareQzone(Activity activity, View view) {
        doShare(activity, SHARE_MEDIA.QZONE);
    }

    private void shareQq(Activity activity, View view) {
        doShare(activity, SHARE_MEDIA.QQ);
    }

    private void shareSina(Activity activity, View view) {
        doShare(activity, SHARE_MEDIA.SINA);
    }

    /**
     * Copies linkUrl as plain text. If the clipboard service is unavailable, nothing is copied and
     * no toast appears.
     */
    private void copyLink(Activity activity, View view) {
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", linkUrl);
        if (clip != null) {
            clip.setPrimaryClip(clipData);
            Toast.makeText(activity, R.string.umeng_copy_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public, so callers can share to a platform without the popup. Payload choice example:
     * useWebShare true with thumbResId 0 and thumbUrl empty sends plain text built from webTitle
     * and linkUrl.
     */
    public final void doShare(Activity activity, SHARE_MEDIA platform) {
        // MORE is returned early, before the install check.
        if (platform == SHARE_MEDIA.MORE) return;
        // Umeng's install check decides between sharing and the not-installed toast.
        boolean installed = UMShareAPI.get(activity).isInstall(activity, platform);
        if (installed) {
            ShareAction action = new ShareAction(activity);
            if (useWebShare) {
                UMImage image = null;
                if (!TextUtils.isEmpty(thumbUrl)) {
                    image = new UMImage(activity, thumbUrl);
                }
                // Runs after the URL check, so a positive resource id overrides a thumbUrl set at
                // the same time.
                if (thumbResId > 0) {
                    image = new UMImage(activity, thumbResId);
                }
                // Umeng's web card is built only when a thumbnail exists; otherwise the link goes
                // out as text.
                if (image != null) {
                    UMWeb web = new UMWeb(linkUrl);
                    web.setTitle(webTitle);
                    web.setThumb(image);
                    web.setDescription(webDescription);
                    action.withMedia(web);
                } else {
                    // Title and link are joined with no separator, and a null webTitle becomes the
                    // text "null" under Java string concatenation.
                    action.withText(this.webTitle + this.linkUrl);
                }
            } else {
                // Text and image are added independently. If both are empty, the action is shared
                // with no content attached.
                if (!TextUtils.isEmpty(shareText)) {
                    action.withText(shareText);
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    UMImage image2 = new UMImage(activity, imageUrl);
                    action.withMedia(image2);
                }
            }
            action.setPlatform(platform).share();
        } else {
            Toast.makeText(activity.getApplicationContext(), R.string.app_uninstall, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fluent builder created with newBuilder and chained with* setters, finished by build2.
     * shareText, imageUrl and thumbResId have no setter and can only be assigned through the
     * public fields.
     */
    public static final class ShareBoardPopupBuilder {
        public String title;
        public String description;
        public int iconResId;
        public boolean useAltLayout;
        public boolean showTrend;
        public boolean showGroup;
        public CustomMediaListener mediaListener;
        public DismissCallback dismissCallback;
        public String shareText;
        public String imageUrl;
        public boolean useWebShare = false;
        public String webTitle;
        public String webDescription;
        public String thumbUrl;
        public int thumbResId;
        public String linkUrl;
        public boolean showTitle;

        public static ShareBoardPopupBuilder newBuilder() {
            return new ShareBoardPopupBuilder();
        }

        public ShareBoardPopupBuilder withDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareBoardPopupBuilder withShowTrend(boolean showTrend) {
            this.showTrend = showTrend;
            return this;
        }

        public ShareBoardPopupBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The constructor copies the current values, so later changes to this builder do not reach
         * an already built popup.
         */
        public ShareBoardPopup build2() {
            return new ShareBoardPopup(this);
        }

        public ShareBoardPopupBuilder withDismissCallback(DismissCallback dismissCallback) {
            this.dismissCallback = dismissCallback;
            return this;
        }

        public ShareBoardPopupBuilder withAltLayout(boolean useAltLayout) {
            this.useAltLayout = useAltLayout;
            return this;
        }

        public ShareBoardPopupBuilder withIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        /**
         * Turns web share mode on. No parameter sets thumbResId, so a resource thumbnail still has
         * to be assigned through the public field.
         */
        public ShareBoardPopupBuilder withWebShare(String title, String description, String thumbUrl, String linkUrl) {
            this.useWebShare = true;
            this.webTitle = title;
            this.webDescription = description;
            this.thumbUrl = thumbUrl;
            this.linkUrl = linkUrl;
            return this;
        }

        public ShareBoardPopupBuilder withShowGroup(boolean showGroup) {
            this.showGroup = showGroup;
            return this;
        }

        public ShareBoardPopupBuilder withMediaListener(CustomMediaListener listener) {
            this.mediaListener = listener;
            return this;
        }

        public ShareBoardPopupBuilder withShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }
    }
}
