/*
 * Binds a list of chat messages to full-screen pages, each with a zoomable PhotoView plus a play
 * button and progress bar used for videos. For each bind, onBindViewHolder first runs
 * loadImageElem to fill the shared currentImage field. It then picks the picture source: a network
 * image path from extra data, a cached file named by the image UUID, or the message URL while the
 * file downloads through the IM SDK. A long press on another user's non-video item offers saving
 * to the gallery through saveImage, and tapping play sets the shared videoElem field before
 * opening or downloading the video.
 */
package com.priratra.her.adapter;

import dialog.ConfirmDialog;
import listener.SingleClickListener;
import log.Logger;
import app.manager.AppManager;
import app.media.FileUtils;
import app.bridge.ServiceBridge;
import app.context.AppContextHolder;
import notify.ComboGiftManager;
import notify.LogHelper;
import notify.LogUtil;
import notifier.MessageNotifier;
import app.util2.PermissionHelper;
import app.util2.PermissionHelper2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.ui.activity.VideoViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgNetworkImgData;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/*
 *图片适配器
 *
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shows chat messages one PhotoView per item. currentImage is shared by all items.
     * loadImageElem clears it and then sets it on each bind, so it is null for a message that is
     * not an image.
     */
    public V2TIMImageElem.V2TIMImage currentImage;

    /**
     * Host activity, used for inflating, Glide loads, string lookups and permission requests, and
     * checked in download callbacks to see whether the screen is still alive.
     */
    public FragmentActivity activity;

    /**
     * Backing list, read by position in every bind and in the listeners created during a bind;
     * getItemCount returns its size.
     */
    public List<MessageInfo> messageList;

    /**
     * Keeps both references as given; the list is not copied, so the caller's later changes show
     * up here once the adapter is notified.
     */
    public ImageAdapter(FragmentActivity activity, List<MessageInfo> messages) {
        this.activity = activity;
        this.messageList = messages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses this one layout, since getItemViewType keeps the default type; the view
        // is not attached here (attachToRoot false) because RecyclerView adds it itself.
        return new PhotoViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_photo_view, parent, false));
    }


    /**
     * Takes any source GlideUtil accepts; callers here pass a String URL or path, or a Uri built
     * by LogUtil.toUri.
     */
    public final void loadImage(Object imgUrl , ImageView photoView){
        GlideUtil.loadHighQuality(activity, imgUrl, photoView);
    }


    /**
     * Decodes the image file and saves it to the gallery. Without storage permission it first asks
     * through a confirm dialog and decodes only after the request succeeds; with permission it
     * decodes at once. A null decode result, such as for a missing or unreadable file, saves
     * nothing and shows no message.
     */
    public final void saveImage(File file){
        String[] storagePermissionNeeded = PermissionHelper2.INSTANCE.getStoragePermission();
        if (!PermissionHelper2.INSTANCE.hasPermission(activity, storagePermissionNeeded)) {//读取权限
            // The dialog is built on the activity that AppManager reports as current, not on the
            // adapter's own activity.
            final ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());
            dialog.getTitleView().setText("申请访问存储权限");
            dialog.getMessageView().setText("她聊需要存储权限，以便为您提供保存图片。如您同意，请点击授权。");
            dialog.getConfirmButton().setText("授权");
            dialog.getCancelButton().setText("取消");
            dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // The system permission request is started only after the user taps the
                    // authorise button.
                    PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {
                        // Runs the same decode-and-save steps as the branch taken when permission
                        // is already held.
                        @Override
                        public void onRequestPermissionSuccess() {
                            // 加载原图到本地
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = false;
                            int be = (int) (options.outHeight / (float) 400);
                            if (be <= 0) be = 1;
                            options.inSampleSize = be;
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                            // Only a successful decode is saved and acknowledged with the
                            // save_success text.
                            if (bitmap != null) {
                                FileUtils.saveBitmapToGallery(activity, bitmap);
                                MessageNotifier.show(activity.getString(R.string.save_success));
                            }
                            // After the save call returns, the bitmap is recycled to free its
                            // pixel memory at once; System.gc only hints that a collection may
                            // run.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                                System.gc();
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            // On a plain denial only a toast is shown, so the user can long-press
                            // and try again.
                            Toaster.show(com.tencent.qcloud.tim.uikit.R.string.error_permission_external_storage);
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            // Once the user has chosen not to be asked again, the system prompt no
                            // longer appears, so the app settings screen is opened to grant it by
                            // hand.
                            Toaster.show(com.tencent.qcloud.tim.uikit.R.string.error_permission_external_storage);
                            PermissionHelper.openAppSettings(activity);
                        }
                    }, new RxPermissions(activity), RxErrorHandler.builder().with(activity).responseErrorListener(new ErrorHandler()).build());

                    // The dialog closes as soon as the request is started, not when its result
                    // arrives.
                    dialog.dismiss();
                }
            });
            // Cancelling only closes the dialog; nothing is decoded or saved.
            dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {// 加载原图到本地
            // Permission already held: decode and save straight away, the same steps as the
            // success callback.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            int be = (int) (options.outHeight / (float) 400);
            if (be <= 0) be = 1;
            options.inSampleSize = be;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap != null) {
                FileUtils.saveBitmapToGallery(activity, bitmap);
                MessageNotifier.show(activity.getString(R.string.save_success));
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        }
    }

    /**
     * Copies the type 0 entry of the message's image list into currentImage. It clears
     * currentImage first, so it stays null for a non-image message or when no entry has type 0.
     */
    public final void loadImageElem(int position){
        // Cleared before the type check so that an earlier item's image never carries over into
        // the bind of a non-image message.
        currentImage = null;
        MessageInfo messageInfo = messageList.get(position);
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            return;
        }
        V2TIMImageElem imageElem = timMessage.getImageElem();
        List<V2TIMImageElem.V2TIMImage> images = imageElem.getImageList();
        for (int j = 0; j < images.size(); j++) {
            V2TIMImageElem.V2TIMImage image = images.get(j);
            // Only the entry whose type is 0 is kept; the loop stops at the first match, so any
            // later entries with the same type are ignored.
            if (image.getType() == 0) {
                currentImage =  images.get(j);
                Logger.d("===============url" + image.getType()+".."+currentImage.getUrl()+"         uuid"+currentImage.getUUID());
                break;
            }
        }
    }


    /**
     * Starts VideoViewActivity with the message's thumbnail path, local URI and network URL. The
     * local file path comes from the shared videoElem field rather than from messageInfo, so
     * loadVideoElem must have run for this same message just before; videoElem has to be non-null
     * here.
     */
    public final void openVideoActivity(MessageInfo messageInfo){
        // 打开视频播放界面
        Intent intent = new Intent(ServiceBridge.getContext(), VideoViewActivity.class);
        intent.putExtra("camera_image_path", messageInfo.getDataPath());
        intent.putExtra("camera_video_path", messageInfo.getDataUri());
        intent.putExtra("camera_video_download", messageInfo.getUrl());//网络地址

        // Video directory joined with the video UUID, the same formula the play button uses when
        // it checks for and downloads the file, so a finished download is found by name.
        String videoFileName = ComboGiftManager.joinPath(AppContextHolder.getApplication(), ComboGiftManager.VIDEO_DIR) + videoElem.getVideoUUID();
        intent.putExtra("camera_video_file_path", videoFileName);//本地地址
        intent.putExtra("self_message",messageInfo.isSelf());
        // NEW_TASK lets startActivity work even when the context from ServiceBridge is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ServiceBridge.getContext().startActivity(intent);
    }

    /**
     * Video element of the message last passed to loadVideoElem, shared by all items and read by
     * openVideoActivity.
     */
    public V2TIMVideoElem videoElem;
    /**
     * Sets videoElem only when the message at position is a video; for any other type the field
     * keeps its previous value.
     */
    public final void loadVideoElem(int position){
        MessageInfo messageInfo = messageList.get(position);
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            return;
        }
         videoElem = timMessage.getVideoElem();
    }

    /**
     * Downloads the video through the element passed in. On success it restores the play button
     * and opens the player, but only while the activity is alive and isOpenVideoActivity is true.
     * On error it shows the failure code, sets the message status to 6 and restores the button.
     * The player is opened through openVideoActivity, which reads the videoElem field, not this
     * parameter.
     */
    public final void downloadVideo(V2TIMVideoElem videoElem,String videoFileName,MessageInfo messageInfo,boolean isOpenVideoActivity,ProgressBar progressBar, ImageView videoPlayBtn){
        Logger.d("========================下截再  播放" + videoFileName);
        videoElem.downloadVideo(videoFileName, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                // Progress is only logged; the ProgressBar is never fed these sizes.
                LogHelper.i("downloadVideo progress current:", progressInfo.getCurrentSize() + ", total:" + progressInfo.getTotalSize());
            }

            @Override
            public void onSuccess() {
                // The callback can arrive after the screen has closed, so a destroyed or finishing
                // activity drops the result instead of touching views or starting the player.
                if (activity == null
                        || activity.isDestroyed()
                        || activity.isFinishing()) {
                    return;
                }
                if(isOpenVideoActivity){
                    Logger.d("========================下截再  播放" + videoFileName);
                    // With null views nothing is toggled, but the player is still opened.
                    if (progressBar != null &&  videoPlayBtn != null){
                        progressBar.setVisibility(View.GONE);
                        videoPlayBtn.setVisibility(View.VISIBLE);
                    }
                    openVideoActivity(messageInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // The SDK error code is appended directly after the down_fail text, with no
                // separator.
                MessageNotifier.showError(activity.getString(R.string.down_fail) + code);
                messageInfo.setStatus(6);
                if (progressBar != null && videoPlayBtn != null) {
                    progressBar.setVisibility(View.GONE);
                    videoPlayBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Holds the four views of item_photo_view, looked up once per holder so that later binds reuse
     * them.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoView photoView;
        public TextView viewOriginalBtn;
        public ImageView videoPlayBtn;
        public ProgressBar progressBar;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
            viewOriginalBtn = itemView.findViewById(R.id.view_original_btn);
            videoPlayBtn = itemView.findViewById(R.id.video_play_btn);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }


    /**
     * Returns the default type for every position, so all items share the one PhotoViewHolder
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Chooses the picture source for each message and wires up the long-press save and the play
     * button. Another user's message with a type-0 image goes through the cache-or-download path.
     * Own messages, and messages without such an image, load the local data path, or else a
     * network image path from extra data. If neither exists, nothing new is loaded into the
     * recycled view.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.d("============================onBindViewHolder"+position);
        loadImageElem(position);
        if (holder instanceof PhotoViewHolder) {
            if(!messageList.get(position).isSelf() && currentImage!=null){
                    // Cache file name: image directory joined with the image UUID, the same name
                    // the background download and the save action use.
                    String imgFileName = ComboGiftManager.joinPath(AppContextHolder.getApplication(), ComboGiftManager.IMAGE_DIR) + currentImage.getUUID();
                    File photoExit = new File(imgFileName);
                    // A network image in extra data wins over any cached file.
                    if (messageList.get(position).getExtraData() != null &&
                            messageList.get(position).getExtraData() instanceof CustomMsgNetworkImgData) {/*网图*/
                            loadImage(((CustomMsgNetworkImgData) messageList.get(position).getExtraData()).getNetWorkImgPath(),((PhotoViewHolder) holder).photoView);
                    } else if (photoExit.exists()) {//本地存在
                        // For message type 4100, the one given a play button, the existing cache
                        // file only selects this branch; the picture shown is the message's local
                        // data path.
                        if (messageList.get(position).getMsgType() == 4100) {/*视频*/
                            loadImage(LogUtil.toUri(messageList.get(position).getDataPath()),((PhotoViewHolder) holder).photoView);
                        } else {
                            Logger.d("=======================别人（图片）,本地下载过直接显示" + imgFileName);
                            loadImage(LogUtil.toUri(imgFileName),((PhotoViewHolder) holder).photoView);
                        }
                    } else {
                        Logger.d("=======================别人,本地没有  下载后显示" + imgFileName);
                        // The remote URL is shown at once while the original downloads in the
                        // background to the cache path.
                        loadImage(messageList.get(position).getUrl(),((PhotoViewHolder) holder).photoView);

                        if(currentImage!=null) {
                            String imgFileNameNew = ComboGiftManager.joinPath(AppContextHolder.getApplication(), ComboGiftManager.IMAGE_DIR) + currentImage.getUUID();
                            File photoNew = new File(imgFileNameNew);
                            if (!photoNew.exists()) {
                                // The download writes to the cache file, so later binds of this
                                // message take the branch for an existing file and skip the
                                // download.
                                currentImage.downloadImage(imgFileNameNew, new V2TIMDownloadCallback() {
                                    @Override
                                    public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {
                                        LogHelper.i("downloadImage progress current:", v2ProgressInfo.getCurrentSize() + ", total:" + v2ProgressInfo.getTotalSize());
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // A closed screen drops the finished download without
                                        // touching its views.
                                        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                            return;
                                        }
                                        // The holder may have been recycled for another item
                                        // before the download finishes; comparing its current
                                        // adapter position with the bound one keeps the file from
                                        // being drawn into the wrong page.
                                        if (holder.getAdapterPosition() != position) {
                                            return;
                                        }
                                        if (messageList.get(position).getMsgType() == 4100) {//视频
                                            Glide.with(((PhotoViewHolder) holder).photoView.getContext())
                                                    .load(LogUtil.toUri(messageList.get(position).getDataPath()))
                                                    .into(((PhotoViewHolder) holder).photoView);
                                            loadImage(LogUtil.toUri(messageList.get(position).getDataPath()),((PhotoViewHolder) holder).photoView);
                                            Logger.d("=======================别人,视频" + photoNew.getPath());
                                        } else {
                                            Logger.d("=======================别人,文件不存在下载成功后显示" + photoNew.getPath());
                                            loadImage(LogUtil.toUri(photoNew.getPath()),((PhotoViewHolder) holder).photoView);
                                        }
                                    }

                                    // Download errors are ignored, and the view keeps the remote
                                    // URL loaded above.
                                    @Override
                                    public void onError(int code, String desc) {
                                    }
                                });
                            } else {
                                if (messageList.get(position).getMsgType() == 4100) {//视频
                                    loadImage(LogUtil.toUri(messageList.get(position).getDataPath()), ((PhotoViewHolder) holder).photoView);
                                } else {
                                    loadImage(LogUtil.toUri(photoNew.getPath()), ((PhotoViewHolder) holder).photoView);
                                }
                            }
                        }
                    }
            }else{
                Logger.d("============================(holder instanceof PhotoViewHolder)自己"+position);
                if(!TextUtils.isEmpty(messageList.get(position).getDataPath())) {
                    loadImage(LogUtil.toUri(messageList.get(position).getDataPath()),((PhotoViewHolder) holder).photoView);
                } else if(messageList.get(position).getExtraData()!=null && messageList.get(position).getExtraData() instanceof CustomMsgNetworkImgData){/*网图*/
                    loadImage(((CustomMsgNetworkImgData) messageList.get(position).getExtraData()).getNetWorkImgPath(),((PhotoViewHolder) holder).photoView);
                }
            }

            ((PhotoViewHolder) holder).photoView.setOnLongClickListener(new View.OnLongClickListener() {
                // The listener captures position at bind time, so it always reads the item that
                // was bound here.
                @Override
                public boolean onLongClick(View v) {
                    // Own messages and type 4100 consume the long press without showing the save
                    // popup.
                    if(messageList.get(position).isSelf()||messageList.get(position).getMsgType() == 4100){//是自己或者视频
                        return true;
                    }
                    // Bottom popup from popup_save_album with a save action and a cancel action.
                    QuickPopupBuilder
                            .with(activity)
                            .contentView(R.layout.popup_save_album)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.BOTTOM)
                                    .withClick(R.id.tvSaveAlbum, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Reloads currentImage for this position, because by
                                            // the time the user taps, later binds of other items
                                            // may have overwritten the shared field.
                                            loadImageElem(position);
                                            if(currentImage!=null){
                                                String imgFileNameNew = ComboGiftManager.joinPath(AppContextHolder.getApplication(), ComboGiftManager.IMAGE_DIR) + currentImage.getUUID();
                                                File file = new File(imgFileNameNew);

                                                // A missing cache file is downloaded first and saved
                                                // only after success, provided the activity is still
                                                // alive; an existing file goes to saveImage
                                                // directly.
                                                if (!file.exists()) {
                                                    currentImage.downloadImage(imgFileNameNew, new V2TIMDownloadCallback() {
                                                        @Override
                                                        public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {
                                                            LogHelper.i("downloadImage progress current:", v2ProgressInfo.getCurrentSize() + ", total:" + v2ProgressInfo.getTotalSize());
                                                        }

                                                        @Override
                                                        public void onSuccess() {
                                                            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                                                return;
                                                            }
                                                            saveImage(file);
                                                        }

                                                        @Override
                                                        public void onError(int code, String desc) {
                                                            // A failed download shows the down_fail text with
                                                            // the error code, and nothing is saved.
                                                            MessageNotifier.showError(activity.getString(R.string.down_fail) + code);
                                                        }
                                                    });
                                                }else{
                                                    saveImage(file);
                                                }
                                            }
                                        }
                                    }, true)
                                    .withClick(R.id.tvCancel, new View.OnClickListener() {
                                        // Cancel has no action of its own.
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }, true)
                            )
                            .show();
                    // Returning true marks the long press as handled, so no normal click follows
                    // it.
                    return true;
                }
            });



            // Only type 4100 gets a visible play button; every other item hides it, which also
            // resets a recycled holder that showed one before.
            if( messageList.get(position).getMsgType() == 4100){
                ((PhotoViewHolder) holder).videoPlayBtn.setVisibility(View.VISIBLE);
                ((PhotoViewHolder) holder).videoPlayBtn.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // The type is checked again when the click happens, against the position
                        // captured at bind time.
                        if(messageList.get(position).getMsgType() == 4100){
                            // Must run first, since the file name below and openVideoActivity both
                            // read the videoElem it sets.
                            loadVideoElem(position);
                            // 打开视频播放界面
                            String fileName = ComboGiftManager.joinPath(AppContextHolder.getApplication(), ComboGiftManager.VIDEO_DIR) + videoElem.getVideoUUID();
                            // An existing file means an earlier download finished, so the player
                            // opens without downloading.
                            File photoExit = new File(fileName);      // 经过下载后的文件
                            if(photoExit.exists()) {
                                Logger.d("========================本地存在 跳转直接播放   File   " + photoExit);
                                Logger.d("========================本地存在 跳转直接播放   File.getPath   " + photoExit.getPath());
                                openVideoActivity(messageList.get(position));
                            }else{
                                ((PhotoViewHolder) holder).videoPlayBtn.setVisibility(View.GONE);
                                ((PhotoViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                                // The play button is hidden and the progress bar shown until the
                                // callbacks of downloadVideo restore them; on success the download
                                // opens the player by itself.
                                String videoFileName = ComboGiftManager.joinPath(AppContextHolder.getApplication(), ComboGiftManager.VIDEO_DIR) + videoElem.getVideoUUID();
                                downloadVideo(videoElem, videoFileName, messageList.get(position),true, ((PhotoViewHolder) holder).progressBar,((PhotoViewHolder) holder).videoPlayBtn);
                            }
                        }
                    }
                });
            }else{
                ((PhotoViewHolder) holder).videoPlayBtn.setVisibility(View.GONE);
            }
        }
    }

}
