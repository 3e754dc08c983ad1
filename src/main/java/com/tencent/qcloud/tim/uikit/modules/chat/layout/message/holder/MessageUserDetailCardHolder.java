/*
 * Binds a custom chat message whose extra data is a UserDetailCardData into a profile card. The
 * card shows a nickname, a Flow row of auth and info views, a star level, a float layout of
 * profile labels and a horizontal strip of up to five album thumbnails. layoutViews drives each
 * bind and calls bindAuthTags, bindTagLayout and bindAlbum in turn. Views built in code are
 * created once per holder and reused on later binds, with children added or removed to match the
 * new data. Every clickable view carries the message in click_tag_1 and shares one
 * CardClickListener, which turns the view id into a CustomUserCardClickEvent for
 * onItemClickListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.content.ContextCompat;

import com.priratra.her.commonres.widget.StarLevelView;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.commonsdk.widget.viewpager.QMUIFloatLayout;
import com.priratra.her.expose.model.UserPhotoBean;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomUserCardClickEvent;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户资料卡片消息
 */
public class MessageUserDetailCardHolder extends MessageEmptyHolder {

    /**
     * ConstraintLayout Flow that arranges the four views built in bindAuthTags; it lays out only
     * the views whose ids are passed to setReferencedIds.
     */
    public Flow basicInfoFlow;
    public ViewGroup userDetailContainer;
    /**
     * realAuthIcon, girlfriendTag, ageView and heightView are not looked up in the layout; they
     * stay null until the first bindAuthTags call builds them and adds them to
     * userDetailContainer.
     */
    public ImageView realAuthIcon;
    public LinearLayout girlfriendTag;
    public TextView ageView;
    public TextView heightView;
    public TextView realVerifyView;
    public TextView inviteVerifyView;
    public TextView checkDetailView;
    public TextView nicknameView;
    public StarLevelView starLevelView;
    public QMUIFloatLayout tagLayout;
    public TextView uploadImageView;
    public HorizontalScrollView imageScrollView;
    public LinearLayout imageContainer;

    public TextView openPhotoView;
    /**
     * Flipped by each tap on openPhotoView; layoutViews does not reset it, so its value carries
     * over when the holder is rebound.
     */
    public boolean expanded;

    public MessageUserDetailCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // With no card data the whole card is hidden and the method returns before anything else
        // is bound.
        if (msg.getExtraData() == null) {
            userDetailContainer.setVisibility(View.GONE);
            return;
        } else {
            userDetailContainer.setVisibility(View.VISIBLE);
        }
        // The cast assumes the extra data of this message type is a UserDetailCardData; any other
        // type throws ClassCastException.
        UserDetailCardData userDetailCardData = (UserDetailCardData) msg.getExtraData();
        // Each clickable view carries the message under click_tag_1 so the shared listener can
        // recover it; a click on a view without this tag is dropped.
        userDetailContainer.setTag(R.id.click_tag_1, msg);
        inviteVerifyView.setTag(R.id.click_tag_1, msg);
        checkDetailView.setTag(R.id.click_tag_1, msg);
        uploadImageView.setTag(R.id.click_tag_1, msg);
        openPhotoView.setTag(R.id.click_tag_1, msg);
        nicknameView.setText(userDetailCardData.getNickname());
        bindAuthTags(userDetailCardData, userDetailContainer.getContext());

        // Stars are shown only when the logged-in user's sex code is 2 and the card's gold star
        // count is above zero; every other case falls through to the else branch.
        if (LoginUserService.getInstance().getSex() == 2
                && userDetailCardData.getGoldStar() > 0) {
            starLevelView.setStarLevel(userDetailCardData.getGoldStar());
        } else {
            // Builds a quoted list of the non-empty topics, e.g. [a, "", b] gives 、"a"、"b", and
            // replaceFirst then drops the leading separator to leave "a"、"b".
            if (userDetailCardData.getTopic() != null && userDetailCardData.getTopic().size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String tag : userDetailCardData.getTopic()) {
                    if (TextUtils.isEmpty(tag)) {
                        continue;
                    }
                    builder.append("、");
                    builder.append("\"").append(tag).append("\"");

                }
                String sayTagString = builder.toString().replaceFirst("、", "");
                String name = "";
                if (userDetailCardData.getSex() == 1) {
                    name = userDetailContainer.getContext().getString(R.string.he);
                } else if (userDetailCardData.getSex() == 2) {
                    name = userDetailContainer.getContext().getString(R.string.she);
                }

            }
            // Star level is reset to 0 in this branch so a recycled holder does not keep the stars
            // of a previous card.
            starLevelView.setStarLevel(0);
        }
        bindTagLayout(userDetailCardData);
        bindAlbum(msg, userDetailCardData);
        // Resets the album strip's horizontal scroll, because a recycled holder would otherwise
        // keep the previous card's offset.
        imageScrollView.scrollTo(0, 0);

        // Listeners are reassigned on every bind; all five views share clickListener, which
        // dispatches on the view id.
        userDetailContainer.setOnClickListener(clickListener);
        inviteVerifyView.setOnClickListener(clickListener);
        checkDetailView.setOnClickListener(clickListener);
        openPhotoView.setOnClickListener(clickListener);
        uploadImageView.setOnClickListener(clickListener);
    }

    @Override
    public void initVariableViews() {
        // Only views from the inflated layout are looked up here; the auth-row views are built
        // lazily in bindAuthTags.
        basicInfoFlow = (Flow) itemView.findViewById(R.id.flow_basic_info);
        userDetailContainer = (ViewGroup) itemView.findViewById(R.id.user_detail);
        realVerifyView = itemView.findViewById(R.id.tv_real_verify);
        inviteVerifyView = itemView.findViewById(R.id.tv_invite_verify);
        checkDetailView = itemView.findViewById(R.id.tv_check_detail);
        starLevelView = itemView.findViewById(R.id.starLevelView);
        tagLayout = itemView.findViewById(R.id.qm_float_tag);
        uploadImageView = itemView.findViewById(R.id.tv_invite_upload_image);
        imageScrollView = itemView.findViewById(R.id.sv_image);
        imageContainer = itemView.findViewById(R.id.ll_images);
        nicknameView = itemView.findViewById(R.id.tvUserName);
        openPhotoView = itemView.findViewById(R.id.tv_open_photo);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom_user_detail;
    }

    /**
     * Builds the four auth-row views once per holder. On every bind it then updates their image,
     * visibility and text, and re-registers their ids with basicInfoFlow. Views hidden with GONE
     * stay in the Flow's id list.
     */
    public final void bindAuthTags(UserDetailCardData userDetailCardData, Context context) {
        if (realAuthIcon == null) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    , ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            realAuthIcon = new ImageView(context);
            realAuthIcon.setLayoutParams(layoutParams);
            realAuthIcon.setImageResource(R.drawable.ic_label_auth_real);
            // A generated id is needed because Flow refers to its children by id, not by object.
            realAuthIcon.setId(View.generateViewId());
            userDetailContainer.addView(realAuthIcon);
        }

        if (girlfriendTag == null) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    , ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            ViewGroup.MarginLayoutParams iconParam = new ViewGroup.MarginLayoutParams(
                    QMUIDisplayHelper.dpToPx(16),
                    ViewGroup.MarginLayoutParams.MATCH_PARENT
            );
            girlfriendTag = new LinearLayout(context);
            girlfriendTag.setBackground(context.getDrawable(R.drawable.bg_girl_friend_tag));

            ImageView iconView = new ImageView(context);
            iconView.setImageResource(R.drawable.ic_empty_friends);
            iconView.setLayoutParams(iconParam);
            TextView textView = new TextView(context);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_primary));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            textView.setText(R.string.virtual_girlfriend);
            textView.setId(View.generateViewId());

            girlfriendTag.setPadding(QMUIDisplayHelper.dpToPx(4), QMUIDisplayHelper.dpToPx(0),
                    QMUIDisplayHelper.dpToPx(4), QMUIDisplayHelper.dpToPx(0));
            girlfriendTag.setId(View.generateViewId());
            girlfriendTag.addView(iconView);
            girlfriendTag.addView(textView);
            girlfriendTag.setLayoutParams(layoutParams);
            userDetailContainer.addView(girlfriendTag);
        }

        if (ageView == null) {
            ageView = createAuthTextView(context);
        }

        if (heightView == null) {
            heightView = createAuthTextView(context);
        }

        // getRealVerifyStatus must be non-null here; only the exact string "3" gets the verified
        // icon, and every other value gets the not-verified one.
        if (userDetailCardData.getRealVerifyStatus().equals("3")) {
            realAuthIcon.setImageResource(R.drawable.ic_label_auth_real);
        } else {
            realAuthIcon.setImageResource(R.drawable.icon_user_no_auth);
        }

        if (userDetailCardData.isAiUser()) {
            girlfriendTag.setVisibility(View.VISIBLE);
        } else {
            girlfriendTag.setVisibility(View.GONE);
        }

        // An age of 0 or less hides the chip; e.g. an age of 25 formats the user_old pattern with
        // 25 as its first argument.
        if (userDetailCardData.getOld() > 0) {
            ageView.setVisibility(View.VISIBLE);
            ageView.setText(MessageFormat.format(context.getString(R.string.user_old),
                    userDetailCardData.getOld()));
        } else {
            ageView.setVisibility(View.GONE);
        }

        if (userDetailCardData.getHeight() > 0) {
            heightView.setVisibility(View.VISIBLE);
            heightView.setText(MessageFormat.format(context.getString(R.string.user_height),
                    userDetailCardData.getHeight()));
        } else {
            heightView.setVisibility(View.GONE);
        }

        // The order of the ids sets the order the Flow lays the views out: auth icon, girlfriend
        // tag, age, height.
        int[] ids = new int[]{realAuthIcon.getId(), girlfriendTag.getId(), ageView.getId(), heightView.getId()};
        basicInfoFlow.setReferencedIds(ids);
    }

    /**
     * Creates a centered 12dp text chip with a generated id, adds it straight into
     * userDetailContainer and returns it; its initial real_person_auth text is replaced whenever
     * bindAuthTags makes the chip visible.
     */
    public final TextView createAuthTextView(Context context) {
        ViewGroup.MarginLayoutParams textLP = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
                , ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setLayoutParams(textLP);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(QMUIDisplayHelper.dpToPx(5), QMUIDisplayHelper.dpToPx(0),
                QMUIDisplayHelper.dpToPx(5), QMUIDisplayHelper.dpToPx(0));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        textView.setText(R.string.real_person_auth);
        textView.setId(View.generateViewId());
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_primary));
        textView.setBackgroundResource(R.drawable.shape_user_detail_bg);
        userDetailContainer.addView(textView);
        return textView;
    }

    /**
     * Collects up to six labels in a fixed order: cohabitation, dating, age, height, profession,
     * education. Fields equal to 0 are skipped, and array lookups that fall outside their array
     * give no label. The layout is shown only when there are at least two labels.
     */
    public final void bindTagLayout(UserDetailCardData userDetailCardData) {
        List<String> labels = new ArrayList<>();
        if (userDetailCardData.getTongju() != 0) {
            String premarrtalCohabitationStr = getArrayItem(tagLayout.getContext(), R.array.user_detail_premarital_cohabitation, userDetailCardData.getTongju());
            if (!TextUtils.isEmpty(premarrtalCohabitationStr)) {
                labels.add(premarrtalCohabitationStr);
            }
        }

        if (userDetailCardData.getYuehui() != 0) {
            String appointmentDatesStr = getArrayItem(tagLayout.getContext(), R.array.user_detail_appointments, userDetailCardData.getYuehui());
            if (!TextUtils.isEmpty(appointmentDatesStr)) {
                labels.add(appointmentDatesStr);
            }
        }
        if (userDetailCardData.getOld() != 0) {
            // The age label is the number followed by the user_ege string, e.g. 25 followed by
            // that suffix.
            labels.add(String.valueOf(userDetailCardData.getOld()) + tagLayout.getContext().getString(R.string.user_ege));
        }
        if (userDetailCardData.getHeight() > 0) {
            labels.add(MessageFormat.format("{0}cm", userDetailCardData.getHeight()));
        }
        // The profession value is looked up as a child id; only the name of the first sub-entry is
        // used, and a null or empty result adds nothing.
        if (userDetailCardData.getProfessionV2() != 0) {
            ProfessionTypeBean professionTypeBean =
                    ProfessionTypeUtils.getProfessionTypeBeanWithChildId(tagLayout.getContext(), String.valueOf(userDetailCardData.getProfessionV2()));
            if (professionTypeBean != null && professionTypeBean.getSubDatas() != null && professionTypeBean.getSubDatas().size() != 0) {
                labels.add(professionTypeBean.getSubDatas().get(0).getName());
            }
        }

        if (userDetailCardData.getEducation() != 0) {
            String educationStr = getArrayItem(tagLayout.getContext(), R.array.mine_education, userDetailCardData.getEducation());
            if (!TextUtils.isEmpty(educationStr)) {
                labels.add(educationStr);
            }
        }

        // Existing children are reused by position and cast to TextView, so tagLayout must hold
        // only views made by createTagView; labels beyond the current child count get new views.
        if (labels.size() >= 2) {
            tagLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < labels.size(); i++) {
                String text = labels.get(i);
                if (i < tagLayout.getChildCount()) {
                    TextView textView = (TextView) tagLayout.getChildAt(i);
                    textView.setText(text);
                } else {
                    tagLayout.addView(createTagView(tagLayout, text));
                }
            }
            int childCount = tagLayout.getChildCount();
            int size = labels.size();
            // Trims surplus children from the end. For example, 5 children and 3 labels give
            // cutCount 2, which removes index 4 and then index 3, so the indices stay valid while
            // removing.
            if (childCount > size) {
                int cutCount = childCount - size;
                for (int i = childCount - 1; i >= childCount - cutCount; i--) {
                    tagLayout.removeViewAt(i);
                }
            }
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The index is 1-based: for a 3-item array, index 2 returns item [1], while 0, negative values
     * or 4 return null.
     */
    public final String getArrayItem(Context context, int arrResId, int index) {
        String[] strArr = context.getResources().getStringArray(arrResId);
        if (index > 0 && index <= strArr.length) {
            return strArr[index - 1];
        }
        return null;
    }

    /**
     * Builds one 12sp grey-text chip with 6dp start and end padding; the background tint overrides
     * the drawable's colour.
     */
    public final TextView createTagView(View parent, String content) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(content);
        textView.setTextColor(parent.getContext().getResources().getColor(R.color.color_333333));
        textView.setTextSize(12);
        textView.setBackgroundResource(R.drawable.shape_round_f5f5f5);
        textView.setPaddingRelative(
                DensityUtil2.dip2px(parent.getContext(), 6),
                DensityUtil2.dip2px(parent.getContext(), 0),
                DensityUtil2.dip2px(parent.getContext(), 6),
                DensityUtil2.dip2px(parent.getContext(), 0));
        textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F5F5F7")));
        textView.setTextColor(parent.getResources().getColor(R.color.color_333333));
        return textView;
    }

    /**
     * Shows the strip only when there are two or more photos; a null, empty or single-photo album
     * hides both the strip and the toggle text.
     */
    public final void bindAlbum(MessageInfo msg, UserDetailCardData userDetailCardData) {
        List<UserPhotoBean> albums = userDetailCardData.getAlbum();
        if (albums == null || albums.size() <= 1) {
            imageScrollView.setVisibility(View.GONE);
            openPhotoView.setVisibility(View.GONE);

        } else {
            imageScrollView.setVisibility(View.VISIBLE);
            openPhotoView.setVisibility(View.VISIBLE);
            // At most five thumbnails are bound. Each one reuses the ImageView at its index or
            // creates a new one, and it gets the message plus its index under click_tag_2 for the
            // click event.
            for (int i = 0; i < Math.min(albums.size(), 5); i++) {
                UserPhotoBean child = albums.get(i);

                if (i < imageContainer.getChildCount()) {
                    if (imageContainer.getChildAt(i) instanceof ImageView) {
                        ImageView itemImage = (ImageView) imageContainer.getChildAt(i);
                        itemImage.setTag(R.id.click_tag_1, msg);
                        itemImage.setTag(R.id.click_tag_2, i);
                        itemImage.setOnClickListener(clickListener);
                        GlideUtil.loadRoundImage(child.getUrl(), itemImage, DensityUtil.dp2px(imageContainer.getContext(), 8f));

                    }
                } else {
                    View itemImage = createAlbumImage(imageContainer, child.getUrl());
                    itemImage.setTag(R.id.click_tag_1, msg);
                    itemImage.setTag(R.id.click_tag_2, i);
                    itemImage.setOnClickListener(clickListener);
                    imageContainer.addView(itemImage);
                }

            }
            // Removes children from the end down to the bound count. For example, 7 photos with 6
            // children give a limit of 5, so only index 5 is removed. Children that are not
            // ImageViews are left in place.
            for (int i = imageContainer.getChildCount() - 1; i >= Math.min(albums.size(), 5); i--) {
                if (imageContainer.getChildAt(i) instanceof ImageView) {
                    imageContainer.removeViewAt(i);
                }
            }
        }

    }

    public final ImageView createAlbumImage(View parent, String url) {
        // Five thumbnails fill the screen width minus four 4dp gaps and 52dp of other space. For
        // example, at 1080px wide and 3px per dp: (1080 - 48 - 156) / 5 = 175.2, which is cast to
        // 175px; each thumbnail is 77dp tall.
        float imageWidth = (QMUIDisplayHelper.getScreenWidth(imageScrollView.getContext()) - DensityUtil.dp2px(parent.getContext(), 4) * 4 - DensityUtil.dp2px(parent.getContext(), 52))
                / 5f;
        float imageHeight = DensityUtil.dp2px(parent.getContext(), 77f);
        ImageView imageView = new ImageView(parent.getContext());
        // 256: id checked in the click listener for album images
        imageView.setId(256);
        ViewGroup.MarginLayoutParams imageLP = new LinearLayout.LayoutParams((int) imageWidth, (int) imageHeight);
        imageLP.setMarginEnd(DensityUtil.dp2px(parent.getContext(), 4));
        imageView.setLayoutParams(imageLP);
        GlideUtil.loadRoundImage(url, imageView, DensityUtil.dp2px(parent.getContext(), 8f));
        return imageView;
    }

    /**
     * Single dispatcher for every clickable part of the card. It needs both onItemClickListener
     * and a message in click_tag_1, otherwise the click is dropped, and this includes the album
     * toggle.
     */
    public final class CardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            MessageInfo uiMessage = (MessageInfo) v.getTag(R.id.click_tag_1);
            if (null == onItemClickListener || null == uiMessage) {
                return;
            }
            if (v.getId() == R.id.tv_open_photo) {
                // Flips expanded: true hides the strip and false shows it, and the toggle's label
                // switches along with it.
                expanded = !expanded;
                if (expanded) {
                    imageScrollView.setVisibility(View.GONE);
                    openPhotoView.setText("展开相册");
                } else {
                    imageScrollView.setVisibility(View.VISIBLE);
                    openPhotoView.setText("收起相册");
                }
            } else if (v.getId() == R.id.tv_invite_verify) {
                // Each branch passes a numeric event type together with the card data; every event
                // reports userDetailContainer as the view and 0 as the position.
                CustomUserCardClickEvent event = new CustomUserCardClickEvent(1, (UserDetailCardData) uiMessage.getExtraData());
                onItemClickListener.onUserCardClick(userDetailContainer, event, 0, uiMessage);
            } else if (v.getId() == R.id.tv_check_detail || v.getId() == R.id.user_detail) {
                CustomUserCardClickEvent event = new CustomUserCardClickEvent(2, (UserDetailCardData) uiMessage.getExtraData());
                onItemClickListener.onUserCardClick(userDetailContainer, event, 0, uiMessage);
            } else if (v.getId() == R.id.tv_invite_upload_image) {
                CustomUserCardClickEvent event = new CustomUserCardClickEvent(3, (UserDetailCardData) uiMessage.getExtraData());
                onItemClickListener.onUserCardClick(userDetailContainer, event, 0, uiMessage);
            } else if (v.getId() == 258) {
                CustomUserCardClickEvent event = new CustomUserCardClickEvent(3, (UserDetailCardData) uiMessage.getExtraData());
                onItemClickListener.onUserCardClick(userDetailContainer, event, 0, uiMessage);
            } else if (v.getId() == 256) {
                CustomUserCardClickEvent event = new CustomUserCardClickEvent(4, (UserDetailCardData) uiMessage.getExtraData());
                // Album clicks also carry the thumbnail index set in bindAlbum; the cast assumes
                // click_tag_2 holds an Integer.
                event.clickImagePosition = (Integer) v.getTag(R.id.click_tag_2);
                onItemClickListener.onUserCardClick(userDetailContainer, event, 0, uiMessage);
            } else if (v.getId() == 257) {
                CustomUserCardClickEvent event = new CustomUserCardClickEvent(6, (UserDetailCardData) uiMessage.getExtraData());
                onItemClickListener.onUserCardClick(userDetailContainer, event, 0, uiMessage);
            }


        }
    }

    /**
     * One listener instance is shared by all of this holder's views; because it is an inner class,
     * it reads and writes this holder's expanded flag and views.
     */
    public View.OnClickListener clickListener = new CardClickListener();
}
