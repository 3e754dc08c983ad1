/*
 * A BasePopupWindow that shows a swipeable banner of poster pages, then saves or shares the
 * current page as a bitmap. Each page combines a remote poster image, a QR code generated from the
 * item's alias, and an invitation code line. The constructor relies on onViewCreated having run
 * inside setContentView, because the views it wires are only assigned there. The image loader
 * appends each rendered page to pageViews, page changes update currentIndex, and the save and
 * share paths capture pageViews at that index. Callers construct the popup and then call
 * showPosters, which loads the images, starts the banner and shows the window.
 */
package com.priratra.her.chat.umsharelib;

import app.model2.LabelHolder;
import style.BannerStyle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.chat.umsharelib.poster.PosterImageLoaderImpl;
import com.priratra.her.umsharelib.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.encoding.CorrectionLevel;
import com.youth.banner.Banner;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SharePosterBoardPopup extends BasePopupWindow implements UMShareListener {
    public Banner posterBanner;
    public OnSaveClickListener saveListener;
    public View saveButton;
    public View sinaButton;
    public View qqButton;
    public View wechatButton;
    public View wxCircleButton;
    public ImageView closeButton;
    public List<LabelHolder> posters;
    /**
     * Filled in the order the banner's loader renders pages and indexed by currentIndex, so it
     * relies on one render per page in page order.
     */
    public List<View> pageViews;
    public int currentIndex;
    public TextView descText;

    public SharePosterBoardPopup(Activity activity, String invite_info) {
        super(activity);
        this.currentIndex = 0;
        this.pageViews = new ArrayList();
        // Triggers onViewCreated, which assigns posterBanner and the buttons used right below;
        // calling setup before this would hit null fields.
        super.setContentView(R.layout.umeng_socialize_share_poster_dialog);

        pageViews.clear();
        posterBanner.setImageLoader(new PosterImageLoaderImpl(){
            @Override
            public void displayImage(Context context, Object path, View imageView) {
                // Keeps the inflated page root rather than the poster ImageView, so later captures
                // include the QR code and invitation text.
                pageViews.add(imageView);
                LabelHolder item = (LabelHolder)path;
                ImageView imageView2 = (ImageView)imageView.findViewById(R.id.poster_icon);
                Glide.with(context).load(item.getName()).apply((new RequestOptions()).transforms(new CenterCrop(), new RoundedCorners(dipToPx(activity, 8f)))).into(imageView2);
                ImageView qrCodeImageView = (ImageView)imageView.findViewById(R.id.qrCode_icon);
                // Converts 46dp to pixels, for example 46 × 3.0 density + 0.5 = 138.5, truncated
                // to 138 px square.
                int imgSize = dipToPx(activity, 46f);
                // Encodes the item's alias as a black QR code with low error correction and no
                // center logo.
                Bitmap img = CodeUtils.createImage(item.getAlias(), imgSize, imgSize, null, Color.BLACK, CorrectionLevel.L);
                Glide.with(context).load(img).into(qrCodeImageView);
                TextView invitationCodeTextView = (TextView)imageView.findViewById(R.id.invite_code_text);
                // The tip string is immediately followed by invite_info, with no separator.
                invitationCodeTextView.setText(MessageFormat.format("{0}{1}",
                        context.getString(R.string.invitation_code_tip), invite_info));
            }
        });
        posterBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                currentIndex = position;
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (saveListener != null) {
                    // Captures the page currently shown and hands the bitmap to the listener;
                    // without a listener the click is ignored.
                    saveListener.onSave(captureBitmap(pageViews.get(getCurrentIndex())));
                }

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
        wxCircleButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                // Each share button dismisses the popup first and then shares the captured current
                // page.
                dismiss();
                doShare(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        wechatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                doShare(activity, SHARE_MEDIA.WEIXIN);
            }
        });
        qqButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                doShare(activity, SHARE_MEDIA.QQ);
            }
        });
        sinaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                doShare(activity, SHARE_MEDIA.SINA);
            }
        });
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Unlike ShareBoardPopup.doShare, there is no early return for MORE; any platform goes through
     * the install check.
     */
    public final void doShare(Activity activity, SHARE_MEDIA platform) {
        boolean installed = UMShareAPI.get(activity).isInstall(activity, platform);
        if (installed) {
            View shareView = this.pageViews.get(this.getCurrentIndex());
            // A null entry at the current index ends the share silently, with no toast.
            if (shareView == null) {
                return;
            }
            Bitmap bmp = captureBitmap(shareView);
            UMImage img = new UMImage(activity, bmp);
            ShareAction shareAction = new ShareAction(activity);
            // Registers this popup as the Umeng callback, so failures reach onError below.
            shareAction.withMedia(img).setPlatform(platform).setCallback(this).share();
        } else {
            // Shows a fixed, inline toast text instead of a string resource.
            Toast.makeText(activity.getApplicationContext(), "该应用未安装", Toast.LENGTH_SHORT).show();
        }

    }

    // Draws the view into a bitmap; a NestedScrollView is drawn at its content's full height.
    public final Bitmap captureBitmap(View view) {
        // Width always comes from the view itself. Android's createBitmap rejects a zero width or
        // height, so the view must already be laid out.
        int height = view.getHeight();
        int allHeight = height;
        if (view instanceof NestedScrollView) {
            allHeight = ((NestedScrollView)view).getChildAt(0).getHeight();
        }

        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), allHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view is drawn directly onto the new bitmap's canvas; the drawing cache enabled above
        // is never read.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Must be called after construction: it stores the list, feeds it to the banner and starts it,
     * which drives the loader that fills pageViews.
     */
    public void showPosters(List<LabelHolder> posters, String invite_info) {
        this.posters = posters;
        this.posterBanner.setImages(posters);
        this.posterBanner.start();
        if (this.descText != null) {
            // Concatenating with an empty string turns a null invite_info into the text "null".
            this.descText.setText("" + invite_info);
        }
        this.showPopupWindow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops the banner's auto-play so it does not keep paging after the window is closed.
        this.posterBanner.stopAutoPlay();
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable t) {
        // Shows the share failure's message as a short toast.
        Toast.makeText(this.getContext().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        this.closeButton = this.findViewById(R.id.umeng_share_close);
        this.posterBanner = this.findViewById(R.id.umeng_share_poster);
        this.saveButton = this.findViewById(R.id.umeng_share_menu_save);
        this.wxCircleButton = this.findViewById(R.id.umeng_share_menu_wxcircle);
        this.wechatButton = this.findViewById(R.id.umeng_share_menu_wechat);
        this.qqButton = this.findViewById(R.id.umeng_share_menu_qq);
        this.sinaButton = this.findViewById(R.id.umeng_share_menu_sina);
        this.descText = this.findViewById(R.id.tvDesc);
        this.posterBanner.setBannerStyle(1);
        // Applies the POSTER page transition to the banner.
        this.posterBanner.setBannerAnimation(BannerStyle.POSTER);
    }

    public void setOnClickSaveListener(OnSaveClickListener listener) {
        this.saveListener = listener;
    }

    public interface OnSaveClickListener {
        void onSave(Bitmap bitmap);
    }

    public final int dipToPx(@NonNull Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, for example 8dp at density
        // 2.75 gives 22.5, which becomes 22.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dip * scale + 0.5F);
    }
}
