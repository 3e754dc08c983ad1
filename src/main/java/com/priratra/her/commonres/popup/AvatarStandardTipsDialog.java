package com.priratra.her.commonres.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows a popup with tips about the profile photo, with an upload button and a cancel button. Both
 * buttons report the user's choice through the optional ConfirmListener as true for upload and
 * false for cancel, then dismiss the popup. updateContent switches the icon, title, title colour,
 * message visibility and upload-button label between the error state and the normal state, and it
 * can be called again to reuse one instance.
 */
public class AvatarStandardTipsDialog extends BasePopupWindow {
    public TextView titleText;
    public TextView messageText;
    public ImageView iconView;
    public Button uploadButton;
    public Button cancelButton;
    public ConfirmListener confirmListener;

    public AvatarStandardTipsDialog(Context context) {
        super(context);
        // Inflate first: initViews looks up every view inside this content, and a lookup done
        // earlier would come back empty.
        setContentView(createPopupById(R.layout.dialog_header_photo_tips));
        initViews();
    }

    public final void initViews() {
       titleText = findViewById(R.id.tvTitle);
       messageText = findViewById(R.id.tvMessage);
       iconView = findViewById(R.id.icon);
       uploadButton = findViewById(R.id.btnUpload);
       cancelButton = findViewById(R.id.btnCancel);
       // The dismiss call sits outside the null check, so the popup still closes when no listener
       // has been set.
       uploadButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (confirmListener != null) {
                   confirmListener.onConfirm(true);
               }
               dismiss();
           }
       });
       cancelButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (confirmListener != null) {
                   confirmListener.onConfirm(false);
               }
               dismiss();
           }
       });
        titleText = findViewById(R.id.tvTitle);
        messageText = findViewById(R.id.tvMessage);
    }

    /**
     * Picks the icon from genderType, where 1 and 2 each have their own drawable and any other
     * value falls back to the generic one. In the error case, haveError=true with genderType=2
     * gives the girl icon, error title one, the error colour, a hidden message and the re-upload
     * label. Each branch sets the message visibility and the button label itself, so switching
     * states on the same instance leaves nothing stale behind.
     */
    public void updateContent(boolean haveError, int genderType) {
        if (genderType == 1) {
            iconView.setImageResource(R.drawable.ic_photo_validation_boy);
        } else if (genderType == 2) {
            iconView.setImageResource(R.drawable.ic_photo_validation_girl);
        } else {
            iconView.setImageResource(R.drawable.ic_photo_validation);
        }
        if (haveError) {
            titleText.setText(R.string.dialog_title_upload_avatar_one);
            titleText.setTextColor(Color.parseColor("#FF5050"));
            messageText.setVisibility(View.GONE);
            uploadButton.setText(R.string.re_upload);
        } else {
            // In the normal state only genderType 1 gets title two; 2 and every other value share
            // title one.
            if (genderType == 1) {
                titleText.setText(R.string.dialog_title_upload_avatar_two);
            } else {
                titleText.setText(R.string.dialog_title_upload_avatar_one);
            }
            titleText.setTextColor(Color.parseColor("#333333"));
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(R.string.dialog_message_upload_avatar);
            uploadButton.setText(R.string.upload_header);
        }
    }

    public interface ConfirmListener {
        void onConfirm(boolean confirm);
    }

    /**
     * Replaces any earlier listener; passing null makes both buttons just dismiss.
     */
    public void setOnConfirmClickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
