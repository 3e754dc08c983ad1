/*
 * Lays out a user's photo list as a certification row followed by rows that each pair two photos,
 * top and bottom, using one PhotoHolder type for both row kinds. getItemCount and getItemViewType
 * fix the row shape, and onBindViewHolder maps each row back to list indexes, loads rounded
 * images, shows a state label for the first photo and a marker for photos whose isReality is 1.
 * Taps report the photo and its list index to OnPhotoClickListener.
 */
package com.priratra.her.user.mvp.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listener.SingleClickListener;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.user.R;

import java.util.List;

public class PhotoAdapter extends DefaultAdapter<UserPhotoBean> {

    public final List<UserPhotoBean> photos;
    public final int viewTypePhoto = 2;
    public final int viewTypeCertification = 1;
    public OnPhotoClickListener imageClickListener;

    public PhotoAdapter(List<UserPhotoBean> lists) {
        super(lists);
        photos = lists;
    }

    /**
     * Refills the list given to the constructor in place and refreshes; when that list is null
     * nothing happens, and a null argument throws from addAll.
     */
    public void updatePhotos(List<UserPhotoBean> photoBeans) {
        if (photos != null) {
            photos.clear();
            photos.addAll(photoBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == viewTypePhoto) {
            return R.layout.item_user_photo;
        }
        return R.layout.item_user_certification;
    }

    // the first row holds the certification photo, every further row two photos
    @Override
    public int getItemCount() {
        // For 5 photos this gives 5 / 2 + 1 = 3 rows: index 0, then 1 and 2, then 3 and 4; for 6
        // photos it gives 4 rows, the last holding index 5 alone.
        return photos.size() == 0 ? 0 : photos.size() / 2 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 of a non-empty list is the certification row; every other row is a photo
        // pair.
        if (photos.size() > 0 && position == 0) {
            return viewTypeCertification;
        }
        return viewTypePhoto;
    }


    @NonNull
    @Override
    public BaseHolder<UserPhotoBean> getHolder(@NonNull View itemView, int viewType) {
        return new PhotoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseHolder<UserPhotoBean> holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == viewTypeCertification) {
            TextView certificationView = ((PhotoHolder) holder).getView(R.id.iv_certification_state);
            ImageView iv_header = ((PhotoHolder) holder).getView(R.id.iv_header);
            // position is always 0 here, so this is the first photo.
            UserPhotoBean photo = photos.get(position);
            GlideUtil.loadRoundImage(photo.getUrl(), iv_header, QMUIDisplayHelper.dpToPx((12)));
            // Each auth state value picks its own label and background; states 3 and 1 share a
            // background, and any other value shows the no_auth label.
            if (photo.getAuthState() == 3) {
                certificationView.setText(R.string.label_auth);
                certificationView.setBackgroundResource(R.drawable.shape_user_auth);
            } else if (photo.getAuthState() == 2) {
                certificationView.setText(R.string.auth_failed);
                certificationView.setBackgroundResource(R.drawable.shape_user_auth_failed);
            } else if (photo.getAuthState() == 1) {
                certificationView.setText(R.string.auth_ing);
                certificationView.setBackgroundResource(R.drawable.shape_user_auth);
            } else {
                certificationView.setText(R.string.no_auth);
                certificationView.setBackgroundResource(R.drawable.shape_user_not_auth);
            }
            iv_header.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (imageClickListener != null) {
                        imageClickListener.onPhotoClick(photo, position);
                    }
                }
            });
        } else {
            PhotoHolder photoHolder = (PhotoHolder) holder;
            ImageView ivTopImage = photoHolder.getView(R.id.iv_top);
            ImageView ivTopImageComplete = photoHolder.getView(R.id.iv_top_complete);
            ImageView ivBottomImage = photoHolder.getView(R.id.iv_bottom);
            ImageView ivBottomImageComplete = photoHolder.getView(R.id.iv_bottom_complete);
            // Both markers are reset first because holders are recycled and a previous pair may
            // have shown them.
            ivTopImageComplete.setVisibility(View.GONE);
            ivBottomImageComplete.setVisibility(View.GONE);
            UserPhotoBean photo1;
            // The top index is 2 × position − 1; the position < 2 branch gives the same value for
            // row 1, the only photo row below 2, so row 1 holds indexes 1 and 2, row 2 holds 3 and
            // 4, row 3 holds 5 and 6.
            if (position < 2) {
                photo1 = photos.get(position);
            } else {
                photo1 = photos.get(position * 2 - 1);
            }
            UserPhotoBean photo2 = null;
            // A top entry with an empty URL shows the default image; the bottom slot is hidden
            // once the list holds more than five entries, and otherwise also shows the default.
            if (TextUtils.isEmpty(photo1.getUrl())) {
                ivTopImage.setImageResource(R.drawable.ic_user_photo_default);
                if (photos.size() > 5) {
                    ivBottomImage.setVisibility(View.GONE);
                } else {
                    ivBottomImage.setVisibility(View.VISIBLE);
                    ivBottomImage.setImageResource(R.drawable.ic_user_photo_default);
                }
            } else {
                // For 6 photos row 3 looks up index 6, finds none and shows the default image
                // below.
                int bottomIndex = position * 2;
                if (photos.size() > bottomIndex) {
                    photo2 = photos.get(bottomIndex);
                }
                if (photo1.getIsReality() == 1) {
                    ivTopImageComplete.setVisibility(View.VISIBLE);
                } else {
                    ivTopImageComplete.setVisibility(View.GONE);

                }
                // Shown again because a recycled holder may have been hidden by the empty-URL
                // branch.
                ivBottomImage.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(photo1.getUrl(), ivTopImage, QMUIDisplayHelper.dpToPx((12)));
                if (photo2 != null && !TextUtils.isEmpty(photo2.getUrl())) {
                    if (photo2.getIsReality() == 1) {
                        ivBottomImageComplete.setVisibility(View.VISIBLE);
                    } else {
                        ivBottomImageComplete.setVisibility(View.GONE);

                    }
                    GlideUtil.loadRoundImage(photo2.getUrl(), ivBottomImage, QMUIDisplayHelper.dpToPx((12)));
                } else {
                    ivBottomImage.setImageResource(R.drawable.ic_user_photo_default);
                }
            }
            UserPhotoBean finalPhoto = photo1;
            ivTopImage.setOnClickListener(v -> handlePhotoClick(position, finalPhoto, v));
            // The bottom slot is clickable only when an entry exists at index 2 × position;
            // otherwise any listener left on a recycled holder is cleared.
            if (photos.size() > position * 2) {
                UserPhotoBean finalPhoto1 = photo2;
                ivBottomImage.setOnClickListener(v -> handleBottomClick(finalPhoto1, position, v));
            } else {
                ivBottomImage.setOnClickListener(null);
            }
        }

    }

    /**
     * Reports the bottom photo with index 2 × position, matching the lookup made during binding.
     */
    private void handleBottomClick(UserPhotoBean photo2, int pos, View v) {
        if (imageClickListener != null) {
            imageClickListener.onPhotoClick(photo2, pos * 2);
        }
    }

    /**
     * Reports the same index used for the top lookup: position for row 1, otherwise 2 × position −
     * 1.
     */
    private void handlePhotoClick(int pos, UserPhotoBean photo1, View v) {
        if (imageClickListener != null) {
            if (pos < 2) {
                imageClickListener.onPhotoClick(photo1, pos);
            } else {
                imageClickListener.onPhotoClick(photo1, pos * 2 - 1);
            }
        }
    }


    public interface OnPhotoClickListener {
        public void onPhotoClick(UserPhotoBean photo, int position);
    }

    public void setOnImageClickListener(OnPhotoClickListener listener) {
        imageClickListener = listener;
    }

    public static class PhotoHolder extends BaseHolder<UserPhotoBean> {

        public PhotoHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty because all binding is done in the adapter's onBindViewHolder.
         */
        @Override
        public void setData(@NonNull UserPhotoBean data, int position) {

        }

        public <V extends View> V getView(int resId) {
            return itemView.findViewById(resId);
        }
    }

}
