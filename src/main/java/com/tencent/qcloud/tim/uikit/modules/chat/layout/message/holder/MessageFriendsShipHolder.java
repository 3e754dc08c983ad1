/*
 * Shows a friendship or intro card built from the message's attached user info JSON. It reads the
 * intro text, intro time and account_sex, shows or hides the time line, and picks one of two
 * colour schemes for the background, praise icon and text. All binding happens in layoutViews
 * after the base class has laid out its own views.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageFriendsShipHolder extends MessageEmptyHolder {
    public ConstraintLayout containerLayout;
    public TextView introView;
    public TextView introTimeView;
    public ImageView praiseIcon;

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // If the JSON cannot be parsed the object stays null and nothing below is bound, so the
        // views keep their previous content.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(msg.getAttachUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            // optString gives "" and optInt gives 0 when a key is missing, so a partial object
            // still binds.
            String introTime = jsonObject.optString("intro_time");
            String intro = jsonObject.optString("intro");
            int accountSex = jsonObject.optInt("account_sex");

            // An empty intro time hides its view; the text is still formatted below, with an empty
            // argument.
            if(!TextUtils.isEmpty(introTime)){
                introTimeView.setVisibility(View.VISIBLE);
            }else {
                introTimeView.setVisibility(View.GONE);
            }
            introView.setText(intro);
            introTimeView.setText(MessageFormat.format(introView.getContext().getString(R.string.intro_time), introTime));
            // Only account_sex 1 selects the trend_boy/blue set; any other value, including 0 from
            // a missing key, selects the trend_girl/red set.
            if (accountSex == 1) {
                containerLayout.setBackgroundResource(R.drawable.shape_trend_boy_bg);
                praiseIcon.setImageResource(R.drawable.icon_trend_blue_praise);
                introView.setTextColor(Color.parseColor("#6FA8ED"));
                introTimeView.setTextColor(Color.parseColor("#6FA8ED"));
            } else {
                containerLayout.setBackgroundResource(R.drawable.shape_trend_girl_bg);
                praiseIcon.setImageResource(R.drawable.icon_trend_red_praise);
                introView.setTextColor(Color.parseColor("#FF89CD"));
                introTimeView.setTextColor(Color.parseColor("#FF89CD"));
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_item_friends_ship;
    }

    @Override
    public void initVariableViews() {
    }

    protected MessageFriendsShipHolder() {
        super(null);
    }
}
