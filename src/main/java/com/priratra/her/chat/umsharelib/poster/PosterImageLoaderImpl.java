package com.priratra.her.chat.umsharelib.poster;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.umsharelib.R;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Makes the pages of the share poster carousel: the poster image, the inviter's QR code in the
 * lower left corner and the invitation code text beside it (ids poster_icon, qrCode_icon,
 * invite_code_text). Subclasses fill a page in displayImage.
 */
public abstract class PosterImageLoaderImpl implements ImageLoaderInterface<View> {

    @Override
    public View createImageView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout page = new FrameLayout(context);
        ImageView poster = new ImageView(context);
        poster.setId(R.id.poster_icon);
        poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(poster, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        int margin = (int) (12 * density);
        int qrSize = (int) (46 * density);
        ImageView qrCode = new ImageView(context);
        qrCode.setId(R.id.qrCode_icon);
        FrameLayout.LayoutParams qrParams = new FrameLayout.LayoutParams(qrSize, qrSize, Gravity.BOTTOM | Gravity.START);
        qrParams.setMargins(margin, margin, margin, margin);
        page.addView(qrCode, qrParams);
        TextView code = new TextView(context);
        code.setId(R.id.invite_code_text);
        code.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams codeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        codeParams.setMargins(qrSize + 2 * margin, margin, margin, margin);
        page.addView(code, codeParams);
        return page;
    }
}
