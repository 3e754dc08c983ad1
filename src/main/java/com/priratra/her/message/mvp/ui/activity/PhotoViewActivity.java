/*
 * Shows a full-screen horizontal pager over the image messages of the currently open chat.
 * loadImages picks the group or one-to-one chat provider from the "is_group" extra and keeps
 * messages of two specific types that have a local path, a URL or network-image data. It then
 * finds the message whose ID equals the "msgId" extra and scrolls there. initView must run first
 * because loadImages writes to recyclerView and countView. A PagerSnapHelper snaps one page per
 * fling and updates the "n/total" counter.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import log.Logger;

import com.priratra.her.adapter.ImageAdapter;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgNetworkImgData;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends FragmentActivity {
    public RecyclerView recyclerView;
    public TextView countView;
    /**
     * Index in imageList of the message whose ID matches msgId. It stays 0 when nothing matches.
     */
    public int currentIndex;
    public List<MessageInfo> imageList = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public ChatProvider chatProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view);
        initView();
        loadImages();
        findViewById(R.id.photo_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        countView = (TextView) findViewById(R.id.tv_count);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @SuppressLint("SetTextI18n") // 忽略UI错误检测
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // Positions are zero-based, so snapping to index 2 of 5 images shows "3/5".
                countView.setText((position + 1) + "/" + imageList.size());
                return position;
            }
        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    public final void loadImages() {
        boolean is_group = getIntent().getBooleanExtra("is_group",false);
        String msgId = getIntent().getStringExtra("msgId");
        String imageData =  getIntent().getStringExtra("image_data");
        getIntent().getStringExtra("camera_video_file_path");
        Logger.log("===========================Photo聊天页传来的图片地址"+imageData);

        // is_group selects the provider from GroupChatManagerKit, otherwise the one from C2CChatManagerKit. That
        // choice decides which message list is paged.
        if (is_group){
            chatProvider = GroupChatManagerKit.getInstance().getChatProvider();
        }else {
            chatProvider = C2CChatManagerKit.getInstance().getChatProvider();
        }
        // With no provider the adapter is never set, so the list stays empty and the counter keeps
        // its layout text.
        if (chatProvider != null){
            List<MessageInfo> mi = chatProvider.getDataSource();
            for (int i = 0;i<mi.size();i++){
                // A message of these two types is kept when it has at least one image source,
                // checked in order: local path, then URL, then a CustomMsgNetworkImgData extra.
                // Messages with none of these are skipped.
                if (mi.get(i).getMsgType() == 4098 || mi.get(i).getMsgType() == 4100){
                    if (!TextUtils.isEmpty(mi.get(i).getDataPath())){
                        imageList.add(mi.get(i));
                    }else if (!TextUtils.isEmpty(mi.get(i).getUrl())){
                        imageList.add(mi.get(i));
                    }else if (mi.get(i).getExtraData() != null &&  mi.get(i).getExtraData() instanceof CustomMsgNetworkImgData){
                        imageList.add(mi.get(i));
                    }

                }
            }
            Logger.log("===========================Photo聊天页传来的图片的总数量"+imageList.size());
            // Each match overwrites currentIndex, so if IDs repeat the last match wins. An empty
            // msgId matches nothing and leaves the index at 0.
            for (int i = 0;i<imageList.size();i++){
                //这个地方可能有空指针异常
                if (!TextUtils.isEmpty(imageList.get(i).getTimMessage().getMsgID()) && !TextUtils.isEmpty(msgId)){

                    if (imageList.get(i).getTimMessage().getMsgID().equals(msgId)){

                        if (!TextUtils.isEmpty(imageList.get(i).getDataPath())){

                            Logger.log("==============================Photo对比后显示当前位置的图片"+imageList.get(i).getDataPath());
                        }else if (imageList.get(i).getExtraData() != null && imageList.get(i).getExtraData() instanceof CustomMsgNetworkImgData){

                            Logger.log("==============================Photo对比后显示当前位置的图片"+((CustomMsgNetworkImgData)imageList.get(i).getExtraData()).getNetWorkImgPath());
                        }
                        currentIndex = i;
                    }
                }
            }
            imageAdapter = new ImageAdapter(this, imageList);
            recyclerView.scrollToPosition(currentIndex);
            recyclerView.setAdapter(imageAdapter);
            // The initial counter uses the same one-based form as the snap helper; for example,
            // currentIndex 0 with 4 images shows "1/4".
            countView.setText((currentIndex + 1) + "/" + imageList.size());
        }
    }
}
